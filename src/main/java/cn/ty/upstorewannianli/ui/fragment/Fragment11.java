/*
 * Reads the bundled asset "shenghuo.json" and shows its first entry as a single-row article list
 * in a RecyclerView. onCreateView inflates the layout, initData parses the asset into data, and
 * initView binds data to an ArticleAdapter. This order matters because nothing notifies the
 * adapter of later changes. The title and body come from the asset, while the reader count and
 * date are random and change every time the view is created.
 */
package cn.ty.upstorewannianli.ui.fragment;

import ad.launch.AdLauncher;
import ad.launch.RandomUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.adapter.ArticleAdapter;
import cn.ty.upstorewannianli.bean.ArticleBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Fragment11 extends Fragment implements View.OnClickListener {
    private static final String ARG_SHOW_TEXT = "text";
    private String mContentText;


    private RecyclerView recyclerView;
    private ArticleAdapter articleAdapter;
    public String articleTitle = "生活";

    private String renshu, date, title, cad_url, content;
    private int pic;

    /**
     * Passed to the adapter; after initData it has either no item or exactly one.
     */
    public ArrayList<ArticleBean> data = new ArrayList<>();


    private void initData() {
        // Emptying the list first keeps a rebuilt view from listing the article twice.
        if (data != null) {
            data.clear();
        }
        try {
            // Malformed JSON or a first object lacking "文本" or "文本1" throws JSONException; it is
            // printed and the list stays empty.
            JSONArray array = new JSONArray(AdLauncher.readAssetText(getActivity(), "shenghuo.json"));
            // For an empty array nothing is built and the RecyclerView has no rows.
            if (array.length() > 0) {
                title = array.getJSONObject(0).getString("文本");
                content = array.getJSONObject(0).getString("文本1");
                // Rolled fresh on each onCreateView; the helper's result is stored directly in the
                // String field.
                renshu = RandomUtil.randomInt(1000, 9999);
                date = RandomUtil.randomDate(1, 12, 1, 31);
                pic = R.mipmap.ic_cat_shenghuo;
                ArticleBean articleBean = new ArticleBean();
                articleBean.setTitle(title);
                articleBean.setContent(content);
                articleBean.setRenshu(renshu);
                articleBean.setDate(date);
                articleBean.setPic(pic);
                // Building happens unconditionally, but an empty or null body keeps the bean out
                // of the list, e.g. "文本1":"" yields zero rows.
                if (content != null&&!content.isEmpty()) {
                    data.add(articleBean);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView(View v) {
        recyclerView = v.findViewById(R.id.rv_article_shenghuo);
        // A default LinearLayoutManager stacks rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleAdapter = new ArticleAdapter(getActivity(), data);
        recyclerView.setAdapter(articleAdapter);

        articleAdapter.setOnItemClickLitener(new ArticleAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {


            }


        });


    }

    /**
     * Saves text under "text" in the arguments Bundle, which Android restores when it recreates
     * the fragment.
     */
    public static Fragment11 newInstance(String text) {

        Fragment11 f = new Fragment11();
        Bundle b = new Bundle();
        b.putString(ARG_SHOW_TEXT, text);
        f.setArguments(b);

        return f;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments returns null when the fragment was not created through newInstance.
        if (getArguments() != null) {
            mContentText = getArguments().getString(ARG_SHOW_TEXT);
        }
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_article_shenghuo, container, false);

        // Data is parsed before initView so the adapter is built around the filled list.
        initData();
        initView(v);

        return v;
    }

}
