/*
 * Factory that builds a new RewardedSkuProvider on each get. Both the context and uid providers
 * are read at call time, not at construction.
 */
package app.ads.client;

import android.content.Context;

public final class ContextStringFactory implements Factory {
  public final Provider3<Context> contextProvider;

  public final Provider3<String> uid;

  public ContextStringFactory(Provider3<Context> contextProvider, Provider3<String> uid) {
    this.contextProvider = contextProvider;

    this.uid = uid;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ContextStringFactory create(
      Provider3<Context> contextProvider, Provider3<String> uid) {
    return new ContextStringFactory(contextProvider, uid);
  }

  @Override
  public Object get() {
    return new RewardedSkuProvider(contextProvider.get(), uid.get());
  }

}
