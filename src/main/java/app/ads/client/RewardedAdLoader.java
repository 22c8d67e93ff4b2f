/*
 * Loads rewarded ads for one context and request. loadKey passes the wrapped context to the key
 * store to get a key handle, loadAd creates the ad through the components' user info, and
 * getFallbackAdapter reports a rewarded_video no-ads fallback before returning a stub adapter.
 */
package app.ads.client;

import android.content.Context;

import app.dynamic.wrapper.ObjectWrappers;

public final class RewardedAdLoader extends AdLoader {
  public final AdComponents components;
  public final Context context;
  public final AdRequest request;

  public RewardedAdLoader(
      AdComponents components, Context context, AdRequest request) {
    super();
    this.components = components;
    this.context = context;
    this.request = request;
  }

  // AdLoader

  @Override
  public final Object loadKey(KeyStoreService keyStore) {
    return keyStore.getKeyHandle(ObjectWrappers.wrap(context),
        request, 15000000);
  }

  @Override
  public final Object getFallbackAdapter() {
    AdComponents.reportNoAdsFallback(context, "rewarded_video");
    return new StubRewardedAdapter();
  }

  @Override
  public final Object loadAd() {
    return AdComponents.getUserInfo(components).createAd(context, request);
  }
}
