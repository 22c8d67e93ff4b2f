package app.ads.client;

/** Marker interface without members. */
public interface MarkerInterface {
}
