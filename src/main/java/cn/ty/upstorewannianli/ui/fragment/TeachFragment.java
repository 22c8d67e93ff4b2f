/*
 * Shows the almanac entry for one day. The shown date is kept in now_year, now_month and now_day
 * and turned into the queryDate string. initData looks that string up through AlmanacQuery against
 * MainActivity.db and keeps the first returned row in huangliBean for the text views. onCreateView
 * queries today's date before initView binds the views, so the fields are filled on first display.
 * Every later date change goes through dateListener: the picker dialog calls it, and the previous
 * and next arrows call it through showDay with a date one day away, after which setView queries
 * again and rewrites every field and the lunar line.
 */
package cn.ty.upstorewannianli.ui.fragment;

import ad.launch.AlmanacQuery;
import ad.launch.DateUtil;
import ad.launch.common.util.LunarUtil;
import ad.launch.ToastUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.TimePickerView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.bean.HuangliBean;
import cn.ty.upstorewannianli.ui.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TeachFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_SHOW_TEXT = "text";
    private String mContentText;
    /**
     * The date string handed to the lookup. When it is built from a picked or stepped date it has
     * no zero padding, for example "2020-3-5". The text the user sees is kept separately in
     * currentDate and tv_date.
     */
    public String queryDate;
    private String currentDate;
    private String lunarDate;
    public String cad_url;

    private String url;
    private LinearLayout layout_banner;
    private ImageView image_previous;
    private ImageView image_next;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;

    private ArrayList<String> chongshas = new ArrayList<String>();

    public TextView tv_date;
    private TextView tv_lunar;
    private TextView tv_jinri;
    private TextView tv_jishi;
    private TextView tv_jishen;


    private TextView tv_ji;
    private TextView tv_yi;
    private TextView tv_wuxing;
    private TextView tv_chongsha;
    private TextView tv_bazi;
    private TextView tv_pengzu;
    private TextView tv_xingxiu;
    private TextView tv_xiongshen;
    public TextView tv_rili;
    private TimePickerView pvTime;
    /**
     * The picker dialog and showDay share this listener, so both ways of changing the date run the
     * same update. It stays null until initTimePicker runs from initView.
     */
    private OnTimeSelectListener dateListener;

    //黄历集合
    private ArrayList<HuangliBean> huangliBeans = new ArrayList<HuangliBean>();

    //吉凶集合
    private ArrayList<String> jixiongs = new ArrayList<String>();
    public HuangliBean huangliBean;
    /**
     * These fields hold the date currently shown, not the clock. now_month is treated as 1-based
     * (1 to 12): showDay subtracts 1 before handing it to Calendar, and the picker listener adds 1
     * to Calendar.MONTH.
     */
    public int now_year = DateUtil.getYear();
    public int now_month = DateUtil.getMonth();
    public int now_day = DateUtil.getDay();
    private int lunarDay;
    private int lunarMoth;

    /**
     * 使用Fragment的静态方法来创建Fragment
     */
    public static TeachFragment newInstance(String text) {
        TeachFragment fragment = new TeachFragment();
        Bundle args = new Bundle();
        // onCreate reads the text back into mContentText. Passing it through the arguments Bundle
        // lets it survive the framework recreating the fragment.
        args.putString(ARG_SHOW_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Handler is bound to the Looper of the thread that constructs the fragment. Message 1
     * writes only the bazi text into tv_rili, and only when a row was found. Message 0 does
     * nothing.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    break;
                case 1:
                    if (huangliBean != null) {
                        tv_rili.setText(huangliBean.getBazi());
                    }
                    break;
            }
        }
    };
    private ArrayList<String> shichens = new ArrayList<String>();
    private ArrayList<String> shijis = new ArrayList<String>();
    private ArrayList<String> shikes = new ArrayList<String>();
    private ArrayList<String> shiyis = new ArrayList<String>();


    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // getArguments() is null when the fragment was made with the plain constructor instead of
        // newInstance; mContentText then stays null.
        if (getArguments() != null) {
            mContentText = getArguments().getString(ARG_SHOW_TEXT);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teach, container, false);

        // queryDate has to be set before initData, which reads it for the lookup.
        queryDate = DateUtil.getDateString();
        // A year above 2020 in the query string is replaced by "2020" before the lookup, as in
        // setView, so "2021-3-5" would query "2020-3-5". currentDate still shows the real date.
        if (now_year > 2020) {
            queryDate=queryDate.replace(now_year + "", "2020");
        }
        System.out.println("qyeryDate=======" + queryDate);
        currentDate = DateUtil.getChineseDate();

        // initData runs before initView so that initView can fill the text views from huangliBean
        // on first display.
        initData();
        initView(view);
        return view;
    }

    /**
     * 设置当前日历
     */
    public void setView() {
        System.out.println("now_year=====" + now_year);
        // now_year itself is left alone, so the lunar conversion at the end of this method still
        // uses the real year.
        if (now_year > 2020) {
            queryDate = queryDate.replace(now_year + "", "2020");
        }
        System.out.println("now_year=====" + now_year + "   queryDate=====" + queryDate);

        // initData clears every list and queries again with the rewritten queryDate.
        initData();
        // If the query found nothing, huangliBean is null and the fields are cleared.
        if (huangliBean != null) {
            tv_rili.setText(huangliBean.getBazi() + "【属" + huangliBean.getShengxiao() + "】");
            tv_yi.setText(huangliBean.getShiyi());
            tv_ji.setText(huangliBean.getShiji());
            tv_wuxing.setText(huangliBean.getWuxing());
            tv_bazi.setText(huangliBean.getChongsha());
            tv_jishen.setText(huangliBean.getJisheng());
            tv_jinri.setText(huangliBean.getCaixi());
            tv_xiongshen.setText(huangliBean.getXiongsha());
            tv_xingxiu.setText(huangliBean.getXinsheng());
            tv_pengzu.setText(huangliBean.getPengzu());
        } else {
            tv_rili.setText("");
            tv_yi.setText("");
            tv_ji.setText("");
            tv_wuxing.setText("");
            tv_bazi.setText("");
            tv_jishen.setText("");
            tv_jinri.setText("");
            tv_xiongshen.setText("");
            tv_xingxiu.setText("");
            tv_pengzu.setText("");
        }
        // Here the lunar text follows the shown date rather than today. Elements 1 and 2 of the
        // solarToLunar result are passed to getLunarDate.
        int[] data = LunarUtil.solarToLunar(now_year, now_month, now_day);
        lunarDate = DateUtil.getLunarDate(data[1], data[2]);
        tv_lunar.setText(lunarDate);

    }

    /**
     * Refills the per-row lists from the query result. The first row becomes huangliBean. A null
     * or empty result sets huangliBean to null and leaves the lists empty.
     */
    private void initData() {
        // huangliBeans is replaced by whatever queryHuangli returns, which can be null, so it is
        // null-checked before clearing on the next call.
        if (huangliBeans != null) {
            huangliBeans.clear();
        }
        if (jixiongs != null) {
            jixiongs.clear();
        }
        if (shijis != null) {
            shijis.clear();
        }
        if (shiyis != null) {
            shiyis.clear();
        }
        if (shikes != null) {
            shikes.clear();
        }
        if (shichens != null) {
            shichens.clear();
        }
        if (chongshas != null) {
            chongshas.clear();
        }
        // huangliBean is reset first so that an empty or null result cannot leave the previous
        // day's row in place.
        huangliBean = null;
        // The table name "huangdaojiri" and queryDate go to AlmanacQuery together with the shared
        // MainActivity.db handle.
        huangliBeans = AlmanacQuery.queryHuangli(MainActivity.db, "huangdaojiri", queryDate);
        if (huangliBeans != null && huangliBeans.size() > 0) {
            huangliBean = huangliBeans.get(0);
            // Each returned row adds one entry to each of the six lists. The lists therefore stay
            // the same length, and index i in any of them comes from row i.
            for (int i = 0; i < huangliBeans.size(); i++) {
                jixiongs.add(huangliBeans.get(i).getJixiong());
                shichens.add(huangliBeans.get(i).getShicheng());
                shikes.add(huangliBeans.get(i).getShike());
                chongshas.add(huangliBeans.get(i).getChongsha());
                shiyis.add(huangliBeans.get(i).getChongsha());
                shijis.add(huangliBeans.get(i).getShiji());
            }
        }
    }

    private void initView(View view) {
        // tv_date starts with currentDate from DateUtil. Later picks overwrite it with the format
        // from getTime.
        tv_date = view.findViewById(R.id.tv_calender);
        tv_date.setText(currentDate);
        tv_date.setOnClickListener(this);
        //展示农历
        int[] data = LunarUtil.solarToLunar(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDay());
        lunarDate = DateUtil.getLunarDate(data[1], data[2]);
        tv_lunar = view.findViewById(R.id.tv_date_info);
        tv_lunar.setText(lunarDate);

        image_previous = view.findViewById(R.id.image_previous);
        image_next = view.findViewById(R.id.image_next);
        image_previous.setOnClickListener(this);
        image_next.setOnClickListener(this);


        tv_rili = view.findViewById(R.id.tv_rili);
        //时宜
        tv_yi = view.findViewById(R.id.tv_sui);
        //时忌
        tv_ji = view.findViewById(R.id.tv_ji);
        //五行
        tv_wuxing = view.findViewById(R.id.tv_wuxing);

        tv_bazi = view.findViewById(R.id.tv_bazi);
        tv_chongsha = view.findViewById(R.id.tv_chong);
        tv_jishen = view.findViewById(R.id.tv_jishen);
        tv_jinri = view.findViewById(R.id.tv_jinriwanshi);
        tv_xiongshen = view.findViewById(R.id.tv_xiongshen);
        tv_xingxiu = view.findViewById(R.id.tv_xingxiu);
        tv_pengzu = view.findViewById(R.id.tv_pengzu);
        // These fields are filled only when the query in onCreateView found a row. Otherwise the
        // text from the layout stays.
        if (huangliBean != null) {
            tv_rili.setText(huangliBean.getBazi() + "【属" + huangliBean.getShengxiao() + "】");
            tv_yi.setText(huangliBean.getShiyi());
            tv_ji.setText(huangliBean.getShiji());
            tv_wuxing.setText(huangliBean.getWuxing());
            tv_bazi.setText(huangliBean.getChongsha());
            tv_jishen.setText(huangliBean.getJisheng());
            tv_jinri.setText(huangliBean.getCaixi());
            tv_xiongshen.setText(huangliBean.getXiongsha());
            tv_xingxiu.setText(huangliBean.getXinsheng());
            tv_pengzu.setText(huangliBean.getPengzu());
        }
        // The picker is built last. Building it assigns dateListener, which showDay needs, so the
        // arrows depend on initView having run.
        initTimePicker();
    }

    private void initTimePicker() {
        //Dialog 模式下，在底部弹出
        dateListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date,View v) {
                // v is null when showDay calls this method directly.
                tv_date.setText(getTime(date));
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                //年
                now_year = instance.get(Calendar.YEAR);

                //月
                now_month = instance.get(Calendar.MONTH) + 1;

                //日
                now_day = instance.get(Calendar.DAY_OF_MONTH);

                // The string has no zero padding: picking 2024-03-05 gives "2024-3-5", which
                // setView then rewrites to "2020-3-5" before querying.
                queryDate = now_year + "-" + now_month + "-" + now_day;
                System.out.println("queryDate=======" + queryDate);
                setView();
            }
        };
        // The six setType flags select the year, month, day, hour, minute and second columns, so
        // only the date columns appear. isDialog makes the picker a dialog, which the code below
        // styles. The change and cancel listeners do nothing.
        pvTime = new TimePickerBuilder(getActivity(), dateListener).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date data) {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

        // getDialog can return null, and in that case the layout and window adjustments are
        // skipped.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The dialog content is full width, as tall as its content, and anchored at the bottom
            // of the container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.3 darkens the screen behind the dialog to 30 percent of a full dim.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Produces a zero-padded date: 5 March 2020 gives "2020年03月05日".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. Any id not listed is ignored.
        switch (v.getId()) {
            case R.id.tv_calender:
                choseDate();
                break;
            case R.id.image_previous:
                previous();
                break;
            case R.id.image_next:
                next();
                break;
        }
    }

    private void choseDate() {
        System.out.println("et--------click");
        // pvTime is built in initView, so this works only after the view has been created.
        pvTime.show();
    }

    private void next() {
        ToastUtil.showToast(getActivity(), "后一天");
        showDay(1);
    }

    private void previous() {
        ToastUtil.showToast(getActivity(), "前一天");
        showDay(-1);
    }

    /**
     * Steps the shown date (today until one is picked) and shows it as the picker would.
     */
    private void showDay(int days) {
        Calendar instance = Calendar.getInstance();
        // Starts from the shown date, converting the month back to Calendar's 0-based form. add
        // rolls over month and year ends: 2020-12-31 plus 1 gives 2021-1-1, which setView queries
        // as "2020-1-1".
        instance.set(now_year, now_month - 1, now_day);
        instance.add(Calendar.DAY_OF_MONTH, days);
        // Calling dateListener directly makes tv_date, the almanac fields and the lunar line
        // update exactly as they do for a picked date.
        dateListener.onTimeSelect(instance.getTime(), null);
    }

    private void getJishi() {
    }

    public void play(int type) {
    }

    public void read(int type) {
    }
}
