/*
 * Marker interface that declares no methods.
 */
package ads.mediation;

public interface Tracker {
}
