/*
 * Resolves the protobuf ExtensionRegistry class by name once and, when it is present, calls its
 * static factory methods through reflection. Any reflective failure falls back to the local
 * ExtensionRegistry type, so both getters always return a registry.
 */
package app.ads.client;

import java.lang.reflect.InvocationTargetException;

// Loads protobuf extension registry from the registry, if available, or otherwise returns
// an empty extension registry.
public final class ExtensionRegistryLoader {
    /**
     * Set once during class initialization; null means the class is absent, and every lookup then
     * takes the fallback path.
     */
    public static final Class<?> extensionRegistryClass = findExtensionRegistryClass();

    public static Class<?> findExtensionRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Any exception from the reflective call is swallowed, so the worst case is EMPTY_REGISTRY.
     */
    public static ExtensionRegistry getEmptyRegistry() {
        if (extensionRegistryClass != null) {
            try {
                return invokeRegistryMethod("getEmptyRegistry");
            } catch (Exception e) {
            }
        }
        return ExtensionRegistry.EMPTY_REGISTRY;
    }

    /**
     * Tries three sources in order: reflected loadGeneratedRegistry, then the local
     * getGeneratedRegistry, then getEmptyRegistry. For example, if the class is absent and the
     * local call returns null, the result is the empty registry.
     */
    public static ExtensionRegistry getGeneratedRegistry() {
        ExtensionRegistry registry;
        if (extensionRegistryClass != null) {
            try {
                registry = invokeRegistryMethod("loadGeneratedRegistry");
            } catch (Exception e) {
                registry = null;
            }
        } else {
            registry = null;
        }
        if (registry == null) {
            registry = ExtensionRegistry.getGeneratedRegistry();
        }
        return registry == null ? getEmptyRegistry() : registry;
    }

    public static final ExtensionRegistry invokeRegistryMethod(String methodName) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // getDeclaredMethod finds only methods declared on that class itself, and the null
        // receiver requires a static method. A result of another type fails the cast, and callers
        // catch that as an Exception.
        return (ExtensionRegistry) extensionRegistryClass.getDeclaredMethod(methodName).invoke(null);
    }
}
