/*
 * Provider whose get returns the ad load listener set of the ListenerRegistry2 module passed at
 * construction.
 */
package app.ads.client;

import java.util.Set;

public final class EventSetProvider2 implements Provider2 {
    public final ListenerRegistry2 module;

    public EventSetProvider2(ListenerRegistry2 module) {
        this.module = module;
    }

    public static EventSetProvider2 create(ListenerRegistry2 module) {
        return new EventSetProvider2(module);
    }

    /**
     * Each call asks the module again, and fails with the provides message if the module returns
     * null instead of a set.
     */
    public static Set<ProvidedValue<AdLoadListener2>> provideEventSet(ListenerRegistry2 module) {
        return ProvisionChecks.requireNonNullWithMessage(module.getAdLoadListeners(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return provideEventSet(this.module);
    }
}
