/*
 * Sets up the XChaCha20 block state. A subkey derived from the key and the first four nonce words
 * replaces the key, next to the counter and the last two nonce words.
 */
package app.ads.client;

import java.util.Arrays;

public final class XChaCha20Engine extends CodedWriter {
  @Override
  public final int getNonceSize() {
    return 24;
  }

  public XChaCha20Engine(byte[] keyBytes, int initialCounter) {
    super(keyBytes, initialCounter);
  }

  @Override
  public final int[] initState(int[] nonce, int counter) {
    // The nonce comes as 32-bit words, so six words make 192 bits; a 4-word nonce would be
    // reported as 4 << 5 = 128 bits.
    if (nonce.length != 6) {
      throw new IllegalArgumentException(
              String.format(
                      "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", (nonce.length << 5)));
    }
    int[] state = new int[16];
    int[] keyWords = key;
    int[] subkeyState = new int[16];
    setSigmaAndKey(subkeyState, keyWords);
    subkeyState[12] = nonce[0];
    subkeyState[13] = nonce[1];
    subkeyState[14] = nonce[2];
    subkeyState[15] = nonce[3];
    shuffleState(subkeyState);
    // Moving words 12–15 into 4–7 gathers the derived subkey in the first eight words, which
    // copyOf then takes as the key.
    subkeyState[4] = subkeyState[12];
    subkeyState[5] = subkeyState[13];
    subkeyState[6] = subkeyState[14];
    subkeyState[7] = subkeyState[15];
    setSigmaAndKey(state, Arrays.copyOf(subkeyState, 8));
    state[12] = counter;
    state[13] = 0;
    state[14] = nonce[4];
    state[15] = nonce[5];
    return state;
  }
}
