/*
 * Contract for forwarding pause, resume and destroy events. It includes a nested Options builder
 * whose toBundle writes the flags field under the key "capabilities".
 */
package ads.mediation;

import android.os.Bundle;

public interface LifecycleCallbacks {

    final class Options {
        public int flags;

        /**
         * Builds a new Bundle on each call, so bundles returned earlier do not change when flags
         * changes.
         */
        public final Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("capabilities", this.flags);
            return bundle;
        }

        // Always stores 1, whatever value is passed.
        public final Options setCapabilities(int flags) {
            this.flags = 1;
            return this;
        }
    }

    void onDestroy();

    void onPause();

    void onResume();
}
