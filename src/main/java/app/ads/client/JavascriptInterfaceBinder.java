/*
 * Transformer that detaches a stored listener, registered under a stored name, from whatever
 * JsBridgeView it is applied to.
 */
package app.ads.client;

/**
 * Javascript interface binder (Consumer/Transformer for view).
 */
public final class JavascriptInterfaceBinder implements Transformer {
    public final String name;
    public final MapEventListener listener;

    @Override
    public final Object apply(final Object o) {
        final JsBridgeView jsBridgeView = (JsBridgeView)o;
        final String eventName = this.name;
        final MapEventListener eventListener = this.listener;
        jsBridgeView.removeJavascriptListener(eventName, eventListener);
        // Returns the same view it received, so calls can be chained; input that is not a
        // JsBridgeView throws ClassCastException.
        return jsBridgeView;
    }

    public JavascriptInterfaceBinder(final String name, final MapEventListener listener) {
        this.name = name;
        this.listener = listener;
    }
}
