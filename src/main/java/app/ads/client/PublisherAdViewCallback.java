/*
 * Binder interface told when a publisher ad view loads, along with its frame handle.
 */
package app.ads.client;

import android.os.IInterface;
import app.dynamic.wrapper.ObjectHandle;

public interface PublisherAdViewCallback extends IInterface {
    void onAdViewLoaded(PublisherAdViewHost view, ObjectHandle adFrame);
}
