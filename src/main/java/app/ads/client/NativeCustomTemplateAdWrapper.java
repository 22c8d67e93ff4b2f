/*
 * Wraps a NativeCustomTemplateAd for the app model. getInstance returns the same wrapper for a
 * binder for as long as that wrapper is still reachable. The constructor makes two remote calls:
 * it unwraps the ad's context wrapper into a Context, then offers a new ContextHolder for that
 * Context to handleClick. Failures are passed to Logger2.error and leave contextHolder null.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.dynamic.wrapper.ObjectWrappers;
import app.lib.play.services.sdk.MediaContent;
import app.lib.play.services.sdk.nativead.ContextHolder;
import app.ads.nativead.model.Identifiable;

@KeepAnnotation
public final class NativeCustomTemplateAdWrapper implements Identifiable {
    public final NativeCustomTemplateAd customTemplateAd;
    public final MediaContent mediaContent = new MediaContent();
    public final ContextHolder contextHolder;
    /**
     * Keyed by the ad's binder, so every lookup for the same remote object shares one wrapper.
     * The wrapper holds its ad, and so its key, so it is held weakly too.
     */
    public static WeakHashMap<IBinder, WeakReference<NativeCustomTemplateAdWrapper>> wrappers = new WeakHashMap<>();

    public NativeCustomTemplateAdWrapper(NativeCustomTemplateAd customTemplateAd) {
        this.customTemplateAd = customTemplateAd;
        Context context = null;

        // A RemoteException, or a NullPointerException raised while unwrapping, leaves context
        // null and skips the holder entirely.
        try {
            context = (Context) ObjectWrappers.unwrap(customTemplateAd.getContextWrapper());
        } catch (NullPointerException | RemoteException e) {
            Logger2.error("", e);
        }

        ContextHolder tmp = null;
        if (context != null) {
            ContextHolder candidate = new ContextHolder(context);

            try {
                // the holder is kept only when the ad accepts it
                if (this.customTemplateAd.handleClick(ObjectWrappers.wrap(candidate))) {
                    tmp = candidate;
                }
            } catch (RemoteException e) {
                Logger2.error("", e);
            }
        }

        this.contextHolder = tmp;
    }

    public static NativeCustomTemplateAdWrapper getInstance(NativeCustomTemplateAd customTemplateAd) {
        // Lookup and creation both run under the map's lock, including the constructor's remote
        // calls, so two threads asking for the same binder cannot build two wrappers.
        synchronized(wrappers) {
            WeakReference<NativeCustomTemplateAdWrapper> held = wrappers.get(customTemplateAd.asBinder());
            // An entry whose wrapper has already been collected counts as missing and is replaced.
            NativeCustomTemplateAdWrapper wrapper = held == null ? null : held.get();
            if (wrapper != null) {
                return wrapper;
            } else {
                wrapper = new NativeCustomTemplateAdWrapper(customTemplateAd);
                wrappers.put(customTemplateAd.asBinder(), new WeakReference<>(wrapper));
                return wrapper;
            }
        }
    }

    public final NativeCustomTemplateAd getCustomTemplateAd() {
        return this.customTemplateAd;
    }

    @Override
    public final String getTemplateId() {
        // A RemoteException yields null rather than propagating.
        try {
            return this.customTemplateAd.getTemplateId();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }
}
