/*
 * Callback interface that takes a CallbackValue through accept.
 */
package app.ads.client;

public interface ListenerCallback extends TypedCallback<CallbackValue> {
    void accept(CallbackValue value);
}
