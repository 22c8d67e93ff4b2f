/*
 * A growable list of primitive floats, backed by an array plus a separate size, so only the first
 * size slots hold elements. The Object-based List methods box and unbox through Float and route
 * into insertFloat, ensureIndexInRange and in-place array copies. Every mutator first calls
 * ensureIsMutable, the check tied to markImmutable. Every structural change bumps modCount.
 */
package app.ads.client;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList implements ModifiableList, NonBoxingCollection, RandomAccess {
    /**
     * EMPTY has a zero-length array and is marked immutable once, in the static initializer below.
     */
    public static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0);

    static {
        EMPTY.markImmutable();
    }

    public float[] elements;
    public int size;

    public FloatArrayList() {
        this(new float[10], 0);
    }

    /**
     * The array is stored as given, not copied, and size must not exceed fArr.length.
     */
    public FloatArrayList(float[] fArr, int i) {
        this.elements = fArr;
        this.size = i;
    }

    @Override
    public final ModifiableList copyWithCapacity(int i) {
        if (i >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void insertFloat(int i, float f) {
        ensureIsMutable();
        // An index equal to size is allowed and means append, which is how addFloat works.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
        int i2 = this.size;
        float[] fArr = this.elements;
        // With spare room, the elements from i onward shift right by one in place; arraycopy
        // handles the overlap.
        if (i2 < fArr.length) {
            System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
        } else {
            // Grow the backing array by half when it is full
            float[] fArr2 = new float[((i2 * 3) / 2) + 1];
            // Example: a full list of 10 grows to 16 slots. Elements before i are copied
            // unchanged, and the rest land one slot further on, leaving the gap at i.
            System.arraycopy(fArr, 0, fArr2, 0, i);
            System.arraycopy(this.elements, i, fArr2, i + 1, this.size - i);
            this.elements = fArr2;
        }
        this.elements[i] = f;
        this.size++;
        modCount++;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    public final void addFloat(float f) {
        insertFloat(this.size, f);
    }

    public final String makeOutOfBoundsMessage(int i) {
        int i2 = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    @Override
    public final void add(int i, Object obj) {
        insertFloat(i, ((Float) obj).floatValue());
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        ByteUtil.checkNotNull(collection);
        // Other collections go through the generic element-by-element path. Another FloatArrayList
        // is appended with a single arraycopy.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int i = floatArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size past Integer.MAX_VALUE before the sum can overflow.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        float[] fArr = this.elements;
        // Grows to exactly the combined size, with no spare capacity.
        if (i3 > fArr.length) {
            this.elements = Arrays.copyOf(fArr, i3);
        }
        System.arraycopy(floatArrayList.elements, 0, this.elements, this.size, floatArrayList.size);
        this.size = i3;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] fArr = floatArrayList.elements;
        for (int i = 0; i < this.size; i++) {
            if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(fArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Float.valueOf(this.elements[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Float.floatToIntBits(this.elements[i2]);
        }
        return i;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < this.size; i++) {
            if (obj.equals(Float.valueOf(this.elements[i]))) {
                float[] fArr = this.elements;
                System.arraycopy(fArr, i + 1, fArr, i, (this.size - i) - 1);
                this.size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] fArr = this.elements;
        System.arraycopy(fArr, i2, fArr, i, this.size - i2);
        this.size -= i2 - i;
        modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        ensureIndexInRange(i);
        float[] fArr = this.elements;
        float f = fArr[i];
        fArr[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        float[] fArr = this.elements;
        float f = fArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift, only the size decrement.
        if (i < i2 - 1) {
            System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(f);
    }
}
