package app.ads.client;

/**
 * Task that dispatches a surface created event to the player.
 */
public final class SurfaceCreatedTask  implements Runnable {

  public final VideoPlayer player;

  public SurfaceCreatedTask(VideoPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    // Passes an empty argument array rather than null.
    VideoPlayer.notifyEvent(player, "surfaceCreated", new String[0]);
  }
}
