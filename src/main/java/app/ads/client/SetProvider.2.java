/*
 * Builds an unmodifiable set from single-element providers and collection providers. get calls
 * each collection provider once to learn the total size, sizes the set from that sum, then adds
 * the single elements followed by the collections' contents and rejects any null element.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SetProvider<T> implements Provider2 {
  public static final Provider2<Set<Object>> EMPTY_SET =
      Providers.constant(Collections.emptySet());

  public final List<Provider3<T>> providers;
  public final List<Provider3<Collection<T>>> collectionProviders;

  public SetProvider(List<Provider3<T>> providers,
      List<Provider3<Collection<T>>> collectionProviders) {
    this.providers = providers;
    this.collectionProviders = collectionProviders;
  }

  /**
   * Returns a new builder for an Set provider.
   */
  public static <T> SetBuilder<T> builder(int providers, int collectionProviders) {
    return new SetBuilder<T>(providers, collectionProviders, null);
  }

  @Override
  public Object get() {
    // Starts from one slot per single provider and adds the size of every collection; for example,
    // 2 providers and collections of 3 and 4 give a capacity of 9. Duplicates only make the final
    // set smaller than that.
    int capacity = providers.size();
    // Keeps each collection so its provider is called only once per get.
    List collection = new ArrayList(collectionProviders.size());
    for (int i = 0, size = collectionProviders.size(); i < size; i++) {
      Collection elements = (Collection) collectionProviders.get(i).get();
      capacity += elements.size();
      collection.add(elements);
    }
    Set result = Maps.newSetOfSize(capacity);
    for (int i = 0, size = providers.size(); i < size; i++) {
      T provided = providers.get(i).get();
      // A null element fails requireNonNull instead of entering the set; Set.add drops duplicates.
      result.add(Preconditions.requireNonNull(provided));
    }
    for (int i = 0, size = collection.size(); i < size; i++) {
      for (Object provided : (Collection<?>) collection.get(i)) {
        result.add(Preconditions.requireNonNull(provided));
      }
    }
    // The returned view rejects modification by callers.
    return Collections.unmodifiableSet(result);
  }
}
