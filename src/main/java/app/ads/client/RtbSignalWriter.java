/*
 * Puts rtbValue under key "rtb" in a Bundle passed as Object; other types fail the cast.
 */
package app.ads.client;

import android.os.Bundle;

public final class RtbSignalWriter implements CacheStateTarget {
  public final String rtbValue;

  public RtbSignalWriter(String rtbValue) {
    this.rtbValue = rtbValue;
  }

  @Override
  public final void addTo(Object obj) {
    ((Bundle) obj).putString("rtb", this.rtbValue);
  }
}
