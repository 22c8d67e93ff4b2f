/*
 * Builds one JsEngineLoader from the context, device state and string, together with two value
 * factories shared by every instance. It hands that loader to every request channel and session it
 * creates, so they all share one backend.
 */
package app.ads.client;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@Retained
@ParametersAreNonnullByDefault
public final class JsEngineFactory {
    public static final ValueFactory<ValueType> primaryFactory = new PrimaryValueFactory();
    public static final ValueFactory<ValueType> secondaryFactory = new SecondaryValueFactory();
    public final JsEngineLoader backend;

    public JsEngineFactory(Context context, DeviceState header, String str) {
        this.backend = new JsEngineLoader(context, header, str, primaryFactory, secondaryFactory);
    }

    /**
     * Each call returns a new JavascriptCall on the shared backend. The encoder handles input and
     * the converter handles output.
     */
    public final <I, O> JsonFunction<I, O> createRequestChannel(String str, RequestEncoder<I> functionCall, JsonConverter<O> jsonMapper) {
        return new JavascriptCall<>(this.backend, str, functionCall, jsonMapper);
    }

    public final JsSession createSession() {
        return new JsSession(this.backend);
    }
}
