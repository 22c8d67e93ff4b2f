/*
 * Wraps a PrimitiveSet as one ByteTransformer whose output is the primary entry's identifier
 * followed by that entry's transform of the input. build creates the wrapper, and getType reports
 * ByteTransformer as the produced type.
 */
package app.ads.client;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class AeadPrimitiveManager implements TypedProvider {
    public static final Logger LOGGER = Logger.getLogger(AeadPrimitiveManager.class.getName());

    @Override // app.ads.client.TypedProvider
    public final Class<ByteTransformer> getType() {
        return ByteTransformer.class;
    }

    @Override // app.ads.client.TypedProvider
    public final Object build(PrimitiveSet primitiveSet) {
        return new WrappedPrimitive(primitiveSet, null);
    }

    public static final class WrappedPrimitive implements ByteTransformer {
        /**
         * Single zero byte appended to the input before transforming when the primary entry uses
         * the LEGACY prefix type.
         */
        public final byte[] emptyPrefix = {0};
        public final PrimitiveSet<ByteTransformer> primitiveSet;

        public WrappedPrimitive(PrimitiveSet<ByteTransformer> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        /**
         * Ignores its second argument and delegates to the one-argument constructor.
         */
        public WrappedPrimitive(PrimitiveSet primitiveSet, SyntheticMarker syntheticMarker) {
            this(primitiveSet);
        }

        @Override // app.ads.client.ByteTransformer
        public final byte[] transform(byte[] bArr) throws GeneralSecurityException {
            // Only the primary entry is used. Example: under LEGACY, input {5,6} is transformed as
            // {5,6,0}, and the identifier is placed before the result.
            if (this.primitiveSet.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                return Bytes.concat(this.primitiveSet.getPrimary().getIdentifier(), ((ByteTransformer) this.primitiveSet.getPrimary().getPrimitive()).transform(Bytes.concat(bArr, this.emptyPrefix)));
            }
            return Bytes.concat(this.primitiveSet.getPrimary().getIdentifier(), ((ByteTransformer) this.primitiveSet.getPrimary().getPrimitive()).transform(bArr));
        }
    }
}
