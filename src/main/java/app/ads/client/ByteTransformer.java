/*
 * Single-method contract for turning one byte array into another, a step that may fail with
 * GeneralSecurityException.
 */
package app.ads.client;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
    public byte[] transform(byte[] bytes) throws GeneralSecurityException;
}
