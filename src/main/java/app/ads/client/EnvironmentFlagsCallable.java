/*
 * Evaluates a comma-separated list of flag names read from SdkConfig and returns each name's
 * result in a map wrapped by VideoDecoderProperties. The class is stateless, so one shared
 * INSTANCE serves every caller.
 */
package app.ads.client;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EnvironmentFlagsCallable implements Callable {
  public static final Callable INSTANCE = new EnvironmentFlagsCallable();

  @Override
  public final Object call() {
    Map<String, Object> builder = new HashMap<>();
    String rawFlagString = SdkConfig.getStore().getValue(Flags.ENVIRONMENT_FLAG_NAMES);
    if (rawFlagString != null && !rawFlagString.isEmpty()) {
      // With no flag names, or below the configured minimum SDK level, the result wraps an empty
      // map.
      if (Build.VERSION.SDK_INT < SdkConfig.getStore().getValue(Flags.ENVIRONMENT_FLAGS_MIN_SDK)) {
        return new VideoDecoderProperties(builder);
      }

      // The -1 limit keeps trailing empty entries, so "a,b," also evaluates an empty name.
      String[] flags = rawFlagString.split(",", -1);
      for (String flag : flags) {
        builder.put(flag, FlagEvaluator.evaluate(flag));
      }
    }
    return new VideoDecoderProperties(builder);
  }
}
