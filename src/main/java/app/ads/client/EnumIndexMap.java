package app.ads.client;

/**
 * Maps the message method constants of {@link AdFormat.MessageParadigm} to switch cases.
 */
public final class EnumIndexMap {
  public static final int[] METHOD_CASES = new int[AdFormat.MessageParadigm.values().length];

  static {
    try {
      METHOD_CASES[AdFormat.MessageParadigm.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      METHOD_CASES[AdFormat.MessageParadigm.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
