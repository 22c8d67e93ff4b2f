/*
 * Snapshots a remote native ad image into plain fields, so later reads don't cross the binder
 * again. The constructor queries the delegate once for each property in turn. Each query sits in
 * its own try block, so a failure on one property logs the error and leaves only that property at
 * its default while the others are still read. The getter overrides then return the stored values.
 */
package app.ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import app.ads.nativead.model.CardItem;
import app.dynamic.wrapper.IObjectWrapper;
import vendor.play.services.sdk.dynamic.ObjectWrapper;

@KeepAnnotation
public final class CachedNativeAdImage extends CardItem.CardItemImage {
    
    /**
     * Kept after construction, but the getters below read only the cached copies and never call
     * the delegate again.
     */
    public final NativeAdImage delegate;
    
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public CachedNativeAdImage(NativeAdImage delegate) {
        this.delegate = delegate;
        
        // Stays null if the delegate returns no wrapper or the call fails, so getDrawable can
        // return null.
        Drawable d = null;
        try {
            // the delegate's methods declare no checked exception, yet a remote call can still throw RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            IObjectWrapper wrapped = delegate.getImageSource();
            if (wrapped != null) {
                 // The cast assumes the unwrapped object is a Drawable; anything else throws
                 // ClassCastException, which the RemoteException catch does not handle.
                 d = (Drawable) ObjectWrapper.unwrap(wrapped);
            }
        } catch (RemoteException e) {
            Logger.error("", e);
        }
        this.drawable = d;

        Uri u = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            u = this.delegate.getUri();
        } catch (RemoteException e) {
            Logger.error("", e);
        }
        this.uri = u;

        // Defaults kept when a call fails: scale 1.0, width and height -1, uri null.
        double s = 1.0;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            s = this.delegate.getScale();
        } catch (RemoteException e) {
            Logger.error("", e);
        }
        this.scale = s;

        int w = -1;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            w = this.delegate.getWidth();
        } catch (RemoteException e) {
            Logger.error("", e);
        }
        this.width = w;

        int h = -1;
        try {
            if (false) {
                throw (RemoteException) null;
            }
             h = this.delegate.getHeight();
        } catch (RemoteException e) {
            Logger.error("", e);
        }
        this.height = h;
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
