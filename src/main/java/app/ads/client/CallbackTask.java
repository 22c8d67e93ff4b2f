/*
 * Carries a method name and argument array to a web client and invokes the client with them when
 * the task executes. Afterward it posts a release runnable wrapping this task to the session
 * handler.
 */
package app.ads.client;

import app.config.AppContainer;

/**
 * Background task that passes a method name and arguments to an {@link AbstractAdWebClient}.
 */
@KeepAnnotation
public final class CallbackTask extends BackgroundTask {

    public final TaskOwner owner;
    public final AbstractAdWebClient callback;
    public final String methodName;
    public final String[] methodArgs;

    public CallbackTask(
            TaskOwner owner,
            AbstractAdWebClient client,
            String method,
            String[] args) {
        this.owner = owner;
        this.callback = client;
        this.methodName = method;
        this.methodArgs = args;
        AppContainer.getSqlHelper().register(this);
    }

    @Override
    public void execute() {
        try {
            callback.shouldOverrideUrlLoading(methodName, methodArgs);
        } finally {
            // This runs in the finally block, so the release runnable is posted even when the
            // client call throws.
            SessionManager.handler.post(new PlayerReleaseRunnable(this));
        }
    }
}
