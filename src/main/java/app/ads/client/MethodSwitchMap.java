/*
 * Maps each AdFormat.MethodToInvoke constant's ordinal to a fixed case number from 1 to 7, so a
 * switch can branch on stable numbers that do not depend on the enum's declaration order.
 */
package app.ads.client;

public final class MethodSwitchMap {
   /**
    * Sized by the number of enum values. Any slot not assigned below stays 0, which matches no
    * case.
    */
   public static final int[] SWITCH_MAP = new int[AdFormat.MethodToInvoke.values().length];

   static {
      // Each assignment is guarded on its own, so a constant missing at run time
      // (NoSuchFieldError) leaves only its own slot at 0.
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
