/*
 * Creates web view handles either synchronously or as a future. createWebView initializes flags
 * from the context before reading the flag that picks its path. That path either builds the web
 * view directly or runs a WebViewCallable through SyncRunner and waits for its result. createAsync
 * chains a WebViewLoader onto an already completed future.
 */
package app.ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

import app.config.ComponentSupplier;
import app.config.StateCallbacks;

@KeepAnnotation
@ParametersAreNonnullByDefault
public final class WebViewFactory {
    public static WebViewHandle createWebView(Context ctx, WebViewConfig config, String str, boolean flag, boolean flag1, @Nullable SignalSource signals, DeviceState state, OptionalComponent obj, StateCallbacks callback, ComponentSupplier supplier, ExtensionFactory factory) throws WebViewInitException {
        Flags.initialize(ctx);
        // When the flag is set the web view is built directly instead of through SyncRunner.
        if (FlagRegistry.getInstance().getValue(Flags.DIRECT_WEBVIEW_CREATION).booleanValue()) {
            return DirectWebViewFactory.create(ctx, config, str, flag, flag1, signals, state, null, callback, supplier, factory);
        } else {
            try {
                return (WebViewHandle) SyncRunner.runAndWait(new WebViewCallable(ctx, config, str, flag, flag1, signals, state, null, callback, supplier, factory));
            } catch (Throwable th) {
                // Any Throwable from the SyncRunner path, errors included, is wrapped in
                // WebViewInitException with the cause kept. The direct path lies outside this try,
                // so its exceptions are not wrapped.
                throw new WebViewInitException("Webview initialization failed.", th);
            }
        }
    }

    public static ListenableFuture<WebViewHandle> createAsync(Context context, DeviceState state, String str, SignalSource signals, ComponentSupplier supplier) {
        // Transforming an immediate null future makes the loader run on Schedulers.BACKGROUND
        // rather than in the caller's frame.
        ListenableFuture<Void> immediateFuture = Futures.immediateFuture(null);
        WebViewLoader loader = new WebViewLoader(context, signals, state, supplier, str);
        return Futures.transform(immediateFuture, loader, Schedulers.BACKGROUND);
    }
}
