/*
 * Loader whose loadAd turns every request into a failure. It logs a warning about missing required
 * services and posts a FailedLoadNotifier to the main handler; its status queries report no
 * adapter class names and that it is not loading.
 */
package app.ads.client;

public final class BannerLoadListener
  extends AdLoaderStub
{
  public final AdLoaderHolder adLoader;
  
  public BannerLoadListener(AdLoaderHolder paramAdLoaderHolder)
  {
    adLoader = paramAdLoaderHolder;
  }
  
  @Override
  public final String getMediationAdapterClassName()
  {
    return null;
  }
  
  @Override
  public final String getResponseAdapterClassName()
  {
    return null;
  }
  
  @Override
  public final boolean isLoading()
  {
    return false;
  }
  
  /**
   * The request and the code argument are ignored; the failure is delivered later on the main
   * thread, not inside this call.
   */
  @Override
  public final void reportAdLoadFailure(AdRequestParcel paramAdRequestParcel, int paramInt)
  {
    ErrorLog.logWarning("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
    AdUtils.mainHandler.post(new FailedLoadNotifier(this));
  }
  
  @Override
  public final void loadAd(AdRequestParcel paramAdRequestParcel)
  {
    reportAdLoadFailure(paramAdRequestParcel, 1);
  }
}
