/*
 * A single shared instance whose onReceiveContent passes the payload to a ViewCompat static
 * method, then returns the same payload object without changing it.
 */
package view.content;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiver implements OnReceiveContentViewBehavior {

    public static final ContentReceiver INSTANCE = new ContentReceiver();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        ViewCompat._lambda$static$0(payload);
        return payload;
    }
}
