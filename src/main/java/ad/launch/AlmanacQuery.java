/*
 * Static helpers each run one raw SQLite query on a table the caller names, step the cursor row by
 * row, copy named columns into a new bean per row and close the cursor before returning the list.
 * Text columns go through text, which finds each column by name with getColumnIndexOrThrow, so a
 * result lacking an expected column throws instead of leaving the field unset. The caller owns the
 * SQLiteDatabase; none of these methods opens or closes it.
 */
package ad.launch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.ty.upstorewannianli.bean.HuangliBean;
import cn.ty.upstorewannianli.bean.JieQiBean;
import cn.ty.upstorewannianli.bean.SigleNameBean;
import cn.ty.upstorewannianli.bean.XingzuoBean;

import java.util.ArrayList;

/**
 * Reads the almanac and name tables into beans. Each query returns a new list, empty when no
 * row matches, never null.
 */
public class AlmanacQuery {

    /**
     * date must be in the column's unpadded form, e.g. 2020-3-5.
     */
    public static ArrayList<HuangliBean> queryHuangli(SQLiteDatabase db, String table, String date) {
        ArrayList<HuangliBean> list = new ArrayList<>();
        // The date is bound as a selection argument and compared as plain text, so a padded
        // 2020-03-05 finds nothing where the column holds 2020-3-5 and the method returns an empty
        // list.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" WHERE date_time = ?", new String[]{date});
        // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
        // loop stops when it returns false after the last row; a query with no rows never enters
        // the body.
        while (cursor.moveToNext()) {
            HuangliBean bean = new HuangliBean();
            bean.setBazi(text(cursor, "bazi"));
            bean.setCaixi(text(cursor, "caixi"));
            bean.setChongsha(text(cursor, "chongsha"));
            bean.setDate_time(text(cursor, "date_time"));
            bean.setGanzhi(text(cursor, "ganzhi"));
            bean.setJisheng(text(cursor, "jisheng"));
            bean.setJixiong(text(cursor, "jixiong"));
            bean.setShengxiao(text(cursor, "shengxiao"));
            bean.setShicheng(text(cursor, "shicheng"));
            bean.setShiji(text(cursor, "shiji"));
            bean.setShike(text(cursor, "shike"));
            bean.setShiyi(text(cursor, "shiyi"));
            bean.setWuxing(text(cursor, "wuxing"));
            bean.setXinsheng(text(cursor, "xinsheng"));
            bean.setXiongsha(text(cursor, "xiongsha"));
            bean.setZhengchong(text(cursor, "zhengchong"));
            bean.setPengzu(text(cursor, "pengzu"));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public static ArrayList<JieQiBean> queryJieQi(SQLiteDatabase db, String table) {
        ArrayList<JieQiBean> list = new ArrayList<>();
        // No placeholders, so the arguments are null and every row of the table is returned, in
        // whatever order SQLite yields without an ORDER BY.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\"", null);
        while (cursor.moveToNext()) {
            JieQiBean bean = new JieQiBean();
            bean.setJieqi(text(cursor, "jieqi"));
            bean.setStart_time(text(cursor, "start_time"));
            bean.setDuration(text(cursor, "duration"));
            bean.setContent(text(cursor, "content"));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public static ArrayList<XingzuoBean> queryXingzuo(SQLiteDatabase db, String table, String sign) {
        ArrayList<XingzuoBean> list = new ArrayList<>();
        // The filter column is spelled xinzuo, the same as in the bean setter below, and sign must
        // equal the stored value exactly.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" WHERE xinzuo = ?", new String[]{sign});
        while (cursor.moveToNext()) {
            XingzuoBean bean = new XingzuoBean();
            bean.setXinzuo(text(cursor, "xinzuo"));
            bean.setStage(text(cursor, "stage"));
            bean.setDuration(text(cursor, "duration"));
            bean.setContent(text(cursor, "content"));
            // The four level columns are read with getInt directly rather than through text, which
            // returns only strings.
            bean.setZh_level(cursor.getInt(cursor.getColumnIndexOrThrow("zh_level")));
            bean.setAq_level(cursor.getInt(cursor.getColumnIndexOrThrow("aq_level")));
            bean.setCf_level(cursor.getInt(cursor.getColumnIndexOrThrow("cf_level")));
            bean.setSy_level(cursor.getInt(cursor.getColumnIndexOrThrow("sy_level")));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    /**
     * For the tables with a name column only; sex stays null.
     */
    public static ArrayList<SigleNameBean> querySigleName(SQLiteDatabase db, String table) {
        ArrayList<SigleNameBean> list = new ArrayList<>();
        // Only name is projected, so a lookup of sex through text here would throw;
        // querySigleNameWithSex projects both.
        Cursor cursor = db.rawQuery("SELECT name FROM \"" + table + "\"", null);
        while (cursor.moveToNext()) {
            SigleNameBean bean = new SigleNameBean();
            bean.setName(text(cursor, "name"));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    public static ArrayList<SigleNameBean> querySigleNameWithSex(SQLiteDatabase db, String table) {
        ArrayList<SigleNameBean> list = new ArrayList<>();
        // Projecting sex makes SQLite reject the statement for a table that has only a name
        // column.
        Cursor cursor = db.rawQuery("SELECT name, sex FROM \"" + table + "\"", null);
        while (cursor.moveToNext()) {
            SigleNameBean bean = new SigleNameBean();
            bean.setName(text(cursor, "name"));
            bean.setSex(text(cursor, "sex"));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    /**
     * getColumnIndexOrThrow resolves the index against the cursor's projection, so a name missing
     * from the SELECT list throws IllegalArgumentException.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
