/*
 * Each table maps an enum constant's ordinal to a case number from 1 to 3. A switch can then index
 * the array by ordinal and branch on that number. Unlisted constants keep 0.
 */
package app.ads.client;

// Ordinal lookup tables for switches over ValueKind and CollectionKind.
public final class SwitchMaps {
  /**
   * Example: if BYTE_STRING had ordinal 4, slot 4 would hold 1, and a switch on it would take case
   * 1.
   */
  public static final int[] $SwitchMap$thirdparty$mobile$android$services$internal$ads$ValueKind = new int[ValueKind.values().length];
  public static final int[] $SwitchMap$thirdparty$mobile$android$services$internal$ads$CollectionKind;

  static {
    // A NoSuchFieldError is caught so that a constant absent at run time leaves its slot at 0
    // instead of failing class initialization.
    try {
      $SwitchMap$thirdparty$mobile$android$services$internal$ads$ValueKind[ValueKind.BYTE_STRING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$thirdparty$mobile$android$services$internal$ads$ValueKind[ValueKind.MESSAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$thirdparty$mobile$android$services$internal$ads$ValueKind[ValueKind.STRING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // Sized from the CollectionKind enum at class-load time, so every ordinal has a slot.
    $SwitchMap$thirdparty$mobile$android$services$internal$ads$CollectionKind = new int[CollectionKind.values().length];
    try {
      $SwitchMap$thirdparty$mobile$android$services$internal$ads$CollectionKind[CollectionKind.MAP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$thirdparty$mobile$android$services$internal$ads$CollectionKind[CollectionKind.VECTOR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$thirdparty$mobile$android$services$internal$ads$CollectionKind[CollectionKind.SCALAR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
