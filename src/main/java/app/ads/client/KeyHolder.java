/*
 * Mutable holder for a single elliptic-curve private key.
 */
package app.ads.client;

import java.security.interfaces.ECPrivateKey;

public final class KeyHolder {
  public ECPrivateKey privateKey;

  public KeyHolder(ECPrivateKey keyPair) {
    this.privateKey = keyPair;
  }

}
