/*
 * Empty marker interface with no methods.
 */
package app.ads.client;

public interface Marker2 {
}
