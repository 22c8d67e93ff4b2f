package app.ads.client;

/**
 * Has no fields or methods.
 */
public final class EmptyHolder {
}
