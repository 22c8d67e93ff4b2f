/*
 * Builds, once at class load, a lookup from each MessageParadigm ordinal to a fixed switch case
 * number from 1 to 7. Slots left unset stay 0. Each assignment has its own guard, so a
 * NoSuchFieldError for one constant leaves only that slot unset while the rest are still filled.
 */
package app.ads.client;

/**
 * Maps the message method constants of {@link AdFormat.MessageParadigm} to switch cases.
 */
public final class EnumIndexMap {
  /**
   * The array is sized by the enum's constant count, so every ordinal has a slot.
   */
  public static final int[] METHOD_CASES = new int[AdFormat.MessageParadigm.values().length];

  static {
    try {
      METHOD_CASES[AdFormat.MessageParadigm.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
