/*
 * Turns an input into an asynchronous call to a JavaScript bridge view. Once the view deferred
 * resolves, it registers a pending result under a fresh call id. It then emits the method name
 * with a JSON payload holding the id and the serialized arguments, and returns the deferred that
 * the registered callback completes.
 */
package app.ads.client;

import app.config.AppContainer;
import org.json.JSONObject;

@KeepAnnotation
public final class JsBridgeCall<I, O> implements ResultTransform<I, O>
{
    public final Deferred<JsBridgeView> viewFuture;
    public final String method;
    public final InputSerializer<I> inputSerializer;
    public final JsonConverter<O> outputParser;
    
    public JsBridgeCall(final Deferred<JsBridgeView> viewFuture, final String method, final InputSerializer<I> inputSerializer, final JsonConverter<O> outputParser) {
        this.viewFuture = viewFuture;
        this.method = method;
        this.inputSerializer = inputSerializer;
        this.outputParser = outputParser;
    }
    
    /**
     * Static accessor that lets other classes reach a call's output parser.
     */
    public static JsonConverter getOutputParser(final JsBridgeCall call) {
        return call.outputParser;
    }
    
    @Override
    public final Deferred<O> apply(final I input) {
        // The lambda runs only after the view deferred resolves, and it runs on the default
        // scheduler.
        return Futures.transform(this.viewFuture, view -> {
            // The result arrives later through the callback registered under this call id.
            final SettableDeferred result = new SettableDeferred<>();
            AppContainer.getInstance();
            final String callId = CallIds.next();
            // The callback is registered before the emit, so a reply that comes back at once
            // already finds its entry under the id.
            CallRegistry.INSTANCE.register(callId, new JsBridgeResultCallback(this, result));
            final JSONObject object = new JSONObject();
            object.put("id", callId);
            object.put("args", this.inputSerializer.serialize(input));
            view.emit(this.method, object);
            return result;
        }, Schedulers.DEFAULT);
    }
}
