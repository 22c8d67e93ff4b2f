/*
 * Callback that ignores successful results and forwards any failure, with the tag given at
 * construction, to the app's notification hub.
 */
package app.ads.client;

import javax.annotation.Nullable;

import app.config.AppContainer;

public final class ErrorReporter implements ResultCallback {
    public final String tag;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AppContainer.getNotificationHub().reportError(throwable, this.tag);
    }
}
