/*
 * String resolver whose merge ignores the previous value, null or not, and returns the new one
 * unchanged.
 */
package app.ads.client;

import androidx.annotation.Nullable;

public final class PassThroughStringResolver extends StringResolver {

    @Override
    public final String merge(@Nullable String old, String e) {
        return e;
    }
}
