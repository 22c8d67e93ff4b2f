/*
 * Calls the reflected method with the view, its display metrics and a config flag, parses the
 * returned string into a ParsedEvent and reports its fields to resultCallback as a built Request;
 * a null view makes invoke do nothing.
 */
package app.ads.client;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends ReflectiveTask {
    public final View view;

    public ViewMetricsTask(AdHost host,
                           String className,
                           String methodName,
                           AdMethodRegistry.Listener listener, int code, int ignoredCode, View view) {
        // ignoredCode is never read; the super call always gets 57.
        super(host, className, methodName, listener, code, 57);
        this.view = view;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        if (view != null) {
            ConfigKey<Boolean> flagKey = Flags.flag;
            ConfigStore store = SdkConfig.getStore();
            Boolean enabled = store.getValue(flagKey);
            DisplayMetrics displayMetrics = host.getContext().getResources().getDisplayMetrics();
            // A null receiver means the reflected method must be static.
            String result = (String)method.invoke(null, view, displayMetrics, enabled);
            ParsedEvent record = new ParsedEvent(result);
            AdMethodRegistry.Request.Builder builder = AdMethodRegistry.Request.newBuilder();
            builder.setFirst(record.first).setSecond(record.second).setThird(record.third);
            // The fourth field is set only when the same flag passed to the reflected call is on.
            if (enabled) {
                builder.setFourth(record.fourth);
            }
            resultCallback.onResult(builder.build());
        }
    }
}
