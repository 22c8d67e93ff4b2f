/*
 * Wraps certificate bytes, handing the superclass a copy of the leading 25 bytes while returning
 * the full array itself.
 */
package ads.util.availability;

import java.util.Arrays;

public final class RawCertificate extends CertificateBytes {

  public final byte[] bytes;

  public RawCertificate(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  public final byte[] getCertificateBytes() {
    return bytes;
  }
}
