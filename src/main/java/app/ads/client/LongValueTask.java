/*
 * Reflective task that calls a static method returning a long and stores the result in its
 * callback.
 */
package app.ads.client;

import java.lang.reflect.InvocationTargetException;

public final class LongValueTask extends ReflectiveTask {

  public final boolean enabled;

  public LongValueTask(EventSink host, String className, String methodName, AdMethodRegistry.ResultCallback resultCallback, int index, int eventCode) {
    super(host, className, methodName, resultCallback, index, 61);
    // Read once here, so a later change to the host's enabled state does not reach invoke.
    this.enabled = host.isEnabled();
  }

  @Override
  public void invoke()
      throws IllegalAccessException, InvocationTargetException {

    // The receiver is null, so the method must be static; a null result fails with a
    // NullPointerException when unboxed.
    long value = (Long) this.method.invoke(null, this.host.getContext(), this.enabled);

    synchronized (this.resultCallback) {
        this.resultCallback.setResult(value);
    }

  }
}
