/*
 * Holds a mutable parameter map and hands out a read-only copy made on the first getParams call.
 */
package app.ads.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParamsHolder {

    public final Map<String, String> params = new HashMap<>();

    public Map<String, String> unmodifiableParams;

    public final synchronized Map<String, String> getParams() {
        // Cached after the first call, so entries added to params later never appear in what
        // getParams returns.
        if (this.unmodifiableParams == null) {
            this.unmodifiableParams = Collections.unmodifiableMap(new HashMap<>(this.params));
        }

        return this.unmodifiableParams;
    }
}
