/*
 * A Transformer that ignores its input and always returns the config of the SessionComponent given
 * at construction.
 */
package app.ads.client;

public final class ConfigExtractor implements Transformer {
    public final SessionComponent sessionComponent;

    public ConfigExtractor(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
    }

    @Override
    public final Object apply(Object obj) {
        return sessionComponent.getConfig();
    }
}
