/*
 * Hands out ClientManager instances. A null package name gets a new default manager on each call.
 * A named package gets a manager built from that package's context and settings, cached by name.
 * If the package is missing, the default is built instead and is also cached under that name. The
 * cache is a plain HashMap with no synchronization.
 */
package app.ads.client;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import app.config.AdSettingsLoader;

import java.util.HashMap;
import java.util.Map;

public final class ManagerRegistry {
    public final Clock2 factory;
    public final NotificationHub keyProvider;
    public final Map<String, ClientManager> cache = new HashMap<>();
    public final Context context;
    public final AdListener settings;

    public ManagerRegistry(Context context, AdListener adListener, NotificationHub notificationHub) {
        this.context = context;
        this.settings = adListener;
        this.keyProvider = notificationHub;
        // This Clock2 is used only by default managers; each package manager builds its own.
        this.factory = new Clock2(new AdSettingsLoader(this.context, this.settings));
    }

    public final ClientManager createDefault() {
        return new ClientManager(this.context, this.keyProvider.getBaseClient(), this.keyProvider.getSessionClient(), this.factory, null);
    }

    /**
     * Null is never cached, so each call with null creates a new ClientManager.
     */
    public final ClientManager getOrCreate(@Nullable String str) {
        if (str == null) {
            return createDefault();
        }
        if (this.cache.containsKey(str)) {
            return this.cache.get(str);
        }
        ClientManager create = create(str);
        this.cache.put(str, create);
        return create;
    }

    public final ClientManager create(String str) {
        // The context is wrapped so that the package's own context can be loaded into it before
        // the manager is built.
        ActivityContextWrapper wrapContext = ActivityContextWrapper.wrapContext(this.context);
        try {
            wrapContext.loadPackageContext(str);
            PackageSettings packageSettings = new PackageSettings();
            packageSettings.load(this.context, str, false);
            PackageClient packageClient = new PackageClient(this.keyProvider.getBaseClient(), packageSettings);
            // Each package manager gets a session client with a fresh random id, layered over a
            // package client that combines the base client with the package's settings.
            return new ClientManager(wrapContext, packageClient, new SessionClient(AdUtils.generateRandomId(), packageClient), new Clock2(new AdSettingsLoader(this.context, this.settings)), null);
        } catch (PackageManager.NameNotFoundException e) {
            // getOrCreate caches this fallback under the package name, so that name keeps the
            // default manager for as long as this registry lives.
            return createDefault();
        }
    }
}
