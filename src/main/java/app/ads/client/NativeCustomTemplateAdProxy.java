/*
 * Client-side proxy for a remote custom template ad. It implements the template id, click handling
 * and context wrapper calls using the codes NativeCustomTemplateAdStub dispatches for them: 4, 10
 * and 9.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.wrapper.IObjectWrapper;

public final class NativeCustomTemplateAdProxy extends RemoteProxyBase implements NativeCustomTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final String getTemplateId() {
          Parcel reply = this.transact(4, this.obtainParcel());
        String templateId = reply.readString();
        reply.recycle();
        return templateId;
    }

    @Override
    public final boolean handleClick(IObjectWrapper view) {
        Parcel data = this.obtainParcel();
        // The view is the only argument, and the remote side answers with the boolean result of
        // its handleClick.
        ParcelUtil.writeInterface(data, view);
        Parcel reply = this.transact(10, data);
        boolean handled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return handled;
    }

    @Override
    public final IObjectWrapper getContextWrapper() {
        Parcel reply = this.transact(9, this.obtainParcel());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
