/*
 * Factory that builds a new OverlayController on each get call from five injected providers. No
 * instance is cached, and every provider is asked for a fresh value each time. The static create
 * method only calls the constructor, which takes its providers in a different order than the
 * fields are declared.
 */
package app.ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

public final class LoaderFactory implements Provider2<OverlayController> {

  public final Provider3<Context> contextProvider;
  public final Provider3<Converter> converterProvider;
  public final Provider3<Executor> executorProvider;
  public final Provider3<OverlayListener> overlayListenerProvider;
  public final Provider3<VoidTask> voidTaskProvider;

  public LoaderFactory(Provider3<Context> contextProvider,
                        Provider3<Executor> executorProvider,
                        Provider3<OverlayListener> overlayListenerProvider,
                        Provider3<Converter> converterProvider,
                        Provider3<VoidTask> voidTaskProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.overlayListenerProvider = overlayListenerProvider;
    this.converterProvider = converterProvider;
    this.voidTaskProvider = voidTaskProvider;
  }

  public static LoaderFactory create(Provider3<Context> contextProvider,
                                     Provider3<Executor> executorProvider,
                                     Provider3<OverlayListener> overlayListenerProvider,
                                     Provider3<Converter> converterProvider,
                                     Provider3<VoidTask> voidTaskProvider) {
    return new LoaderFactory(contextProvider, executorProvider, overlayListenerProvider, converterProvider, voidTaskProvider);
  }

  @Override
  public OverlayController get() {
    // The arguments go in the order context, executor, overlay listener, converter, void task;
    // they must match the OverlayController constructor, since a wrong order fails to compile only
    // where the types differ.
    return new OverlayController(this.contextProvider.get(), this.executorProvider.get(),
            this.overlayListenerProvider.get(), this.converterProvider.get(), this.voidTaskProvider.get());
  }
}
