/*
 * On both load failure and load success, calls notifyLoadState with the controller's current video
 * controller before the parent listener's handling runs.
 */
package app.ads.client;

/**
 * 読み込み結果をコントローラへ通知してから上位のリスナへ渡す
 */
public final class AdLoadListener3 extends DelegatingAdListener {
  public final AdViewController controller;

  public AdLoadListener3(AdViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAdFailedToLoad(int num) {
    AdViewController.getVideoControllerOf(this.controller).notifyLoadState(this.controller.getVideoController());
    // The error code passes to the parent unchanged.
    super.onAdFailedToLoad(num);
  }

  @Override
  public final void onAdLoaded() {
    AdViewController.getVideoControllerOf(this.controller).notifyLoadState(this.controller.getVideoController());
    super.onAdLoaded();
  }


}
