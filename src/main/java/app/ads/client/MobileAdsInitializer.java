/*
 * Settings manager that, as its warning says, runs when the real manager was not created. Most
 * settings calls are ignored, and the queries return neutral values: no adapter statuses, an empty
 * version, scale 1.0, not loading. pauseAll logs a warning and posts a task to the main handler.
 * That task reports completion with an empty status list to the callback stored by setCallback, so
 * a caller waiting on initialization is still notified.
 */
package app.ads.client;

import android.os.RemoteException;

import app.dynamic.wrapper.IObjectWrapper;

import java.util.Collections;
import java.util.List;

public final class MobileAdsInitializer
  extends MobileAdsSettingManagerStub
{
  /**
   * Read when the posted task runs, not when pauseAll is called, so a callback set in between is
   * still notified.
   */
  public InitializationCallback settingsManager;
  
  @Override
  public final void pauseAll()
  {
    ErrorLog.logWarning("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
    AdUtils.mainHandler.post(new Runnable()
    {
      @Override
      public final void run()
      {
        if (MobileAdsInitializer.this.settingsManager != null)
        {
          try
          {
            MobileAdsInitializer.this.settingsManager.onComplete(Collections.emptyList());
            return;
          }
          catch (RemoteException localRemoteException)
          {
            // The notification failure is logged and not rethrown, so the main-thread task ends
            // quietly.
            ErrorLog.logError("Could not notify onComplete event.", localRemoteException);
          }
          return;
        }
      }
    });
  }
  
  @Override
  public final List<AdapterStatus> getAdapterStatuses()
  {
    return Collections.emptyList();
  }
  
  @Override
  public final String getVersionName()
  {
    return "";
  }
  
  @Override
  public final void setAppId(String paramString)
  {}
  
  @Override
  public final void setAppVolume(float paramFloat)
  {}
  
  @Override
  public final void setCallback(InitializationCallback paramInitializationCallback)
  {
    settingsManager = paramInitializationCallback;
  }
  
  @Override
  public final void setMuted(boolean paramBoolean)
  {}
  
  @Override
  public final void showAd(IObjectWrapper paramIObjectWrapper, String paramString)
  {}
  
  @Override
  public final void removeAdUnit(String paramString)
  {}
  
  @Override
  public final void setAdListener(AdRequest paramAdRequest)
  {}
  
  @Override
  public final float getScale()
  {
    return 1.0F;
  }
  
  @Override
  public final boolean isLoading()
  {
    return false;
  }
  
  @Override
  public final void loadAdUrl(String paramString, IObjectWrapper paramIObjectWrapper)
  {}
}
