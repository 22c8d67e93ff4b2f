/*
 * Measures renderer duration from log callbacks. An info entry for RENDERER stamps the start time,
 * and a later debug or error entry for RENDERER records the time elapsed since then. Every step is
 * skipped unless the renderTiming flag is on, and warn does nothing.
 */
package app.ads.client;

import app.config.AppContainer;

public final class RenderTimingListener implements Logger4 {
    public final RenderTiming timing;

    public RenderTimingListener(RenderTiming renderTiming) {
        this.timing = renderTiming;
    }

    @Override
    public final void error(ResultEntry resultEntry, String str, Throwable th) {
        // A start time of 0 means no start was stamped, so nothing is recorded. With start 1000
        // and now 1250, the recorded duration is 250.
        if (FlagRegistry.getInstance().getValue(Flags.renderTiming).booleanValue() && ResultEntry.RENDERER == resultEntry && this.timing.getStartTime() != 0) {
            this.timing.recordDuration(AppContainer.getResourceLoader().elapsedRealtime() - this.timing.getStartTime());
        }
    }

    @Override
    public final void debug(ResultEntry resultEntry, String str) {
        if (FlagRegistry.getInstance().getValue(Flags.renderTiming).booleanValue() && ResultEntry.RENDERER == resultEntry && this.timing.getStartTime() != 0) {
            this.timing.recordDuration(AppContainer.getResourceLoader().elapsedRealtime() - this.timing.getStartTime());
        }
    }

    @Override
    public final void info(ResultEntry resultEntry, String str) {
        if (FlagRegistry.getInstance().getValue(Flags.renderTiming).booleanValue() && ResultEntry.RENDERER == resultEntry) {
            this.timing.setStartTime(AppContainer.getResourceLoader().elapsedRealtime());
        }
    }

    @Override
    public final void warn(ResultEntry resultEntry, String str) {
    }
}
