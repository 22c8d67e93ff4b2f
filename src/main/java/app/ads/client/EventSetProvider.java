/*
 * Builds a ListenerBroadcaster from an injected set of provided load callbacks.
 */
package app.ads.client;

import java.util.Set;

public final class EventSetProvider implements Factory {
        public final ListenerSetModule module;
        public final InjectedProvider<Set<ProvidedValue<AdLoadedCallback>>> elementsProvider;

    public EventSetProvider(
            ListenerSetModule module, InjectedProvider<Set<ProvidedValue<AdLoadedCallback>>> elementsProvider) {
        this.module = module;
        this.elementsProvider = elementsProvider;
    }

    @Override
    public final Object get() {
        // Resolves the set on each call and delegates to the static method.
        return provideBroadcaster(module, elementsProvider.get());
    }

    public static ListenerBroadcaster provideBroadcaster(
            ListenerSetModule module, Set<ProvidedValue<AdLoadedCallback>> elementSet) {
        return ProviderChecks.requireNonNullWithMessage(
                module.provideEvents(
                        elementSet
                ),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
