/*
 * Supplies the rewarded-ad variants of AdCreationCall for one context, ad unit id and request. One
 * variant goes through a given AdCreator, with the context wrapped by ObjectWrappers. Another
 * reports a no-ads fallback and returns a LiteVersionStub, and the last is built by
 * RewardedAdFactory.
 */
package app.ads.client;

import android.content.Context;

import app.dynamic.wrapper.ObjectWrappers;

public final class RewardedLoader extends AdCreationCall {
  public final AdComponents adLoader;
  public final Context context;
  public final String adUnitId;
  public final AdRequest adRequest;

  public RewardedLoader(AdComponents adLoader, Context context, String adUnitId, AdRequest adRequest) {
    this.adLoader =  adLoader;
    this.context = context;
    this.adUnitId = adUnitId;
    this.adRequest = adRequest;
  }

  @Override
  public final Object createAd(AdCreator creator) {
    return creator.createRewardedAd(ObjectWrappers.wrap(this.context), this.adUnitId, this.adRequest, 15000000);
  }

  @Override
  public final Object createAdBuilder() {
    // The fallback is reported under the "rewarded" label before the stub is returned.
    AdComponents.reportNoAdsFallback(this.context,"rewarded");
    return new LiteVersionStub();
  }

  @Override
  public final Object createAdFromState() {
    return RewardedAdFactory.create(this.context, this.adUnitId, this.adRequest);
  }
}
