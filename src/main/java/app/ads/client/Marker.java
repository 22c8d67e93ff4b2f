/*
 * Empty class whose only content is the KeepAnnotation marker.
 */
package app.ads.client;

@KeepAnnotation
public final class Marker {}
