/*
 * Bundles an EC private key with its salt, info string, compression mode and config. At
 * construction it also wraps the same key in a KeyHolder, so both key fields refer to one key
 * object.
 */
package app.ads.client;

import java.security.interfaces.ECPrivateKey;

public final class EcKeyHolder implements MarkerInterface {
  public static final byte[] EMPTY_BYTES = new byte[0];

  public final ECPrivateKey privateKey;
  public final KeyHolder keyWrapper;
  public final byte[] salt;
  public final String info;
  public final CompressionMode params;
  public final EcConfig config;

  public EcKeyHolder(ECPrivateKey key, byte[] saltBytes, String infoText, CompressionMode paramsValue, EcConfig configValue) {
    this.privateKey = key;
    this.keyWrapper = new KeyHolder(key);
    this.salt = saltBytes;
    this.info = infoText;
    this.params = paramsValue;
    this.config = configValue;
  }
}
