/*
 * Exercises the baby-naming flow of MakeNameActivity and NameActivity under Robolectric, driving
 * the real views and dialogs rather than calling methods directly. The helpers share one pattern:
 * click a view, idle the main looper so posted work and dialogs appear, then act on the newest
 * dialog. Together they fill surname, birthday and place in that order, then click the name button
 * to get the Intent for NameActivity. The expected names are read straight from the activity's own
 * database, so the tests follow whatever that table holds.
 */
package cn.ty.upstorewannianli;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import cn.ty.upstorewannianli.ui.activity.MakeNameActivity;
import cn.ty.upstorewannianli.ui.activity.NameActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BabyNameTest extends AppTestSupport {

    /**
     * Builds a fully set-up MakeNameActivity and lets pending main-thread work finish before the
     * test touches its views.
     */
    private MakeNameActivity makeName() {
        MakeNameActivity activity = Robolectric.buildActivity(MakeNameActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Clicks the name button and returns the newest toast text; the reset first means null proves
     * the click raised no toast at all.
     */
    private static String qiming(MakeNameActivity activity) {
        ShadowToast.reset();
        activity.findViewById(R.id.image_qiming).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Opens the birthday dialog and sets date and time in it; month0 is zero-based, so (2021, 1,
     * 12, 21, 5) shows as 2021-02-12 21:05:00.
     */
    private static void pickBirthday(MakeNameActivity activity, int year, int month0, int day, int hour, int minute) {
        activity.et_birthday.performClick();
        shadowOf(getMainLooper()).idle();
        find(latestDialogView(), DatePicker.class).get(0).updateDate(year, month0, day);
        TimePicker time = find(latestDialogView(), TimePicker.class).get(0);
        time.setHour(hour);
        time.setMinute(minute);
        findText(latestDialogView(), "确定").performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets each picker of the place dialog in order, first index to first picker, then confirms.
     */
    private static void pickPlace(MakeNameActivity activity, int... indices) {
        activity.et_address.performClick();
        shadowOf(getMainLooper()).idle();
        List<NumberPicker> pickers = find(latestDialogView(), NumberPicker.class);
        for (int i = 0; i < indices.length; i++) {
            NumberPicker picker = pickers.get(i);
            int old = picker.getValue();
            // setValue does not fire the change listener, so it is called by hand below; this lets
            // a later picker reload its choices for the new parent before it is set.
            picker.setValue(indices[i]);
            NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(picker, old, indices[i]);
            }
        }
        findText(latestDialogView(), "确定").performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Fills a valid form and returns the Intent that NameActivity is started with, checking the
     * progress dialog on the way.
     */
    private Intent nameIntent(MakeNameActivity activity) {
        ((EditText) activity.findViewById(R.id.et_xingshi)).setText("李");
        pickBirthday(activity, 2020, 4, 23, 9, 30);
        pickPlace(activity, 1, 1, 2);
        // No toast here means every input check passed.
        assertNull(qiming(activity));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing is started while the progress dialog shows; the start only happens after the
        // delay.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advancing the clock by 2000 ms runs the delayed step that hides the dialog and starts
        // NameActivity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NameActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reads every male one-character name from the table that the activity's own db holds, in
     * cursor order.
     */
    private static List<String> maleSingleNames(MakeNameActivity activity) {
        List<String> names = new ArrayList<>();
        Cursor cursor = activity.db.rawQuery("SELECT name FROM \"常用一字561_20200730\" WHERE sex = '男'", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        // The cursor is closed so repeated calls in one test do not leave open cursors on the
        // shared db.
        cursor.close();
        return names;
    }

    // Job: 起名 refuses a bad surname, an empty birthday and an empty place, each with its toast.
    @Test
    public void qimingChecksInput() {
        MakeNameActivity activity = makeName();
        EditText surname = activity.findViewById(R.id.et_xingshi);
        // An empty surname gets the same single-character toast as a Latin letter or a
        // two-character surname.
        assertEquals("姓氏只能是单个汉字", qiming(activity));
        surname.setText("L");
        assertEquals("姓氏只能是单个汉字", qiming(activity));
        surname.setText("欧阳");
        assertEquals("姓氏只能是单个汉字", qiming(activity));
        surname.setText("李");
        assertEquals("出生日期不能为空", qiming(activity));
        pickBirthday(activity, 2020, 4, 23, 9, 30);
        assertEquals("出生地点不能为空", qiming(activity));
        // None of the refused attempts started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Job: the birthday and place pickers write the chosen moment and province+city+area into the form.
    @Test
    public void pickersFillBirthdayAndPlace() {
        MakeNameActivity activity = makeName();
        pickBirthday(activity, 2021, 1, 12, 21, 5);
        assertEquals("2021-02-12 21:05:00", activity.et_birthday.getText().toString());
        pickPlace(activity, 1, 1, 2);
        assertEquals("江苏省苏州市吴中区", activity.et_address.getText().toString());
        pickPlace(activity, 2, 2, 1);
        assertEquals("广东省佛山市南海区", activity.et_address.getText().toString());
    }

    // Job: 起名 shows the progress dialog, then after 2 s opens NameActivity with the male one-character names.
    @Test
    public void qimingOpensNamesFromDatabase() {
        MakeNameActivity activity = makeName();
        Intent intent = nameIntent(activity);
        assertEquals("李", intent.getStringExtra("xing"));
        assertEquals(1, intent.getIntExtra("zs", 0));
        List<String> names = intent.getStringArrayListExtra("name");
        // Sizes are compared as well as sets, so a duplicated or dropped name is caught even when
        // the sets match.
        assertEquals(maleSingleNames(activity).size(), names.size());
        assertEquals(new HashSet<>(maleSingleNames(activity)), new HashSet<>(names));
    }

    // Job: NameActivity shows ten names with the surname and 换一批 pages through all of them, then says none are left.
    @Test
    public void nameListPagesByTen() {
        Intent intent = nameIntent(makeName());
        List<String> names = intent.getStringArrayListExtra("name");
        NameActivity activity = Robolectric.buildActivity(NameActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Rounds up to whole pages: 25 names would give (25 + 9) / 10 = 3 pages, the last holding
        // 5.
        int pages = (names.size() + 9) / 10;
        for (int page = 0; page < pages; page++) {
            if (page > 0) {
                ShadowToast.reset();
                activity.findViewById(R.id.image_change).performClick();
                shadowOf(getMainLooper()).idle();
                // Paging with names left must not raise the none-left toast.
                assertNull(ShadowToast.getTextOfLatestToast());
            }
            int count = Math.min(10, names.size() - page * 10);
            assertEquals(count, rv.getAdapter().getItemCount());
            // Child count equal to item count shows every row of the page is laid out, so each can
            // be read below.
            assertEquals(count, rv.getChildCount());
            for (int i = 0; i < count; i++) {
                View row = rv.getChildAt(i);
                assertEquals("李", text(row, R.id.tv_name1));
                assertEquals(names.get(page * 10 + i), text(row, R.id.tv_name2));
            }
        }
        // One more click after the last page has nothing left to show.
        activity.findViewById(R.id.image_change).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("没有更多名字了！", ShadowToast.getTextOfLatestToast());
    }

    // Job: a two-character name with a fixed last character gives the one-character names followed by it.
    @Test
    public void fixedCharacterEndsName() {
        MakeNameActivity activity = makeName();
        activity.findViewById(R.id.layout_double).performClick();
        activity.findViewById(R.id.layout_has).performClick();
        ((EditText) activity.findViewById(R.id.et_gdz)).setText("子");
        // Picks the side for the fixed character; the expected names below all end in it.
        activity.findViewById(R.id.layout_right).performClick();
        Intent intent = nameIntent(activity);
        assertEquals(2, intent.getIntExtra("zs", 0));
        List<String> expected = new ArrayList<>();
        for (String name : maleSingleNames(activity)) {
            expected.add(name + "子");
        }
        assertEquals(new HashSet<>(expected), new HashSet<>(intent.getStringArrayListExtra("name")));
        // The size check catches duplicates that the set comparison would hide.
        assertEquals(expected.size(), intent.getStringArrayListExtra("name").size());
    }
}
