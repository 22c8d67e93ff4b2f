package app.ads.client;

/** Provides the "interstitial" format name. */
public final class InterstitialIdProvider implements Provider2 {
  public static final InterstitialIdProvider INSTANCE = new InterstitialIdProvider();

  /** Returns the shared instance of {@link InterstitialIdProvider}. */
  public static InterstitialIdProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    return Preconditions.<String>requireNonNull(
        "interstitial", "Cannot return null from a non-@Nullable @Provides method");
  }
}
