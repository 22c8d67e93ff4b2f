/*
 * A named box that collects DRM init data keyed by UUID. addEntries merges a map in, and when a
 * UUID repeats, the later bytes replace the earlier ones.
 */
package app.ads.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class DrmInitDataBox extends NamedBox {
    public final Map<UUID, byte[]> initData;

    public DrmInitDataBox(String str) {
        super(str);
        this.initData = new HashMap<>();
    }

    public final void addEntries(Map<UUID, byte[]> map) {
        this.initData.putAll(map);
    }
}
