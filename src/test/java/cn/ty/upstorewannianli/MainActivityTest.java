/*
 * Checks MainActivity's start-up, permission request and back-key exit. Tab buttons and pager
 * pages must stay in step both ways, the three permissions are requested only while ungranted, and
 * two back presses within 3 seconds finish the activity.
 */
package cn.ty.upstorewannianli;

import android.Manifest;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.ty.upstorewannianli.ui.activity.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestSupport {

    /**
     * Order matters: the requested permissions are compared as an array.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    // Start: the almanac database is open, four tabs, tab buttons and pager pages stay in step.
    @Test
    public void startShowsFourTabsInStepWithPages() {
        MainActivity activity = startMain();
        ViewPager pager = activity.findViewById(R.id.vp_content);
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        // The static db is opened during start-up.
        assertTrue(MainActivity.db.isOpen());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        ((RadioButton) tabs.getChildAt(3)).setChecked(true);
        assertEquals(3, pager.getCurrentItem());
        // The reverse direction needs the looper idled before the tab's checked state updates.
        pager.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        assertEquals(tabs.getChildAt(1).getId(), tabs.getCheckedRadioButtonId());
    }

    // Start: the three permissions are asked when missing, not when granted.
    @Test
    public void permissionsAskedOnlyWhenMissing() {
        // A fresh start without grants requests all three permissions.
        assertArrayEquals(PERMISSIONS, shadowOf(startMain()).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // After granting, a new start requests nothing.
        assertNull(shadowOf(startMain()).getLastRequestedPermission());
    }

    // Back key: first press warns, a second within 3 s exits, after 3 s it only warns again.
    @Test
    public void backTwiceWithinThreeSecondsExits() {
        MainActivity activity = startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After 3000 ms the first press no longer counts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        int toasts = ShadowToast.shownToastCount();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The late press counts as a new first press: it warns again without finishing.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // Pressed at once after the warning, it finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
