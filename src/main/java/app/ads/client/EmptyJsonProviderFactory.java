/*
 * Singleton factory that makes a fresh EmptyJsonProvider on every get(). Because the object has
 * just been constructed, the non-null check always passes.
 */
package app.ads.client;

public final class EmptyJsonProviderFactory implements Factory {
  public static final EmptyJsonProviderFactory INSTANCE = new EmptyJsonProviderFactory();

  @Override
  public Object get() {
    return provideEmptyJsonProvider();
  }

  public static EmptyJsonProviderFactory create() {
    return INSTANCE;
  }

  public static EmptyJsonProvider provideEmptyJsonProvider() {
    return NullChecks.requireNonNullWithMessage(new EmptyJsonProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
