/*
 * Callable that initializes SdkConfig's store with the context given at construction, meant to run
 * on an executor; its result is always null.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SdkInitTask implements Callable {
    public final Context appContext;

    public SdkInitTask(Context context) {
        this.appContext = context;
    }

    @Override
    public final Object call() {
        SdkConfig.getStore().initialize(this.appContext);
        return null;
    }

}
