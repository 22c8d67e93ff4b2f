/*
 * Holds one field either as a list of raw entries or as a single value, and gives it copying,
 * equality and hashing. copy builds a new holder that shares the extensions reference and the
 * entry objects but duplicates the value, deeply for arrays of byte arrays and of CopyableMessage.
 * equals compares values first, then entry lists, and only then the bytes from toByteArray.
 * toByteArray sizes its buffer with getSerializedSize before writeTo fills it, and hashCode always
 * hashes those bytes.
 */
package app.ads.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holder for a field, kept either as serialized entries or as a value.
 *
 */
public final class LazyFieldHolder implements Cloneable {

    /**
     * The serialized entries of this field holder.
     */
    public List<Object> entries;

    /**
     * The value held by this field holder.
     */
    public Object value;

    /**
     * equals compares this field by reference and copy shares it rather than copying it, so two
     * holders with equal values are equal only when they point at the same map.
     */
    public ExtensionMap<?, ?> extensions;

    public LazyFieldHolder() {
        // Starts as an empty mutable list so that copy can addAll into a fresh holder's entries.
        entries = new ArrayList<Object>();
    }

    public byte[] toByteArray() throws IOException {
        byte[] bytes = new byte[getSerializedSize()];
        writeTo(OutputWriter.newInstance(bytes));
        return bytes;
    }

    public void writeTo(OutputWriter output) throws IOException {
        // Writing a value or any entry is not supported.
        if (value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<Object> iterator = entries.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
    }

    /** Creates a deep copy of this field holder. */
    public LazyFieldHolder copy() {
        LazyFieldHolder clone = new LazyFieldHolder();
        // Sharing the same map keeps the copy equal to the original, since equals requires
        // identical extensions before it compares values.
        clone.extensions = extensions;

        try {
            if (entries == null) {
                clone.entries = null;
            } else {
                // Only the list is new and its entry objects are shared, so adding to or removing
                // from one holder's list leaves the other's unchanged.
                clone.entries.addAll(entries);
            }
            if (value != null) {
                if (value instanceof CopyableMessage) {
                    clone.value = ((CopyableMessage) value).clone();
                } else if (value instanceof byte[]) {
                    clone.value = ((byte[]) value).clone();
                } else if (value instanceof byte[][]) {
                    // Each inner array is cloned too, because cloning the outer array alone would
                    // copy only the references.
                    byte[][] orig = (byte[][]) value;
                    byte[][] cloned = new byte[orig.length][];
                    clone.value = cloned;
                    for (int i = 0; i < orig.length; i++) {
                        cloned[i] = (byte[]) orig[i].clone();
                    }
                } else if (value instanceof boolean[]) {
                    clone.value = ((boolean[]) value).clone();
                } else if (value instanceof int[]) {
                    clone.value = ((int[]) value).clone();
                } else if (value instanceof long[]) {
                    clone.value = ((long[]) value).clone();
                } else if (value instanceof float[]) {
                    clone.value = ((float[]) value).clone();
                } else if (value instanceof double[]) {
                    clone.value = ((double[]) value).clone();
                } else if (value instanceof CopyableMessage[]) {
                    CopyableMessage[] orig = (CopyableMessage[]) value;
                    CopyableMessage[] cloned = new CopyableMessage[orig.length];
                    clone.value = cloned;
                    for (int i = 0; i < orig.length; i++) {
                        cloned[i] = (CopyableMessage) orig[i].clone();
                    }
                }
            }
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }

        return clone;
    }

    /** @return The serialized size of the field, in bytes. */
    public int getSerializedSize() {
        int size = 0;
        if (value != null) {
            throw new NoSuchMethodError();
        }
        Iterator<Object> iterator = entries.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
        return size;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LazyFieldHolder)) {
            return false;
        }

        LazyFieldHolder other = (LazyFieldHolder) o;
        if (value != null && other.value != null) {
            if (extensions == other.extensions) {
                // Wrapping each value in a one-element array lets deepEquals compare arrays by
                // content, so two separate int[]{1, 2} values count as equal.
                return Arrays.deepEquals(new Object[] {value}, new Object[] {other.value});
            }
            return false;
        }

        // This is reached only when at least one side has no value, and List.equals then compares
        // the entries element by element.
        if (entries != null && other.entries != null) {
            return entries.equals(other.entries);
        }

        // Otherwise compare them by their serialized forms.
        try {
            // This is reached when one holder has a value and the other has none, or when an
            // entries list is null.
            return Arrays.equals(toByteArray(), other.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        try {
            // For an empty holder toByteArray returns a zero-length array, whose Arrays.hashCode
            // is 1, so the result is 31 * 17 + 1 = 528.
            hashCode = 31 * hashCode + Arrays.hashCode(toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return hashCode;
    }
}
