/*
 * Records touch statistics as events arrive and turns subclass-built signal messages into encoded
 * strings. recordTouchEvent updates counters, path length, down coordinates and copies of recent
 * up events. getSignalsInternal asks the subclass to collect either click or general signals,
 * times each stage through an optional reporter and encodes the result. After a click collection,
 * the next recorded touch resets the counters first. Subclasses supply collection, touch data
 * extraction and stack trace evaluation.
 */
package app.ads.client;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class TouchSignalCollector implements SignalProvider2 {
    /**
     * Static, so every instance shares it. A null value turns off timing reports in
     * getSignalsInternal.
     */
    public static volatile EventSink sLogger = null;
    /**
     * Owns MotionEvent copies taken from up events, and each is recycled when dropped.
     * lastTouchEvent may point at the newest of them.
     */
    public LinkedList<MotionEvent> recentUpEvents = new LinkedList();
    public long upStackValue = 0;
    public long cancelCount = 0;
    public long secondaryTouchSum = 0;
    public DisplayMetrics displayMetrics;
    public long primaryTouchSum = 0;
    public long downCount = 0;
    public long upCount = 0;
    public long moveCount = 0;
    public boolean clearOnNextTouch = false;
    public double touchDistance = 0.0d;
    public double lastRawX = 0.0d;
    public float downX = 0.0f;
    public float downY = 0.0f;
    public float downRawX = 0.0f;
    public float downRawY = 0.0f;
    public MotionEvent lastTouchEvent = null;
    public double lastRawY = 0.0d;
    public boolean hasTouchData = false;

    /**
     * Any Throwable is swallowed, so a failed setup can leave displayMetrics null.
     * onDisplayChanged and the scaled touch sum check for that.
     */
    public TouchSignalCollector(Context context) {
        try {
            // When the flag is on the encoder is initialized here. Otherwise the shared logger is
            // registered, even if it is still null.
            if (((Boolean) SdkConfig.getStore().getValue(Flags.eagerEncoderInit)).booleanValue()) {
                SignalEncoder.initialize();
            } else {
                LoggerRegistry.register(sLogger);
            }
            this.displayMetrics = context.getResources().getDisplayMetrics();
        } catch (Throwable th) {
        }
    }

    public final String getSignalsInternal(Context context, String str, boolean z, View view, Activity activity, byte[] bArr) {
        String num;
        ProtoMessage.Builder result = null;
        SignalMessage signalMessage = null;
        // Null or empty bytes skip parsing, and a parse failure also leaves signalMessage null for
        // collectSignals.
        if (bArr != null && bArr.length > 0) {
            try {
                signalMessage = SignalMessage.parseFrom(bArr, ExtensionRegistry.getGlobalInstance());
            } catch (InvalidProtocolBufferException e) {
            }
        }
        // A reporter exists only when sLogger is set and signal timing is enabled.
        ExceptionReporter reporter = (sLogger == null || !((Boolean) SdkConfig.getStore().getValue(Flags.signalTimingEnabled)).booleanValue()) ? null : sLogger.getReporter();
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (z) {
                result = collectClickSignals(context, view, activity);
                // Set only when click collection returns without an exception, so the next touch
                // starts a fresh set of statistics.
                this.clearOnNextTouch = true;
            } else {
                result = collectSignals(context, signalMessage);
            }
            if (reporter != null) {
                // Codes come in pairs for the click and general paths: 1002 or 1000 for collection
                // success, and 1003 or 1001 for its failure. Elapsed time is in milliseconds.
                reporter.logEvent(z ? 1002 : 1000, -1, System.currentTimeMillis() - currentTimeMillis);
            }
        } catch (Exception e) {
            if (reporter != null) {
                reporter.logEventWithError(z ? 1003 : 1001, -1, System.currentTimeMillis() - currentTimeMillis, e);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        try {
            // A null result or one with no entries returns "5". Exceptions from collection leave
            // the result null and so also end here.
            if (result != null && ((AdMethodRegistry) result.build()).getEntryCount() != 0) {
                num = SignalEncoder.encode((AdMethodRegistry) result.build(), str);
                if (reporter != null) {
                    reporter.logEvent(z ? 1006 : 1004, -1, System.currentTimeMillis() - currentTimeMillis2);
                }
            } else {
                num = Integer.toString(5);
            }
        } catch (Exception e) {
            // "7" marks a failure while building or encoding, distinct from the "5" for empty
            // results.
            num = Integer.toString(7);
            if (reporter != null) {
                reporter.logEventWithError(z ? 1007 : 1005, -1, System.currentTimeMillis() - currentTimeMillis2, e);
            }
        }
        return num;
    }

    public abstract AdMethodRegistry.Result collectSignals(Context context, SignalMessage signalMessage);

    public abstract AdMethodRegistry.Result collectClickSignals(Context context, View view, Activity activity);

    public abstract TouchData extractTouchData(MotionEvent motionEvent) throws WrappedException;

    public abstract long evaluateStackTrace(StackTraceElement[] stackTraceElementArr) throws WrappedException;

    @Override
    public final String getClickSignals(Context context, String str, View view) {
        return getClickSignalsWithActivity(context, str, view, null);
    }

    @Override
    public final String getClickSignalsWithActivity(Context context, String str, View view, Activity activity) {
        // Click signals pass no serialized message, so the click collector never sees one.
        return getSignalsInternal(context, str, true, view, activity, null);
    }

    @Override
    public final String getSignals(Context context) {
        // Only the general path rejects the UI thread, and only while the flag is on. The click
        // variants have no such check.
        if (ActivityFinder.isMainThread() && ((Boolean) SdkConfig.getStore().getValue(Flags.uiThreadCheckEnabled)).booleanValue()) {
            throw new IllegalStateException("The caller must not be called from the UI thread.");
        }
        return getSignalsInternal(context, null, false, null, null, null);
    }

    @Override
    public final void onDisplayChanged(int i, int i2, int i3) {
        // Recycle the previous event before replacing it, unless the up-event list still holds
        // it. The new event is a synthetic ACTION_UP
        // at eventTime i3 with scaled coordinates: density 2 and (10, 20) give (20, 40).
        if (this.lastTouchEvent != null && !this.recentUpEvents.contains(this.lastTouchEvent)) {
            this.lastTouchEvent.recycle();
        }
        // Without display metrics no event is built, so lastTouchEvent becomes null after the old
        // one was recycled.
        if (this.displayMetrics != null) {
            float f2 = this.displayMetrics.density;
            this.lastTouchEvent = MotionEvent.obtain(0, (long) i3, 1, ((float) i) * f2, ((float) i2) * f2, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            this.lastTouchEvent = null;
        }
        // Stays false until the next recorded touch.
        this.hasTouchData = false;
    }

    @Override
    public final void recordTouchEvent(MotionEvent motionEvent) {
        // The reset clears the counters and the stored up events. touchDistance, the down
        // coordinates and the last raw position are not cleared, and the next ACTION_DOWN
        // overwrites them.
        if (this.clearOnNextTouch) {
            this.cancelCount = 0;
            this.upCount = 0;
            this.moveCount = 0;
            this.downCount = 0;
            this.upStackValue = 0;
            this.secondaryTouchSum = 0;
            this.primaryTouchSum = 0;
            // Events are recycled before the list is cleared, and lastTouchEvent is dropped
            // because it may be one of them.
            Iterator it = this.recentUpEvents.iterator();
            while (it.hasNext()) {
                ((MotionEvent) it.next()).recycle();
            }
            this.recentUpEvents.clear();
            this.lastTouchEvent = null;
            this.clearOnNextTouch = false;
        }
        // Builds the straight-line path length in raw screen pixels. A down at (0,0) followed by a
        // move to (3,4) adds 5.
        switch (motionEvent.getAction()) {
            case 0:
                this.touchDistance = 0.0d;
                this.lastRawX = (double) motionEvent.getRawX();
                this.lastRawY = (double) motionEvent.getRawY();
                break;
            // Up and move events both add the segment from the previous raw position.
            case 1:
            case 2:
                double rawX = (double) motionEvent.getRawX();
                double rawY = (double) motionEvent.getRawY();
                this.touchDistance += Math.sqrt(((rawX - this.lastRawX) * (rawX - this.lastRawX)) + ((rawY - this.lastRawY) * (rawY - this.lastRawY)));
                this.lastRawX = rawX;
                this.lastRawY = rawY;
                break;
        }
        // Second pass updates per-action counters and stored data.
        switch (motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                this.downCount++;
                break;
            case 1:
                // A copy is kept because the system may reuse the event passed in after this call
                // returns.
                this.lastTouchEvent = MotionEvent.obtain(motionEvent);
                this.recentUpEvents.add(this.lastTouchEvent);
                // Only the six most recent up events are kept.
                if (this.recentUpEvents.size() > 6) {
                    ((MotionEvent) this.recentUpEvents.remove()).recycle();
                }
                this.upCount++;
                try {
                    // Captures the call stack at the moment of the up event. A WrappedException
                    // keeps the previous value.
                    this.upStackValue = evaluateStackTrace(new Throwable().getStackTrace());
                } catch (WrappedException e) {
                }
                break;
            case 2:
                // Counts batched history samples plus the current one, so a move with 3 historical
                // samples adds 4.
                this.moveCount += (long) (motionEvent.getHistorySize() + 1);
                try {
                    TouchData touchData = extractTouchData(motionEvent);
                    // Raw start and end are summed only when both are present.
                    int i = (touchData == null || touchData.rawStart == null || touchData.rawEnd == null) ? 0 : 1;
                    if (i != 0) {
                        this.primaryTouchSum = (touchData.rawStart + touchData.rawEnd) + this.primaryTouchSum;
                    }
                    // The scaled sum also requires display metrics.
                    int i2 = (this.displayMetrics == null || touchData == null || touchData.scaledStart == null || touchData.scaledEnd == null) ? 0 : 1;
                    if (i2 != 0) {
                        this.secondaryTouchSum = (touchData.scaledStart + touchData.scaledEnd) + this.secondaryTouchSum;
                        break;
                    }
                } catch (WrappedException e) {
                    break;
                }
                break;
            case 3:
                this.cancelCount++;
                break;
        }
        // Set after every event, including actions neither switch handles.
        this.hasTouchData = true;
    }
}
