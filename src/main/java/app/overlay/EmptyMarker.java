/*
 * Final class with no fields, methods or explicit constructor.
 */
package app.overlay;

public final class EmptyMarker {
}
