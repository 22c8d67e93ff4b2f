/*
 * Contributes to a set binding. When the JSON provider yields a value, the set holds one
 * ExecutorBound that pairs the AdSizeProvider with the executor; when it yields null, the set is
 * empty. Both results come from Collections, so neither can be changed.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class JsonSignalSetProvider implements Provider2 {
    public final Provider3<AdSizeProvider> signalsProvider;
    public final Provider3<Executor> executorProvider;
    public final Provider3<JSONObject> jsonProvider;

    public JsonSignalSetProvider(Provider3<AdSizeProvider> provider, Provider3<Executor> provider2, Provider3<JSONObject> provider3) {
        this.signalsProvider = provider;
        this.executorProvider = provider2;
        this.jsonProvider = provider3;
    }

    public static JsonSignalSetProvider create(Provider3<AdSizeProvider> provider, Provider3<Executor> provider2, Provider3<JSONObject> provider3) {
        return new JsonSignalSetProvider(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        // Both providers are resolved before the JSON check, so they run even when the empty set
        // is returned.
        AdSizeProvider adSizeProvider = this.signalsProvider.get();
        Executor executor = this.executorProvider.get();
        // Without JSON the binding contributes nothing
        return (Set) Preconditions.requireNonNullWithMessage(this.jsonProvider.get() == null ? Collections.emptySet()
                : Collections.singleton(new ExecutorBound<>(adSizeProvider, executor)),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
