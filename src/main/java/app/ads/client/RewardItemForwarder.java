/*
 * Adapts a TypedQuantityLegacy to RewardItemSource by forwarding type and amount. A null delegate
 * gives null or 0. A RemoteException is logged and gives the same defaults, so callers never see
 * the exception.
 */
package app.ads.client;

import android.os.RemoteException;

import ads.rewarded.impl.RewardItemSource;

@Keep
public final class RewardItemForwarder implements RewardItemSource {
  /**
   * May be null, so each getter checks it before forwarding.
   */
  public final TypedQuantityLegacy delegate;

  public RewardItemForwarder(TypedQuantityLegacy delegate) {
    this.delegate = delegate;
  }

  @Override
  public final String getType() {
    TypedQuantityLegacy item = this.delegate;
    if (item == null) {
      return null;
    }
    try {
      if (false) {
        throw new RemoteException();
      }
      return item.getType();
    } catch (RemoteException e) {
      ErrorLog.logError("Could not forward getType to RewardItem", e);
      return null;
    }
  }

  @Override
  public final int getAmount() {
    TypedQuantityLegacy item = this.delegate;
    if (item == null) {
      return 0;
    }
    try {
      if (false) {
        throw new RemoteException();
      }
      return item.getAmount();
    } catch (RemoteException e) {
      ErrorLog.logError("Could not forward getAmount to RewardItem", e);
      return 0;
    }
  }
}
