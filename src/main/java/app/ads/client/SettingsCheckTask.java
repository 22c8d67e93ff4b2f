/*
 * Reflective task that calls a static method with the host's context and records its Boolean
 * result as a true or false status in the result sink.
 */
package app.ads.client;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingsCheckTask extends ReflectiveTask {
    public SettingsCheckTask(ReflectionHost host, String className, String methodName, AdMethodRegistry.ResultSink sink, int minVersion, int eventId) {
        // The eventId argument is not used; this task always reports under event id 49.
        super(host, className, methodName, sink, minVersion, 49);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Failure is set first, so any early exit keeps that status, including a rethrown
        // exception that runTask catches.
        super.resultCallback.setStatus(ResultStatus.ENUM_FAILURE);
        try {
            boolean booleanValue = ((Boolean) super.method.invoke(null, this.host.getContext())).booleanValue();
            this.resultCallback.setStatus(booleanValue ? ResultStatus.ENUM_TRUE : ResultStatus.ENUM_FALSE);
        } catch (InvocationTargetException e) {
            // A missing setting leaves the failure status in place.
            if (e.getTargetException() instanceof Settings.SettingNotFoundException) {
                return;
            }
            throw e;
        }
    }
}
