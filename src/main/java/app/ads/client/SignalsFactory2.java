/*
 * Produces the future for signal generation. It takes a task runner, a transformer and the pending
 * AdSignalsParcel future from providers, and chains the future under TaskKey.GENERATE_SIGNALS. It
 * then applies the transformer, bounds the result with the signalsTimeout flag, and starts the
 * call.
 */
package app.ads.client;

import java.util.concurrent.TimeUnit;

public final class SignalsFactory2 implements Provider2 {

    public final Provider3<SignalsTransformer> configProvider;

    public final Provider3<ListenableFuture<AdSignalsParcel>> signalsProvider;

    public final Provider3<SignalTaskRunner> clientProvider;

    public SignalsFactory2(Provider3<SignalTaskRunner> clientProvider,
                           Provider3<SignalsTransformer> configProvider,
                           Provider3<ListenableFuture<AdSignalsParcel>> signalsProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final Object get() {
        TaskRunner taskRunner = clientProvider.get();
        SignalsTransformer transformer = configProvider.get();
        ListenableFuture<AdSignalsParcel> listenableFuture = signalsProvider.get();
        // Read on every get(), so a changed flag value affects only futures created afterwards.
        // The value is interpreted in seconds, so a value of 5 allows five seconds.
        int flag = SdkConfig.getStore().getValue(Flags.signalsTimeout);
        ListenableFuture<?> trans = taskRunner.createChained(TaskKey.GENERATE_SIGNALS, listenableFuture)
                .transform(transformer)
                .withTimeout(flag, TimeUnit.SECONDS)
                .startCall();
        // The started future itself is returned, not the transformed value.
        return Preconditions.requireNonNullWithMessage(trans, "Cannot return null from a non-@Nullable @Provides method");
    }
}
