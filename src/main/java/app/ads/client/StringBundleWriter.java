/*
 * Callback that stores its string under the key ms in the Bundle it receives, replacing any
 * earlier value for that key.
 */
package app.ads.client;

import android.os.Bundle;

public final class StringBundleWriter implements ValueCallback2 {
    public final String is;

    public StringBundleWriter(String is) {
        this.is = is;
    }

    @Override
    public void onResult(Object o) {
        Bundle bundle = (Bundle) o;
        bundle.putString("ms", is);
    }
}
