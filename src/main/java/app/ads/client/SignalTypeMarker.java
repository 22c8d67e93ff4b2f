/*
 * Empty generic interface that carries only a type parameter and has no methods.
 */
package app.ads.client;

public interface SignalTypeMarker<T> {
}
