/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package app.ads.client;

public interface Tagged {
}
