/*
 * Factory that, on each get, builds a VoidTaskImpl from the provided context and the JSON
 * converter of a JsonTransformerImpl made for that same context. The result goes through a
 * non-null precondition check that carries the standard provider message.
 */
package app.ads.client;

import android.content.Context;

public final class ContextServiceFactory implements Factory {
  public final Provider3<Context> contextProvider;

  public ContextServiceFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    JsonTransformer converterProvider = new JsonTransformerImpl(context);
    return (VoidTask) Preconditions.requireNonNullWithMessage(
            new VoidTaskImpl(context, converterProvider.getJsonConverter()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

}
