/*
 * Scan verdicts, each with a fixed integer code returned by getValue.
 */
package app.ads.client;

public enum ScanVerdict implements EnumLite {
  SAFE(0),
  DANGEROUS(1),
  UNKNOWN(2),
  POTENTIALLY_UNWANTED(3),
  DANGEROUS_HOST(4);

  private final int value;

  private static final EnumConverter<ScanVerdict> internalConverter =
      new ScanVerdictConverter();

  @Override
  public final int getValue() {
    return this.value;
  }

  private ScanVerdict(int value) {
    this.value = value;
  }

}
