package app.ads.client;

import java.util.Collections;
import java.util.List;

/**
 * Replaces a null list with an empty one.
 */
@Keep
public final class NullSafeListFilter implements SignalsConfigHolder {
    @Override
    public List<String> orEmptyList(List<String> value) {
        // A non-null list is returned as is; the empty replacement is immutable.
        if (value == null) {
            return Collections.emptyList();
        }
        return value;
    }
}
