/*
 * Generic load callback whose only declared method reports a failure as a message string.
 */
package ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onFailure(String str);
}
