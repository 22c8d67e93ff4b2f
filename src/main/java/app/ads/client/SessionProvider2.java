/*
 * Factory that builds an AdRequestInfo4 for a new session from an injected device state, a JSON ad
 * response and an ad-format string. Each get() call draws fresh values from its providers and
 * generates a new session id, so every built request carries its own id. The static create method
 * builds the same factory as the constructor does.
 */
package app.ads.client;

import app.config.AppContainer;
import org.json.JSONObject;

public final class SessionProvider2 implements Factory {
    public final InjectedProvider<AdRequestInfo> configProvider;
    public final InjectedProvider<DeviceState> deviceInfoProvider;
    public final InjectedProvider<JSONObject> jsonProvider;
    public final InjectedProvider<String> stringProvider;

    public SessionProvider2(InjectedProvider<AdRequestInfo> configProvider, InjectedProvider<DeviceState> deviceInfoProvider, InjectedProvider<JSONObject> jsonProvider, InjectedProvider<String> stringProvider) {
        this.configProvider = configProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.jsonProvider = jsonProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        // The config value is fetched but not passed into the result.
        AdRequestInfo config = this.configProvider.get();
        DeviceState deviceInfo = this.deviceInfoProvider.get();
        JSONObject adResponse = this.jsonProvider.get();
        String adFormat = this.stringProvider.get();

        // Calling equals on the literal makes a null format give false instead of throwing. For
        // example, "native" sets the flag to true and "banner" sets it to false.
        boolean native_ = "native".equals(adFormat);
        AppContainer.getSessionManager();

        String newSessionId = SessionManager.generateSessionId();
        // The fifth argument is always false here, and the sixth carries the native flag worked
        // out above.
        return (AdRequestInfo4) Preconditions.requireNonNullWithMessage(new AdRequestInfo4(newSessionId, deviceInfo, adFormat, adResponse, false, native_), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SessionProvider2 create(InjectedProvider<AdRequestInfo> configProvider, InjectedProvider<DeviceState> deviceInfoProvider, InjectedProvider<JSONObject> jsonProvider, InjectedProvider<String> stringProvider) {
        return new SessionProvider2(configProvider, deviceInfoProvider, jsonProvider, stringProvider);
    }
}
