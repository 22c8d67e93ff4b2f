/*
 * Runs AlmanacQuery against huangli.sqlite and name.sqlite, opened through DatabaseAccess. Results
 * are compared either with fixed row values or with a row count taken straight from SQLite.
 */
package cn.ty.upstorewannianli;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ad.launch.AlmanacQuery;
import ad.launch.DatabaseAccess;
import cn.ty.upstorewannianli.bean.HuangliBean;
import cn.ty.upstorewannianli.bean.SigleNameBean;
import cn.ty.upstorewannianli.ui.activity.AboutActivity;

import static org.junit.Assert.assertEquals;

public class AlmanacQueryTest extends AppTestSupport {

    private static SQLiteDatabase open(String name) {
        // A fully set-up AboutActivity serves only as the context the open call needs.
        return DatabaseAccess.openDatabase(Robolectric.buildActivity(AboutActivity.class).setup().get(), name);
    }

    private static long rows(SQLiteDatabase db, String table) {
        // The table name is quoted the way AlmanacQuery quotes it, so names such as
        // 常用一字561_20200730 work as identifiers.
        return DatabaseUtils.queryNumEntries(db, "\"" + table + "\"");
    }

    // Rule: queryHuangli matches the unpadded date exactly, finds nothing for other forms or days, and takes a quote as a value.
    @Test
    public void huangliByDate() {
        SQLiteDatabase db = open("huangli.sqlite");
        List<HuangliBean> day = AlmanacQuery.queryHuangli(db, "huangdaojiri", "2020-3-5");
        assertEquals(1, day.size());
        assertEquals("2020-3-5", day.get(0).getDate_time());
        assertEquals("丁未", day.get(0).getGanzhi());
        assertEquals("庚子年 丁未日", day.get(0).getBazi());
        assertEquals("理发 开光 开市 移徙", day.get(0).getShiyi());
        assertEquals("祭祀 嫁娶 立券", day.get(0).getShiji());
        assertEquals("正冲辛丑", day.get(0).getZhengchong());
        // The zero-padded form of the same day matches nothing.
        assertEquals(0, AlmanacQuery.queryHuangli(db, "huangdaojiri", "2020-03-05").size());
        assertEquals(0, AlmanacQuery.queryHuangli(db, "huangdaojiri", "2031-1-1").size());
        // The whole string, quotes included, is bound as one value, so no row has that date and
        // the OR never becomes part of the query.
        assertEquals(0, AlmanacQuery.queryHuangli(db, "huangdaojiri", "2020-3-5' OR '1'='1").size());
        // The same holds for the sign filter, while the plain sign finds its one row.
        assertEquals(0, AlmanacQuery.queryXingzuo(db, "xinzuo", "白羊座' OR '1'='1").size());
        assertEquals(1, AlmanacQuery.queryXingzuo(db, "xinzuo", "白羊座").size());
        // jieqi is read with no filter, so the list must be as long as the table.
        assertEquals(rows(db, "jieqi"), AlmanacQuery.queryJieQi(db, "jieqi").size());
    }

    // Rule: the name queries read every row; the one-character table carries 男/女 in sex, the others names only.
    @Test
    public void namesWithSex() {
        SQLiteDatabase db = open("name.sqlite");
        // The one-character table is the one read with sex.
        List<SigleNameBean> single = AlmanacQuery.querySigleNameWithSex(db, "常用一字561_20200730");
        HashSet<String> sexes = new HashSet<>();
        for (SigleNameBean bean : single) {
            assertEquals(1, bean.getName().length());
            // Collects every sex value, so a null or any third value would make the set differ
            // from {男, 女}.
            sexes.add(bean.getSex());
        }
        assertEquals(rows(db, "常用一字561_20200730"), single.size());
        assertEquals(new HashSet<>(Arrays.asList("男", "女")), sexes);
        List<SigleNameBean> male = AlmanacQuery.querySigleName(db, "常用男名1192_20200730");
        assertEquals(rows(db, "常用男名1192_20200730"), male.size());
        for (SigleNameBean bean : male) {
            assertEquals(2, bean.getName().length());
        }
        assertEquals(rows(db, "常用女名1692_20200730"), AlmanacQuery.querySigleName(db, "常用女名1692_20200730").size());
    }
}
