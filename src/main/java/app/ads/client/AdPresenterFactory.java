/*
 * Assembles an AdPresenter for the injector in two phases. get() first reads nine values and
 * passes them to the constructor through create(), then applies five more through AdRequestSetters
 * before returning the instance. The target provider is not resolved during construction: it is
 * wrapped by ValueSuppliers.fromProvider, so the presenter receives a supplier of AdTarget rather
 * than an AdTarget. The static create() only calls the constructor and applies none of the
 * setters.
 */
package app.ads.client;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class AdPresenterFactory implements Factory {
  public final InjectedProvider<Context> contextProvider;

  public final InjectedProvider<AdLoader> loaderProvider;

  public final InjectedProvider<View> viewProvider;

  public final InjectedProvider<AdWebView> webViewProvider;

  public final InjectedProvider<AdLayout> layoutProvider;

  public final InjectedProvider<AdContext> adContextProvider;

  public final InjectedProvider<AdTracker> trackerProvider;

  public final InjectedProvider<AdTarget> targetProvider;

  public final InjectedProvider<Executor> executorProvider;

  public final InjectedProvider<AdSlot> slotProvider;

  public final InjectedProvider<AdRequest> requestProvider;

  public final InjectedProvider<AdSettings> settingsProvider;

  public final InjectedProvider<AdRequestInfo> requestInfoProvider;

  public final InjectedProvider<String> stringProvider;

  /**
   * Stores all fourteen providers without reading any of them; values are fetched only when get()
   * runs.
   */
  public AdPresenterFactory(
      InjectedProvider<Context> contextProvider,
      InjectedProvider<AdLoader> loaderProvider,
      InjectedProvider<View> viewProvider,
      InjectedProvider<AdWebView> webViewProvider,
      InjectedProvider<AdLayout> layoutProvider,
      InjectedProvider<AdContext> adContextProvider,
      InjectedProvider<AdTracker> trackerProvider,
      InjectedProvider<AdTarget> targetProvider,
      InjectedProvider<Executor> executorProvider,
      InjectedProvider<AdSlot> slotProvider,
      InjectedProvider<AdRequest> requestProvider,
      InjectedProvider<AdSettings> settingsProvider,
      InjectedProvider<AdRequestInfo> requestInfoProvider,
      InjectedProvider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
    this.viewProvider = viewProvider;
    this.webViewProvider = webViewProvider;
    this.layoutProvider = layoutProvider;
    this.adContextProvider = adContextProvider;
    this.trackerProvider = trackerProvider;
    this.targetProvider = targetProvider;
    this.executorProvider = executorProvider;
    this.slotProvider = slotProvider;
    this.requestProvider = requestProvider;
    this.settingsProvider = settingsProvider;
    this.requestInfoProvider = requestInfoProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * A new presenter is built on every call; nothing is cached between calls.
   */
  @Override
  public Object get() {
    // Construction has to come first because the setters below operate on an existing instance.
    // The argument order matches the parameter order of create(), and the target is passed as a
    // supplier, not a resolved value.
    AdPresenter instance =
        create(
            contextProvider.get(),
            loaderProvider.get(),
            viewProvider.get(),
            webViewProvider.get(),
            layoutProvider.get(),
            adContextProvider.get(),
            trackerProvider.get(),
            ValueSuppliers.fromProvider(targetProvider),
            executorProvider.get());
    // Slot, request, settings, request info and string are each read from their own provider once
    // per get() and applied in this order to the instance just built.
    AdRequestSetters.setListener(instance, slotProvider.get());
    AdRequestSetters.setAdUnit(instance, requestProvider.get());
    AdRequestSetters.setSettings(instance, settingsProvider.get());
    AdRequestSetters.setRequestInfo(instance, requestInfoProvider.get());
    AdRequestSetters.setUrl(instance, stringProvider.get());
    return instance;
  }

  /**
   * Takes the nine constructor values in the order get() supplies them and forwards them unchanged
   * to the AdPresenter constructor.
   */
  public static AdPresenter create(
      Context context,
      AdLoader ad,
      View view,
      AdWebView http,
      AdLayout sessionToken,
      AdContext resultCache,
      AdTracker cacheHitEventListener,
      ValueSupplier<AdTarget> expectedJobUuid,
      Executor backgroundExecutor) {
    return new AdPresenter(
        context,
        ad,
        view,
        http,
        sessionToken,
        resultCache,
        cacheHitEventListener,
        expectedJobUuid,
        backgroundExecutor);
  }
}
