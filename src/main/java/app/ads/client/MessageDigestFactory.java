/*
 * Creates a MessageDigest for the named algorithm. It uses the given Provider when that is
 * non-null and the default lookup otherwise, and an unknown algorithm throws
 * NoSuchAlgorithmException.
 */
package app.ads.client;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class MessageDigestFactory implements CipherFactory {
    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }
}
