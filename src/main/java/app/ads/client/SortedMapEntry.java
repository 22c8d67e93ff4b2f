/*
 * Map entry, ordered by key, whose value can change only with its MapOwner's permission: setValue
 * checks the owner first. equals and hashCode follow the Map.Entry contract, while compareTo looks
 * at keys alone, so two entries with equal keys and different values compare as 0 but are not
 * equal.
 */
package app.ads.client;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
    public final Comparable key;

    @Override
    public int compareTo(Object other) {
        SortedMapEntry entry = (SortedMapEntry) other;
        // This entry's key must be non-null, or calling compareTo on it throws
        // NullPointerException.
        return ((Comparable)getKey()).compareTo((Comparable)entry.getKey());
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        }
        if ((paramObject instanceof Map.Entry)) {
            paramObject = (Map.Entry)paramObject;
            // objectsEqual treats two nulls as equal, so null keys and values compare without
            // throwing.
            if ((objectsEqual(key, ((Map.Entry)paramObject).getKey())) && (objectsEqual(value, ((Map.Entry)paramObject).getValue()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        Object ret = key;
        int p1;
        int p2;
        if (ret == null) {
            p1 = 0;
        } else {
            p1 = ret.hashCode();
        }

        if (value == null) {
            p2 = 0;
        } else {
            p2 = value.hashCode();
        }
        // XOR of the key and value hashes, with 0 for null, as Map.Entry requires; for example, a
        // key and value with equal hashes give 0.
        return p1 ^ p2;
    }

    @Override
    public Object setValue(Object paramObject) {
        // The owner check runs before any change, so if it throws, the old value stays.
        MapOwner.checkMutable(owner);
        Object localObject = value;
        value = paramObject;
        return localObject;
    }

    public String toString() {
        String k = String.valueOf(key);
        String v = String.valueOf(value);
        // Presizes the builder to key length plus one plus value length; for example, "a" and "bc"
        // give 4 for "a=bc".
        return new StringBuilder(k.length() + 1 + v.length()).append(k).append("=").append(v).toString();
    }

    public final MapOwner owner;

    public SortedMapEntry(MapOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
    public Object value;

    /**
     * The other entry's key must be Comparable, or the cast throws ClassCastException.
     */
    public SortedMapEntry(MapOwner owner, Map.Entry entry) {
        this(owner, (Comparable)entry.getKey(), entry.getValue());
    }

    public static boolean objectsEqual(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

}
