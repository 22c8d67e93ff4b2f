/*
 * Declares an empty final class with no fields or methods.
 */
package app.ads.nativead.model;

public final class NativeAdStub {
}
