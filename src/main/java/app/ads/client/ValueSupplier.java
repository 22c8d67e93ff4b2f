/*
 * Interface for anything that returns a value of type T on demand.
 */
package app.ads.client;

public interface ValueSupplier<T> {
  T get();
}
