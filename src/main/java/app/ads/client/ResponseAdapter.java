/*
 * Final ResultAdapter for AdMethodRegistry.Callback that declares no members of its own.
 */
package app.ads.client;

public final class ResponseAdapter implements ResultAdapter<AdMethodRegistry.Callback> {
}
