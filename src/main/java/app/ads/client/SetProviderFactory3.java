/*
 * Provides a set holding at most one ProvidedValue, which pairs an AdSizeProvider with an
 * Executor. The pairing is kept only when a JSON object is available from the third provider.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SetProviderFactory3 implements Factory {
    public final InjectedProvider<AdSizeProvider> sourceProvider;
    public final InjectedProvider<Executor> executorProvider;
    public final InjectedProvider<JSONObject> jsonObjectProvider;

    public SetProviderFactory3(InjectedProvider<AdSizeProvider> sourceProvider, InjectedProvider<Executor> executorProvider, InjectedProvider<JSONObject> jsonObjectProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
        this.jsonObjectProvider = jsonObjectProvider;
    }

    public static SetProviderFactory3 create(
            InjectedProvider<AdSizeProvider> sourceProvider,
            InjectedProvider<Executor> executorProvider,
            InjectedProvider<JSONObject> jsonObjectProvider) {
        return new SetProviderFactory3(sourceProvider, executorProvider, jsonObjectProvider);
    }

    @Override
    public final Object get() {
        // All three providers are queried on every call, even when the result ends up empty.
        AdSizeProvider provider = sourceProvider.get();
        Executor executor = executorProvider.get();
        JSONObject json = jsonObjectProvider.get();
        // Only the JSON object's presence matters here, not its content: null gives an empty set,
        // anything else a one-element set. Neither set can be modified.
        Set<ProvidedValue<AdSizeProvider>> value =
                (json == null) ? Collections.emptySet()
                        : Collections.singleton(new ProvidedValue<>(provider, executor));
        return ProviderChecks.requireNonNullWithMessage(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
