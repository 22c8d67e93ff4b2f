/*
 * Holds one LayoutInfo fixed at construction and delivers that same instance on every onNotify
 * call.
 */
package app.ads.client;

/**
 * Passes the stored layout info to each notified listener.
 */
public final class ConsumerBinder implements Notifier {
    public final LayoutInfo layoutInfo;

    public ConsumerBinder(final LayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final void onNotify(final Object o) {
        final LayoutInfo info = this.layoutInfo;
        // An argument that is not a LayoutInfoListener throws ClassCastException.
        final LayoutInfoListener listener = (LayoutInfoListener)o;
        listener.onLayoutInfo(info);
    }
}
