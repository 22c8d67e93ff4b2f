/*
 * Returns the module's wrapped DelayedTaskScheduler and rejects null with a message.
 */
package app.ads.client;

public final class ServiceProvider implements ObjectProvider {
    public final SchedulerModule module;

    public ServiceProvider(SchedulerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // The cast gives callers the scheduler type after the null check has passed.
        return (DelayedTaskScheduler) Preconditions.requireNonNullWithMessage(module.getWrapped(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
