/*
 * Declares attach, detach and bind callbacks; only onBind receives the View.
 */
package app.config;

import android.view.View;

public interface ViewCallbacks {
    void onAttach();

    void onDetach();

    void onBind(View view);
}
