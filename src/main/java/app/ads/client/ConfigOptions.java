/*
 * Holds mutable request options: every flag starts false, the timeout at zero and the listener at
 * null.
 */
package app.ads.client;

public final class ConfigOptions {
    public String label;
    public boolean forceReload = false;
    public boolean ignoreErrors = false;
    public boolean useCache = false;
    public long timeoutMs = 0L;
    public LayoutInfo listener = null;
}
