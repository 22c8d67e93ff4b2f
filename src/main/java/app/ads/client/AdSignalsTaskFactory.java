/*
 * Task factory that adds one EncryptedSignalTask to the base list of tasks when the envelope has a
 * session and signals are enabled, and otherwise returns the base list unchanged.
 */
package app.ads.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdSignalsTaskFactory extends BaseTaskFactory {
    public AdSignalsTaskFactory(Context context, String name, boolean flag) {
        super(context, name, flag);
    }

    public static AdSignalsTaskFactory create(String name, Context context,
                                               boolean flag) {
        // prepare runs with the context and flag before the instance is built.
        prepare(context, flag);
        return new AdSignalsTaskFactory(context, name, flag);
    }

    @Override
    public final List<Callable<Void>> createTasks(
            EventSink adEnvelope, Context context,
            AdMethodRegistry.Record task, RuntimeInfo env) {

        // Either a missing session or signals being off skips the extra task.
        if (adEnvelope.getSession() == null || !signalsEnabled) {
            return super.createTasks(adEnvelope, context, task, env);
        }

        int index = adEnvelope.getIndex();

        List<Callable<Void>> taskList = new ArrayList<>();
        // Base tasks are added first, so the encrypted task is always the last element.
        List<Callable<Void>> baseTasks = super.createTasks(
                adEnvelope, context, task, env);
        taskList.addAll(baseTasks);
        String firstValue = "3pegtvj7nkb7e3rwh5b+3dnQATJj6aqtaosJ3DkOYPzNGN2w+CoarbJEsY1UQgeA";
        String secondValue = "/kRTFQbKQx44ublaFMNQ8yNL6QxOrgEofiWDpZSH6zA=";
        taskList.add(new EncryptedSignalTask(adEnvelope, firstValue, secondValue, task, index, 24));
        return taskList;
    }
}
