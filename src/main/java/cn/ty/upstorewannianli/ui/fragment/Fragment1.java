/*
 * Shows today's fortune for the star sign chosen in XingzuoActivity. The screen has four level
 * graphics, three lucky values and five text paragraphs. onCreateView first calls iniData, which
 * scans the static list XingzuoActivity.data for the entry whose sign equals
 * XingzuoActivity.mXinzuo and whose stage is "今日运势". iniData copies that entry's four levels and
 * parses its JSON content into yunshiList. initView then looks up the views and calls setView to
 * render them. The fragment holds no data source of its own, so XingzuoActivity's static fields
 * must be filled before this view is created.
 */
package cn.ty.upstorewannianli.ui.fragment;

import ad.launch.LevelLayouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.bean.XingzuoBean;
import cn.ty.upstorewannianli.ui.activity.XingzuoActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Fragment1 extends Fragment implements View.OnClickListener {
    private static final String ARG_SHOW_TEXT = "text";
    private String mContentText;
    private Context mContext;
    private String mCodeId = "YOUR_CODE_ID";
    public boolean mHasShowDownloadActive = false;
    private int size = 0;
    public long startTime = 0;

    private LinearLayout layout5, layout_zh, layout_aq, layout_sy, layout_cf;
    /**
     * Rating levels for the four sections; they stay 0 when XingzuoActivity.data is null or no
     * entry matches.
     */
    private int zh_level, aq_level, cf_level, sy_level;
    private TextView tv_luckycolor, tv_luckynumber, tv_luckyman, tv_zh, tv_aq, tv_cf, tv_sy, tv_jk;
    private int luckyNumber;
    private String luckyColor, luckyMan;
    private String stage, xinzuo, content, cad_url, duration;
    private XingzuoBean xingzuoBean;
    /**
     * Paragraph texts parsed from the matching entry's content, in array order; setView only uses
     * them when there are at least five.
     */
    private ArrayList<String> yunshiList = new ArrayList<>();


    /**
     * Must run after iniData, because setView at its end reads the level, lucky and paragraph
     * fields that iniData sets.
     */
    private void initView(View v) {
        layout_zh = v.findViewById(R.id.layout_zh);
        layout_aq = v.findViewById(R.id.layout_aq);
        layout_sy = v.findViewById(R.id.layout_sy);
        layout_cf = v.findViewById(R.id.layout_cf);
        tv_luckycolor = v.findViewById(R.id.tv_luckycolor);
        tv_luckynumber = v.findViewById(R.id.tv_luckynumber);
        tv_luckyman = v.findViewById(R.id.tv_luckyman);
        tv_zh = v.findViewById(R.id.tv_zh);
        tv_aq = v.findViewById(R.id.tv_aq);
        tv_cf = v.findViewById(R.id.tv_cf);
        tv_sy = v.findViewById(R.id.tv_sy);
        tv_jk = v.findViewById(R.id.tv_jk);

        setView();
    }

    /**
     * Stores text in the arguments Bundle under "text"; Android keeps a fragment's arguments when
     * it recreates the fragment, which constructor parameters would not survive.
     */
    public static Fragment1 newInstance(String text) {

        Fragment1 f = new Fragment1();
        Bundle b = new Bundle();
        b.putString(ARG_SHOW_TEXT, text);
        f.setArguments(b);

        return f;
    }

    /**
     * 传入布局号，获取布局
     */
    public View getView(int layoutNum) {
        // Inflates with a null root, so the view comes back detached and setView attaches it to a
        // section container.
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(layoutNum, null);
        return view;
    }


    public void iniData() {
        // Clearing first keeps a second onCreateView from appending the paragraphs again.
        yunshiList.clear();
        if (XingzuoActivity.data != null) {
            size = XingzuoActivity.data.size();
            // The loop does not stop at the first match, so if several entries match, the last
            // one's levels and content are kept.
            for (int i = 0; i < size; i++) {
                if (XingzuoActivity.data.get(i).getXinzuo().equals(XingzuoActivity.mXinzuo) && XingzuoActivity.data.get(i).getStage().equals("今日运势")) {
                    xingzuoBean = XingzuoActivity.data.get(i);
                    zh_level = xingzuoBean.getZh_level();
                    aq_level = xingzuoBean.getAq_level();
                    cf_level = xingzuoBean.getCf_level();
                    sy_level = xingzuoBean.getSy_level();
                    content = xingzuoBean.getContent();
                    System.out.println("content=======" + content);
                }
            }
            try {
                // Content is a JSON array of objects, each holding a "content" string:
                // [{"content":"A"},{"content":"B"}] adds "A" then "B". The lucky values are copied
                // only on this path, so a null or empty content leaves them unset and setView
                // shows e.g. "幸运颜色:null".
                if (content != null&&!content.isEmpty()) {
                    JSONArray array = new JSONArray(content);
                    for (int i = 0; i < array.length(); i++) {
                        yunshiList.add(array.getJSONObject(i).getString("content"));
                    }
                    size = XingzuoActivity.data.size();
                    luckyColor = XingzuoActivity.mLuckycolor;
                    luckyNumber = XingzuoActivity.mLuckynumber;
                    luckyMan = XingzuoActivity.mLuckyguiren;
                } else {
                    System.out.println("content=======nullllll");
                    return;
                }

            } catch (JSONException e) {
                // A parse failure partway through can leave yunshiList partly filled and the lucky
                // values unset.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is null when the fragment was built with the no-argument constructor
        // instead of newInstance.
        if (getArguments() != null) {
            mContentText = getArguments().getString(ARG_SHOW_TEXT);
        }

    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_start1, container, false);
        mContext = getActivity();
        iniData();
        initView(v);

        return v;
    }


    public void setView() {
        System.out.println("zh======" + zh_level);
        // Removing the old child first keeps repeated setView calls from stacking level graphics
        // in the same section.
        layout_zh.removeAllViews();
        // Each section shows the layout that LevelLayouts.getLayoutId returns for its level, so
        // changing a level swaps the whole graphic rather than editing it.
        layout_zh.addView(getView(LevelLayouts.getLayoutId(zh_level)));
        layout_aq.removeAllViews();
        layout_aq.addView(getView(LevelLayouts.getLayoutId(aq_level)));
        layout_sy.removeAllViews();
        layout_sy.addView(getView(LevelLayouts.getLayoutId(sy_level)));
        layout_cf.removeAllViews();
        layout_cf.addView(getView(LevelLayouts.getLayoutId(cf_level)));

        tv_luckycolor.setText("幸运颜色:" + luckyColor);
        tv_luckynumber.setText("幸运数字:" + luckyNumber);
        tv_luckyman.setText("贵人星座:" + luckyMan);
        // With fewer than five paragraphs, all five text views keep their layout defaults. Index 2
        // goes to tv_cf and index 3 to tv_sy, which is not the zh, aq, sy, cf order used for the
        // graphics.
        if (yunshiList != null && yunshiList.size() >= 5) {
            tv_zh.setText(yunshiList.get(0));
            tv_aq.setText(yunshiList.get(1));
            tv_cf.setText(yunshiList.get(2));
            tv_sy.setText(yunshiList.get(3));
            tv_jk.setText(yunshiList.get(4));
        }
    }
}
