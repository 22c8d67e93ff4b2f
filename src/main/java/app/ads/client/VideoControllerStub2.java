/*
 * Server side of the video-controller binder. An incoming transaction code is dispatched to the
 * matching VideoController method on this object, and any result is written to the reply parcel.
 * asInterface is the client-side entry, and it picks between the local object and a
 * VideoControllerProxy2 wrapper. The descriptor passed to the superclass is the same string
 * asInterface queries, so both ends must use it unchanged.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub for {@link VideoController}.
 */
public abstract class VideoControllerStub2 extends Binder2 implements VideoController {

    /**
     * Constructs the binder with the video controller interface descriptor.
     */
    public VideoControllerStub2() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * Returns the local VideoController of the binder, or a proxy to the remote one.
     */
    public static VideoController asInterface(final IBinder obj) {
        // A null binder gives a null controller rather than a proxy.
        if (obj == null) {
            return null;
        }
        final IInterface q = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // Within the same process the local object is returned directly, so calls skip parceling.
        if (q instanceof VideoController) {
            return (VideoController) q;
        }
        // Any other binder, such as one from another process, is wrapped so that calls are sent as
        // transactions.
        return new VideoControllerProxy2(obj);
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Codes 1 to 12 map to play, pause, setMuted, isMuted, getPlaybackState, getDuration,
        // getCurrentTime, setLifecycleCallbacks, getAspectRatio, isPlaying, getLifecycleCallbacks
        // and hasVideoContent. Each result is computed before writeNoException, so a method that
        // throws leaves no success header. The value then follows the header, in the order the
        // caller reads it.
        switch (n) {
            default: {
                // Unrecognised codes are reported as unhandled by returning false.
                return false;
            }
            case 12: {
                final boolean hasVideoContent = this.hasVideoContent();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, hasVideoContent);
                return true;
            }
            case 11: {
                final VideoLifecycleCallbacks videoLifecycleCallbacks = this.getLifecycleCallbacks();
                parcel2.writeNoException();
                ParcelUtil.writeStrongInterface(parcel2, videoLifecycleCallbacks);
                return true;
            }
            case 10: {
                final boolean playing = this.isPlaying();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, playing);
                return true;
            }
            case 9: {
                final float videoAspectRatio = this.getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(videoAspectRatio);
                return true;
            }
            case 8: {
                // A null binder clears the callbacks; a local one is used as is, and a remote one
                // is wrapped in VideoLifecycleCallbacksProxy.
                final IBinder binder = parcel.readStrongBinder();
                final VideoLifecycleCallbacks lifecycleCallbacks;
                if (binder == null) {
                    lifecycleCallbacks = null;
                } else {
                    final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    lifecycleCallbacks = queryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) queryLocalInterface : new VideoLifecycleCallbacksProxy(binder);
                }
                this.setLifecycleCallbacks(lifecycleCallbacks);
                parcel2.writeNoException();
                return true;
            }
            case 7: {
                final float currentTime = this.getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            }
            case 6: {
                final float duration = this.getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            }
            case 5: {
                final int playbackState = this.getPlaybackState();
                parcel2.writeNoException();
                parcel2.writeInt(playbackState);
                return true;
            }
            case 4: {
                final boolean muted = this.isMuted();
                parcel2.writeNoException();
                ParcelUtil.writeBoolean(parcel2, muted);
                return true;
            }
            case 3: {
                this.setMuted(ParcelUtil.readBoolean(parcel));
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                this.pause();
                parcel2.writeNoException();
                return true;
            }
            case 1: {
                this.play();
                parcel2.writeNoException();
                return true;
            }
        }
    }
}
