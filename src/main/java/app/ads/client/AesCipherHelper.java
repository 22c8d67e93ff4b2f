/*
 * Encrypts and decrypts data with AES in CBC mode using PKCS5 padding. The output of `encrypt` is
 * the 16-byte IV followed by the ciphertext, run through `ByteCodec.encode`. `decrypt` reverses
 * this by decoding the string, splitting off the first 16 bytes as the IV and decrypting the rest.
 * `extractKey` turns a 32-byte encoded value into the 16-byte key that both methods require. Every
 * instance shares one static `Cipher`, so each init-and-doFinal sequence runs under `cipherLock`.
 */
package app.ads.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipherHelper {

    /**
     * Shared by all instances and created lazily by `getCipher`; it must only be used while
     * holding `cipherLock`.
     */
    public static Cipher cipher;

    public static final Object cipherLock = new Object();
    /**
     * Guards only the lazy creation in `getCipher`; it is separate from `cipherLock`, which
     * serializes the cipher's use.
     */
    public static final Object cipherInstanceLock = new Object();

    public final SecureRandom random = null;

    public AesCipherHelper(SecureRandom random) {}

    /**
     * Creates the cipher on first call and returns the same instance afterwards.
     */
    public static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (cipherInstanceLock) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

    public final byte[] decrypt(byte[] key, String encryptData) throws OverlayException {
        // AES-128 needs exactly a 16-byte key; any other length is rejected before decoding.
        if (key.length != 16) {
            throw new OverlayException(this);
        } else {
            try {
                byte[] byteData = ByteCodec.decode(encryptData, false);

                // The input needs a 16-byte IV plus at least one ciphertext byte. For example, 48
                // decoded bytes split into a 16-byte IV and 32 bytes of ciphertext.
                if (byteData.length <= 16) {
                    throw new OverlayException(this);
                } else {
                    ByteBuffer b = ByteBuffer.allocate(byteData.length);
                    b.put(byteData);
                    ((Buffer) b).flip();

                    byte[] iv = new byte[16];
                    byte[] data = new byte[byteData.length - 16];

                    b.get(iv);
                    b.get(data);

                    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");

                    // `init` and `doFinal` must run under one lock, otherwise another thread could
                    // re-initialize the shared cipher between them.
                    synchronized (cipherLock) {
                        // Mode 2 is `Cipher.DECRYPT_MODE`, initialized with the IV taken from the
                        // input.
                        getCipher().init(2, keySpec, new IvParameterSpec(iv));

                        return getCipher().doFinal(data);
                    }
                }
            } catch (NoSuchAlgorithmException
                    | InvalidKeyException
                    | IllegalBlockSizeException
                    | NoSuchPaddingException
                    | BadPaddingException
                    | InvalidAlgorithmParameterException
                    | IllegalArgumentException e) {
                // Crypto failures and invalid codec input are all rethrown as `OverlayException`.
                throw new OverlayException(this, e);
            }
        }
    }

    public final byte[] extractKey(String encryptKey) throws OverlayException {
        try {
            byte[] byteKey = ByteCodec.decode(encryptKey, false);
            if (byteKey.length != 32) {
                throw new OverlayException(this);
            } else {
                // Takes the 16 bytes at offsets 4 through 19 of the 32 decoded bytes; the rest are
                // ignored.
                ByteBuffer b = ByteBuffer.wrap(byteKey, 4, 16);
                byte[] key = new byte[16];
                b.get(key);

                for (int i = 0; i < 16; i++) {
                    // Each key byte is XORed with the fixed constant 68 before use.
                    key[i] = (byte) (key[i] ^ 68);
                }

                return key;
            }
        } catch (IllegalArgumentException e) {
            throw new OverlayException(this, e);
        }
    }

    public final String encrypt(byte[] key, byte[] data) throws OverlayException {
        if (key.length != 16) {
            throw new OverlayException(this);
        } else {
            try {
                SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                byte[] byteData;
                byte[] iv;
                
                synchronized (cipherLock) {
                    // Mode 1 is `Cipher.ENCRYPT_MODE`; no IV is supplied, so in CBC mode the
                    // cipher generates one.
                    getCipher().init(1, keySpec, (SecureRandom) null);
                    byteData = getCipher().doFinal(data);
                    // The IV is read while the lock is still held, so it is the one used for this
                    // `doFinal`.
                    iv = getCipher().getIV();
                }

                // For example, 20 data bytes pad to 32 bytes of ciphertext, giving a 48-byte
                // buffer with the 16-byte IV first.
                int capacity = byteData.length + iv.length;

                ByteBuffer b = ByteBuffer.allocate(capacity);
                b.put(iv).put(byteData);
                ((Buffer) b).flip();
                byte[] byteEncryptedData = new byte[capacity];

                b.get(byteEncryptedData);

                return ByteCodec.encode(byteEncryptedData, false);
            } catch (NoSuchAlgorithmException
                    | InvalidKeyException
                    | IllegalBlockSizeException
                    | NoSuchPaddingException
                    | BadPaddingException e) {
                throw new OverlayException(this, e);
            }
        }
    }
}
