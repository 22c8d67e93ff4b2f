/*
 * Declares abstract getters through which a subclass supplies its click listener, event sender and
 * component store.
 */
package app.ads.client;

public abstract class ConfigBundle extends OverlayBase {
  public abstract NativeAdClickListener getMetrics();
  public abstract EventSender getSender();
  public abstract ComponentBundle getDataStore();
}
