/*
 * Interface exposing a single accessor that supplies the WebViewConfig used for web views.
 */
package app.ads.client;

@KeepAnnotation
public interface ConfigProvider {
    WebViewConfig getSettings();
}
