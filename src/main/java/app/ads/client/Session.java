/*
 * Registry of extension fields keyed by the identity of a containing type's default instance
 * together with a field number. The shared empty registry wraps an immutable empty map, while the
 * global one is created lazily through RegistryFactory and published through a volatile field.
 */
package app.ads.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Session {
    /**
     * Holds null when the Extension class is not on the classpath.
     */
    public static final Class<?> extensionClass = loadExtensionClass();
    public static final Session emptyRegistry = new Session(true);
    public static volatile Session defaultInstance;
    public final Map<ObjectIntKey, LiteMessage.ExtensionField<?, ?>> extensionMap;

    public static final class ObjectIntKey {
        public final Object object;
        public final int number;

        public ObjectIntKey(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey that = (ObjectIntKey) obj;
            // Keys compare by reference, so two equal but distinct default instances make
            // different keys.
            return this.object == that.object && this.number == that.number;
        }

        @Override
        public final int hashCode() {
            // With identity hash h and field number 5 the hash is h times 65535 plus 5, wrapping
            // on int overflow.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }

    public static Class<?> loadExtensionClass() {
        try {
            return Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public Session() {
        this.extensionMap = new HashMap<>();
    }

    public Session(boolean empty) {
        this.extensionMap = Collections.emptyMap();
    }

    public static Session getEmptyRegistry() {
        return RegistryFactory.getEmpty();
    }

    public static Session getGeneratedRegistry() {
        return RegistryLoader.load(Session.class);
    }

    public static Session getGlobalInstance() {
        // Double-checked locking: the volatile read avoids taking the lock once the instance is
        // set, and the second read inside the lock stops two threads from both creating it.
        Session result = defaultInstance;
        if (result == null) {
            synchronized (Session.class) {
                result = defaultInstance;
                if (result == null) {
                    result = RegistryFactory.getGlobal();
                    defaultInstance = result;
                }
            }
        }
        return result;
    }

    public final <ContainingType extends Operand> LiteMessage.ExtensionField<ContainingType, ?> findLiteExtensionByNumber(ContainingType containingTypeDefaultInstance, int fieldNumber) {
        // Returns null when no extension is registered under that instance and number.
        return (LiteMessage.ExtensionField<ContainingType, ?>) this.extensionMap.get(new ObjectIntKey(containingTypeDefaultInstance, fieldNumber));
    }
}
