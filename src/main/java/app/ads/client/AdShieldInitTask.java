/*
 * Lazily decides once whether ADSHIELD logging is on for the owning ExceptionReporter, using
 * double-checked locking on the shared init lock. When logging is on, it installs a tagged
 * LogWriter as the reporter's log sink and records the outcome in the owner's enabled flag. It
 * then opens the lock.
 */
package app.ads.client;

public final class AdShieldInitTask implements Runnable {
    public final ExceptionReporter owner;

    public AdShieldInitTask(ExceptionReporter exceptionReporter) {
        this.owner = exceptionReporter;
    }

    @Override
    public final void run() {
        // A non-null flag means initialization already ran, so the task returns without taking the
        // lock.
        if (this.owner.enabled != null) {
            return;
        }
        synchronized (ExceptionReporter.getInitLock()) {
            // Re-check under the lock; another thread may have finished initialization.
            if (this.owner.enabled != null) {
                return;
            }
            boolean zBooleanValue = false;
            try {
                ConfigKey<Boolean> configKey = Flags.adShieldLoggingEnabled;
                zBooleanValue = SdkConfig.getStore().getValue(configKey).booleanValue();
            } catch (IllegalStateException unused) {
            }
            if (zBooleanValue) {
                try {
                    ExceptionReporter.logSink = new LogWriter(ExceptionReporter.getDependencies(this.owner).logSink, "ADSHIELD", null);
                } catch (Throwable unused2) {
                    // If the writer cannot be built, logging is recorded as disabled.
                    zBooleanValue = false;
                }
            }
            this.owner.enabled = Boolean.valueOf(zBooleanValue);
            ExceptionReporter.getInitLock().open();
        }
    }
}
