/*
 * Builds a new ViewProvider on each get call from the values the four providers return at that
 * moment: configProvider's ListeningExecutor, the Context, the AdConfig and the ViewGroup, passed
 * in that order. Nothing is cached, so each call asks every provider again.
 */
package app.ads.client;

import android.content.Context;
import android.view.ViewGroup;

@SuppressWarnings("unused")
public final class ViewProviderFactory implements Provider2 {

  public final Provider3<ListeningExecutor> configProvider;
  public final Provider3<Context> contextProvider;
  public final Provider3<AdConfig> adConfigProvider;
  public final Provider3<ViewGroup> viewGroupProvider;

  public ViewProviderFactory(
      Provider3<ListeningExecutor> configProvider,
      Provider3<Context> contextProvider,
      Provider3<AdConfig> adConfigProvider,
      Provider3<ViewGroup> viewGroupProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public Object get() {
    return new ViewProvider(
        configProvider.get(),
        contextProvider.get(),
        adConfigProvider.get(),
        viewGroupProvider.get());
  }
}
