/*
 * Empty ResultConsumer for AdMethodRegistry.Result values; it declares no members of its own.
 */
package app.ads.client;

public final class AdResultCallback implements ResultConsumer<AdMethodRegistry.Result> {
}
