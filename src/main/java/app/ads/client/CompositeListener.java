/*
 * Marker interface that joins JSON conversion and JSON serialization for one type T.
 */
package app.ads.client;

public interface CompositeListener<T> extends JsonConverter<T>, JsonSerializer<T> {
}
