/*
 * Interface for collecting signals. It records touch events, display changes and a
 * click-confirming view, and returns signal strings for a context or for a click with a string and
 * view, optionally with an activity.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Indicates that this object provides signals.
 */
public interface SignalProvider2 {

    String getSignals(Context context);

    void recordTouchEvent(MotionEvent motionEvent);

    void onDisplayChanged(int i, int i2, int i3);

    void setClickConfirmingView(View view);

    String getClickSignals(Context context, String str, View view);

    String getClickSignalsWithActivity(Context context, String str, View view, Activity activity);
}
