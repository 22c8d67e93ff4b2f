/*
 * Adapts a native content ad, reached through INativeAd, to the LegacyTileItem model. The
 * constructor reads the image list, the logo and the attribution info once and caches them as
 * Image and AttributionItem objects. Headline, body, call to action, price and media view are
 * fetched remotely on each call. Every RemoteException is passed to Logger2.error and becomes a
 * null or empty result instead of propagating, so an ad whose calls partly fail still yields an
 * object.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.dynamic.wrapper.IObjectWrapper;
import app.lib.play.services.sdk.MediaContent;
import app.ads.nativead.model.LegacyTileItem;
import app.lib.play.services.sdk.nativead.NativeAd;

@KeepAnnotation
public final class NativeContentAdAdapter extends LegacyTileItem {
    /**
     * One MediaContent is kept for the adapter's lifetime; getMediaContent updates its video
     * controller in place.
     */
    public final MediaContent mediaContent = new MediaContent();
    public final INativeAd nativeAd;
    public final List<NativeAd.ImageAsset> images = new ArrayList<>();
    public final NativeAd.CardItemBase adChoices;
    public final Image icon;

    public NativeContentAdAdapter(final INativeAd nativeAd) {
        this.nativeAd = nativeAd;
        Image cachedImage = null;
        AttributionItem attribution = null;
        // Images, logo and attribution are fetched in separate try blocks, so a failure in one
        // fetch leaves the others intact.
        try {
            List images = nativeAd.getImages();
            if (images != null) {
                // Only IBinder entries are converted and all other entries are skipped. For
                // example, a list of three entries whose second entry is not a binder yields two
                // images. A null list leaves images empty.
                for (Object obj : images) {
                    NativeAdImage image = null;

                    if (obj instanceof IBinder) {
                        IBinder binder = (IBinder) obj;
                        if (binder != null) {
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            image = localInterface instanceof NativeAdImage
                                    ? (NativeAdImage) localInterface
                                    : new NativeAdImageProxy(binder);
                        }
                    }

                    if (image != null) {
                        this.images.add(new Image(image));
                    }
                }
            }
        } catch (final RemoteException e) {
            Logger2.error("", e);
        }

        try {
            NativeAdImage adImage = nativeAd.getLogo();
             if (adImage != null) {
                cachedImage = new Image(adImage);
            }
        } catch (final RemoteException e) {
            Logger2.error("", e);
        }

        // icon stays null when the logo is absent or its fetch failed.
        this.icon = cachedImage;

        try {
            if (nativeAd.getAttributionInfo() != null) {
                attribution = new AttributionItem(nativeAd.getAttributionInfo());
            }
        } catch (final RemoteException e) {
            Logger2.error("", e);
        }

        // adChoices is likewise null when there is no attribution info or the call failed.
        this.adChoices = attribution;
    }

    public final IObjectWrapper getMediaView() {
        try {
            // Nothing is cached here: each call makes a fresh remote request, and a
            // RemoteException yields null.
            return nativeAd.getMediaView();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
     public final Object getMediaViewObject() {
        return getMediaView();
    }

    @Override
    public final CharSequence getPrice() {
        try {
            return nativeAd.getPrice();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getHeadline() {
        try {
            return nativeAd.getHeadline();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getCallToAction() {
        try {
            return nativeAd.getCallToAction();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getBody() {
        try {
            return nativeAd.getBody();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final NativeAd.ImageAsset getIcon() {
       return icon;
    }

    @Override
    public final List<NativeAd.ImageAsset> getImages() {
        return images;
    }

    @Override
    public final MediaContent getMediaContent() {
        // The controller is set only when it is non-null. A null or failed lookup therefore
        // returns the MediaContent with whatever controller an earlier call stored.
        try {
            if (nativeAd.getVideoController() != null) {
                mediaContent.setVideoController(nativeAd.getVideoController());
            }
        } catch (final RemoteException e) {
            Logger2.error("Exception occurred while getting video controller", e);
        }

        return mediaContent;
    }
}
