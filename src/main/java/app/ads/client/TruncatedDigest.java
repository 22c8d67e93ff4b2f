package app.ads.client;

import androidx.annotation.Keep;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * {@link TruncatedDigest} implements a hash algorithm that produces hash values with custom length.
 * It sits on top of a real hash function, returns a value that fits inside the given bit length.
 */
@Keep
@ParametersAreNonnullByDefault
public final class TruncatedDigest extends DigestHasher {

  // The desired bit length of this hash function.
  public final int bitLength;

  // Transitive byte length of this hash function.
  public final int byteLength;

  public MessageDigest digest;

  /** Creates the {@link TruncatedDigest} with the given bit length. */
  public TruncatedDigest(int bitLength) {
    // Rounds up to whole bytes. For 12 bits, 12 / 8 is 1 with a remainder, so 2 bytes.
    int byteLength = bitLength / Byte.SIZE;
    if (bitLength % Byte.SIZE > 0) {
      byteLength += 1;
    }
    this.byteLength = byteLength;
    this.bitLength = bitLength;
  }

  @Override
  public final byte[] computeHash(String input) {
    // The lock keeps another call from resetting or updating the shared digest midway.
    synchronized (lock) {
      digest = getMessageDigest();
      if (digest == null) {
        // Without a digest the result is an empty array, not an exception.
        return new byte[0];
      }

      digest.reset();
      digest.update(input.getBytes(Charset.forName("UTF-8")));
      byte[] fullHash = digest.digest();

      // Copy the image of the digest up until byte length.
      int arraySize = byteLength < fullHash.length ? byteLength : fullHash.length;
      byte[] hash = new byte[arraySize];
      System.arraycopy(fullHash, 0, hash, 0, arraySize);

      // If the bit length is uneven in quantity to a byte, shift the bits to the right to get
      // rid of any errant bits.
      if (bitLength % Byte.SIZE > 0) {
        long lastByte = 0;
        for (int i = 0; i < arraySize; i++) {
          if (i > 0) {
            lastByte <<= Byte.SIZE;
          }
          lastByte += hash[i] & 0xFF;
        }
        lastByte >>>= Byte.SIZE - (bitLength % Byte.SIZE);
        int i = byteLength - 1;
        while (i >= 0) {
          hash[i--] = (byte) (lastByte & 0xFF);
          lastByte >>>= Byte.SIZE;
        }
      }

      return hash;
    }
  }
}
