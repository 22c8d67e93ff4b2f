/*
 * Declares an empty final class with no fields or methods.
 */
package app.ads.client;

public final class Placeholder5 {
}
