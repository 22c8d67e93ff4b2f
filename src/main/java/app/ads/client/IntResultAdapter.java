/*
 * Final Converter from Integer to AdFormatRegistry.Result that declares no members of its own.
 */
package app.ads.client;

public final class IntResultAdapter implements Converter<Integer, AdFormatRegistry.Result> {
}
