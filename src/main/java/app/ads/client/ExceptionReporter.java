/*
 * Sends error and event reports through a static LogWriter once initialization is done. The
 * constructor queues an AdShieldInitTask on the dependencies' executor. logEventWithError waits on
 * the shared ConditionVariable, then checks the enabled flag and logSink. It then serializes a
 * ReportEvent holding the package name, the time and an optional stack trace. The static fields
 * are shared by every instance.
 */
package app.ads.client;

import android.os.Build;
import android.os.ConditionVariable;

import androidx.annotation.VisibleForTesting;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class ExceptionReporter {

  /**
   * This is a shared gate: block() waits until it is opened, and nothing in this class opens it.
   */
  public static final ConditionVariable initialized = new ConditionVariable();
  @VisibleForTesting public static volatile LogWriter logSink = null;
  public static volatile Random random = null;
  @VisibleForTesting public volatile Boolean enabled;
  public EventSink dependencies;

  public ExceptionReporter(EventSink dependencies) {
    this.dependencies = dependencies;
    dependencies.getExecutor().execute(new AdShieldInitTask(this));
  }

  public static EventSink getDependencies(ExceptionReporter reporter) {
    return reporter.dependencies;
  }

  /**
   * Uses ThreadLocalRandom on API 21 and above and the shared lazy Random below that; a
   * RuntimeException on the first path also falls back to the shared Random.
   */
  public static int nextRandomInt() {
    try {
      if (Build.VERSION.SDK_INT >= 21) {
        return ThreadLocalRandom.current().nextInt();
      }
      return getRandom().nextInt();
    } catch (RuntimeException unused) {
      return getRandom().nextInt();
    }
  }

  public static ConditionVariable getInitLock() {
    return initialized;
  }

  /**
   * Lazy creation with a double check on the volatile field yields one shared Random.
   */
  public static Random getRandom() {
    if (random == null) {
      synchronized (ExceptionReporter.class) {
        if (random == null) {
          random = new Random();
        }
      }
    }
    return random;
  }

  public final void logEvent(int i, int i2, long j) {
    logEventWithError(i, i2, j, null);
  }

  /**
   * Any Exception is swallowed, so reporting throws no Exception to callers; a null enabled flag
   * fails on unboxing and the event is dropped the same way.
   */
  public final void logEventWithError(int i, int i2, long j, Exception exc) {
    try {
      // Waits until initialization has finished.
      getInitLock().block();
      if (enabled && logSink != null) {
        ReportEvent.Builder builder = ReportEvent.newBuilder().setPackageName(dependencies.context.getPackageName()).setTime(j);
        if (exc != null) {
          StringWriter stringWriter = new StringWriter();
          ThrowableUtil.printStackTrace(exc, new PrintWriter(stringWriter));
          builder.setStackTrace(stringWriter.toString()).setExceptionClassName(exc.getClass().getName());
        }
        LogEventBuilder event = logSink.createEvent(((ReportEvent) builder.build()).toByteArray());
        event.setEventSubcode(i);
        // A value of -1 means no event code; for example, logEvent(5, -1, t) sets only subcode 5.
        if (i2 != -1) {
          event.setEventCode(i2);
        }
        event.flush();
      }
    } catch (Exception unused) {
    }
  }
}
