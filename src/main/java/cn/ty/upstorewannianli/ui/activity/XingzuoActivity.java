/*
 * Shows horoscope pages for one of the twelve zodiac signs and lets the user switch signs through
 * a full-screen popup picker. initView puts five Fragment1 pages into a ViewPager with tab titles.
 * initData then takes the shared database handle from MainActivity and queries rows for the sign
 * held in the static mXinzuo. Tapping the title opens the picker, where tapping a sign only
 * records its index in xinzuo_select and moves the highlight; OK copies that index into the static
 * sign, lucky colour, number and guiren fields, queries again and refreshes pages that have views.
 * The static fields and the static data list are shared by every instance and keep their values
 * while the class stays loaded.
 */
package cn.ty.upstorewannianli.ui.activity;

import ad.launch.AlmanacQuery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.base.BaseActivity;
import cn.ty.upstorewannianli.bean.XingzuoBean;
import cn.ty.upstorewannianli.ui.fragment.Fragment1;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements OnClickListener itself so that the back button, the title, and the popup's OK and
 * cancel buttons share the single switch in onClick. Each of the twelve sign cells gets its own
 * anonymous listener instead.
 */
public class XingzuoActivity extends BaseActivity implements View.OnClickListener {
    /*******************各星座幸运物********************/
    public static SQLiteDatabase db;
    /**
     * Rows for the current sign. Each query assigns a new reference here rather than changing the
     * old list in place, so code that kept the earlier reference still sees the earlier list
     * object.
     */
    public static ArrayList<XingzuoBean> data = new ArrayList<>();
    /**
     * Runs parallel to xingzuos: guirens[i] belongs to xingzuos[i], so index 0 pairs 白羊座 with 摩羯座.
     * xingzuos, guirens, luckycolors and luckynumbers must all keep twelve entries in the same
     * order, because one index reads all four.
     */
    public static String[] guirens = {"摩羯座", "水瓶座", "天蝎座", "双鱼座", "金牛座", "天秤座", "白羊座", "狮子座", "巨蟹座", "射手座", "处女座", "双子座"};
    /**
     * Same index as xingzuos, so index 0 (白羊座) gives 橙色, which is the starting value of
     * mLuckycolor.
     */
    private static String[] luckycolors = {"橙色", "青色", "黄色", "白色", "深红色", "米色", "青蓝色", "暗红色", "紫罗兰色", "咖啡色", "蓝色", "银灰色"};
    /**
     * The four starting values below are the index 0 entries of the parallel arrays (白羊座, 橙色, 摩羯座,
     * 9). They hold until OK is pressed.
     */
    public static String mLuckycolor = "橙色";
    /**
     * Starting value is guirens[0], matching the starting sign 白羊座.
     */
    public static String mLuckyguiren = "摩羯座";
    /**
     * Starting value is luckynumbers[0], which is 9.
     */
    public static int mLuckynumber = 9;
    /**
     * The sign initData restores when the activity opens. It must be an exact entry of xingzuos,
     * because its position in that array becomes xinzuo_select.
     */
    public static String mXinzuo = "白羊座";
    /**
     * The order here also fixes which picker cell stands for which index in showPopwindow and
     * setXinzuo: 0 is tv_baiyang, 1 is tv_jinniu, and so on up to 11, which is tv_shuangyu.
     */
    public static String[] xingzuos = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
    /**
     * An instance field, unlike the other three arrays, but it is read with the same index. For
     * example, index 7 (天蝎座) gives 0.
     */
    private int[] luckynumbers = {9, 1, 7, 8, 1, 4, 6, 0, 9, 8, 7, 5};
    /*******************tablayout******************************/
    public ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * One title per page, by position. Its length must equal the size of mFragments, because
     * getPageTitle indexes it with the same positions the adapter counts.
     */
    public final String[] mTitles = {"今日", "明日", "本周", "本月", "本年"};
    private TabLayout slidingTabLayout;
    /**
     * Index into xingzuos and the parallel arrays, from 0 to 11. initData sets it from mXinzuo and
     * each sign tap overwrites it. changedata, setXinzuo and the OK branch read it.
     */
    public int xinzuo_select = 0;
    private LinearLayout layout;
    private View contentView;
    /**
     * Stays null until the first openPopWindow. After that the same window and its cell views are
     * reused for every later opening.
     */
    private PopupWindow popupWindow;
    private ImageView image_xiala;
    private Context mContext;
    private TextView tv_ok;
    private TextView tv_cancle;
    private TextView tv_baiyang;
    private TextView tv_jinniu;
    private TextView tv_shuangzi;
    private TextView tv_juxie;
    private TextView tv_shizi;
    private TextView tv_chunv;
    private TextView tv_tiancheng;
    private TextView tv_tianxie;
    private TextView tv_sheshou;
    private TextView tv_mojie;
    private TextView tv_shuiping;
    private TextView tv_shuangyu;
    private LinearLayout back;
    private TextView tv_xinzuo;
    /*************************viewpager*******************************/
    public Fragment1 fragment1 = Fragment1.newInstance("");
    public Fragment1 fragment2 = Fragment1.newInstance("");
    public Fragment1 fragment3 = Fragment1.newInstance("");
    public Fragment1 fragment4 = Fragment1.newInstance("");
    public Fragment1 fragment5 = Fragment1.newInstance("");
    private ViewPager viewPager;
    private ZodiacPagerAdapter mAdapter;
    private String mCodeId = "YOUR_AD_CODE_ID";
    private long startTime = 0L;
    private boolean mHasShowDownloadActive = false;

    /**
     * The layout must contain slidingTabLayout, viewPager, back and tv_xinzuo, which initView
     * finds by id and uses without a null check.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_xingzuo;
    }


    /**
     * Applies the sign at pos to the title and the static lucky values, queries data again, and
     * refreshes every page that has a view. pos must be 0 to 11. changedata reads xinzuo_select
     * rather than pos, so the two must be equal when this runs; the only caller passes
     * xinzuo_select.
     */
    private void changeXinzuo(int pos) {
        tv_xinzuo.setText(xingzuos[pos]);
        mLuckyguiren = guirens[pos];
        mLuckynumber = luckynumbers[pos];
        mLuckycolor = luckycolors[pos];
        mXinzuo = xingzuos[pos];
        // Runs before the loop below, so data already holds the new sign's rows by the time any
        // page is refreshed.
        changedata();
        // Pages without a view read the new sign when the pager creates them.
        for (Fragment page : mFragments) {
            // FragmentPagerAdapter destroys the views of pages beyond the offscreen limit and
            // keeps only the fragments, so a page far from the current tab has no view. The loop
            // skips those pages.
            if (page.getView() != null) {
                ((Fragment1) page).iniData();
                ((Fragment1) page).setView();
            }
        }

    }

    /**
     * Looks up the sign by xinzuo_select, not by mXinzuo. For example, xinzuo_select 7 queries
     * with 天蝎座 under the "xinzuo" argument and stores the result in the static data.
     */
    private void changedata() {
        data = AlmanacQuery.queryXingzuo(db, "xinzuo", xingzuos[xinzuo_select]);
    }

    /**
     * Needs MainActivity.db to be open already, because this activity takes that shared handle
     * instead of opening its own. It starts from the last chosen sign, mXinzuo, and loads its rows.
     */
    private void initData() {
        System.out.println("dadada====1");
        // The handle belongs to MainActivity; this class neither opens nor closes it. If
        // MainActivity.db is null here, that null is passed on to the query.
        db = MainActivity.db;
        // indexOf turns the saved name back into an index: "巨蟹座" gives 3. A name missing from
        // xingzuos gives -1, and the array read two lines below then throws
        // ArrayIndexOutOfBoundsException.
        xinzuo_select = Arrays.asList(xingzuos).indexOf(mXinzuo);
        tv_xinzuo.setText(mXinzuo);
        System.out.println("dadada====2");
        // Runs the same query that changedata builds, using the index just computed, so data
        // matches the title on the first display.
        data = AlmanacQuery.queryXingzuo(db, "xinzuo", xingzuos[xinzuo_select]);
        System.out.println("dadada====3");
    }

    /**
     * Builds the picker once. openPopWindow calls it only while popupWindow is null, so the twelve
     * listeners are attached a single time.
     */
    private void showPopwindow() {
        // With a null root, the layout params on the xml root are not applied; the popup's size
        // comes from the constructor arguments below.
        contentView = LayoutInflater.from(this).inflate(
                R.layout.xingzuo, null);

        // Both dimensions are MATCH_PARENT, so the picker covers the width and height available to
        // it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable lets the popup take key events, so the back key dismisses it. The background
        // drawable and outside-touch flag let a touch outside the content dismiss it as well.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // All of these lookups must finish before the listeners are set and before setXinzuo runs
        // at the end, because setXinzuo styles every one of these views.
        tv_ok = contentView.findViewById(R.id.tv_ok);
        tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_baiyang = contentView.findViewById(R.id.tv_baiyang);
        tv_jinniu = contentView.findViewById(R.id.tv_jinniu);
        tv_shuangzi = contentView.findViewById(R.id.tv_shuangzi);
        tv_juxie = contentView.findViewById(R.id.tv_juxie);
        tv_shizi = contentView.findViewById(R.id.tv_shizi);
        tv_chunv = contentView.findViewById(R.id.tv_chunv);
        tv_tiancheng = contentView.findViewById(R.id.tv_tiancheng);
        tv_tianxie = contentView.findViewById(R.id.tv_tianxie);
        tv_sheshou = contentView.findViewById(R.id.tv_sheshou);
        tv_mojie = contentView.findViewById(R.id.tv_mojie);
        tv_shuiping = contentView.findViewById(R.id.tv_shuiping);
        tv_shuangyu = contentView.findViewById(R.id.tv_shuangyu);
        // OK and cancel go through this class's onClick switch, which handles their ids.
        tv_ok.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);
        // Each sign cell only records its index and moves the highlight. Nothing is applied until
        // OK is pressed, so tapping several signs and then cancelling leaves the title and the
        // statics unchanged.
        tv_baiyang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 0;
                setXinzuo();
            }
        });
        tv_jinniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 1;
                setXinzuo();
            }
        });
        tv_shuangzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 2;
                setXinzuo();
            }
        });
        tv_juxie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 3;
                setXinzuo();
            }
        });
        tv_shizi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 4;
                setXinzuo();
            }
        });
        tv_chunv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 5;
                setXinzuo();
            }
        });
        tv_tiancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 6;
                setXinzuo();
            }
        });
        tv_tianxie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 7;
                setXinzuo();
            }
        });
        tv_sheshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 8;
                setXinzuo();
            }
        });
        tv_mojie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 9;
                setXinzuo();
            }
        });
        tv_shuiping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 10;
                setXinzuo();
            }
        });
        tv_shuangyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xinzuo_select = 11;
                setXinzuo();
            }
        });
        // The highlight starts on the sign that is shown.
        setXinzuo();

    }

    /**
     * Only hides the window. popupWindow is not cleared, so the next openPopWindow shows the same
     * instance again without rebuilding it.
     */
    public void dissPopWindow() {
        // 关闭PopWindow
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Called through BaseActivity. The order below matters: the pages exist before the adapter is
     * set, the adapter is set before the tabs are linked, and tv_xinzuo is found before initData
     * writes to it.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void initView() {
        /*******************************tablayout******************************************/
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);
        mFragments.add(fragment5);
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
        // Uses the activity's fragment manager, which keeps the added pages and restores them by
        // position.
        mAdapter = new ZodiacPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);  //给ViewPager设置适配器
        // setupWithViewPager builds one tab for each adapter page, titled by getPageTitle, so it
        // has to follow setAdapter.
        slidingTabLayout.setupWithViewPager(viewPager);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        // The title doubles as the button that opens the picker.
        tv_xinzuo = findViewById(R.id.tv_xinzuo);
        tv_xinzuo.setOnClickListener(this);

        // Runs last, after the views are found. Of the views it only sets the title.
        initData();
    }

    @Override
    public void onClick(View v) {
        // Handles the four views registered with this listener: OK, cancel, the title and back.
        switch (v.getId()) {
            case R.id.tv_ok:
                // Commits the tapped index to the four statics. For example, xinzuo_select 4 gives
                // 狮子座, 暗红色, 1 and 天秤座. changeXinzuo writes the same values again from the same
                // index.
                mXinzuo = xingzuos[xinzuo_select];
                mLuckycolor = luckycolors[xinzuo_select];
                mLuckynumber = luckynumbers[xinzuo_select];
                mLuckyguiren = guirens[xinzuo_select];
                System.out.println("zinzuo_select========" + xinzuo_select);
                // Passes xinzuo_select itself, which keeps changeXinzuo's pos equal to the index
                // that changedata reads.
                changeXinzuo(xinzuo_select);
                // Dismisses only after the data and pages have been refreshed.
                dissPopWindow();
                break;
            // Closes the picker without applying anything. xinzuo_select keeps the last tapped
            // index, and the highlight stays on that cell the next time the picker opens.
            case R.id.tv_cancle:
                dissPopWindow();
                break;
            // Tapping the title opens the picker.
            case R.id.tv_xinzuo:
                openPopWindow();
                break;
            case R.id.back:
                // Back ends the activity. The static sign and lucky values keep their last
                // committed state.
                finish();
                break;
        }
    }

    /**
     * The first call builds the popup and highlights the current sign. Later calls show the
     * existing window as it was last left.
     */
    public void openPopWindow() {
        // the picker popup is built lazily on first use
        if (popupWindow == null) {
            showPopwindow();
        }
        // Shown at the bottom with zero offsets. Because the window fills its parent, the gravity
        // mostly fixes where its content starts.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Highlights exactly one of the twelve cells, with colour baise and background
     * xinzuo_background1, and resets the other eleven to hise and xinzuo_background2. The popup
     * views must already exist, which holds only after showPopwindow. A value outside 0 to 11
     * matches no case and leaves the styles unchanged.
     */
    public void setXinzuo() {
        switch (xinzuo_select) {
            // Index 0 highlights tv_baiyang. Every later case moves the highlight one cell along,
            // in the order of xingzuos.
            case 0:
                tv_baiyang.setTextColor(getResources().getColor(R.color.baise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 1:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.baise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 2:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.baise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 3:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.baise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 4:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.baise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 5:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.baise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 6:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.baise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 7:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.baise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 8:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.baise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 9:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.baise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            case 10:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.baise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background1);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background2);
                break;
            // The last index, 11, highlights tv_shuangyu, the final entry of xingzuos.
            case 11:
                tv_baiyang.setTextColor(getResources().getColor(R.color.hise));
                tv_baiyang.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_jinniu.setTextColor(getResources().getColor(R.color.hise));
                tv_jinniu.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangzi.setTextColor(getResources().getColor(R.color.hise));
                tv_shuangzi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_juxie.setTextColor(getResources().getColor(R.color.hise));
                tv_juxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shizi.setTextColor(getResources().getColor(R.color.hise));
                tv_shizi.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_chunv.setTextColor(getResources().getColor(R.color.hise));
                tv_chunv.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tiancheng.setTextColor(getResources().getColor(R.color.hise));
                tv_tiancheng.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_tianxie.setTextColor(getResources().getColor(R.color.hise));
                tv_tianxie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_sheshou.setTextColor(getResources().getColor(R.color.hise));
                tv_sheshou.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_mojie.setTextColor(getResources().getColor(R.color.hise));
                tv_mojie.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuiping.setTextColor(getResources().getColor(R.color.hise));
                tv_shuiping.setBackgroundResource(R.drawable.xinzuo_background2);
                tv_shuangyu.setTextColor(getResources().getColor(R.color.baise));
                tv_shuangyu.setBackgroundResource(R.drawable.xinzuo_background1);
                break;
        }
    }

    /***************************viewpager***************************************/
    public class ZodiacPagerAdapter extends FragmentPagerAdapter {
        /**
         * An inner (non-static) class, so it reads the activity's mFragments and mTitles at each
         * call instead of keeping its own copies.
         */
        public ZodiacPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Five after initView. If the list changes size after setAdapter, the pager expects
            // notifyDataSetChanged to be called.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the activity's own instances. FragmentPagerAdapter calls this only when the
            // manager holds no fragment for the position yet, so each page is added once.
            return mFragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by the same position as getItem. For example, position 2 returns 本周.
            return mTitles[position];
        }

    }

}
