/*
 * Callback that stores the Bundle it was built with under the "content_info" key of the Bundle it
 * receives; any other result type fails the cast.
 */
package app.ads.client;

import android.os.Bundle;

public final class ContentInfoTarget implements ValueCallback2 {
    public final Bundle contentInfo;

    public ContentInfoTarget(Bundle bundle) {
        contentInfo = bundle;
    }

    @Override
    public final void onResult(Object obj) {
        ((Bundle) obj).putBundle("content_info", contentInfo);
    }
}
