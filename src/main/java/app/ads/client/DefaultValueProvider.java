/*
 * Marker implementation of ValueProvider for ProvidedValue, with no members of its own.
 */
package app.ads.client;

public final class DefaultValueProvider implements ValueProvider<ProvidedValue> {}
