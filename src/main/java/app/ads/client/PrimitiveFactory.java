/*
 * Wraps a primitive set into a single Primitive whose output comes from the set's primary entry.
 */
package app.ads.client;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class PrimitiveFactory implements TypedProvider {
    public static final Logger logger = Logger.getLogger(PrimitiveFactory.class.getName());

    @Override
    public final Class<Primitive> getType() {
        return Primitive.class;
    }

    /**
     * The null second argument only selects the constructor that takes the marker, which delegates
     * to the one-argument form.
     */
    @Override
    public final Object build(PrimitiveSet primitiveSet) {
        return new WrappedPrimitive(primitiveSet, null);
    }

    public static final class WrappedPrimitive implements Primitive {
        public final PrimitiveSet<Primitive> wrapped;

        public WrappedPrimitive(PrimitiveSet<Primitive> wrapped2) {
            this.wrapped = wrapped2;
        }

        /**
         * Puts the primary entry's prefix in front of the primary primitive's output, so a 5-byte
         * prefix and a 32-byte output give 37 bytes; other entries in the set are not used here.
         */
        @Override
        public final byte[] computeWithPrefix(byte[] recipient, byte[] salt) throws GeneralSecurityException {
            return ByteArrays.concat(this.wrapped.getPrimary().getPrefix(), this.wrapped.getPrimary().getPrimitive().computeWithPrefix(recipient, salt));
        }

        public WrappedPrimitive(PrimitiveSet wrapped2, SyntheticMarker syntheticMarker) {
            this(wrapped2);
        }
    }
}
