package app.ads.client;

/**
 * A singleton {@link Provider2} that provides the "ttc" {@link TaskLabel}.
 */
public final class TtcConfigProvider implements Provider2 {
  public static final TtcConfigProvider instance = new TtcConfigProvider();

  public static TtcConfigProvider getInstance() {
    return instance;
  }

  @Override
  public Object get() {
    // Returns a new TaskLabel on every call, labelled "ttc" with the SIGNALS and RENDERER keys.
    return Preconditions.checkNotNull(new TaskLabel(
        "ttc", TaskKey.SIGNALS, TaskKey.RENDERER),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
