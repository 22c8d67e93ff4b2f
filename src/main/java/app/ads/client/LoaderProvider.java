/*
 * Builds an ExecutorBound whose callback makes the task scheduler run its work immediately, bound
 * to the direct scheduler.
 */
package app.ads.client;

public final class LoaderProvider implements ObjectProvider {
    public final LoaderModule module;
    public final TypedProvider<DelayedTaskScheduler> schedulerProvider;

    public LoaderProvider(LoaderModule module, TypedProvider<DelayedTaskScheduler> provider) {
        this.module = module;
        this.schedulerProvider = provider;
    }

    @Override
    public final Object get() {
        // The scheduler is fetched at get() time and captured by the lambda, which calls runNow()
        // when the callback fires.
        DelayedTaskScheduler taskScheduler = schedulerProvider.get();
        return (ExecutorBound) Preconditions.requireNonNullWithMessage(new ExecutorBound<>(
                (EventCallback) () -> taskScheduler.runNow(),
                Schedulers.direct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
