/*
 * Binder interface for a native ad that adds price, store, star rating, media content and video
 * state to the text and image assets, and accepts listener, mute and video lifecycle callbacks.
 * Every method declares RemoteException, so each access can fail and callers must decide what a
 * failed call yields.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapperApi;

import java.util.List;

public interface INativeAdAssets extends IInterface {
	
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
	String getPrice() throws RemoteException;
	ObjectWrapperApi getIcon() throws RemoteException;
	
	
	String getAdapterName() throws RemoteException;
	
	NativeAdImage getLogo() throws RemoteException;
	void reportImpression(Bundle budle) throws RemoteException;
	String getStore() throws RemoteException;
	boolean performClick(Bundle bundle) throws RemoteException;
	void reportTouch(Bundle budle) throws RemoteException;
	/**
	 * Registers a listener on the remote ad; the interface does not say how it is removed.
	 */
	void setListener(NativeAdListener listener) throws RemoteException;
	void prepareAd() throws RemoteException;
	void resetAd() throws RemoteException;
	void setMuteThisAdCallback(MuteThisAdReason reason) throws RemoteException;
	
	void destroy() throws RemoteException;
	Bundle getExtras() throws RemoteException;
	double getStarRating() throws RemoteException;
	VideoControllerApi getVideoController() throws RemoteException;
	MediaContentApi getMediaContent() throws RemoteException;
	boolean hasVideoContent() throws RemoteException;
	void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;
	
	/**
	 * This is separate from getImages and returns its own untyped list.
	 */
	List getMediaImages() throws RemoteException;
	void recordClick() throws RemoteException;
}
