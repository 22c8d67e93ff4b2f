/*
 * Wraps one player for ad playback. The constructor must run on the main thread; it creates the
 * player and attaches the video listener adapter. prepareSource then builds a video renderer and
 * an audio renderer from one SampleStream and installs them. Three listener adapters forward
 * renderer and player callbacks to sinks bound through setListeners, while string events go
 * through dispatch to a single AdEventSink guarded by the instance lock. Two static counters are
 * shared by all helpers: one counts helpers created and not yet finalized, the other counts
 * prepared players not yet released.
 */
package app.ads.client;

import android.annotation.TargetApi;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

import javax.annotation.ParametersAreNonnullByDefault;

@KeepAnnotation
@ParametersAreNonnullByDefault
@TargetApi(16)
public final class AdPlayerHelper {
    public final VideoListenerAdapter videoListener;
    public final AudioListenerAdapter audioListener;
    public final GeneralEventAdapter eventListener;
    @Nullable
    public ExoPlayer player;
    public VideoFrameRenderer videoRenderer;
    public AudioCodecRenderer audioRenderer;
    @Nullable
    public AdEventSink listener;
    /**
     * Incremented in the constructor and decremented in finalize.
     */
    public static int activeInstances = 0;
    /**
     * Incremented by each successful prepareSource and decremented by release.
     */
    public static int activePlayers = 0;

    public AdPlayerHelper() {
        this.videoListener = new VideoListenerAdapter(this, null);
        this.audioListener = new AudioListenerAdapter(this, null);
        this.eventListener = new GeneralEventAdapter(this, null);
        // Throws when not on the main thread, before activeInstances is incremented or a player is
        // created.
        Preconditions.checkMainThread("ExoPlayer must be created on the main UI thread.");
        if (AdLog.isVerboseEnabled()) {
            String self = String.valueOf(this);
            AdLog.verbose((new StringBuilder(29 + self.length())).append("AdExoPlayerHelper initialize ").append(self).toString());
        }

        ++activeInstances;
        this.player = app.ads.client.PlayerFactory.create(2);
        this.player.addListener(this.videoListener);
    }

    /**
     * Static entry point for other classes; it behaves like calling dispatch on the given helper.
     */
    public static void sendEvent(AdPlayerHelper helper, String event, String data) {
        helper.dispatch(event, data);
    }

    public static int getActiveInstances() {
        return activeInstances;
    }

    public static int getActivePlayers() {
        return activePlayers;
    }

    public final void release() {
        // The null check makes a second release do nothing, so activePlayers is not decremented
        // twice for the same player.
        if (this.player != null) {
            this.player.release();
            this.player = null;
            --activePlayers;
        }

    }

    public final synchronized void clearListener() {
        this.listener = null;
    }

    public final synchronized void setListener(AdEventSink listener) {
        this.listener = listener;
    }

    public final void setListeners(VideoEventSink le, AudioEventSink ae, GeneralEventSink ge) {
        this.videoListener.bind(le);
        this.audioListener.bind(ae);
        this.eventListener.bind(ge);
    }

    /**
     * Synchronized with setListener and clearListener, so once clearListener has returned, no
     * event reaches the old sink.
     */
    public final synchronized void dispatch(String event, @Nullable String data) {
        if (this.listener != null) {
            this.listener.onEvent(event, data);
        }

    }

    /**
     * Returns false without changing any counter once the player has been released. Otherwise both
     * renderers post their callbacks on SessionManager.mainHandler.
     */
    public final boolean prepareSource(SampleStream source) {
        if (this.player == null) {
            return false;
        } else {
            this.videoRenderer = new VideoFrameRenderer(source, 1, 0L, SessionManager.mainHandler, this.audioListener, -1);
            this.audioRenderer = new AudioCodecRenderer(source, SessionManager.mainHandler, this.eventListener);
            Renderer[] renderers = new Renderer[]{this.videoRenderer, this.audioRenderer};
            this.player.setRenderers(renderers);
            ++activePlayers;
            return true;
        }
    }

    @Nullable
    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public final VideoFrameRenderer getVideoRenderer() {
        return this.videoRenderer;
    }

    public final AudioCodecRenderer getAudioRenderer() {
        return this.audioRenderer;
    }

    @Override
    public final void finalize() {
        // Runs only when the garbage collector finalizes the helper, so this count can stay high
        // long after release.
        --activeInstances;
        if (AdLog.isVerboseEnabled()) {
            String self = String.valueOf(this);
            AdLog.verbose((new StringBuilder(27 + self.length())).append("AdExoPlayerHelper finalize ").append(self).toString());
        }

    }
}
