/*
 * Static helpers for null-tolerant equality, varargs hashing and building toString output.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectsHelper {

    public static final class ToStringHelper {

        public final Object instance;
        public final List<String> values;

        public ToStringHelper(Object instance) {
            this.instance = Preconditions.checkNotNull(instance);
            values = new ArrayList();
        }

        /**
         * Each call appends one name=value entry; a null value prints as null, but a null name
         * fails the precondition check.
         */
        public final ToStringHelper add(String name, @Nullable Object value) {
            values.add(Preconditions
                    .checkNotNull(name) + '=' + String.valueOf(value));
            return this;
        }

        @Override
        public final String toString() {
            // Example: for an instance of class Foo with add("a", 1) and then add("b", null), the
            // result is Foo{a=1, b=null}; with no entries it is Foo{}.
            StringBuilder builder = new StringBuilder(100)
                    .append(instance.getClass().getSimpleName()).append('{');
            int size = values.size();
            for (int index = 0; index < size; index++) {
                builder.append(values.get(index));
                if (index < size - 1) {
                    builder.append(", ");
                }
            }
            return builder.append('}').toString();
        }
    }

    public static boolean equal(@Nullable Object first, @Nullable Object second) {
        // The identity check comes first, so two nulls are equal; otherwise a null first argument
        // gives false.
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }

    public static int hashCode(Object... arr) {
        // An order-sensitive hash of the arguments taken as an array.
        return Arrays.hashCode(arr);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj);
    }
}
