/*
 * Adapts a remote native ad interface to the card item model. The constructor resolves the images
 * and logo into cached image objects and wraps the icon once, so later getters return those fixed
 * values. Text, price, rating and media view are instead fetched from the delegate on each call.
 * Every remote failure is logged and turned into null, or into an empty or partial image list, so
 * callers must tolerate missing assets.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapperApi;
import app.sdk.VideoControllerWrapper;
import app.ads.nativead.model.CardItem.CardItemBase;
import app.ads.nativead.model.CardItem.CardItemImage;
import app.ads.nativead.model.LegacyCardItem;

import java.util.ArrayList;
import java.util.List;

@KeepAnnotation
public final class NativeAdWrapper3 extends LegacyCardItem {

	public final NativeAdInterface delegate;
	public final CachedNativeAdImage icon;
	public final CardItemBase logo;
	/**
	 * Filled only in the constructor and returned directly by getImages, so every caller sees this
	 * same mutable list.
	 */
	public final List<CardItemImage> nativeImages = new ArrayList<>();
	
	/**
	 * One wrapper is reused by every call to getVideoController.
	 */
	public final VideoControllerWrapper videoController = new VideoControllerWrapper();
	
	
	public NativeAdWrapper3(NativeAdInterface delegate) {
		this.delegate = delegate;
		
		CachedNativeAdImage cachedImage = null;
		
		// On a RemoteException the list keeps whatever was already added, which is nothing when
		// getImages itself fails.
		try {
			final List images = delegate.getImages();
			if (images != null) {
				for (Object nativeAdImage : images) {
					NativeAdImage image = null;
					// Only IBinder elements are converted; any other kind of element is skipped
					// without a log.
					if (nativeAdImage instanceof IBinder) {
						final IBinder binder = (IBinder) nativeAdImage;
						final IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
						// queryLocalInterface returns the object itself when it lives in this
						// process; otherwise a proxy is built around the binder.
						image = local instanceof NativeAdImage ? (NativeAdImage) local : new NativeAdImageProxy(binder);
					}
					if(image != null) {
						this.nativeImages.add( new CachedNativeAdImage(image) );
					}
				}
			}
			
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		try {
			// The field icon holds the cached result of getLogo, and getLogo() below returns that
			// field.
			final NativeAdImage icon = delegate.getLogo();
			cachedImage = icon != null ? new CachedNativeAdImage(icon) : null;
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		this.icon = cachedImage;
		
		CardItemBase wrappedLogo = null;
		
		try {
			// getIcon is called twice, once for the null check and once for the wrapper, so the
			// remote side is queried twice.
			if(delegate.getIcon() != null) {
				wrappedLogo = new IconWrapper(delegate.getIcon());
			}
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		logo = wrappedLogo;
	}
	
	@Override
	public final CharSequence getStore() {
		try {
			return delegate.getStore();
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		return null;
	}
	
	@Override
	public final Object getAdObject() {
		// The ad object is the media view wrapper, so it is null after a remote failure.
		return getMediaView();
	}
	
	@Override
	public final CharSequence getHeadline() {
		try {
			return delegate.getHeadline();
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		return null;
	}
	
	@Override
	public final CharSequence getCallToAction() {
		try {
			return delegate.getCallToAction();
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		return null;
	}
	
	@Override
	public final CharSequence getBody() {
		try {
			return delegate.getBody();
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		return null;
	}
	
	@Override
	public final List<CardItemImage> getImages() {
		return nativeImages;
	}
	
	@Override
	public final CardItemImage getLogo() {
		return icon;
	}
	
	
	@Override
	public final CharSequence getPrice() {
		try {
			return delegate.getPrice();
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		return null;
	}
	
	@Override
	public final Double getStarRating() {
		try {
			// The boxed Double lets null stand for both an unrated ad and a failed call.
			final double starRating = delegate.getStarRating();
			// -1 stands for "no rating"
			return starRating == -1 ? null : starRating;
		} catch (RemoteException e) {
			Logger2.error("", e);
		}
		
		return null;
	}
	
	@Override
	public final VideoControllerWrapper getVideoController() {
		try {
			// The shared wrapper is updated only when the delegate has a controller; otherwise any
			// controller set earlier stays in place.
			if(delegate.getVideoController() != null) {
				videoController.setVideoController( delegate.getVideoController() );
			}
		} catch (RemoteException e) {
			Logger2.error("Exception occurred while getting video controller", e);
		}
		
		return videoController;
	}
	
	public final ObjectWrapperApi getMediaView() {
		try {
			return delegate.getMediaView();
		} catch (RemoteException e) {
			Logger2.error("", e);
			return null;
		}
	}
	
	
	
}
