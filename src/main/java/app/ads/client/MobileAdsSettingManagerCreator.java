/*
 * Binder interface whose one call takes a wrapped object and a version code and returns an
 * IBinder.
 */
package app.ads.client;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;

public interface MobileAdsSettingManagerCreator extends IInterface {

  IBinder createSettingManager(IObjectWrapper proxy, int versionCode);
}
