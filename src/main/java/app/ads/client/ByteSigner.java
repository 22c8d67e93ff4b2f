/*
 * Contract for producing a signature over text bytes with a key, which may throw
 * GeneralSecurityException.
 */
package app.ads.client;

import java.security.GeneralSecurityException;

public interface ByteSigner {
    byte[] sign(byte[] sKey, byte[] text) throws GeneralSecurityException;
}
