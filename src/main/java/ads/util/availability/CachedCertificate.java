package ads.util.availability;

import java.lang.ref.WeakReference;

/**
 * Cache implementation support for Api implementation.
 */
public abstract class CachedCertificate extends CertificateBytes {
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes;
    public CachedCertificate(byte[] bytes) {
        super(bytes); cachedBytes = EMPTY_REF;
    }

    /**
     * Returns the current cache or computes the expensive bytes array.
     *
     * @return Byte array.
     */
    @Override
    public final byte[] getCertificateBytes() {
        synchronized (this) {
            byte[] b = (cachedBytes.get());
            if (b == null) {
                b = computeBytes();
                cachedBytes = new WeakReference<>(b);
            }
            return b;
        }
    }

    public abstract byte[] computeBytes();
}
