/*
 * A provider that builds a new LatencyTracker2 on each get from a ReportSink, a set of TaskLabels
 * and an AdSignalsComponent. Each of these is fetched from its provider only at that moment.
 * create is a static shortcut for the constructor.
 */
package app.ads.client;

import app.common.util.AdSignalsComponent;

import java.util.Set;

public final class LatencyTracker2Factory implements Provider2 {
    public final Provider3<ReportSink> reportSinkProvider;
    public final Provider3<Set<TaskLabel>> taskLabelsProvider;
    public final Provider3<AdSignalsComponent> adSignalsProvider;

    public LatencyTracker2Factory(
            Provider3<ReportSink> reportSinkProvider,
            Provider3<Set<TaskLabel>> taskLabelsProvider,
            Provider3<AdSignalsComponent> adSignalsProvider) {
        this.reportSinkProvider = reportSinkProvider;
        this.taskLabelsProvider = taskLabelsProvider;
        this.adSignalsProvider = adSignalsProvider;
    }

    public static LatencyTracker2Factory create(
            Provider3<ReportSink> reportSinkProvider,
            Provider3<Set<TaskLabel>> taskLabelsProvider,
            Provider3<AdSignalsComponent> adSignalsProvider) {
        return new LatencyTracker2Factory(reportSinkProvider, taskLabelsProvider, adSignalsProvider);
    }

    @Override
    public final Object get() {
        // The arguments follow LatencyTracker2's constructor order; the three types differ, so a
        // mix-up would not compile.
        return new LatencyTracker2(
                reportSinkProvider.get(),
                taskLabelsProvider.get(),
                adSignalsProvider.get());
    }
}
