/*
 * Binder interface for a remote ad object: listeners and a view are attached, an ad is loaded with
 * a request parcel and callback, and readiness, id and extras are queried.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.wrapper.IObjectWrapper;

public interface IRemoteAdService extends IInterface {
  void setAdListener(AdListenerStub adListener);
  void loadAd(AdRequestParcel parcel, RequestCallback callback);
  void setAdEventListener(AdEventListenerStub adEventListener);
  void setAdView(IObjectWrapper obj);
  TypedQuantityLegacy getSession();
  void setOnEventListener(MediationListener appEventListener);
  String getId();
  void setAdViewVisible(IObjectWrapper adView, boolean visible);
  boolean isReady();
  void setPlaybackListener(PlaybackListener playbackListener);
  Bundle getExtras();
}
