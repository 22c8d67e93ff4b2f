/*
 * Provider that returns the registry's listeners, passed through NullChecks.checkNotNull with a
 * message forbidding a null result.
 */
package app.ads.client;

public final class ListenerSetProvider3 implements Provider2 {
  public final ListenerRegistry2 provider;

  public ListenerSetProvider3(ListenerRegistry2 registry) {
    provider = registry;
  }

  @Override
  public final Object get() {
    return NullChecks.checkNotNull(provider.getListeners(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
