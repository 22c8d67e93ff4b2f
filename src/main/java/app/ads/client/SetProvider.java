/*
 * Injection provider that supplies an empty set. The static create method is a factory that
 * matches the constructor.
 */
package app.ads.client;

import java.util.Collections;
import java.util.Set;

public final class SetProvider implements Provider2 {
   public final ListenerRegistry2 module;

   public SetProvider(ListenerRegistry2 module) {
      this.module = module;
   }

   public static SetProvider create(ListenerRegistry2 module) {
      return new SetProvider(module);
   }

   @Override
   public final Object get() {
      // Collections.emptySet returns an immutable set, so callers cannot add to what this returns.
      return (Set)Preconditions.requireNonNullWithMessage(Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
