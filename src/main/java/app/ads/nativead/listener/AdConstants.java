/*
 * Declares an empty final class with no members, so it holds no constants.
 */
package app.ads.nativead.listener;

public final class AdConstants {
}
