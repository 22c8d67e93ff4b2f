/*
 * Declares a final class with no members and no state.
 */
package app.ads.client;

public final class EmptyHolder2 {
}
