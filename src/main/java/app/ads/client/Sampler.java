package app.ads.client;

/**
 * Implementations supply a starting value and a duration, and map each sample through transform.
 */
public interface Sampler {
    SampleValue getDefaultValue();

    long getDuration();

    SampleValue transform(SampleValue value);
}
