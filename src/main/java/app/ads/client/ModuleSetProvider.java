/*
 * Injection factory that returns the module's set of EmptyAdCallback providers. If the module
 * returns null, ProviderChecks fails with the given message.
 */
package app.ads.client;

import ads.rewarded.api.EmptyAdCallback;

import java.util.Set;

public final class ModuleSetProvider implements Factory {
  public final ModuleDependency module;

  public ModuleSetProvider(ModuleDependency module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return (Set<ProvidedValue<EmptyAdCallback>>) ProviderChecks.requireNonNullWithMessage(module.getEmptyAdCallbacks(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleSetProvider create(ModuleDependency module) {
    return new ModuleSetProvider(module);
  }
}
