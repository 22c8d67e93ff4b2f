/*
 * Provider that returns the wrapped request info's optional value on each call; the result may be
 * null.
 */
package app.ads.client;

import javax.annotation.Nullable;

public final class OptionalFactory implements Provider2 {
    public final AdRequestInfo2 source;

    public OptionalFactory(AdRequestInfo2 source) {
        this.source = source;
    }

    public static OptionalFactory create(AdRequestInfo2 source) {
        return new OptionalFactory(source);
    }

    @Override
    @Nullable
    public final Object get() {
        return source.getOptionalValue();
    }
}
