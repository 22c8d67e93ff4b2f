/*
 * Ignores the boolean result and always runs the same steps: it executes the session task, clears
 * the ad from the web view, then has that view's presenter resume the ad after the screen change.
 */
package app.ads.client;

public final class SettingsChangeListener implements BooleanCallback {
    public final Task sessionManager;
    public final AdWebView playbackController;

    public SettingsChangeListener(Task sessionManager, AdWebView playbackController) {
        this.sessionManager = sessionManager;
        this.playbackController = playbackController;
    }

    @Override
    public final void onResult(boolean flag) {
        Task sessionManager = this.sessionManager;
        AdWebView playbackController = this.playbackController;
        sessionManager.execute();
        playbackController.clearAd();
        AdDirector presentationController = playbackController.getPresenter();
        presentationController.resumeAdAfterScreenChange();
    }
}
