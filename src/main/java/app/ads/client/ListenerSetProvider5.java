/*
 * Factory that builds a set of listener entries from three injected providers: an ad size
 * provider, an executor and a JSON object. Each get call fetches all three, then returns either an
 * empty set or a one-element set that pairs the size provider with the executor.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ListenerSetProvider5 implements Factory {
    public final InjectedProvider<AdSizeProvider> adSizeProvider;
    public final InjectedProvider<Executor> executorProvider;
    public final InjectedProvider<JSONObject> jsonProvider;

    public ListenerSetProvider5(InjectedProvider<AdSizeProvider> sizeProvider, InjectedProvider<Executor> executorProvider, InjectedProvider<JSONObject> jsonProvider) {
        this.adSizeProvider = sizeProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    public static ListenerSetProvider5 create(InjectedProvider<AdSizeProvider> sizeProvider, InjectedProvider<Executor> executorProvider, InjectedProvider<JSONObject> jsonProvider) {
        return new ListenerSetProvider5(sizeProvider, executorProvider, jsonProvider);
    }

    @Override
    public final Object get() {
        AdSizeProvider adSizeProvider = this.adSizeProvider.get();
        Executor executor = this.executorProvider.get();
        JSONObject jsonObject = this.jsonProvider.get();
        // The JSON object only acts as a presence switch: when it is null the set is empty, and
        // otherwise its contents are ignored and the single ProvidedValue is returned. Both set
        // forms are immutable.
        return (Set) NullChecks.requireNonNullWithMessage((jsonObject == null ? Collections.emptySet() : Collections.singleton(new ProvidedValue<>(adSizeProvider, executor))), "Cannot return null from a non-@Nullable @Provides method");
    }
}
