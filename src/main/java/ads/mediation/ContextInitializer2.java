/*
 * Declares a single callback that hands an Android Context to the implementer.
 */
package ads.mediation;

import android.content.Context;

public interface ContextInitializer2 {
    void initialize(Context context);
}
