/*
 * Application subclass whose onCreate runs the framework's setup first, then passes itself to
 * AppInitializer.init.
 */
package cn.ty.upstorewannianli;

import startup.core.base.init.AppInitializer;

import android.app.Application;

public class MyApp extends Application {

    public static long launchTime;

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);

    }

}
