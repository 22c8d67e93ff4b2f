/*
 * Predicate over metric names; the name passed in may be null.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public interface NameFilter {
    boolean accepts(@Nullable String metricName);
}
