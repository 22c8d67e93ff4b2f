/*
 * Supplies the AdRequestInfo returned by the module's getProvider(), and fails with a message if
 * that value is null. get() and the static method share this one path.
 */
package app.ads.client;

/**
 * Provides the AdRequestInfo instance.
 */
public final class CacheEntryProvider implements ObjectProvider {
    public final Module module;

    public CacheEntryProvider(Module module) {
        this.module = module;
    }

    public static CacheEntryProvider create(Module module) {
        return new CacheEntryProvider(module);
    }

    public static AdRequestInfo provideCacheEntry(Module module) {
        // Rejects null, so callers of get() can rely on a non-null entry.
        return Preconditions.requireNonNullWithMessage(module.getProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideCacheEntry(this.module);
    }
}
