/*
 * Gathers runtime facts on the given executor and returns them as a future: permission state,
 * whether sessions are enabled, the device user agent, emulator status, the session index, and a
 * value DynamiteModule reports for the ads dynamite module.
 */
package app.ads.client;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.Callable;

import app.permission.PermissionCheckerHolder;
import app.config.AppContainer;

public final class RuntimeInfoProvider implements TaskSupplier<RuntimeInfoData> {
    public final Context context;
    public final ListeningExecutor executor;
    public final DeviceState deviceState;

    public RuntimeInfoProvider(ListeningExecutor executor, Context context, DeviceState deviceState) {
        this.executor = executor;
        this.context = context;
        this.deviceState = deviceState;
    }

    @Override
    public final ListenableFuture<RuntimeInfoData> get() {
        return this.executor.submit(new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                Context context = RuntimeInfoProvider.this.context;
                // Every value is read inside the task, so the result reflects state when the task
                // runs, not when get was called.
                boolean isGranted = PermissionCheckerHolder.getChecker(context).isGranted();
                AppContainer.getSessionManager();
                return new RuntimeInfoData(isGranted, SessionManager.isSessionEnabled(context), RuntimeInfoProvider.this.deviceState.userAgent, AppContainer.getDeviceInfo().isEmulator(), AppContainer.getSessionManager().getSessionIndex(context), DynamiteModule.OooO0OO(context, "com.google.android.gms.ads.dynamite"));
            }
        });
    }
}
