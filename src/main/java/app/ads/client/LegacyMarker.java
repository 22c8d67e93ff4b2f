/*
 * Deprecated generic marker interface with no members.
 */
package app.ads.client;

@Deprecated
public interface LegacyMarker<T> {}
