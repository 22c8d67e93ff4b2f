/*
 * Declares one generic lookup from a Class to a ProviderHandle typed for that class.
 */
package app.ads.client;

public interface ProviderLookup
{
    <T> ProviderHandle<T> lookup(final Class<T> type);
}
