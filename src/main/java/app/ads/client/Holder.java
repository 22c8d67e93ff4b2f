package app.ads.client;

/**
 * Declares no fields or methods.
 */
@Keep
public final class Holder {

}
