/*
 * Boots the app under Robolectric against a local StandInServer and reports one screen: start()
 * launches the launcher activity, optionally a second activity named by system properties, then
 * walks that activity's decor view for visible text and draws it into a PNG. launch() builds each
 * activity through its lifecycle and pumps the main looper; collectText() recurses over the view
 * tree.
 */
package cn.ty.upstorewannianli;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: does the host's part. It starts the stand-in server and points the app at
 * it, lets Robolectric create MyApp, launches the manifest's launcher activity (then, with
 * -Dstart=ActivityName and -Dextras=key=value,..., that activity on top), lets the main looper
 * settle, prints the text on the screen and writes a PNG screenshot under target/.
 * Run: mvn -q test -Dtest=Start [-Dstart=XingzuoActivity] [-Dextras=key=value]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, which server.url() carries, and the property is set
        // before any activity is built.
        StandInServer server = StandInServer.start(0);
        System.setProperty("almanac.server", server.url());
        try {
            // The manifest's launcher activity; if the package declared none this would be null
            // and launch() would fail on getComponent().
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = launch(launcher);
            String name = System.getProperty("start", "");
            if (!name.isEmpty()) {
                // A bare simple name is expected: -Dstart=XingzuoActivity resolves to
                // cn.ty.upstorewannianli.ui.activity.XingzuoActivity, while an unknown name makes
                // Class.forName in launch() throw.
                Intent intent = new Intent().setClassName(activity, "cn.ty.upstorewannianli.ui.activity." + name);
                // Each pair splits at its first '=', so "a=b=c" gives key "a" and value "b=c";
                // pairs without '=' (including the single empty string from an unset property) are
                // skipped, and every value goes in as a String.
                for (String pair : System.getProperty("extras", "").split(",")) {
                    if (pair.contains("=")) {
                        intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                    }
                }
                // Built directly by Robolectric rather than started from the first activity, and
                // it replaces it, so the text and screenshot below are of this one.
                activity = launch(intent);
            }
            View root = activity.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            collectText(root, text);
            System.out.println("Screen of " + activity.getClass().getSimpleName() + ":\n" + text);
            // The size comes from the layout done in setup() under the class's qualifiers (360×640
            // dp at xhdpi, so 720 px wide); a zero size would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // GraphicsMode NATIVE is what makes draw() produce real pixels instead of a blank
            // bitmap.
            root.draw(new Canvas(bitmap));
            // Relative to the working directory; target/ must already exist or FileOutputStream
            // throws FileNotFoundException.
            File png = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // Runs even when a launch or write throws, so the server's port is released.
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, postCreate, resume and makes the window visible, so the
        // view tree is laid out on return.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Background threads (database copy, HTTP, ad loads) post back to the main looper.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void collectText(View view, StringBuilder out) {
        // Returning here also skips the whole subtree, so children of a hidden or off-screen
        // parent are never collected.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews (including EditTexts showing only a hint) add no line; output is
        // depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
