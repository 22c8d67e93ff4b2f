/*
 * Tracks the state of one ad video and sends playback commands to the hosting AdViewController.
 * Commands from play, pause, setMuted and sendInitialState all go through sendCommand, which posts
 * a pubVideoCmd event carrying an action key to the host on the main thread. State arrives through
 * updateState and markEnded; each swaps values under the lock, then passes the old and new state
 * to dispatchStateChange, which fires the registered lifecycle callbacks on the main thread. Every
 * mutable field is guarded by lock, and the lock stays held while callbacks run.
 */
package app.ads.client;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import app.base.util.MapHelper;

@Keep
public final class VideoController2 extends VideoControllerStub2 {

    /**
     * Guards every mutable field below; dispatchStateChange holds it while calling lifecycle
     * callbacks, and since the intrinsic lock is reentrant, a callback on that same thread may
     * still call the getters.
     */
    public final Object lock = new Object();
    public final AdViewController host;
    public final boolean clickToExpandEnabled;
    public final boolean customControlsEnabled;
    @GuardedBy("lock")
    public boolean customControlsRequested;
    @GuardedBy("lock")
    public boolean clickToExpandRequested;
    @GuardedBy("lock")
    public VideoLifecycleCallbacks lifecycleCallback;
    @GuardedBy("lock")
    public float volume;
    @GuardedBy("lock")
    public boolean muted;
    @GuardedBy("lock")
    public float aspectRatio;
    @GuardedBy("lock")
    public boolean videoStarted;
    @GuardedBy("lock")
    public float currentTime;
    /**
     * Playback state codes as dispatchStateChange reads them: 1 counts as playing, 2 as paused and
     * 3 as ended.
     */
    @GuardedBy("lock")
    public int playbackState;

    /**
     * Starts muted with the given volume; every other guarded field keeps its default of zero,
     * false or null until updateState or sendInitialState runs.
     */
    public VideoController2(
            AdViewController host,
            float volume,
            boolean clickToExpandEnabled,
            boolean customControlsEnabled) {
        this.muted = true;
        this.host = host;
        this.volume = volume;
        this.clickToExpandEnabled = clickToExpandEnabled;
        this.customControlsEnabled = customControlsEnabled;
    }


    /** {@inheritDoc} */
    @Override
    public final float getDuration() {
        synchronized (lock) {
            return this.volume;
        }
    }

    /** Notify video play command. */
    @Override
    public final void play() {
        sendCommand("play", null /* args */);
    }

    /** Notify video pause command. */
    @Override
    public final void pause() {
        sendCommand("pause", null /* args */);
    }

    /**
     * Sends the initial mute, custom controls and click-to-expand state.
     *
     * @param params mute, isCustomControlsRequested, isClickToExpandRequested
     */
    public final void sendInitialState(final ImageParcel params) {
        // Stores the custom controls and click-to-expand requests under the lock because isPlaying
        // and hasVideoContent read them, then sends all three flags as "1" or "0". For example, a
        // muted start with neither request gives muteStart=1, customControlsRequested=0,
        // clickToExpandRequested=0. The mute flag is sent but not stored.
        final boolean startMuted = params.startMuted;
        String strStartMuted;
        final boolean customControlsRequested = params.customControlsRequested;
        final boolean clickToExpandRequested = params.clickToExpandRequested;
        String strCustomControlsRequested;
        String strClickToExpandRequested;
        synchronized (this.lock) {
            this.customControlsRequested = customControlsRequested;
            this.clickToExpandRequested = clickToExpandRequested;
            strStartMuted = startMuted ? "1" : "0";
            strCustomControlsRequested = customControlsRequested ? "1" : "0";
            strClickToExpandRequested = clickToExpandRequested ? "1" : "0";
        }
        // Called outside the lock, since sendCommand only copies the map and posts to the main
        // thread.
        sendCommand(
                "initialState",
                MapHelper.mapOf(
                        "muteStart",
                        strStartMuted,
                        "customControlsRequested",
                        strCustomControlsRequested,
                        "clickToExpandRequested",
                        strClickToExpandRequested));
    }

    /**
     * Notifies the lifecycle callbacks of playback state and mute changes on the executor.
     */
    public final void dispatchStateChange(int playbackState, int minPlaybackState, boolean isMuted, boolean isEnded) {
        // The first two arguments are the previous and new playback state, and the last two the
        // previous and new mute flag, as updateState passes them. The work runs later on the main
        // thread, when the fields may already have moved on, so only the captured arguments decide
        // which callbacks fire.
        AdExecutors.mainThread.execute(() -> {
            synchronized (this.lock) {
                // Example: a change from 2 to 1 before any start fires onVideoStart and then
                // onVideoPlay, while a later change from 1 to 2 fires only onVideoPause. Repeating
                // the same state fires no play, pause or end callback.
                boolean stateChanged = playbackState != minPlaybackState;
                boolean canStart = !this.videoStarted && minPlaybackState == 1;
                boolean isPlaying = stateChanged && minPlaybackState == 1;
                boolean isPaused = stateChanged && minPlaybackState == 2;
                boolean isEnded2 = stateChanged && minPlaybackState == 3;
                boolean muteChanged = isMuted != isEnded;
                // Latched true at the first state 1 and never reset, and both the check and the
                // latch happen under the lock, so onVideoStart fires at most once per controller.
                this.videoStarted = this.videoStarted || minPlaybackState == 1;
                try {
                    if (canStart && this.lifecycleCallback != null) {
                        this.lifecycleCallback.onVideoStart();
                    }
                    if (isPlaying && this.lifecycleCallback != null) {
                        this.lifecycleCallback.onVideoPlay();
                    }
                    if (isPaused && this.lifecycleCallback != null) {
                        this.lifecycleCallback.onVideoPause();
                    }
                    // The host is told of completion even when no lifecycle callback is
                    // registered.
                    if (isEnded2) {
                        if (this.lifecycleCallback != null) {
                            this.lifecycleCallback.onVideoEnd();
                        }
                        this.host.onVideoCompleted();
                    }
                    // Reports the new mute value, which is the last argument.
                    if (muteChanged && this.lifecycleCallback != null) {
                        this.lifecycleCallback.onMuteChanged(isEnded);
                    }
                } catch (RemoteException remote) {
                    ErrorLog.error("#007 Could not call remote method.", remote);
                }
            }
        });
    }

    /**
     * Swaps in the new values under the lock while keeping the old mute flag and playback state,
     * then dispatches outside the lock, so the comparison uses exactly this update's before and
     * after values.
     */
    public final void updateState(float aspectRatio, float volume, int playbackState, boolean muted, float currentTime) {
        boolean z;
        int i;
        synchronized (this.lock) {
            this.volume = volume;
            this.aspectRatio = aspectRatio;
            z = this.muted;
            this.muted = muted;
            i = this.playbackState;
            this.playbackState = playbackState;
            float oldCurrentTime = this.currentTime;
            this.currentTime = currentTime;
            // Redraws the host view only when the current time moved by more than 0.0001; for
            // example, 3.0 to 3.00005 causes no invalidate.
            if (Math.abs(currentTime - oldCurrentTime) > 1.0E-4f) {
                this.host.getView().invalidate();
            }
        }
        dispatchStateChange(i, playbackState, z, muted);
    }

    /**
     * Forces state 3 and passes the mute flag as both old and new, so no mute callback fires; if
     * the state was already 3, no end callback fires either.
     */
    public final void markEnded() {
        boolean z;
        int i;
        synchronized (this.lock) {
            z = this.muted;
            i = this.playbackState;
            this.playbackState = 3;
        }
        dispatchStateChange(i, 3, z, z);
    }

    /**
     * Sends custom play/pause/mute commands with args.
     *
     * <ul>
     *   <li>pubVideoCmd.
     * </ul>
     */
    public final void sendCommand(final String command, @Nullable Map<String, String> args) {
        // Copies the caller's map so that it is never altered, then sets action, which overrides
        // any action entry already in args.
        HashMap hashMap = args == null
                ? new HashMap()
                : new HashMap(args);
        hashMap.put("action", command);
        final HashMap finalHashMap = hashMap;
        // The event is sent from the main thread, not from the caller's thread.
        AdExecutors.mainThread.execute(() -> host.sendEvent("pubVideoCmd", finalHashMap));
    }

    @Override
    public final void setMuted(boolean muted) {
        sendCommand(muted ? "mute" : "unmute", null /* args */);
    }

    @Override
    public final boolean hasVideoContent() {
        // Read before taking the lock, since isPlaying takes the same lock itself.
        boolean isPlaying = isPlaying();
        boolean checkState;
        synchronized (this.lock) {
            // True only when isPlaying is false, click-to-expand was requested through
            // sendInitialState and custom controls were enabled at construction.
            checkState = !isPlaying && this.clickToExpandRequested && this.customControlsEnabled;
        }
        return checkState;
    }

    @Override
    public final void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (this.lock) {
            this.lifecycleCallback = callbacks;
        }
    }

    @Override
    public final VideoLifecycleCallbacks getLifecycleCallbacks() {
        VideoLifecycleCallbacks lifecycleCallbacks;
        synchronized (this.lock) {
            lifecycleCallbacks = this.lifecycleCallback;
        }
        return lifecycleCallbacks;
    }

    /** {@inheritDoc} */
    @Override
    public final float getCurrentTime() {
        synchronized (this.lock) {
            return this.currentTime;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final float getAspectRatio() {
        synchronized (this.lock) {
            return this.aspectRatio;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final boolean isMuted() {
        boolean isMuted;
        synchronized (this.lock) {
            isMuted = muted;
        }
        return isMuted;
    }

    public final void setAspectRatio(float aspectRatio) {
        synchronized (this.lock) {
            this.aspectRatio = aspectRatio;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final int getPlaybackState() {
        int i;
        synchronized (this.lock) {
            i = this.playbackState;
        }
        return i;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean isPlaying() {
        boolean z;
        synchronized (this.lock) {
            // Combines the click-to-expand setting from the constructor with the custom controls
            // request from sendInitialState, so it stays false until that request arrives.
            z = this.clickToExpandEnabled && this.customControlsRequested;
        }
        return z;
    }

}
