/*
 * Two-value enum for load readiness: NOT_READY or READY.
 */
package app.state;

public enum LoadState {
    NOT_READY,
    READY
}
