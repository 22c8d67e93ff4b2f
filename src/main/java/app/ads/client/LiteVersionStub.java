/*
 * Services implementation that cannot load. loadAd logs the missing-services warning and posts
 * FailedToLoadNotifier2, so the caller's callback hears of the failure on the main thread. The
 * other queries return neutral values (a new empty Bundle, an empty version string, not
 * initialized, null response info), and the setters do nothing.
 */
package app.ads.client;

import android.os.Bundle;

import app.dynamic.wrapper.IObjectWrapper;

import javax.annotation.Nullable;

public final class LiteVersionStub
  extends VersionStubBase
{
  @Override
  public final Bundle getExtras()
  {
    return new Bundle();
  }
  
  @Override
  public final void loadAd(AdRequestParcel paramAdRequestParcel, AdLoadCallback paramAdLoadCallback)
  {
    ErrorLog.logWarning("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
    AdUtils.mainHandler.post(new FailedToLoadNotifier2(paramAdLoadCallback));
  }
  
  @Override
  public final String getVersionString()
  {
    return "";
  }
  
  @Override
  public final boolean isInitialized()
  {
    return false;
  }
  
  @Override
  public final void setAppSettings(AppSettings paramAppSettings)
  {}
  
  @Override
  public final void setAdEventListener(EventListenerParcel paramEventListenerParcel)
  {}
  
  @Override
  public final void setContentListener(ContentListener paramContentListener)
  {}
  
  @Override
  public final void setVideoListener(IObjectWrapper paramIObjectWrapper)
  {}
  
  @Override
  @Nullable
  public final TypedQuantityLegacy getResponseInfo()
  {
    return null;
  }
  
  @Override
  public final void setImmersive(IObjectWrapper paramIObjectWrapper, boolean paramBoolean)
  {}
  
  @Override
  public final void setOnPaidEventListener(PaidEventListenerWrapper paramPaidEventListenerWrapper)
  {}
}
