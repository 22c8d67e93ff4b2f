package app.ads.client;

import javax.annotation.ParametersAreNonnullByDefault;

@Keep
@ParametersAreNonnullByDefault
public interface JsonFunction<I, O> extends ResultTransform<I, O>  {
    /**
     * Returns an output {@code Deferred}.
     */
    Deferred<O> transform(I input);
}
