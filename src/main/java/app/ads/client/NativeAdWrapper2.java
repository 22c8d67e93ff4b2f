/*
 * Adapts a remote native-ad assets interface to the NativeAdModel API. The constructor reads
 * images, mute reasons, icon, ad-choices icon and media content once and keeps wrapped copies in
 * final fields. Text, rating, store, price and the handles are fetched from the delegate on every
 * call. Every remote call is guarded: a RemoteException is logged and becomes null, an empty list
 * or an unchanged controller, so no method passes it on.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import app.ads.nativead.model.CardItem;
import app.ads.nativead.model.NativeAdModel;
import app.ads.request.Callback;
import app.ads.request.PlaybackController;
import app.dynamic.wrapper.ObjectHandle;
import app.dynamic.wrapper.ObjectWrappers;
import java.util.ArrayList;
import java.util.List;

@KeepAnnotation
public final class NativeAdWrapper2 extends NativeAdModel {
    public final NativeAdModel.Extras mediaContent;
    public final INativeAdAssets delegate;
    public final CardItem.CardItemBase adChoicesIcon;
    /**
     * Filled only in the constructor; entries that are not binders are skipped.
     */
    public final List<CardItem.CardItemImage> images = new ArrayList<>();
    public final CachedNativeAdImage mainImage;
    /**
     * Holds a ReasonHolder for each mute reason the delegate reported; it is typed as a wildcard
     * list, so adds go through a raw cast.
     */
    public final List<?> icons = new ArrayList<>();
    /**
     * One controller for the wrapper's whole life; getMediaContent attaches the delegate's
     * controller to it.
     */
    public final PlaybackController videoController = new PlaybackController();

    public NativeAdWrapper2(INativeAdAssets nativeAdAssets) {
        delegate = nativeAdAssets;
        MediaContentWrapper mediaContentWrapper;
        // Each asset is read in its own try block, so a failed remote call empties only that field
        // and the remaining assets still load.
        try {
            List imageList = delegate.getImages();
            if (imageList != null) {
                for (Object obj : imageList) {
                    NativeAdImage asInterface;
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder == null) {
                            asInterface = null;
                        } else {
                            // A binder living in this process returns its local object directly; a
                            // remote one is wrapped in a proxy that forwards calls.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                asInterface = (NativeAdImage) queryLocalInterface;
                            } else {
                                asInterface = new NativeAdImageProxy(iBinder);
                            }
                        }
                    } else {
                        asInterface = null;
                    }
                    if (asInterface != null) {
                        images.add(new CachedNativeAdImage(asInterface));
                    }
                }
            }
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
        try {
            List reasonList = delegate.getMuteReasons();
            if (reasonList != null) {
                for (Object obj : reasonList) {
                    MuteReason muteReason;
                    if (obj instanceof IBinder) {
                        // Resolves each binder into a local object or a proxy, the same way the
                        // image loop does.
                        muteReason = MuteReasonStub.asInterface((IBinder) obj);
                    } else {
                        muteReason = null;
                    }
                    if (muteReason != null) {
                        ((List) icons).add(new ReasonHolder(muteReason));
                    }
                }
            }
        } catch (RemoteException e2) {
            Logger2.error("", e2);
        }
        CachedNativeAdImage iconImage = null;
        try {
            NativeAdImage remoteIcon = delegate.getIcon();
            if (remoteIcon != null) {
                iconImage = new CachedNativeAdImage(remoteIcon);
            }
        } catch (RemoteException e3) {
            Logger2.error("", e3);
        }
        // Stays null when the delegate has no icon or the call failed; getIcon returns this field.
        mainImage = iconImage;
        AdChoicesInfoHolder adChoicesHolder = null;
        try {
            // The delegate is asked twice, once to test and once to wrap, so each is a separate
            // remote call.
            if (delegate.getAdChoicesIcon() != null) {
                adChoicesHolder = new AdChoicesInfoHolder(delegate.getAdChoicesIcon());
            }
        } catch (RemoteException e4) {
            Logger2.error("", e4);
        }
        adChoicesIcon = adChoicesHolder;
        mediaContentWrapper = null;
        try {
            if (delegate.getMediaContent() != null) {
                mediaContentWrapper = new MediaContentWrapper(delegate.getMediaContent());
            }
        } catch (RemoteException e5) {
            Logger2.error("", e5);
        }
        mediaContent = mediaContentWrapper;
    }

    @Override
    public final String getHeadline() {
        try {
            return delegate.getHeadline();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final List<CardItem.CardItemImage> getImages() {
        return images;
    }

    @Override
    public final String getBody() {
        try {
            return delegate.getBody();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final CardItem.CardItemImage getIcon() {
        return mainImage;
    }

    @Override
    public final String getCallToAction() {
        try {
            return delegate.getCallToAction();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            return delegate.getAdvertiser();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double starRating = delegate.getStarRating();
            // -1.0 is treated as no rating and maps to null; for example, 4.5 returns Double 4.5.
            if (starRating == -1.0d) {
                return null;
            }
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final String getStore() {
        try {
            return delegate.getStore();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final String getPrice() {
        try {
            return delegate.getPrice();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final Object getAdChoicesInfo() {
        // Returns the raw ad-choices handle from the delegate, not the adChoicesIcon field built
        // in the constructor.
        return getObjectWrapper();
    }

    @Override
    public final Object getVideoController() {
        try {
            ObjectHandle videoWrapper = delegate.getVideoWrapper();
            if (videoWrapper != null) {
                // Unwraps the handle to the object it carries; with no wrapper, or when the call
                // fails, the result is null.
                return ObjectWrappers.unwrap(videoWrapper);
            }
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
        return null;
    }

    @Override
    public final PlaybackController getMediaContent() {
        try {
            // Returns the same controller on every call; when the delegate has none or the call
            // fails, it is returned without a new attachment.
            if (delegate.getVideoController() != null) {
                videoController.attach(delegate.getVideoController());
            }
        } catch (RemoteException e) {
            Logger2.error("Exception occurred while getting video controller", e);
        }
        return videoController;
    }

    @Override
    public final void destroy() {
        try {
            delegate.destroy();
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
    }

    public final ObjectHandle getObjectWrapper() {
        try {
            return delegate.getAdChoicesWrapper();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final void setClickHandler(Callback callback) {
        try {
            // Wraps the callback so mute-this-ad events from the delegate reach it.
            delegate.setMuteThisAdListener(new MuteThisAdListenerAdapter(callback));
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
    }

    @Override
    public final void setImageListener(NativeAdModel.AdActionListener adActionListener) {
        try {
            // Wraps the listener so unconfirmed-click events reach it; on failure the error is
            // logged and no listener is set.
            delegate.setUnconfirmedClickListener(new VideoControllerProxy(adActionListener));
        } catch (RemoteException e) {
            Logger2.error("Failed to setUnconfirmedClickListener", e);
        }
    }
}
