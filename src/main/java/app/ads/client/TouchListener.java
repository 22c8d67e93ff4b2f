/*
 * Declares a receiver for raw MotionEvents through onTouchEvent and a separate onCancel
 * notification.
 */
package app.ads.client;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouchEvent(MotionEvent event);
    void onCancel();
}
