/*
 * Wraps the application context so that it can stand in for another package. Once
 * loadPackageContext has run, application info, package name and resource path are read from that
 * package's context. Intents aimed at that package are rewritten to the same class name in the
 * host package before they are launched. Launches go through the activity in activityRef if it
 * holds one, and fall back to the base context otherwise. The synchronized members all share
 * packageContext and activityRef.
 */
package app.ads.client;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.GuardedBy;

import java.lang.ref.WeakReference;

import app.config.AppContainer;

@KeepAnnotation
public final class ActivityContextWrapper extends ContextWrapper {
    @GuardedBy("this")
    public Context packageContext;
    @GuardedBy("this")
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public ActivityContextWrapper(Context baseContext) {
        super(baseContext);
    }

    /**
     * Falls back to the given context when getApplicationContext returns null, so the result is
     * never null for a non-null argument.
     */
    public static Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext == null ? context : appContext;
    }

    /**
     * A wrapper needs this special case because its getApplicationContext returns the wrapper
     * itself, so only getBaseContext reaches the real context underneath.
     */
    public static Context unwrapContext(Context context) {
        if (context instanceof ActivityContextWrapper) {
            context = ((ActivityContextWrapper)context).getBaseContext();
        } else {
            context = getAppContext(context);
        }

        return context;
    }

    public static ActivityContextWrapper wrapContext(Context context) {
        return new ActivityContextWrapper(getAppContext(context));
    }

    public final synchronized void loadPackageContext(String packageName) throws PackageManager.NameNotFoundException {
        this.packageContext = super.createPackageContext(packageName, 0);
    }

    @Override
    public final synchronized void startActivity(Intent intent) {
        this.launchIntent(this.redirectIntent(intent));
    }



    @Override
    public final synchronized ApplicationInfo getApplicationInfo() {
        return this.packageContext != null ? this.packageContext.getApplicationInfo() : super.getApplicationInfo();
    }

    @Override
    public final Context getApplicationContext() {
        // Returning this keeps callers that climb to the application context inside the wrapper,
        // where the package overrides still apply.
        return this;
    }

    @Override
    public final synchronized String getPackageName() {
        return this.packageContext != null ? this.packageContext.getPackageName() : super.getPackageName();
    }

    @Override
    public final synchronized String getPackageResourcePath() {
        return this.packageContext != null ? this.packageContext.getPackageResourcePath() : super.getPackageResourcePath();
    }

    public final synchronized Intent redirectIntent(Intent intent) {
        ComponentName component;
        // Example: if packageContext is for package p and the component is p/.X, the result is a
        // clone that targets .X in the host package. The clone leaves the caller's intent
        // unchanged. Intents with no component, or aimed at another package, pass through as they
        // are.
        return this.packageContext != null && (component = intent.getComponent()) != null && component.getPackageName().equals(this.packageContext.getPackageName()) ? ((Intent) intent.clone()).setClassName(super.getPackageName(), intent.getComponent().getClassName()) : intent;
    }

    public final synchronized void launchIntent(Intent intent) {
        Activity activity = this.activityRef.get();
        if (activity == null) {
            // With no live activity, the start goes through the base context, so flag bit
            // 268435456 is added to the caller's intent.
            intent.addFlags(268435456);
            super.startActivity(intent);
        } else {
            try {
                Intent newIntent = (Intent) intent.clone();
                // The mask -268435457 is the complement of 268435456, so only that one bit is
                // cleared on the copy; all other flags are kept.
                newIntent.setFlags(intent.getFlags() & -268435457);
                activity.startActivity(newIntent);
            } catch (Throwable e) {
                // Any failure to start from the activity is reported first, and then the same
                // launch falls back to the base context.
                AppContainer.getNotificationHub().report(e, "");
                intent.addFlags(268435456);
                super.startActivity(intent);
            }

        }
    }
}
