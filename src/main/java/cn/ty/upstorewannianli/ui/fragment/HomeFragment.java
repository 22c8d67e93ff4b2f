/*
 * Shows a month calendar with a header for the selected day (solar date, weekday, and a lunar date
 * from LunarUtil and DateUtil), plus detail fields taken from an almanac row in MainActivity.db.
 * Whenever the selection changes, the calendar listener updates now_year, now_month and now_day
 * and rebuilds queryDate from them. It then calls initData, which reloads huangliBean, and
 * refreshes the text views. Tapping tv_date opens a bottom date picker whose choice is passed back
 * to the calendar with setInitializeDate. Tapping tv_jieqi opens JieQiActivity.
 */
package cn.ty.upstorewannianli.ui.fragment;

import ad.launch.AlmanacQuery;
import ad.launch.DateUtil;
import ad.launch.common.util.LunarUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.necer.enumeration.CheckModel;
import com.necer.listener.OnCalendarMultipleChangedListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.bean.HuangliBean;
import cn.ty.upstorewannianli.ui.activity.JieQiActivity;
import cn.ty.upstorewannianli.ui.activity.MainActivity;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public  class HomeFragment extends Fragment implements View.OnClickListener {

    public String TAG="rili ";

    public TextView tv_date;

    private LinearLayout llTop;
    private ImageView image_xiala;
    private String lunarDate;
    public TextView tv_lunar,tv_yi,tv_ji,tv_lunar_detail;

    private TextView tv_top_data,tv_top_week,tv_tpp_years;


    private String mContentText;
    /**
     * Key for the almanac query. It starts as DateUtil.getDateString() and is later rebuilt as
     * year-month-day without zero padding, so month 3, day 5 of year Y gives "Y-3-5".
     */
    public String queryDate;
    private Context mContext;
    /**
     * Holds the first row of the most recent query that returned rows. When a query returns null
     * or no rows, the previous value is kept, so the views keep showing the earlier day.
     */
    public HuangliBean huangliBean;

    private ArrayList<HuangliBean> huangliBeans= new ArrayList<>() ;

    public MonthCalendar monthCalendar;
    /**
     * Written by both the calendar listener and the picker callback, and 1-based in both: January
     * is 1.
     */
    public int now_year,now_month,now_day;
    public FrameLayout mExpressContainer;

    private String mCodeid = "YOUR_CODE_ID";

    public long startTime = 0;


    public HomeFragment() {
        // Required empty public constructor
    }


    /**
     * Stores text in the arguments Bundle under "text", so onCreate can read it back as
     * mContentText after the fragment is recreated.
     */
    public static HomeFragment newInstance(String text) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            mContentText = getArguments().getString("text");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Order matters here. queryDate must be set before initData reads it, and initData must
        // run before initView so that huangliBean is loaded when initView fills tv_lunar_detail,
        // tv_yi and tv_ji.
        queryDate=DateUtil.getDateString();
        initData();
        initView(view);
        return view;
    }

    private void initView(View view) {
       tv_top_data=view.findViewById(R.id.tv_top_data);
       tv_top_week=view.findViewById(R.id.tv_top_week);
       tv_tpp_years=view.findViewById(R.id.tv_tpp_years);

        tv_date=view.findViewById(R.id.tv_date);
        tv_date.setOnClickListener(this);
        view.findViewById(R.id.tv_jieqi).setOnClickListener(this);
        image_xiala=view.findViewById(R.id.image_xiala);

        monthCalendar = view.findViewById(R.id.monthCalendar);
        // SINGLE_DEFAULT_CHECKED is the single-selection mode from the calendar library; the
        // listener below reads the selected day from localDate.
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);//单选

        // Runs on each single-selection change. Every step is inside the try block, so an
        // exception from the lunar conversion or the query is only printed, and the remaining view
        // updates for that change are skipped.
        monthCalendar.setOnCalendarChangedListener(new com.necer.listener.OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, com.necer.enumeration.DateChangeBehavior dateChangeBehavior) {

                try {
                    Log.d(TAG, "setOnCalendarChangedListener:::" + year + "年" + month + "月" + "   当前页面选中 " + localDate);

                    tv_date.setText(year+"年"+month+"月");
                    now_year=year;
                    now_month=month;
                    // now_day is read from the same localDate.getDayOfMonth() value that
                    // tv_top_data shows as the day.
                    now_day=localDate.getDayOfMonth();

                    // Joda's getDayOfWeek is ISO numbered, Monday 1 through Sunday 7, so a
                    // Wednesday shows as "周3" and a Sunday as "周7".
                    tv_top_week.setText("周"+localDate.getDayOfWeek());
                    tv_top_data.setText(month+"月"+localDate.getDayOfMonth()+"日");

                    // Only elements 1 and 2 of the returned array are used, here and for tv_lunar
                    // below; both go to DateUtil.getLunarDate.
                    int[] lunarinfo = LunarUtil.solarToLunar(now_year, now_month,now_day); // 计算此日期的农历
                    tv_tpp_years.setText(DateUtil.getLunarDate(lunarinfo[1], lunarinfo[2]));

                    queryDate=now_year+"-"+now_month+"-"+now_day;

                    tv_lunar.setText(DateUtil.getLunarDate(lunarinfo[1], lunarinfo[2]));
                    // Must follow the queryDate update above so the query uses the newly selected
                    // day.
                    initData();
                    if(huangliBean !=null){

                        tv_lunar_detail.setText(huangliBean.getChongsha()+huangliBean.getCaixi()+"【属"+huangliBean.getShengxiao()+"】");

                        tv_yi.setText(huangliBean.getShiyi());
                        tv_ji.setText(huangliBean.getShiji());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Only logs and prints the selection lists; it changes no fields or views.
        monthCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currentSelectList, List<LocalDate> allSelectList, com.necer.enumeration.DateChangeBehavior dateChangeBehavior) {
                Log.d(TAG, year + "年" + month + "月");
                Log.d(TAG, "当前页面选中：：" + currentSelectList);
                Log.d(TAG, "全部选中：：" + allSelectList);

                System.out.println("日期===="+year + "年" + month + "月");

            }
        });

        llTop=view.findViewById(R.id.llTop);
        llTop.setBackground(getResources().getDrawable(R.drawable.shape_config));

        // Fills tv_lunar from today's date (DateUtil) at setup, before any calendar callback has
        // run.
        int[] lunarinfo = LunarUtil.solarToLunar(DateUtil.getYear(), DateUtil.getMonth(),DateUtil.getDay()); // 计算此日期的农历
        String datelunar=DateUtil.getLunarDate(lunarinfo[1], lunarinfo[2]);
        tv_lunar=view.findViewById(R.id.tv_lunar);

        tv_lunar.setText(datelunar);
          tv_lunar_detail=view.findViewById(R.id.tv_lunar2);
            tv_yi=view.findViewById(R.id.tv_yi);
            tv_ji=view.findViewById(R.id.tv_ji);

        // huangliBean is null here only when the first initData found no row, in which case the
        // detail views keep their layout text.
        if(huangliBean !=null){

            tv_lunar_detail.setText(huangliBean.getChongsha() + huangliBean.getCaixi() + "【属" + huangliBean.getShengxiao() + "】");

            tv_yi.setText(huangliBean.getShiyi());
            tv_ji.setText(huangliBean.getShiji());

        }

        //时间选择器
        initTimePicker();

        // mContext is assigned only here, at the end of view setup.
        mContext = getActivity();


    }
    private TimePickerView pvTime;

    /**
     * Builds the picker once per view creation. Choosing a date converts it with
     * java.util.Calendar and hands it to monthCalendar as a "year-month-day" string; the header
     * refresh is left to the calendar's own listener.
     */
    private void initTimePicker() {
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                now_year = calendar.get(Calendar.YEAR);
                now_month = calendar.get(Calendar.MONTH) + 1;//注意月份需要+1
                now_day = calendar.get(Calendar.DATE);

                // Example: a chosen date in March, day 5, of year Y gives MONTH 2, so now_month is
                // 3 and the string is "Y-3-5".
                monthCalendar.setInitializeDate(now_year+ "-" + now_month + "-" + now_day);

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })

                .setType(  new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否

                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setItemVisibleCount(5)

                .setLineSpacingMultiplier(2.f)

                .isAlphaGradient(true)
                .build();

        // getDialog is checked for null before the container and window are adjusted.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width, content height, pinned to the bottom with no side margins, so the picker
            // sits as a bottom sheet inside the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims whatever lies behind the dialog to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    /**
     * pvTime is set in initTimePicker, which initView calls, so this is reached only after the
     * view has been created.
     */
    private void choseDate() {
        System.out.println("et--------click");
        pvTime.show();
    }

    /**
     * Formats a Date with the pattern yyyy年MM月dd日, zero padded: month 3, day 5 gives "03月05日".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = null;

        format = new SimpleDateFormat("yyyy年MM月dd日");

        return format.format(date);
    }

    /**
     * Starts the given activity class with a plain explicit Intent from the host activity.
     */
    public void goActivity(Class ac) {
        Intent intent = new Intent(getActivity(), ac);
        startActivity(intent);
    }

    /**
     * Replaces huangliBeans with the rows for queryDate from the "huangdaojiri" table and takes
     * the first row as huangliBean.
     */
    public void initData() {
        if (huangliBeans != null) {
            huangliBeans.clear();
        }

        // The list cleared above is then replaced outright by the returned list, which may be
        // null.
        huangliBeans = AlmanacQuery.queryHuangli(MainActivity.db, "huangdaojiri", queryDate);

        // Both checks are needed: a null result and an empty list each leave huangliBean as it
        // was.
        if (huangliBeans != null && huangliBeans.size() > 0) {

            huangliBean = huangliBeans.get(0);
        }

    }
    @Override
    public void onClick(View v) {
        // tv_date and tv_jieqi get this listener in initView.
        switch (v.getId()) {
            case R.id.tv_date:
                choseDate();
                break;

            case R.id.tv_jieqi:
                goActivity(JieQiActivity.class);
                break;
        }
    }



}
