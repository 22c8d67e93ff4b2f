/*
 * Ad view state for a loaded ad view. It holds the view, an optional web view and the
 * collaborators that the overridden ViewState hooks use. notifyAdLoad tells the ad context's
 * loader about the load on the given executor, then runs the inherited notification. applyAdSize
 * pushes a size to the web view and its container, and destroy fans out to the listener
 * broadcaster.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import app.dynamic.wrapper.ObjectWrappers;

public final class AdViewState extends ViewState {
    public final AdInstance adInstance;
    public final AdContext adContext;
    public final AdResponse adResponse;
    public final View view;
    @Nullable
    public final WebViewHandle webView;
    public final Context context;
    public final ListenerBroadcaster3 listenerBroadcaster;
    public final Executor executor;
    public final ValueSupplier<AdLoadPayload> supplier;

    public AdViewState(Context context2, AdResponse adResponse2, View view2, @Nullable WebViewHandle webViewHandle, AdInstance adInstance2, AdContext adContext2, ListenerBroadcaster3 listenerBroadcaster2, ValueSupplier<AdLoadPayload> supplier2, Executor executor2) {
        context = context2;
        view = view2;
        webView = webViewHandle;
        adResponse = adResponse2;
        adInstance = adInstance2;
        adContext = adContext2;
        listenerBroadcaster = listenerBroadcaster2;
        supplier = supplier2;
        executor = executor2;
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final void notifyAdLoad() {
        // The loader call runs asynchronously, so super.notifyAdLoad() can run before the loader
        // has been told. supplier.get() is evaluated inside the task, not when it is scheduled.
        executor.execute(new Runnable() {
            public final void run() {
                // getLoader() is called twice, once for the null check and once for the call. A
                // null loader skips the notification without logging.
                if (adContext.getLoader() != null) {
                    try {
                        adContext.getLoader().notifyAdLoad(supplier.get(), ObjectWrappers.wrap(context));
                    } catch (RemoteException e) {
                        ErrorLog.error("RemoteException when notifyAdLoad is called", e);
                    }
                }
            }
        });
        super.notifyAdLoad();
    }

    @Override
    public final VideoController getVideoController() {
        try {
            return adInstance.getVideoController();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void applyAdSize(ViewGroup viewGroup, AdDimensions adSize) {
        // Does nothing unless both the container and the web view are present. The container's
        // minimum size is taken from the pixel dimensions of adSize.
        if (viewGroup != null && webView != null) {
            webView.setAdParams(AdRequestParams.fromSize(adSize));
            viewGroup.setMinimumHeight(adSize.heightPixels);
            viewGroup.setMinimumWidth(adSize.widthPixels);
        }
    }

    @Override
    public final AdResponse getAdResponse() {
        return serverResponse.adResponses.get(0);
    }

    @Override
    public final int getAdFormatId() {
        return adRequest.requestInfo.details.formatId;
    }

    @Override
    public final void destroy() {
        listenerBroadcaster.notifyAllListeners();
    }
}
