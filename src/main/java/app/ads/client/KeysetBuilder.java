/*
 * A fluent builder: each with-method returns a KeysetBuilder for chaining, and build produces an
 * AdRequestFactory.
 */
package app.ads.client;

public interface KeysetBuilder {
    AdRequestFactory build();

    KeysetBuilder withKeyFormat(ResponseHolder keyFormat);

    KeysetBuilder withMetadata(AdRequestInfo2 keyData);

    KeysetBuilder withPrimitive(ListenerRegistry2 field);
}
