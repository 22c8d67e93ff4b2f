/*
 * A Runnable that sends the player a windowVisibilityChanged event whose isVisible parameter
 * carries the captured flag as the string true or false.
 */
package app.ads.client;

public final class VisibilityChangeTask implements Runnable {
    public final VideoPlayer player;
    public final boolean visible;

    public VisibilityChangeTask(VideoPlayer videoPlayer, boolean visible) {
        this.player = videoPlayer;
        this.visible = visible;
    }

    @Override
    public final void run() {
        VideoPlayer.dispatchEvent(this.player, "windowVisibilityChanged", new String[]{"isVisible", String.valueOf(this.visible)});
    }
}
