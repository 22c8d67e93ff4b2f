/*
 * Server side of the setting manager: onCustomTransact maps each incoming code from 1 to 13 to one
 * interface method and reads arguments from in in the same order the proxy writes them. Concrete
 * subclasses supply the methods; this class only unmarshals the calls and writes the replies.
 */
package app.ads.client;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.Parcel;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends Binder2 implements MobileAdsSettingManager {

  public MobileAdsSettingManagerStub() {
    super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public final boolean onCustomTransact(int code, Parcel in, Parcel out, int flags) {
    switch (code) {
      case 1:
        pauseAll();
        // Each handled case writes the no-exception header before any result, which follows the
        // binder reply layout that the caller reads back.
        out.writeNoException();
        break;
      case 2:
        setScale(in.readFloat());
        out.writeNoException();
        break;
      case 3:
        setAppId(in.readString());
        out.writeNoException();
        break;
      case 4:
        setMuted(ParcelUtil.readBoolean(in));
        out.writeNoException();
        break;
      case 5:
        showAd(IObjectWrapper.Stub.asInterface(in.readStrongBinder()), in.readString());
        out.writeNoException();
        break;
      case 6:
        loadAdUrl(in.readString(), IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
        out.writeNoException();
        break;
      case 7:
        // The result is computed before the header, so if getScale throws, the reply header is
        // never written.
        float scale = getScale();
        out.writeNoException();
        out.writeFloat(scale);
        break;
      case 8:
        boolean loading = isLoading();
        out.writeNoException();
        ParcelUtil.writeBoolean(out, loading);
        break;
      case 9:
        String versionName = getVersionName();
        out.writeNoException();
        out.writeString(versionName);
        break;
      case 10:
        removeAdUnit(in.readString());
        out.writeNoException();
        break;
      case 11:
        // Codes 11 and 12 convert the received binder with the matching stub's asInterface before
        // calling the method.
        setAdListener(AdapterCreatorStub.asInterface(in.readStrongBinder()));
        out.writeNoException();
        break;
      case 12:
        setCallback(
            SettingCallbackStub.asInterface(
                in.readStrongBinder()));
        out.writeNoException();
        break;
      case 13:
        List<AdapterStatus> adapterStatuses = getAdapterStatuses();
        out.writeNoException();
        out.writeTypedList(adapterStatuses);
        break;
      // Unknown codes return false, meaning this switch did not handle them; every handled case
      // breaks out to return true.
      default:
        return false;
    }
    return true;
  }
}
