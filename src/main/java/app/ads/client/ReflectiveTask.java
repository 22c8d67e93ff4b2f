/*
 * Base for Callable tasks that find a method by class and method name on the host, let the
 * subclass invoke it, and time the run. call delegates to runTask, which looks the method up again
 * on every run and stores it in method for invoke. runTask returns null on every path. A missing
 * method, or an IllegalAccessException or InvocationTargetException, ends the run with no timing
 * logged.
 */
package app.ads.client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {

    public final AdMethodRegistry.ResultSink resultCallback;
    public final String simpleName = getClass().getSimpleName();
    public final String className;
    public final int minVersion;
    public final int eventId;
    public final ReflectionHost host;
    public final String methodName;

    public Method method;

    public ReflectiveTask(ReflectionHost host, String className, String methodName, AdMethodRegistry.ResultSink sink, int minVersion, int eventId) {
        this.host = host;
        this.className = className;
        this.methodName = methodName;
        this.resultCallback = sink;
        this.minVersion = minVersion;
        this.eventId = eventId;
    }

    // Invokes the looked-up method and reports the elapsed time in microseconds.
    public Void runTask() {
        try {
            long nanoTime = System.nanoTime();
            this.method = this.host.findMethod(this.className, this.methodName);
            if (this.method == null) {
                return null;
            }
            invoke();
            ExceptionReporter reporter = this.host.getExceptionReporter();
            // Integer.MIN_VALUE in minVersion turns timing off. Otherwise the event id, minVersion
            // and elapsed microseconds go to the host's reporter; 2,500,000 ns elapsed logs 2500.
            if (reporter != null && this.minVersion != Integer.MIN_VALUE) {
                reporter.logEvent(this.eventId, this.minVersion, (System.nanoTime() - nanoTime) / 1000);
                return null;
            }
            return null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    public abstract void invoke() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object call() {
        return runTask();
    }
}
