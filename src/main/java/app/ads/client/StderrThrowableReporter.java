/*
 * Reports throwables by handing each call to the Throwable's own methods, printing to the given
 * writer or standard error.
 */
package app.ads.client;

import java.io.PrintWriter;

public final class StderrThrowableReporter extends ThrowableReporter {
  @Override
  public final void printStackTrace(Throwable throwable, PrintWriter pw) {
    throwable.printStackTrace(pw);
  }

  @Override
  public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    throwable.addSuppressed(suppressed);
  }

  @Override
  public final void printStackTrace(Throwable throwable) {
    throwable.printStackTrace();
  }
}
