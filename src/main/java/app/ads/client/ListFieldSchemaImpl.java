/*
 * Reaches list-valued fields of objects by raw offset through UnsafeAccess and manages their
 * mutability. mutableListAt and mergeFrom may swap an unmodifiable list for a larger copy and
 * write it back at the same offset. After either call, callers must use the returned or stored
 * list rather than an earlier reference.
 */
package app.ads.client;

import java.util.List;

public final class ListFieldSchemaImpl extends ListFieldSchemaBase {
    public ListFieldSchemaImpl() {
        super(null);
    }

    /**
     * This is an unchecked cast, so the field at offset j must hold a ModifiableList.
     */
    public static <E> ModifiableList<E> listAt(Object obj, long j) {
        return (ModifiableList) UnsafeAccess.getObject(obj, j);
    }

    @Override
    public final <L> List<L> mutableListAt(Object obj, long j) {
        ModifiableList listAt = listAt(obj, j);
        if (listAt.isModifiable()) {
            return listAt;
        }
        int size = listAt.size();
        // Capacity example: an unmodifiable list of 4 is copied into capacity 8, and an empty one
        // into 10.
        ModifiableList copyWithCapacity = listAt.copyWithCapacity(size == 0 ? 10 : size << 1);
        UnsafeAccess.putObject(obj, j, copyWithCapacity);
        return copyWithCapacity;
    }

    @Override
    public final <E> void mergeFrom(Object obj, Object obj2, long j) {
        ModifiableList listAt = listAt(obj, j);
        ModifiableList listAt2 = listAt(obj2, j);
        int size = listAt.size();
        int size2 = listAt2.size();
        // The lists are combined only when both have elements; the target is copied first if it
        // cannot be changed.
        if (size > 0 && size2 > 0) {
            if (!listAt.isModifiable()) {
                listAt = listAt.copyWithCapacity(size + size2);
            }
            listAt.addAll(listAt2);
        }
        // An empty target list is replaced by the source list
        if (size > 0) {
            // A non-empty target, merged or not, is what gets written back. If both lists are
            // empty, the source list is stored.
            listAt2 = listAt;
        }
        UnsafeAccess.putObject(obj, j, listAt2);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        listAt(obj, j).markImmutable();
    }

    /**
     * The marker is ignored; this behaves like the no-argument constructor.
     */
    public ListFieldSchemaImpl(AccessMarker marker) {
        this();
    }
}
