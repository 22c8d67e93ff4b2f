/*
 * Singleton provider whose get() returns the constant string "banner" after a non-null check;
 * create() returns the shared INSTANCE.
 */
package app.ads.client;

public final class BannerFactory implements Factory {
  public static final BannerFactory INSTANCE = new BannerFactory();

  @Override
  public Object get() {
    return (String) NullChecks.requireNonNullWithMessage("banner", "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BannerFactory create() {
    return INSTANCE;
  }
}
