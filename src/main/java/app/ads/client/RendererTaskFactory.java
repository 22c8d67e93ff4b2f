/*
 * Provider that builds a renderer task future on each get() call. It pulls one value from each of
 * its four providers and passes them, in runner, loaded-event, task-manager and lazy-view-state
 * order, to RendererTaskBuilder.buildRendererTask. The result goes through the non-null @Provides
 * check before being returned as a FutureValue.
 */
package app.ads.client;

public final class RendererTaskFactory implements Provider2 {
    public final Provider3<LazyValue<ViewState>> lazyViewStateProvider;
    public final Provider3<FutureValue<AdLoadedEvent>> loadedEventProvider;
    public final Provider3<TaskManager> taskManagerProvider;
    public final Provider3<TaskRunner> taskRunnerProvider;

    public RendererTaskFactory(Provider3<TaskRunner> taskRunners, Provider3<FutureValue<AdLoadedEvent>> loadedEvents, Provider3<TaskManager> taskManagers, Provider3<LazyValue<ViewState>> lazyViewStates) {
        taskRunnerProvider = taskRunners;
        loadedEventProvider = loadedEvents;
        taskManagerProvider = taskManagers;
        lazyViewStateProvider = lazyViewStates;
    }

    @Override
    public final Object get() {
        return (FutureValue) NullChecks.requireNonNullWithMessage(RendererTaskBuilder.buildRendererTask(taskRunnerProvider.get(), loadedEventProvider.get(), taskManagerProvider.get(), lazyViewStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
