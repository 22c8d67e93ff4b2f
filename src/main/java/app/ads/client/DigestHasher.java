package app.ads.client;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Base class for hashing functions that use digest algorithms.
 */
@KeepAnnotation
@ParametersAreNonnullByDefault
public abstract class DigestHasher {

    /** The message digest to use */
    @Nullable public static MessageDigest messageDigest;
    /** Lock object */
    public Object lock = new Object();

    /**
     * Gets the message digest.
     *
     * @return {@link MessageDigest} object, or {@code null} if the algorithm is unavailable
     */
    @Nullable
    public final MessageDigest getMessageDigest() {
        // After the first successful lookup, later calls return the cached digest without looking
        // it up again.
        synchronized (lock) {
            if (messageDigest != null) {
                return messageDigest;
            }
            int attempts = 0;
            // Success and failure each count as an attempt, so the loop stops after two; missing
            // MD5 leaves null.
            while (attempts < 2) {
                try {
                    messageDigest = MessageDigest.getInstance("MD5");
                    attempts++;
                } catch (NoSuchAlgorithmException e) {
                    attempts++;
                }
            }
            return messageDigest;
        }
    }

    /**
     * Hashes a string using the implemented hash function.
     *
     * @param value String to be hashed
     * @return Hashed string as a byte array
     */
    public abstract byte[] computeHash(String value);
}
