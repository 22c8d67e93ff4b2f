package app.ads.client;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.internal.AdServices;
import org.json.JSONObject;

/**
 * A transformer that references a javascript function.
 *
 * @param <I> The type of the input to the javascript function; it is expected to be serializable to
 * json.
 * @param <O> The type the output of the javascript function will be deserialized to; it is expected
 * to be deserializable from json.
 */
@KeepAnnotation
@ParametersAreNonnullByDefault
public final class JavascriptCall<I, O> implements CacheTransformer<I, O> {

  public final JsEngineLoader engine;
  public final String functionName;
  public final JsonConverter<O> resultDecoder;
  public final ArgumentEncoder<I> argumentEncoder;

  public JavascriptCall(
      JsEngineLoader engine,
      String functionName,
      ArgumentEncoder<I> argumentEncoder,
      JsonConverter<O> resultDecoder) {
    this.engine = engine;
    this.functionName = functionName;
    this.argumentEncoder = argumentEncoder;
    this.resultDecoder = resultDecoder;
  }

  @Override
  public final ListenableFuture<O> invokeNullable(@Nullable I input) {
    return transform(input);
  }

  @Override
  public final ListenableFuture<O> transform(final I input) {
    // The future is returned before the engine loads. One of the two runnables given to load
    // completes it later.
    final SettableFuture<O> output = new SettableFuture<>();
    final ResultLoader rvh = engine.acquireEngine(null);
    rvh.load(new InvokeRunnable(this, rvh, input, output),
        new EngineErrorRunnable(this, output, rvh));
    return output;
  }

  public final void evaluate(ResultLoader engine, JsBridgeView bridge, I input, SettableFuture<O> result) {
    try {
      AdServices.ensureInitialized();
      String id = SessionManager.generateSessionId();

      // The listener is registered under the id before the JavaScript call, so it is in place when
      // a reply with that id comes back.
      CallbackRegistry.callbacks.register(id, new ResultListener(this, engine, result));

      JSONObject nameAndArgs = new JSONObject();
      // Payload shape: {"id": <session id>, "args": <encoded input>}.
      nameAndArgs.put("id", id);
      nameAndArgs.put("args", argumentEncoder.transform(input));

      bridge.callJavascript(functionName, nameAndArgs);
    } catch (Exception e) {
      // On any failure the future fails with that exception, and engine.loadOnce() still runs even
      // if logging throws.
      try {
        result.setException(e);
        Logger2.error("Unable to invokeJavascript", e);
      } finally {
        engine.loadOnce();
      }
    }
  }
}
