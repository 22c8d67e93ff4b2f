/*
 * Null guards: the require methods return their argument or throw NullPointerException, and
 * checkSet throws IllegalStateException.
 */
package app.ads.client;

import java.util.Objects;

public final class NullChecks {

    public static <T> T requireNonNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String str) {
        Objects.requireNonNull(obj, str);
        return obj;
    }

    public static <T> void checkSet(T binder, Class<T> axDeviceBinderClass) {
        if (binder == null) {
            // The canonical name is null for anonymous or local classes, and String.valueOf then
            // gives "null must be set".
            String className = axDeviceBinderClass.getCanonicalName();
            throw new IllegalStateException(String.valueOf(className).concat(" must be set"));
        }
    }
}
