/*
 * Calls a reflected static method with the host context and records its boolean result as an enum
 * value.
 */
package app.ads.client;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveBooleanTask extends ReflectiveTask {
    public ReflectiveBooleanTask(EventSink eventSink, String str, String str2, AdMethodRegistry.Builder resultWriter, int i, int i2) {
        super(eventSink, str, str2, resultWriter, i, 48);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // FAILURE is set first so that it stays the result if invoke throws; a null return would
        // also throw when unboxed.
        resultCallback.setResult(ResultEnum.ENUM_FAILURE);
        boolean value = (Boolean) method.invoke(null, host.getContext());
        synchronized (resultCallback) {
            if (value) {
                resultCallback.setResult(ResultEnum.ENUM_TRUE);
            } else {
                resultCallback.setResult(ResultEnum.ENUM_FALSE);
            }
        }
    }
}
