/*
 * Provider interface that declares no methods to implement.
 */
package renbezo.sdk.ads.api.core.mediation.extras;

public interface MediationExtrasProvider {

}
