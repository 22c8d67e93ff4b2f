/*
 * Base for the app's Robolectric tests. One StandInServer runs per test class, and its URL is
 * published in the almanac.server property before any activity is built. settle lets background
 * work post its results back to the main looper. The find helpers walk view trees depth first to
 * locate text, dialog content, fragment pages and tab pages.
 */
package cn.ty.upstorewannianli;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.ty.upstorewannianli.ui.activity.MainActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server the app is pointed at, a way to let the app's worker
 * threads (database copy, HTTP, ad loads) post back to the main looper, and view look-ups.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // Set before any test builds an activity, since @BeforeClass runs first.
        System.setProperty("almanac.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps the stopped server's address from reaching the next class.
        System.clearProperty("almanac.server");
    }

    /** Runs the main looper for about two seconds of real time, so worker threads can post back. */
    protected static void settle() {
        for (int i = 0; i < 40; i++) {
            try {
                // Forty rounds of 50 ms give worker threads real time to finish, and idle after
                // each sleep runs whatever they posted meanwhile.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Launches the launcher activity as Android would and lets it settle. */
    protected static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Every view of the given type under root, depth first. */
    protected static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root itself is checked first, so a matching root becomes the list's first element.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The first view under root whose text is exactly text, or null. */
    protected static TextView findText(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            // contentEquals compares characters, so styled text such as a Spanned also matches.
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    /** The content of the dialog shown last (pickers, interstitial ad). */
    protected static View latestDialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog must have been shown, otherwise getLatestDialog gives null.
        return dialog.getWindow().getDecorView();
    }

    /** The text of the TextView with that id under root. */
    protected static String text(View root, int id) {
        // The view must exist and be a TextView, otherwise the cast or the call fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page of MainActivity that the fragment of that type shows. */
    protected static View page(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The first fragment of that type wins, and its view is null until it has created
                // one.
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens tab index through its tab button and returns its page. */
    protected static View openTab(MainActivity activity, int index, Class<? extends Fragment> type) {
        ((RadioGroup) activity.findViewById(R.id.rg_tab)).getChildAt(index).performClick();
        // Idle runs the work the click posted before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Requires the tab button at index to lead to the pager page at the same index.
        assertEquals(index, activity.mViewPager.getCurrentItem());
        return page(activity, type);
    }
}
