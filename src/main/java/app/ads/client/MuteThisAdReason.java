package app.ads.client;

import android.os.IInterface;

/**
 * A reason for muting an ad, exposed over binder.
 */
public interface MuteThisAdReason extends IInterface {

  /**
   * Sent as transaction code 1.
   */
  String getDescription();

  /**
   * Sent as transaction code 2.
   */
  String getDetail();
}
