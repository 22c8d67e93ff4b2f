/*
 * A process-wide holder of SDK dependencies, reached through the static instance. It holds
 * utilities, a set of creators, flag stores, a generated ID, device state, a Random and a
 * weak-keyed label map. The no-argument constructor builds the default set of parts. The other
 * constructor takes each part explicitly, so another configuration can be put into instance, and
 * from then on every static getter reads from it.
 */
package app.ads.client;

import java.util.Random;
import java.util.WeakHashMap;

@SdkMarker
public final class SdkConfig {
    /**
     * Not final: every static getter reads this field on each call, so replacing it redirects all
     * of them at once.
     */
    public static SdkConfig instance = new SdkConfig();
    public final AdUtils settings;
    public final AdComponents logger;
    public final FlagConfigStore clock;
    public final FlagDefaults mediator;
    public final FlagRegistry store;
    public final String userAgent;
    public final DeviceState retryPolicy;
    public final Random random;
    /**
     * Keys are held weakly, so an entry disappears once nothing else refers to its key; no static
     * getter exposes this map.
     */
    public final WeakHashMap<Object, String> labels;

    public SdkConfig() {
        // The userAgent field receives AdUtils.generateRandomId(), so it holds a generated ID made
        // once per SdkConfig. DeviceState is given 0, 15000000 and true.
        this(new AdUtils(), new AdComponents(new AdManagerCreator(), new AdLoaderCreator(), new SettingsManagerCreator(),
                new NativeViewDelegateCreator(), new RewardedVideoCreator(), new RewardedAdCreator(),
                new AdOverlayCreator(), new NativeHolderCreator()),
                new FlagConfigStore(), new FlagDefaults(), new FlagRegistry(), AdUtils.generateRandomId(),
                new DeviceState(0, 15000000, true), new Random(),
                new WeakHashMap<>());
    }

    public SdkConfig(AdUtils adUtils, AdComponents adComponents, FlagConfigStore flagConfigStore,
            FlagDefaults flagDefaults, FlagRegistry flagRegistry, String string, DeviceState deviceState,
            Random random, WeakHashMap<Object, String> weakHashMap) {
        settings = adUtils;
        logger = adComponents;
        clock = flagConfigStore;
        mediator = flagDefaults;
        store = flagRegistry;
        userAgent = string;
        retryPolicy = deviceState;
        this.random = random;
        labels = weakHashMap;
    }

    public static AdUtils getSettings() {
        return instance.settings;
    }

    /**
     * Returns the AdComponents held in the field named logger.
     */
    public static AdComponents getMediator() {
        return instance.logger;
    }

    /**
     * Returns the FlagDefaults held in the field named mediator.
     */
    public static FlagDefaults getLogger() {
        return instance.mediator;
    }

    public static FlagConfigStore getClock() {
        return instance.clock;
    }

    public static String getUserAgent() {
        return instance.userAgent;
    }

    public static FlagRegistry getStore() {
        return instance.store;
    }

    public static DeviceState getRetryPolicy() {
        return instance.retryPolicy;
    }

    public static Random getRandom() {
        return instance.random;
    }
}
