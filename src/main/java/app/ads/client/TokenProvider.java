/*
 * Provides the module's token and fails the null check if the module returns null. The static
 * provideToken does the same without needing a provider instance.
 */
package app.ads.client;

public final class TokenProvider implements Factory {
  public final Module source;

  public TokenProvider(Module module) {
    this.source = module;
  }

  public static TokenProvider create(Module module) {
    return new TokenProvider(module);
  }

  public static String provideToken(Module module) {
    return NullChecks.requireNonNullWithMessage(module.getToken(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideToken(source);
  }
}
