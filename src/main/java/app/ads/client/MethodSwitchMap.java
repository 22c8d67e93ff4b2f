package app.ads.client;

public final class MethodSwitchMap {
   public static final int[] SWITCH_MAP = new int[AdFormat.MethodToInvoke.values().length];

   static {
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.NEW_BUILDER - 1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.GET_PARSER - 1] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[AdFormat.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
