/*
 * Loads an ad for a wrapped Android context and hands the outcome to a listener. fetch unwraps the
 * Context and builds request info from the request's ad unit id and format, plus a freshly built
 * ad request. It then attaches the request's data as fetch params, starts the load, and registers
 * a FetchCallback on the engine's executor.
 */
package app.ads.client;

import android.content.Context;

import app.dynamic.wrapper.IObjectWrapper;
import app.dynamic.wrapper.ObjectWrappers;

public final class FetchService extends FetchServiceBase {
    public EngineComponent engine;

    public FetchService(EngineComponent engine) {
        this.engine = engine;
    }

    @Override
    public final void fetch(IObjectWrapper wrapper, AdRequest3 request, AdResponseListener adResponseListener) {
        Context context = (Context) ObjectWrappers.unwrap(wrapper);
        String str = request.adUnitId;
        String str2 = request.requestData;
        AdFormat adFormat = request.format;
        // The engine's scheduler is configured with the request info first, and its returned
        // builder then takes the params before build() is called.
        FetchComponentBuilder builder = engine.getScheduler().setRequestInfo(new AdRequestInfo2.Builder().setContext(context).setRequestConfig(new RequestConfigBuilder().setAdUnitId(str).setAdRequest(new AdRequestBuilder2().build()).setFormat(adFormat).build()).build());
        FetchParams.Builder paramsBuilder = new FetchParams.Builder().setRequestData(str2);
        FetchComponentBuilder withParams = builder.setParams(new FetchParams(paramsBuilder, null));
        new CallbackConfig.Builder().build();
        // FetchCallback receives this service and the listener, and the callback is dispatched
        // through the engine's executor.
        Futures.addCallback(withParams.build().load(), new FetchCallback(this, adResponseListener), engine.getExecutor());
    }
}
