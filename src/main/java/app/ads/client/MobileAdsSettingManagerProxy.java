/*
 * Client-side proxy for the setting manager: each method packs its arguments into a parcel and
 * sends a fixed code that matches a case in MobileAdsSettingManagerStub, for example 2 for
 * setScale and 9 for getVersionName. Setters call transact and read nothing back, while getters
 * call transactAndReadReply, read their result and then recycle the reply.
 */
package app.ads.client;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class MobileAdsSettingManagerProxy extends RemoteProxyBase
    implements MobileAdsSettingManager {

  public MobileAdsSettingManagerProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public final void pauseAll() {
    transact(1, newParcel());
  }

  @Override
  public final void setMuted(boolean muted) {
    Parcel p = newParcel();
    ParcelUtil.writeBoolean(p, muted);
    transact(4, p);
  }

  @Override
  public final void loadAdUrl(String adUrl, IObjectWrapper settings) {
    Parcel p = newParcel();
    // The URL goes before the settings binder because the stub's case 6 reads the string first.
    p.writeString(adUrl);
    ParcelUtil.writeStrongInterface(p, settings);
    transact(6, p);
  }

  @Override
  public final void removeAdUnit(String adUnitId) {
    Parcel p = newParcel();
    p.writeString(adUnitId);
    transact(10, p);
  }

  @Override
  public final List<AdapterStatus> getAdapterStatuses() {
    Parcel p = transactAndReadReply(13, newParcel());
    // The list is rebuilt with AdapterStatus.CREATOR, the counterpart of writeTypedList in the
    // stub's case 13.
    List<AdapterStatus> statuses = p.createTypedArrayList(AdapterStatus.CREATOR);
    p.recycle();
    return statuses;
  }

  @Override
  public final String getVersionName() {
    Parcel p = transactAndReadReply(9, newParcel());
    String s = p.readString();
    p.recycle();
    return s;
  }

  @Override
  public final void setScale(float scale) {
    Parcel p = newParcel();
    p.writeFloat(scale);
    transact(2, p);
  }

  @Override
  public final void showAd(IObjectWrapper wrapper, String value) {
    Parcel p = newParcel();
    // The order is reversed from loadAdUrl, binder first and then string, matching the reads in
    // case 5.
    ParcelUtil.writeStrongInterface(p, wrapper);
    p.writeString(value);
    transact(5, p);
  }

  @Override
  public final void setAdListener(AdRequest adAdRequest) {
    Parcel p = newParcel();
    ParcelUtil.writeStrongInterface(p, adAdRequest);
    transact(11, p);
  }
}
