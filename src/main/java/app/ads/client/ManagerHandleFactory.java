/*
 * Obtains a ManagerHandle by asking the provided ManagerRegistry to getOrCreate one for the
 * provided string key. Both providers are read again on every get(). The result passes through the
 * same non-null check with the @Provides message before being returned.
 */
package app.ads.client;

public final class ManagerHandleFactory implements Factory {
  public final ManagerModule module;

  public final InjectedProvider<ManagerRegistry> registryProvider;

  public final InjectedProvider<String> stringProvider;

  public ManagerHandleFactory(
      ManagerModule module,
      InjectedProvider<ManagerRegistry> registryProvider,
      InjectedProvider<String> stringProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Object get() {
    // Each call may return the same handle for a repeated key, depending on how the registry's
    // getOrCreate reuses entries.
    return (ManagerHandle) NullChecks.requireNonNullWithMessage(registryProvider.get().getOrCreate(stringProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerHandleFactory create(
      ManagerModule module,
      InjectedProvider<ManagerRegistry> registryProvider,
      InjectedProvider<String> stringProvider) {
    return new ManagerHandleFactory(module, registryProvider, stringProvider);
  }
}
