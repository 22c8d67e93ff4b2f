/*
 * Exposes a source's current object, its integer state and any setup error.
 */
package app.ads.client;

import android.annotation.TargetApi;

@TargetApi(16)
public interface StatefulSource<T extends SourceState>  {

    MediaSetupException getError();

    T getSource();

    int getState();
}
