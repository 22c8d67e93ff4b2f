/*
 * Provider that wraps a set of ClickListener2 values in an EventBus2.
 */
package app.ads.client;

import java.util.Set;

public final class ListenerSetProvider4 implements Provider2 {
    public final Provider3<Set<ProvidedValue<ClickListener2>>> setOfAndroidPreferenceChangeListenerProvider;

    public ListenerSetProvider4(Provider3<Set<ProvidedValue<ClickListener2>>> provider) {
        this.setOfAndroidPreferenceChangeListenerProvider = provider;
    }

    public static ListenerSetProvider4 create(Provider3<Set<ProvidedValue<ClickListener2>>> provider) {
        return new ListenerSetProvider4(provider);
    }

    @Override
    public final Object get() {
        // The set is fetched from the inner provider at each call, and every call returns a
        // separate EventBus2.
        return new EventBus2(this.setOfAndroidPreferenceChangeListenerProvider.get());
    }
}
