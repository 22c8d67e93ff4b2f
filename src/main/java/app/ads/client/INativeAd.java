/*
 * Binder interface for a native ad: text assets come back as strings, visual assets as wrapped
 * objects or image interfaces, and click, touch and impression events go back as bundles. Every
 * method declares RemoteException because calls may go across processes, so callers must handle a
 * failed call on each access.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapperApi;

import java.util.List;

public interface INativeAd extends IInterface {
	String getAdvertiser() throws RemoteException;
	AttributionInfo2 getAttributionInfo() throws RemoteException;
	String getBody() throws RemoteException;
	String getCallToAction() throws RemoteException;
	ObjectWrapperApi getMediaView() throws RemoteException;
	String getHeadline() throws RemoteException;
	/**
	 * The list is untyped, so callers must check the type of each element before using it.
	 */
	List getImages() throws RemoteException;
	ObjectWrapperApi getIcon() throws RemoteException;
	String getAdapterName() throws RemoteException;
	NativeAdImage getLogo() throws RemoteException;
	void reportImpression(Bundle budle) throws RemoteException;
	/**
	 * Unlike reportTouch, this returns a boolean result for the given bundle.
	 */
	boolean performClick(Bundle bundle) throws RemoteException;
	void reportTouch(Bundle budle) throws RemoteException;

	void destroy() throws RemoteException;
	Bundle getExtras() throws RemoteException;
	VideoControllerApi getVideoController() throws RemoteException;
}
