/*
 * Binder interface that reports whether an ObjectHandle is a valid wrapper.
 */
package app.ads.client;

import android.os.IInterface;
import app.dynamic.wrapper.ObjectHandle;

public interface ObjectWrapperChecker extends IInterface {
    boolean isValidWrapper(ObjectHandle objectHandle);
}
