/*
 * Supplies SecureRandom instances: a new one on each call, or a per-thread instance used to fill
 * byte arrays.
 */
package app.ads.client;

import java.security.SecureRandom;

public final class SecureRandoms {
    public static final ThreadLocal<SecureRandom> threadRandom = new ThreadLocalBuffer();

    public static SecureRandom newSecureRandom() {
        SecureRandom secureRandom = new SecureRandom();
        // Drawing one value makes the generator seed itself before the instance is handed out.
        secureRandom.nextLong();
        return secureRandom;
    }

    public static SecureRandom getSecureRandom() {
        return newSecureRandom();
    }

    /**
     * A negative length throws NegativeArraySizeException; a length of zero gives an empty array.
     */
    public static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        threadRandom.get().nextBytes(bArr);
        return bArr;
    }
}
