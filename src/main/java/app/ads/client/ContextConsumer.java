/*
 * Notifier that hands its stored Context to each notified object. onNotify casts the object, so
 * anything other than a ContextListener throws ClassCastException.
 */
package app.ads.client;

import android.content.Context;

public final class ContextConsumer implements Notifier {
    public final Context context;

    public ContextConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void onNotify(Object obj) {
        ((ContextListener) obj).applyContext(this.context);
    }
}
