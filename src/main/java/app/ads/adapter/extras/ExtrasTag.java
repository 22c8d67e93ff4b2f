/*
 * Deprecated tag interface; it declares nothing.
 */
package app.ads.adapter.extras;

@Deprecated
public interface ExtrasTag {
}
