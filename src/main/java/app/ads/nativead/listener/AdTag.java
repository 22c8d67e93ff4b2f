/*
 * Declares an empty interface, used as the listener type that AdTagListener.registerTagListener
 * accepts.
 */
package app.ads.nativead.listener;

public interface AdTag {
}
