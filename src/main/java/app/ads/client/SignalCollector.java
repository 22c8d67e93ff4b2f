/*
 * Gathers signals from every SignalSource and applies each finished one to a single target object.
 * Each source is asked for its Deferred up front. Once all have completed, the results are applied
 * in order on the given executor, and the same target object is returned.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.config.AppContainer;

public final class SignalCollector<T> {


    public final Executor executor;
    public final Set<SignalSource<? extends CacheStateTarget<T>>> signalSources;

    public SignalCollector(Executor executor, Set<SignalSource<? extends CacheStateTarget<T>>> signalSources) {
        this.executor = executor;
        this.signalSources = signalSources;
    }

    public final Deferred<T> collect(T qualityModuleFactory) {
        // Sized to the number of sources, since exactly one Deferred is added per source.
        List<Deferred<? extends CacheStateTarget<T>>> futures =
                new ArrayList<Deferred<? extends CacheStateTarget<T>>>(signalSources.size());
        for (final SignalSource<? extends CacheStateTarget<T>> signalSource :
                signalSources) {
            final Deferred<? extends CacheStateTarget<T>> future =
                    signalSource.getSignal();
            // With the flag on, the start time is taken as each request is issued, and a
            // SignalRuntimeLogger runs on CacheMapper.EXECUTOR when that Deferred completes.
            if (SdkConfig.getStore().get(Flags.DERIVE_QUALITY_SIGNALS)) {
                final long startTime = AppContainer.getResourceLoader().elapsedRealtime();
                future.addListener(
                            new SignalRuntimeLogger(signalSource, startTime),
                        CacheMapper.EXECUTOR);
            }
            futures.add(future);
        }
        return Futures.allOfIterable(futures)
                .call(
                        () -> {
                            // Results are applied in the order the futures were added, which
                            // follows the set's iteration order. A null result is skipped.
                            for (Deferred<? extends CacheStateTarget<T>> future : futures) {
                                try {
                                    CacheStateTarget<T> qualityAppendable = future.get();
                                    if (qualityAppendable != null) {
                                        qualityAppendable.onResult(qualityModuleFactory);
                                    }
                                } catch (InterruptedException | ExecutionException e) {
                                    // The first failure is logged and rethrown, so later results
                                    // are not applied and the returned Deferred fails.
                                    ErrorLog.error("Derive quality signals error.", e);
                                    throw new Exception(e);
                                }
                            }
                            // The returned value is the same object passed to collect, after every
                            // result has been applied to it.
                            return qualityModuleFactory;
                        },
                        executor);
    }
}
