/*
 * Wraps a player built from one audio renderer, one video renderer and a track selector. It turns
 * URIs plus an optional byte buffer into layered media sources and forwards a few player, load and
 * video callbacks to a single replaceable EventListener. Callers run prepare or prepareUris before
 * playback, because those store the buffer and raw flag that createMediaSource then reads; release
 * drops the player. Two static counters track instances not yet finalized and prepares not yet
 * matched by a release.
 */
package app.ads.client;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a player with a video and an audio renderer and builds the media sources it plays.
 */
@Keep
public final class ExoPlayerAdapter implements PlayerListener, ErrorCallback2, TimelineListener, VideoEventListener {
    public final Context appContext;
    public final PlayerOptions options;
    public final BaseTrackSelector trackSelector;
    public final Renderer videoRenderer;
    public final Renderer audioRenderer;

    /**
     * Can be replaced or cleared at any time, so each callback copies it into a local and uses
     * that one read for both the null check and the call.
     */
    public EventListener eventListener;
    /**
     * Set to null by release, after which getPlayer returns null.
     */
    public PlayerControls player;

    public final EventQueue eventQueue;
    /**
     * Set by prepare, and createMediaSource reads its limit, so prepare must run before any source
     * is built. A buffer with limit zero adds neither a raw source nor a prefix.
     */
    public ByteBuffer dataBuffer;
    public boolean isRawData;
    /**
     * Accumulates the reason values of position discontinuities and is reset to zero when the
     * timeline changes; getPosition returns it.
     */
    public int positionCounter;

    /**
     * Weak references let seekSources reach HTTP sources without keeping them alive; references
     * whose source was collected stay in the set and are skipped.
     */
    public Set<WeakReference<HttpSource>> activeSources = new HashSet<>();

    public static int instanceCount = 0;
    /**
     * Incremented once per prepare call, whatever the number of URIs, and decremented once per
     * release that still finds a player.
     */
    public static int sourceCount = 0;

    /**
     * @return the number of live instances of the {@link ExoPlayerAdapter}.
     */
    public static int getInstanceCount() {
        return instanceCount;
    }

    /** Number of prepared sources not yet matched by a release. */
    public static int getSourceCount() {
        return sourceCount;
    }

    public ExoPlayerAdapter(Context context, PlayerOptions options) {
        this.appContext = context;
        this.options = options;

        eventQueue = new EventQueue();
        // The video renderer is given this adapter as its listener, which is how
        // onVideoSizeChanged and the other video callbacks below arrive here.
        videoRenderer = new VideoRendererImpl(context, ResourceOpener.DEFAULT, 0L,
                SessionIds.handler, this, -1);
        audioRenderer = new AudioRendererImpl(ResourceOpener.DEFAULT);
        trackSelector = new TrackSelectionHelper();

        if (AppLog.isVerboseEnabled()) {
            AppLog.verbose("ExoPlayerAdapter initialize " + this);
        }
        instanceCount++;

        // The renderer array puts audio first and video second. The player is created only after
        // both renderers and the track selector exist, and this adapter is then registered for its
        // state and error callbacks.
        player = PlayerFactory.create(
                new Renderer[]{audioRenderer, videoRenderer}, trackSelector, eventQueue);
        player.addListener(this);
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public MediaSource createMediaSource(Uri uri, String userAgent) {
        SourceFactory factory;
        // In raw mode with a non-empty buffer, the buffer itself is played. Its bytes are copied
        // once into an array through a duplicate, so the original buffer's position is not moved,
        // and every source the factory makes reads that shared array. Raw mode with an empty
        // buffer falls through to the network path.
        if (isRawData && dataBuffer.limit() > 0) {
            byte[] data = new byte[dataBuffer.limit()];
            dataBuffer.duplicate().get(data);
            factory = () -> new ByteArraySource(data);
        } else {
            // A positive bufferSize selects an HttpSource, and each one created is recorded in
            // activeSources. Without caching, the adapter itself is handed to the upstream source;
            // with caching, null goes there and the adapter is handed to the CachingSource
            // instead.
            if (options.bufferSize > 0) {
                factory = () -> {
                    HttpSource httpSource = new HttpSource(userAgent, options.useCache ? null : ExoPlayerAdapter.this,
                            options.connectTimeout, options.readTimeout, options.bufferSize);
                    activeSources.add(new WeakReference<>(httpSource));
                    return httpSource;
                };
            } else {
                factory = () -> new FileSource(userAgent, null, options.useCache ? null : ExoPlayerAdapter.this,
                        options.connectTimeout, options.readTimeout, true, null);
            }

            // The cache wraps whichever upstream factory was chosen, so each created source is a
            // CachingSource over a fresh upstream source. Its result callback reads eventListener
            // when it fires, not when the factory is built.
            if (options.useCache) {
                final SourceFactory upstream = factory;
                factory = () -> new CachingSource(appContext, upstream.createSource(), ExoPlayerAdapter.this,
                        (success, bytes) -> {
                            EventListener listener = eventListener;
                            if (listener != null) {
                                listener.onTransferResult(success, bytes);
                            }
                        }
                );
            }

            // Non-raw data is placed in front of every source's content
            if (dataBuffer.limit() > 0) {
                // For example, prepareUris passes a zero-capacity buffer with limit 0, so no
                // prefix is added. A 16-byte buffer would give every source a 16-byte array
                // through PrefixSource, which becomes the outermost layer over the cache and the
                // upstream source.
                byte[] data = new byte[dataBuffer.limit()];
                dataBuffer.duplicate().get(data);
                factory = new PrefixSource(factory, data);
            }
        }

        LoadErrorPolicy loadErrorPolicy = MediaDefaults.ERROR_POLICY;
        Handler mainHandler = SessionIds.handler;
        int minimumRestartInterval = options.minimumRestartInterval;
        // Every source gets the same load error policy and handler, and receives this adapter as
        // its listener argument.
        return new ExtractorMediaSource(
                uri, factory, loadErrorPolicy, -1,
                mainHandler, ExoPlayerAdapter.this, null, minimumRestartInterval);
    }

    public void prepareUris(Uri[] uris, String userAgent) {
        prepare(uris, userAgent, ByteBuffer.allocate(0), false);
    }

    /**
     * Builds one source per URI and hands them to the player.
     */
    public void prepare(Uri[] uris, String userAgent, ByteBuffer buffer, boolean isData) {
        // Both fields must be set before createMediaSource runs, since it reads them for every
        // URI.
        dataBuffer = buffer;
        isRawData = isData;
        MediaSource mediaSource;
        // A single URI uses its source directly. Any other count, including an empty array, is
        // wrapped in a CompositeSource with the sources in URI order.
        if (uris.length == 1) {
            mediaSource = createMediaSource(uris[0], userAgent);
        } else {
            MediaSource[] topLevelMediaSources = new MediaSource[uris.length];
            for (int i = 0; i < uris.length; i++) {
                topLevelMediaSources[i] = createMediaSource(uris[i], userAgent);
            }
            mediaSource = new CompositeSource(topLevelMediaSources);
        }

        player.setMediaSource(mediaSource);

        sourceCount++;
    }


    public void setRendererMuted(boolean muted) {
        for (int i = 0; i < player.getCurrentWindowIndex(); ++i) {
            trackSelector.setRendererDisabled(i, muted);
        }
    }

    /** Passes the position to every HTTP source that is still alive. */
    public void seekSources(int position) {
        for (WeakReference<HttpSource> ref : activeSources) {
            HttpSource source = ref.get();
            if (source != null) {
                source.seek(position);
            }
        }
    }
    /**
     * The sync flag decides whether the message goes through addMediaSources or setMediaSources.
     * The message targets only the audio renderer.
     */
    public void setVolume(float volume, boolean sync) {
        PlayerMessage playerMessage = new PlayerMessage(audioRenderer, 2, volume);
        if (sync) {
            player.addMediaSources(playerMessage);
        } else {
            player.setMediaSources(playerMessage);
        }
    }

    /**
     * Follows the same pattern as setVolume, but the message targets the video renderer and
     * carries the surface.
     */
    public void setVideoSurface(Surface surface, boolean sync) {
        PlayerMessage playerMessage = new PlayerMessage(videoRenderer, 1, surface);
        if (sync) {
            player.addMediaSources(playerMessage);
        } else {
            player.setMediaSources(playerMessage);
        }
    }

    @Override
    public void onLoadError(IOException e) {
        // The onLoadError tag lets the listener tell load failures apart from playback failures,
        // which arrive tagged onPlayerError.
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onError("onLoadError", e);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Do Nothing.
    }

    @Override
    public void onPlaybackParametersChanged(PlayParams playParams) {
        // Do Nothing.
    }


    @Override
    public void onPlayerError(PlaybackException ok) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onError("onPlayerError", ok);
        }
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Only the playback state is forwarded; playWhenReady is dropped.
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onPlaybackStateChanged(playbackState);
        }
    }

    @Override
    public void onSeekProcessed(Object source) {
        // Do Nothing.
    }

    @Override
    public void onDiscontinuity() {
        // Do Nothing.
    }

    @Override
    public void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        // Do Nothing.
    }

    @Override
    public void onPositionDiscontinuity(Object source, int reason) {
        // For example, discontinuities with reasons 1 and 2 leave the counter at 3 until the next
        // timeline change.
        positionCounter += reason;
    }

    @Override
    public void onTimelineChanged(Object source, Manifest manifestOrNull) {
        positionCounter = 0;
    }


    public void release() {
        // The null check makes a second release a no-op, so sourceCount is decremented at most
        // once per player. The listener is removed first, so this adapter is no longer registered
        // when the player is released.
        if (player != null) {
            player.removeListener(this);
            player.release();
            player = null;
            sourceCount--;
        }
    }

    /**
     * @return controls used to operate the player.
     */
    public PlayerControls getPlayer() {
        return player;
    }

    /**
     * Returns positionCounter widened to long; the value is a sum of discontinuity reasons, not a
     * time.
     */
    public long getPosition() {
        return positionCounter;
    }

    public EventQueue getEventQueue() {
        return eventQueue;
    }

    // Needed to track instance count.
    @Override
    public void finalize() {
        // Balances the increment made in the constructor. It runs only when the object is
        // finalized by the garbage collector, so the count can stay high long after release.
        instanceCount--;
        if (AppLog.isVerboseEnabled()) {
            AppLog.verbose("ExoPlayerAdapter finalize " + this);
        }
    }

    @Override
    public void onTimelineUpdate(Timeline source, Object manifest) {
    }

    @Override
    public void onVideoEnabled(PlaybackCounters counters) {
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }


    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Only width and height are forwarded; rotation and pixel ratio are dropped.
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onSizeChanged(width, height);
        }
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
    }

    @Override
    public void onVideoDisabled(PlaybackCounters counters) {
    }
}
