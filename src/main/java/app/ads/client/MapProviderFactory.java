/*
 * Turns a map of providers into a map of values: each get calls every provider once and returns a
 * new unmodifiable map, while EMPTY_PROVIDER supplies a shared empty map.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Map;

public final class MapProviderFactory<K, V> implements Provider2 {

    public static final Provider3<Map<Object, Object>> EMPTY_PROVIDER = InstanceProviders.of(Collections.emptyMap());

    public final Map<K, Provider3<V>> providers;

    public MapProviderFactory(Map<K, Provider3<V>> providers) {
        // The unmodifiable wrapper is a view, so later changes to the caller's map still show
        // through here.
        this.providers = Collections.unmodifiableMap(providers);
    }

    public static <K, V> MapBuilder<K, V> builder(int size) {
        return new MapBuilder<>(size, null);
    }

    @Override
    public final Object get() {
        Map<K, V> map = MapCollections.newHashMap(providers.size());
        for (Map.Entry<K, Provider3<V>> entry : providers.entrySet()) {
            map.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(map);
    }

    public MapProviderFactory(Map map, MapProviderMarker marker) {
        this(map);
    }
}
