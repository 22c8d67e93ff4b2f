/*
 * Builds a T from a name and a security provider, passing on missing-algorithm and missing-padding
 * errors.
 */
package app.ads.client;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory<T> {
     T create(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
