/*
 * Hosts an ad inside a ViewGroup. It keeps the sizes, unit ID, listeners and mute state locally
 * until a remote AdManager exists, then forwards them to that manager. The constructor can read
 * sizes and the unit ID from XML attributes. On its first call, loadAd creates the manager through
 * one of two load tasks, registers every stored listener and the mute state, and adds the
 * manager's view to the container before it sends the converted request. Most setters store their
 * value first and forward it only if the manager already exists, so values set before or after the
 * first load both reach it. Each remote call here catches RemoteException and logs it instead of
 * propagating it.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ads.nativead.listener.AdEventListener;
import app.ads.nativead.listener.AdTagListener;
import app.ads.request.AdListener;
import app.ads.request.AdSizeValue;
import app.ads.request.Options;
import app.ads.request.RequestFactory;
import app.ads.request.ServiceMarker;
import app.ads.request.VideoControllerState;
import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public final class AdViewController
{
  /**
   * Kept only for getAdListener; events reach it through adListenerBridge, which setAdListener
   * keeps pointed at the same listener.
   */
  public AdListener adListener;
  public ServiceMarker mediationListener;
  public final AdRequestConverter requestConverter;
  /**
   * Null until set by the attributes, setAdSizes or updateAdSizes; loadAd refuses to create the
   * manager while it is null, and its first entry is the fallback for getCurrentAdSize.
   */
  public AdSizeValue[] adSizes;
  /**
   * Assignable once; getAdUnitId may also fill it from the remote manager, after which setAdUnitId
   * throws.
   */
  public String adUnitId;
  public ClickListener2 appEventListener;
  /**
   * Registered with the manager once in loadAd; setAdListener changes its target, so a listener
   * replaced after loading still gets events without registering again.
   */
  public final AdLoadListener3 adListenerBridge;
  public ViewGroup container;
  public final AtomicBoolean destroyedFlag;
  /**
   * Cached so loadAd can apply the last requested mute state to a newly created manager.
   */
  public boolean muted;
  /**
   * Handed to the banner load task, and given the network extras of each request the manager
   * accepts.
   */
  public final MediationAdapterFactory pendingRequests = new MediationAdapterFactory();
  public AdTagListener paidEventListener;
  /**
   * Null until the first loadAd; every forwarding method checks it, so calls made before loading
   * only update local fields.
   */
  public AdManager remoteAd;
  public final VideoControllerState videoController;
  public AdEventListener videoEventListener;
  /**
   * Only the value 1 makes built AdSize objects mutable; see isAdaptiveFlagSet.
   */
  public int orientationFlag;
  public Options adEventCallback;
  
  /**
   * Passes no attributes, so the sizes and the unit ID must come from the setters before loadAd.
   */
  public AdViewController(ViewGroup paramViewGroup, int paramInt)
  {
    this(paramViewGroup, null, false, AdRequestConverter.INSTANCE, paramInt);
  }
  
  public AdViewController(ViewGroup paramViewGroup, AttributeSet paramAttributeSet, boolean paramBoolean, AdRequestConverter paramAdRequestConverter, int paramInt)
  {
    this(paramViewGroup, paramAttributeSet, paramBoolean, paramAdRequestConverter, null, paramInt);
  }
  
  public AdViewController(ViewGroup paramViewGroup, AttributeSet paramAttributeSet, boolean paramBoolean, AdRequestConverter paramAdRequestConverter, AdManager paramAdManager, int paramInt)
  {
    videoController = new VideoControllerState();
    adListenerBridge = new ControllerAdLoadListener(this);
    container = paramViewGroup;
    requestConverter = paramAdRequestConverter;
    remoteAd = null;
    destroyedFlag = new AtomicBoolean(false);
    orientationFlag = paramInt;
    // Without attributes, the sizes and unit ID stay null here.
    if (paramAttributeSet == null) {
      return;
    }
    Context localContext = paramViewGroup.getContext();
    try
    {
      // If the attributes are invalid, IllegalArgumentException leads to an error placeholder at
      // the default size with the exception message. The sizes and unit ID then stay null, so
      // loadAd will throw until the setters supply them.
      AdAttributes localAdAttributes = new AdAttributes(localContext, paramAttributeSet);
      adSizes = localAdAttributes.getAdSizes(paramBoolean);
      adUnitId = localAdAttributes.getAdUnitId();
    }
    catch (IllegalArgumentException localIllegalArgumentException)
    {
      SdkConfig.getSettings().showErrorPlaceholder(paramViewGroup, new AdSize(localContext, AdSizeValue.DEFAULT), localIllegalArgumentException.getMessage(), localIllegalArgumentException.getMessage());
      return;
    }
    // In the layout editor, only a placeholder at the first attribute size is drawn; it is marked
    // mutable under the same flag rule as real loads.
    if (paramViewGroup.isInEditMode())
    {
      AdSize localAdSize = new AdSize(localContext, adSizes[0]);
      localAdSize.isMutable = isAdaptiveFlagSet(orientationFlag);
      SdkConfig.getSettings().showPlaceholder(paramViewGroup, localAdSize, "Ads by Google");
    }
  }
  
  /**
   * Merges all requested sizes into one AdSize. Example: with flag 1, isMutable becomes true; with
   * 0 or 2, it stays false.
   */
  public static AdSize buildAdSize(Context paramContext, AdSizeValue[] paramArrayOfAdSizeValue, int paramInt)
  {
    AdSize localAdSize = new AdSize(paramContext, paramArrayOfAdSizeValue);
    localAdSize.isMutable = isAdaptiveFlagSet(paramInt);
    return localAdSize;
  }
  
  /**
   * Exact match only: 1 gives true; 0, 2 and -1 give false.
   */
  public static boolean isAdaptiveFlagSet(int paramInt)
  {
    return paramInt == 1;
  }
  
  /**
   * Does nothing before the first load, and leaves remoteAd set afterwards.
   */
  public final void destroy()
  {
    try
    {
      if (remoteAd != null) {
        remoteAd.destroy();
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  public final AdListener getAdListener()
  {
    return adListener;
  }
  
  /**
   * Prefers the manager's live size, rebuilt from its width, height and name. If there is no
   * manager, the manager has no size, or the call fails, it falls back to the first configured
   * size, or null when none is set.
   */
  public final AdSizeValue getCurrentAdSize()
  {
    try
    {
      if (remoteAd != null)
      {
        AdSize localAdSize = remoteAd.getAdSize();
        if (localAdSize != null) {
          return RequestFactory.create(localAdSize.width, localAdSize.height, localAdSize.name);
        }
      }
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
    AdSizeValue[] localArrayOfAdSizeValue = adSizes;
    if (localArrayOfAdSizeValue != null) {
      return localArrayOfAdSizeValue[0];
    }
    return null;
  }
  
  public final AdSizeValue[] getAdSizes()
  {
    return adSizes;
  }
  
  public final AdEventListener getVideoEventListener()
  {
    return videoEventListener;
  }
  
  /**
   * Caches the manager's ID the first time one is asked for and none was set locally.
   */
  public final String getAdUnitId()
  {
    if (adUnitId == null)
    {
      AdManager localAdManager = remoteAd;
      if (localAdManager != null) {
        try
        {
          adUnitId = localAdManager.getAdUnitId();
        }
        catch (RemoteException localRemoteException)
        {
          ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
        }
      }
    }
    return adUnitId;
  }
  
  /**
   * Null before the first load or when the remote call fails.
   */
  public final String getMediationAdapterClassName()
  {
    try
    {
      if (remoteAd != null)
      {
        String str = remoteAd.getMediationAdapterClassName();
        return str;
      }
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
    return null;
  }
  
  public final AdTagListener getPaidEventListener()
  {
    return paidEventListener;
  }
  
  public final Options getAdEventCallback()
  {
    return adEventCallback;
  }
  
  /**
   * Null before the first load or on a remote failure; getVideoControllerState below is available
   * at any time.
   */
  public final VideoController getVideoController()
  {
    AdManager localAdManager = remoteAd;
    if (localAdManager == null) {
      return null;
    }
    try
    {
      return localAdManager.getVideoController();
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
    return null;
  }
  
  public final VideoControllerState getVideoControllerState()
  {
    return videoController;
  }
  
  public final void pause()
  {
    try
    {
      if (remoteAd != null) {
        remoteAd.pause();
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  public final void resume()
  {
    try
    {
      if (remoteAd != null) {
        remoteAd.resume();
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  /**
   * Throws once sizes exist from any source, including attributes or updateAdSizes; use
   * updateAdSizes to change them later.
   */
  public final void setAdSizes(AdSizeValue... paramVarArgs)
  {
    if (adSizes == null)
    {
      updateAdSizes(paramVarArgs);
      return;
    }
    throw new IllegalStateException("The ad size can only be set once on AdView.");
  }
  
  public final void setAdListener(AdListener paramAdListener)
  {
    adListener = paramAdListener;
    adListenerBridge.setListener(paramAdListener);
  }
  
  /**
   * The ID is used only when loadAd creates the manager, so a value set after that is not
   * forwarded to it.
   */
  public final void setAdUnitId(String paramString)
  {
    if (adUnitId == null)
    {
      adUnitId = paramString;
      return;
    }
    throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
  }
  
  /**
   * A null listener is forwarded as a null parcel, which clears the manager's registration.
   */
  public final void setVideoEventListener(AdEventListener paramAdEventListener)
  {
    try
    {
      videoEventListener = paramAdEventListener;
      if (remoteAd != null)
      {
        AdManager localAdManager = remoteAd;
        NativeAdEventParcel localNativeAdEventParcel;
        if (paramAdEventListener != null) {
          localNativeAdEventParcel = new NativeAdEventParcel(paramAdEventListener);
        } else {
          localNativeAdEventParcel = null;
        }
        localAdManager.setAdEventListener(localNativeAdEventParcel);
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  public final void setMuted(boolean paramBoolean)
  {
    // Stored before the remote call, so the cached state holds even if forwarding fails.
    muted = paramBoolean;
    try
    {
      if (remoteAd != null) {
        remoteAd.setMuted(paramBoolean);
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  public final void setOnAdMetadataListener(Options paramOnAdMetadataListener)
  {
    adEventCallback = paramOnAdMetadataListener;
    try
    {
      if (remoteAd != null)
      {
        AdManager localAdManager = remoteAd;
        ImageParcel localImageParcel;
        if (paramOnAdMetadataListener == null) {
          localImageParcel = null;
        } else {
          localImageParcel = new ImageParcel(paramOnAdMetadataListener);
        }
        localAdManager.setAdMetadataListener(localImageParcel);
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  /**
   * Passing null clears the manager's mediation listener; before the first load the method returns
   * at once and stores nothing.
   */
  public final void setAdEventCallback(ServiceMarker paramServiceMarker)
  {
    try
    {
      if (remoteAd == null) {
        return;
      }
      if (paramServiceMarker == null)
      {
        remoteAd.setMediationListener(null);
        return;
      }
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
      return;
    }
    throw null;
  }
  
  /**
   * Same pattern as the other listener setters: store, then wrap it in a CallbackAdapter (or pass
   * null) if a manager exists.
   */
  public final void setPaidEventListener(AdTagListener paramAdTagListener)
  {
    paidEventListener = paramAdTagListener;
    try
    {
      if (remoteAd != null)
      {
        AdManager localAdManager = remoteAd;
        CallbackAdapter localCallbackAdapter;
        if (paramAdTagListener == null) {
          localCallbackAdapter = null;
        } else {
          localCallbackAdapter = new CallbackAdapter(paramAdTagListener);
        }
        localAdManager.setPaidEventListener(localCallbackAdapter);
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  /**
   * Stored first, then forwarded wrapped in a ClickForwarder; null clears it on the manager.
   */
  public final void setAppEventListener(ClickListener2 paramClickListener2)
  {
    try
    {
      appEventListener = paramClickListener2;
      if (remoteAd != null)
      {
        AdManager localAdManager = remoteAd;
        ClickForwarder localClickForwarder;
        if (paramClickListener2 != null) {
          localClickForwarder = new ClickForwarder(paramClickListener2);
        } else {
          localClickForwarder = null;
        }
        localAdManager.setClickListener(localClickForwarder);
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  public final void loadAd(AdRequestParams2 paramAdRequestParams2)
  {
    try
    {
      if (remoteAd == null)
      {
        // Only the first call checks this; later calls reuse the existing manager even if the
        // fields have changed.
        if ((adSizes == null) || (adUnitId == null)) {
          throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        Context localContext = container.getContext();
        AdSize localAdSize = buildAdSize(localContext, adSizes, orientationFlag);
        // The combined size name picks the task: "search_v2" uses the search task, and any other
        // name uses the banner task, which also receives pendingRequests.
        if ("search_v2".equals(localAdSize.name)) {
          remoteAd = ((AdManager)new SearchRequestTask(SdkConfig.getMediator(), localContext, localAdSize, adUnitId).execute(localContext, false));
        } else {
          remoteAd = ((AdManager)new BannerLoadTask(SdkConfig.getMediator(), localContext, localAdSize, adUnitId, pendingRequests).execute(localContext, false));
        }
        // Listeners are registered before the first request is sent, so events from that request
        // reach them.
        remoteAd.setAdListener(new AdListenerAdapter2(adListenerBridge));
        if (appEventListener != null) {
          remoteAd.setClickListener(new ClickForwarder(appEventListener));
        }
        if (videoEventListener != null) {
          remoteAd.setAdEventListener(new NativeAdEventParcel(videoEventListener));
        }
        if (paidEventListener != null) {
          remoteAd.setPaidEventListener(new CallbackAdapter(paidEventListener));
        }
        if (mediationListener != null) {
          throw null;
        }
        if (adEventCallback != null) {
          remoteAd.setAdMetadataListener(new ImageParcel(adEventCallback));
        }
        remoteAd.setMuted(muted);
        // Its own try block: if fetching the view fails, the failure is logged and the request is
        // still sent, just without the view in the container.
        try
        {
          IObjectWrapper localIObjectWrapper = remoteAd.getViewWrapper();
          if (localIObjectWrapper != null) {
            container.addView((View)ObjectWrappers.unwrap(localIObjectWrapper));
          }
        }
        catch (RemoteException localRemoteException)
        {
          ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
        }
      }
      // The network extras are recorded only when the manager returns true for the converted
      // request.
      if (remoteAd.loadAd(AdRequestConverter.convert(container.getContext(), paramAdRequestParams2))) {
        pendingRequests.setAdditionalParameters(paramAdRequestParams2.getNetworkExtrasMap());
      }
      return;
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  /**
   * Unlike setAdSizes, this may run repeatedly. It pushes the rebuilt combined size to an existing
   * manager, and still requests a layout before loading or when the push fails, so the container
   * re-measures.
   */
  public final void updateAdSizes(AdSizeValue... paramVarArgs)
  {
    adSizes = paramVarArgs;
    try
    {
      if (remoteAd != null) {
        remoteAd.setAdSize(buildAdSize(container.getContext(), adSizes, orientationFlag));
      }
    }
    catch (RemoteException localRemoteException)
    {
      ErrorLog.logRemoteCallError("#007 Could not call remote method.", localRemoteException);
    }
    container.requestLayout();
  }
}
