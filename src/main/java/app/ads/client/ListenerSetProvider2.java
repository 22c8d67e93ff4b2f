/*
 * Factory that returns the click-listener set held by a ListenerRegistry2 each time get is called.
 */
package app.ads.client;

/**
 * Provides listener sets.
 */
public final class ListenerSetProvider2 implements Factory {
    public final ListenerRegistry2 registry;

    public ListenerSetProvider2(final ListenerRegistry2 registry) {
        this.registry = registry;
    }

    public static ListenerSetProvider2 of(final ListenerRegistry2 listenerRegistry2) {
        return new ListenerSetProvider2(listenerRegistry2);
    }

    @Override
    public final Object get() {
        // A null set is rejected with the @Provides message rather than returned.
        return Preconditions.requireNonNullWithMessage(registry.getClickListeners(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
