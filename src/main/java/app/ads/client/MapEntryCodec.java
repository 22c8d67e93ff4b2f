/*
 * Declares two static generic entry points that take MapEntryData metadata with a key and a value;
 * one returns an int size.
 */
package app.ads.client;

public final class MapEntryCodec<K, V>
{
    public static <K, V> int computeEntrySize(final MapEntryData<K, V> metadata, final K key, final V value) {
        throw null;
    }
    
    public static <K, V> void writeEntry(final CodedStream out, final MapEntryData<K, V> metadata, final K key, final V value) {
        throw null;
    }
}
