/*
 * Answers, as the Boolean result of a Callable, whether the external storage state equals
 * "mounted"; every other state gives false.
 */
package app.ads.client;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageChecker implements Callable {
    @Override
    public final Object call() {
        return Boolean.valueOf("mounted".equals(Environment.getExternalStorageState()));
    }
}
