package app.ads.client;

/**
 * Adapter for EmptyType.
 */
public final class EmptyTypeAdapter implements TypeAdapter<EmptyType> {
}
