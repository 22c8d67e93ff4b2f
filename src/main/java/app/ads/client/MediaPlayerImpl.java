/*
 * Player front end that keeps playWhenReady, the playback state and the renderer flags on the
 * calling thread, and forwards every command to an InternalPlayer. The InternalPlayer reports back
 * through a Handler that passes each message to handleMessage, which updates state and tells every
 * registered listener. pendingOperationCount counts playWhenReady changes not yet confirmed, so
 * listeners hear onPendingOperationsDone only when the last one is confirmed.
 */
package app.ads.client;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaPlayerImpl implements Player {

  public final CopyOnWriteArraySet<PlayerListener> listeners;
  public final Handler eventHandler;
  public final InternalPlayer internalPlayer;
  public final boolean[] rendererEnabled;

  public int playbackState;
  public boolean playWhenReady;

  /**
   * Incremented by setPlayWhenReady and decremented by each message of type 2; it reaches zero
   * only once every pending change has been confirmed.
   */
  public int pendingOperationCount;

  @SuppressLint("HandlerLeak")
  public MediaPlayerImpl(int playerDuration, int config, int playbackPosition) {
    Log.i("ExoPlayerImpl", "Init 1.3.1");
    this.playWhenReady = false;
    // Playback state starts at 1 and changes only through messages of type 1.
    this.playbackState = 1;
    this.listeners = new CopyOnWriteArraySet<>();
    // Both renderers start enabled, and the array is shared with the InternalPlayer.
    this.rendererEnabled = new boolean[2 /* renderer count*/];
    for (int i = 0; i < this.rendererEnabled.length; ++i) {
      this.rendererEnabled[i] = true;
    }
    // The Handler binds to the Looper of the thread running the constructor, so handleMessage and
    // the listener callbacks run on that thread.
    eventHandler = new Handler() {
      @Override
      public void handleMessage(Message message) {
        MediaPlayerImpl.this.handleMessage(message);
      }
    };
    this.internalPlayer =
            new InternalPlayer(this.eventHandler,
                    this.playWhenReady,
                    this.rendererEnabled,
                    2500,
                    5000);
  }

  @Override
  public final void setPlayWhenReady(boolean playWhenReady) {
      // Setting the same value again does nothing: nothing is sent and listeners are not told.
      if (this.playWhenReady != playWhenReady) {
          this.playWhenReady = playWhenReady;
          // Counted before forwarding, so a reply from the InternalPlayer cannot be handled before
          // the count is raised.
          ++this.pendingOperationCount;
          this.internalPlayer.setPlayWhenReady(playWhenReady);
          for (PlayerListener listener : this.listeners) {
              listener.onPlayerStateChanged(playWhenReady, playbackState);
          }
      }
  }

  @Override
  public final long getCurrentPosition() {
    return this.internalPlayer.getCurrentPosition();
  }

  @Override
  public final boolean getPlayWhenReady() {
    return this.playWhenReady;
  }

  @Override
  public final void sendMessage(PlayerMessage playerMessage, int type, Object message) {
      this.internalPlayer.sendMessage(playerMessage, type, message);
  }

  @Override
  public final void sendMessages(PlayerMessage playerMessage, int i, Object message) {
      this.internalPlayer.sendMessages(playerMessage, i, message);
  }

  @Override
  public final void addListener(PlayerListener listener) {
    listeners.add(listener);
  }

  @Override
  public final void prepare(MediaSource... mediaSources) {
      this.internalPlayer.prepare(mediaSources);
  }

  @Override
  public final void setRendererEnabled(int i, boolean enabled) {
      // An unchanged flag is not forwarded, which avoids needless work in the InternalPlayer.
      if (rendererEnabled[i] != enabled) {
          rendererEnabled[i] = enabled;
          internalPlayer.setRendererEnabled(i, enabled);
      }
  }

  @Override
  public final long getBufferedPosition() {
    return this.internalPlayer.getBufferedPosition();
  }

  @Override
  public final long getDuration() {
    return this.internalPlayer.getDuration();
  }

  @Override
  public final int getPlaybackState() {
    return this.playbackState;
  }

  @Override
  public final void release() {
    this.internalPlayer.release();
    // Clears queued messages so no listener is called after the InternalPlayer has been released.
    this.eventHandler.removeCallbacksAndMessages(null);
  }

  @Override
  public final void seekTo(long seek) {
    this.internalPlayer.seekTo(seek);
  }

  @Override
  public final void stop() {
    this.internalPlayer.stop();
  }

  public final void handleMessage(Message msg) {
    switch (msg.what) {
      // Type 3 carries a PlaybackInfo in obj, which is passed to each listener.
      case 3:
        PlaybackInfo playbackInfo = (PlaybackInfo) msg.obj;
        Iterator<PlayerListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
          iterator.next().onPlaybackInfoUpdated(playbackInfo);
        }
        break;
      // Type 2 confirms one pending operation; when the count drops from 1 to 0, listeners are
      // told.
      case 2:
        --this.pendingOperationCount;
        if (this.pendingOperationCount == 0) {
          for (PlayerListener listener : this.listeners) {
            listener.onPendingOperationsDone();
          }
        }
        break;
      // Type 1 carries the new playback state in arg1, which is reported together with the current
      // playWhenReady.
      case 1:
        this.playbackState = msg.arg1;
        for (PlayerListener listener : this.listeners) {
          listener.onPlayerStateChanged(this.playWhenReady, this.playbackState);
        }
        break;
    }
  }
}
