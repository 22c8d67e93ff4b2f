/*
 * Provider that returns the one ListenerRegistry2 given at construction and rejects a null value
 * rather than returning it.
 */
package app.ads.client;

import java.util.Objects;

public final class SingleProvider implements Provider2 {
    public final ListenerRegistry2 value;

    public SingleProvider(ListenerRegistry2 value) {
        this.value = value;
    }

    public static SingleProvider create(ListenerRegistry2 value) {
        return new SingleProvider(value);
    }

    @Override
    public final Object get() {
        ListenerRegistry2 registry = this.value;
        // requireNonNull throws NullPointerException first, so a null never reaches the message
        // check below.
        Objects.requireNonNull(registry);
        return (ListenerRegistry2) Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    }
}
