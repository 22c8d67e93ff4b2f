/*
 * Binder stub for the custom template ad loaded listener. Transaction 1 is decoded into a template
 * ad interface and passed to the subclass's onCustomTemplateAdLoaded, and asInterface turns a
 * binder into a listener for callers.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeCustomTemplateListenerStub extends Binder2 implements OnCustomTemplateAdLoadedListener {

	public NativeCustomTemplateListenerStub() {
		super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
	}
	
	/**
	 * Returns null for a null binder, the local object when it lives in this process, and
	 * otherwise a proxy that forwards calls through the binder.
	 */
	public static OnCustomTemplateAdLoadedListener asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		
		final IInterface byIn = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
		return byIn instanceof OnCustomTemplateAdLoadedListener ? (OnCustomTemplateAdLoadedListener) byIn : new OnCustomTemplateAdLoadedListenerProxy(binder);
	}
	
	@Override
	public final boolean onTransact(int i, Parcel in, Parcel out, int flag) {
		if(i == 1) {
			final IBinder binder = in.readStrongBinder();
			CustomTemplateAdBinder templateAd;
			// A null binder in the parcel reaches the listener as null, not as a proxy.
			if (binder == null) {
				templateAd = null;
			} else {
				final IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
				templateAd = local instanceof CustomTemplateAdBinder ? (CustomTemplateAdBinder) local : new CustomTemplateAdProxy(binder);
			}
			onCustomTemplateAdLoaded( templateAd );
			// Marks the reply as successful for the caller before reporting that the code was
			// handled.
			out.writeNoException();
			return true;
		}
		
		// Other codes return false without calling the superclass, so they are reported as not
		// handled.
		return false;
	}
	
}
