/*
 * A final BaseAdsClient subclass that only passes its adapter to the superclass constructor.
 */
package app.ads.client;

public final class AdsClientStub extends BaseAdsClient {

  public AdsClientStub(AdsClientAdapter adapter) {
    super(adapter);
  }
}
