/*
 * Maps each LiteMessage.Operation ordinal to a case number from 1 to 7, so a switch branches on
 * fixed numbers rather than on ordinals. The array is sized from values() and filled once when the
 * class loads; constants not listed keep 0.
 */
package app.ads.client;

/**
 * Maps {@link LiteMessage.Operation} values to the case indices of a switch over them.
 */
public final class EnumOrdinalMap2 {

  public static final int[] switchMap = new int[LiteMessage.Operation.values().length];

  static {
    // Each NoSuchFieldError catch leaves that slot at 0 when the constant is absent at runtime,
    // instead of failing class initialization.
    try {
      switchMap[LiteMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[LiteMessage.Operation.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[LiteMessage.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[LiteMessage.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[LiteMessage.Operation.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[LiteMessage.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[LiteMessage.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
