/*
 * Empty interface with no methods; implementers gain only the type.
 */
package renbezo.sdk.ads.api.core.mediation.extras;

public interface MediationExtra {
}
