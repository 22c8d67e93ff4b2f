package app.ads.client;

/**
 * Marker parameter type that tells synthetic constructor overloads apart.
 */
public final class ConstructorMarker {}
