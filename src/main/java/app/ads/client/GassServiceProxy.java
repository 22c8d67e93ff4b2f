/*
 * Client-side Binder proxy for the remote IGassService interface. Each call writes its request
 * parcelable into a data parcel. sendRequest sends it one-way as transaction code 2 and expects no
 * reply; fetchResponse sends it as code 1 and reads a ParcelableMessage back from the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Proxy for IGassService. */
public final class GassServiceProxy extends RemoteProxyBase implements RequestService {
  public GassServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.gass.internal.IGassService");
  }

  @Override
  public final void sendRequest(BytesPayload request) {
    Parcel data = obtainData();
    ParcelUtil.writeParcelable(data, request);
    transactOneway(2, data);
  }

  @Override
  public final ParcelableMessage fetchResponse(RequestParcel request) {
    Parcel data = obtainData();
    ParcelUtil.writeParcelable(data, request);
    Parcel reply = transact(1, data);
    ParcelableMessage gassResponse = ParcelUtil.readParcelable(reply, ParcelableMessage.CREATOR);
    // The reply parcel is recycled only after the response has been read out of it.
    reply.recycle();
    return gassResponse;
  }
}
