/*
 * Video controller with no video behind it. Every playback query and command throws
 * RemoteException. The only working state is the lifecycle callbacks slot, which is set and read
 * under a shared lock.
 */
package app.ads.client;

import android.os.RemoteException;

public final class VideoControllerStub extends VideoControllerStub2 {
    /**
     * Volatile and also guarded by lock; both the setter and the getter synchronize on it.
     */
    public volatile VideoLifecycleCallbacks delegate;
    public final Object lock = new Object();

    @Override
    public final float getAspectRatio() {
        // Each query and command here fails the same way, so callers must handle RemoteException
        // from any of them.
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final int getPlaybackState() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean hasVideoContent() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isMuted() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void setMuted(boolean z) {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void setLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        synchronized (this.lock) {
            this.delegate = videoLifecycleCallbacks;
        }
    }

    @Override
    public final VideoLifecycleCallbacks getLifecycleCallbacks() {
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        synchronized (this.lock) {
            videoLifecycleCallbacks = this.delegate;
        }
        return videoLifecycleCallbacks;
    }

    @Override
    public final float getCurrentTime() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getDuration() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isPlaying() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void pause() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void play() {
        throw sneakyThrow(new RemoteException());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the checked RemoteException escapes without a
        // throws clause. The RuntimeException return type only lets callers write throw; the
        // method never returns.
        throw (T) throwable;
    }
}
