/*
 * Gathers bidding signals from each mediation adapter registered under the config's adapter key
 * and merges them into one JSON array string inside an RtbSignalWriter. On the task runner, get
 * makes one settable future per adapter and wraps it with a timeout that runs on the scheduler. It
 * then starts that adapter's signal collection as a separate runner task. Once all the wrapped
 * futures finish, the results that succeeded are collected in adapter order.
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

import app.dynamic.wrapper.ObjectWrappers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class BidCollector implements TaskSupplier<RtbSignalWriter> {

  public final Config taskRunner;
  public final ScheduledExecutorService scheduler;
  public String adUnitId;

  public final Context appContext;
  public final List<MediaCommand> adapters;
  public final AdConfig requestConfig;

  public BidCollector(Config runner, ScheduledExecutorService service, String s,
      AdapterRegistry adapterSource, Context context, AdConfig config) {
    this.taskRunner = runner;
    this.scheduler = service;
    this.adUnitId = s;
    this.appContext = context;
    this.requestConfig = config;
    // An unknown adapter key gives an empty adapter list, so get then completes with a null
    // signal.
    if (adapterSource.getAdaptersByKey().containsKey(config.adapterKey)) {
      this.adapters = (List) adapterSource.getAdaptersByKey().get(config.adapterKey);
    } else {
      this.adapters = Collections.emptyList();
    }
  }

  @Override
  public final ListenableFuture<RtbSignalWriter> get() {
    // The flag is read on every call. When it is off, no adapter is contacted and the future
    // completes with null.
    boolean enabled = SdkConfig.getStore().getValue(Flags.ADAPTER_SIGNALS_ENABLED);
    if (!enabled) {
      return Futures.immediateFuture(null);
    }

    ListenableFuture<List<ListenableFuture>> metadataFuture =
      taskRunner.submit(() -> {
        List<ListenableFuture> futures = new ArrayList<>();
        for (MediaCommand adapter : adapters) {
          SettableFuture future = new SettableFuture<>();
          AdapterSignalListener c2mAdapterListener = new AdapterSignalListener(adapter, future);
          Bundle customRequestParams = null;
          // Custom parameters are looked up by the adapter's key. With no custom-params bundle,
          // the adapter receives null.
          if (requestConfig.request.customParams != null) {
            customRequestParams = requestConfig.request.customParams.getBundle(adapter.key);
          }
          final Bundle finalCustomRequestParams = customRequestParams;
          ListenableFuture signalDictFutureWithTimeout =
            Futures.withTimeout(future,
              SdkConfig.getStore().getValue(Flags.ADAPTER_SIGNALS_TIMEOUT_MS),
                  TimeUnit.MILLISECONDS,
                  scheduler);
          futures.add(signalDictFutureWithTimeout);
          taskRunner.execute(
              () -> {
        try {
          adapter.callback.collectSignals(
              ObjectWrappers.wrap(appContext),
              adUnitId,
              finalCustomRequestParams,
              adapter.extras,
              requestConfig.requestParams,
              c2mAdapterListener);
        } catch (Exception e) {
          // A throwing adapter fails only its own future, so the other adapters' signals still
          // reach the merge step.
          future.setException(new Exception("Error calling adapter"));
          Logger2.logError("", e);
        }
      });
    }
                return futures;
  });

    return Futures.transform(
        metadataFuture,
        futureSignalsList ->
            Futures.allOfIterable(futureSignalsList).call(
              () -> {
        boolean shouldReturnASignal = false;
        JSONArray jsonArray = new JSONArray();
        // Each future is awaited in turn, and one that ends in an ExecutionException is skipped. A
        // single success is enough to return a signal. Example: three adapters with one failing
        // yield a two-element array.
        for (Future signalDictFuture : futureSignalsList) {
          try {
            Object jsonObject = signalDictFuture.get();
            shouldReturnASignal = true;
            jsonArray.put(jsonObject);
          } catch (InterruptedException | ExecutionException ignored) {
          }
        }
        if (!shouldReturnASignal) {
          return null;
        }
        return new RtbSignalWriter(jsonArray.toString());
      },
      taskRunner),
    taskRunner);
  }
}
