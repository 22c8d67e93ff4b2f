package app.ads.request;

// Marker parameter type used to select the builder constructor of Options.
public final class ConstructorMarker {}
