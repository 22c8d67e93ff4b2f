package app.ads.client;

import android.os.RemoteException;

/**
 * Class to hold mute reason.
 */
@KeepAnnotation
public final class ReasonHolder {

  public final String description;

  public MuteThisAdReason reasonStub;

  /**
   * The description is fetched once, here; later changes on the remote side are not seen.
   */
  public ReasonHolder(MuteThisAdReason reasonStub) {
    this.reasonStub = reasonStub;
    String description;
    try {
      // getDescription() declares no checked exception, yet a binder call may still raise RemoteException.
      if (false) {
        throw (RemoteException) null;
      }
      description = reasonStub.getDescription();
    } catch (RemoteException e) {
      // If the remote call fails, the holder is still built, with a null description, and the
      // error is logged.
      description = null;
      Logger2.error("", e);
    }
    this.description = description;
  }
}
