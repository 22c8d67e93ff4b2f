/*
 * Provider that, on each get, takes a message gateway and an executor from its two providers and
 * wraps them in an ExecutorBound.
 */
package app.ads.client;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements Provider2 {
    public final Provider3<MessageGateway> gatewayProvider;
    public final Provider3<Executor> executorProvider;

    public ExecutorFactory2(Provider3<MessageGateway> gateway, Provider3<Executor> executor) {
        gatewayProvider = gateway;
        executorProvider = executor;
    }

    public static ExecutorFactory2 create(Provider3<MessageGateway> gateway, Provider3<Executor> executor) {
        return new ExecutorFactory2(gateway, executor);
    }

    @Override
    public Object get() {
        MessageGateway messageGateway = gatewayProvider.get();
        Executor executor = executorProvider.get();
        // Every call builds a new ExecutorBound, so separate calls never return the same instance.
        return (ExecutorBound) ProviderChecks.requireNonNullWithMessage(new ExecutorBound<>(messageGateway, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
