/*
 * Receives either a result, possibly null, or a failure.
 */
package app.ads.client;

import javax.annotation.Nullable;

public interface ResultCallback<V> {

    void onSuccess(@Nullable V tResult);

    void onFailure(Throwable tError);
}
