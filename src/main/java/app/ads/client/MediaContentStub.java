/*
 * Server side of IMediaContent: code 2 calls the subclass's getAspectRatio and writes it as a
 * float after the no-exception marker.
 */
package app.ads.client;

import android.os.Parcel;

public abstract class MediaContentStub extends Binder2 implements MediaContentApi {

    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int extra) {
        float aspectRatio;
        switch (code) {
            case 2:
                aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            // Unknown codes return false as unhandled.
            default:
                return false;
        }
    }
}
