/*
 * Provides an empty set of ProvidedValue<AdLoadedCallback> from Collections.emptySet(). The result
 * does not depend on the stored module, and the set is immutable, so adding to it throws
 * UnsupportedOperationException.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Factory {

  public final ModuleDependency module;

  public EmptySetFactory(ModuleDependency module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideEmptySet(module);
  }

  public static EmptySetFactory create(ModuleDependency module) {
    return new EmptySetFactory(module);
  }

  public static Set<ProvidedValue<AdLoadedCallback>> provideEmptySet(ModuleDependency module) {
    return NullChecks.requireNonNullWithMessage(Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
