package app.ads.client;

import androidx.annotation.Nullable;

/**
 * Merges two values.
 */
@Keep
public abstract class ValueMerger {

    /**
     * current may be null when nothing is stored yet; updateFrom is expected to be non-null.
     */
    public abstract String merge(@Nullable String current, String updateFrom);

    @Keep
    public static final ValueMerger KEEP_FIRST = new PassThroughStringResolver();

    @Keep
    public static final ValueMerger KEEP_SECOND = new KeepSecondMerger();

    /**
     * Merges comma separated list values back into a comma separated list
     */
    @Keep
    public static final ValueMerger COMMA_MERGER = new CommaListMerger();

}
