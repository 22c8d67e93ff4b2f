/*
 * Builds a ContentInfoWriter asynchronously. get() submits work to the executor, and that work
 * creates an empty JSONObject, lets the optional populator fill it using the stored context and
 * name, then wraps the object.
 */
package app.ads.client;

import android.content.Context;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class JsonPayloadProvider implements TaskSupplier<ContentInfoWriter> {

    public final JsonPopulator populator;
    public final Context context;
    public final String name;
    public final ListeningExecutor executor;

    public JsonPayloadProvider(@Nullable JsonPopulator populator, Context context, String name, ListeningExecutor executor) {
        this.populator = populator;
        this.context = context;
        this.name = name;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<ContentInfoWriter> get() {
        // Each call submits separate work and returns its own future, so the JSON is rebuilt every
        // time.
        return executor.submit(
                () -> {
                    JSONObject jsonObject = new JSONObject();
                    // Without a populator, the writer wraps an empty JSON object instead of
                    // failing.
                    JsonPopulator currentPopulator = populator;
                    if (currentPopulator != null) {
                        currentPopulator.populate(context, name, jsonObject);
                    }
                    return new ContentInfoWriter(jsonObject);
                });
    }
}
