/*
 * Fills three tables that turn enum ordinals into fixed case numbers 1 to 3, so switches do not
 * depend on the order of the enum constants. Each array is sized to its enum's values() length,
 * and constants not listed stay 0.
 */
package app.ads.client;

/** Ordinal lookup tables for switches over point formats, curve types and hash algorithms. */
public final class EnumMappings {
  public static final int[] POINT_FORMAT_ORDINALS = new int[PointFormat.values().length];
  public static final int[] CURVE_TYPE_ORDINALS;
  public static final int[] HASH_ALGORITHM_ORDINALS;

  static {
    // Each assignment has its own try block. A constant missing at run time raises
    // NoSuchFieldError, which is swallowed and leaves only that slot at 0, while the other
    // mappings are still filled.
    try {
      POINT_FORMAT_ORDINALS[PointFormat.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_ORDINALS[PointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_ORDINALS[PointFormat.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // For example, if NIST_P384 has ordinal 1, then CURVE_TYPE_ORDINALS[1] becomes 2, and a switch
    // on that table takes case 2.
    CURVE_TYPE_ORDINALS = new int[CurveType.values().length];
    try {
      CURVE_TYPE_ORDINALS[CurveType.NIST_P256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_TYPE_ORDINALS[CurveType.NIST_P384.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_TYPE_ORDINALS[CurveType.NIST_P521.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    HASH_ALGORITHM_ORDINALS = new int[HashAlgorithm.values().length];
    try {
      HASH_ALGORITHM_ORDINALS[HashAlgorithm.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      HASH_ALGORITHM_ORDINALS[HashAlgorithm.SHA256.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      HASH_ALGORITHM_ORDINALS[HashAlgorithm.SHA512.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
