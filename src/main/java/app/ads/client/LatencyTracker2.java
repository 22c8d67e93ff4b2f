/*
 * Records task timings into the report sink's parameter map. info stores a start time per task
 * key; debug (success) and error (failure) later write the elapsed time under "task.<tag>" with an
 * "s." or "f." prefix. Labels given at construction are looked up by task key, and when the
 * finishing task has one, a "label.<name>" entry is also written, timed from the start of the
 * label's own task key. warn does nothing, so an entry appears only if info ran for the timed key
 * first.
 */
package app.ads.client;

import app.common.util.AdSignalsComponent;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Tracks latency of instrumented methods.
 *
 */
public final class LatencyTracker2 implements Logger4 {

    public LatencyTracker2(
            ReportSink reporter, Set<TaskLabel> taskLabels, AdSignalsComponent clock) {
        this.reporter = reporter;
        this.startTimes = new HashMap<>();
        labels = new HashMap<>();
        for (TaskLabel label : taskLabels) {
            // Labels sharing a key overwrite each other, keeping the last one in the set's
            // iteration order.
            labels.put(TaskLabel.getKey(label), label);
        }
        this.clock = clock;
    }

    @Override
    public void info(TaskKey task, String tag) {
        startTimes.put(task, clock.elapsedRealtime());
    }

    @Override
    public void warn(TaskKey task, String tag) {
        /* no-op */
    }

    @Override
    public void debug(TaskKey task, String tag) {
        if (startTimes.containsKey(task)) {
            // Example: info at 1000 and debug at 1250 with tag "load" put task.load = s.250.
            reporter.getParams().put("task." + tag,
                    "s." + Long.toString(clock.elapsedRealtime() - startTimes.get(task)));
        }
        if (labels.containsKey(task)) {
            recordLabel(task, true /* wasSuccessful */);
        }
    }

    @Override
    public void error(TaskKey task, String tag, Throwable throwable) {
        if (startTimes.containsKey(task)) {
            reporter.getParams().put("task." + tag,
                    "f." + Long.toString(clock.elapsedRealtime() - startTimes.get(task)));
        }
        if (labels.containsKey(task)) {
            recordLabel(task, false /* wasSuccessful */);
        }
    }

    public void recordLabel(TaskKey task, boolean wasSuccessful) {
        TaskLabel label = labels.get(task);
        TaskKey taskKey = TaskLabel.getTaskKey(label);
        String prefix = wasSuccessful ? "s." : "f.";
        // The start time comes from the label's task key, not the finishing task, so a label whose
        // task never called info is skipped.
        if (startTimes.containsKey(taskKey)) {
            reporter.getParams().put("label." + TaskLabel.getName(labels.get(task)),
                    prefix + Long.toString(clock.elapsedRealtime() - startTimes.get(taskKey)));
        }
    }

    public final ReportSink reporter;
    public final AdSignalsComponent clock;

    /**
     * Maps TaskKeys to the time their task started.
     */
    public final Map<TaskKey, Long> startTimes;
    public final Map<TaskKey, TaskLabel> labels;
}
