/*
 * Immutable holder that wraps one AdRequest2 and returns it unchanged from getConfig.
 */
package app.ads.client;

public final class ConfigHolder {
    public final AdRequest2 config;

    public ConfigHolder(AdRequest2 config) {
        this.config = config;
    }

    public final AdRequest2 getConfig() {
        return this.config;
    }
}
