package app.ads.client;

/**
 * A singleton {@link Provider2} that provides the string list from {@link Keys}.
 */
public final class StringListProvider implements Provider2 {
  public static final StringListProvider instance = new StringListProvider();

  public static StringListProvider getInstance() {
    return instance;
  }

  @Override
  public Object get() {
    // Calls Keys.getStringList on every get. The result goes through the non-null check with the
    // shown message.
    return Preconditions.checkNotNull(Keys.getStringList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
