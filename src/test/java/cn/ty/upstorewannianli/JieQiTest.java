/*
 * Follows the solar-term path from the Home tab: the tv_jieqi click starts JieQiActivity, its list
 * is compared row by row with the jieqi table, and a row click opens JieQiDetailActivity with that
 * term's article. The cursor over the table is the source of expected values throughout and is
 * assumed to be in the same order as the adapter.
 */
package cn.ty.upstorewannianli;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.ty.upstorewannianli.ui.activity.JieQiActivity;
import cn.ty.upstorewannianli.ui.activity.JieQiDetailActivity;
import cn.ty.upstorewannianli.ui.activity.MainActivity;
import cn.ty.upstorewannianli.ui.fragment.HomeFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JieQiTest extends AppTestSupport {

    // Job: tv_jieqi on the Home tab opens the 24 solar terms from the database; a row opens its article.
    @Test
    public void solarTermListOpensTheArticle() throws Exception {
        MainActivity main = startMain();
        page(main, HomeFragment.class).findViewById(R.id.tv_jieqi).performClick();
        // The click only records the start request; the activity is then built from that Intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(JieQiActivity.class.getName(), intent.getComponent().getClassName());
        JieQiActivity list = Robolectric.buildActivity(JieQiActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();

        Cursor terms = MainActivity.db.rawQuery("SELECT jieqi, start_time, content FROM jieqi", null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(24, terms.getCount());
        assertEquals(24, rows.getAdapter().getItemCount());
        // Only laid-out rows can be read, and at least three are needed so position 2 exists
        // below.
        assertTrue(rows.getChildCount() > 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Maps each visible view to its adapter position and moves the cursor there, so the
            // check holds whatever the scroll offset.
            assertTrue(terms.moveToPosition(rows.getChildAdapterPosition(row)));
            assertEquals(terms.getString(0), text(row, R.id.tv_jieqi));
            assertEquals(terms.getString(1), text(row, R.id.tv_date));
        }

        // Row 2 is used because it is the third term and shown on screen.
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        terms.moveToPosition(2);
        row.findViewById(R.id.layout).performClick();
        JieQiDetailActivity detail = Robolectric.buildActivity(JieQiDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(terms.getString(0), text(detail.getWindow().getDecorView(), R.id.title));
        // The content column holds JSON; its content field is the article text the detail screen
        // shows.
        assertEquals(new JSONObject(terms.getString(2)).getString("content"),
                text(detail.getWindow().getDecorView(), R.id.tv_wenzhang));
        // Closed only after the detail checks, which still read from it.
        terms.close();
    }
}
