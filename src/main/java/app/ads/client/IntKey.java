/*
 * Wraps an int as a value key. equals matches only another object of exactly this class with the
 * same value, and hashCode is the value itself, so equal keys hash equally; DEFAULT holds 0.
 */
package app.ads.client;

public final class IntKey {

    public final int value;
    public static final IntKey DEFAULT = new IntKey(0);

    public IntKey(int i) {
        value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if ((obj != null) && (IntKey.class == obj.getClass())) {
            return (value == ((IntKey) obj).value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
