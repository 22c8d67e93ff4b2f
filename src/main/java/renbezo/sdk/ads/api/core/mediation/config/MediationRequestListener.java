/*
 * Empty interface declaring no methods, with parameters non-null by default.
 */
package renbezo.sdk.ads.api.core.mediation.config;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationRequestListener {
}
