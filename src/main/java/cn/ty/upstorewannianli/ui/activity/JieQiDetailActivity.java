/*
 * Detail page for one solar term that reads the name and a JSON content string from the starting
 * intent. The name becomes the header title, and the JSON "content" field becomes the article
 * text.
 */
package cn.ty.upstorewannianli.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ty.upstorewannianli.base.BaseActivity;

import cn.ty.upstorewannianli.R;

import org.json.JSONException;
import org.json.JSONObject;

public class JieQiDetailActivity extends BaseActivity{
    private LinearLayout back;
    private TextView tv_title;

    private String jieqi;
    private String content;
    private ImageView image_head;
    private TextView tv_wenzhang;
    private String image;
    private String wenzhang;


    @Override
    public int getLayout() {
        return R.layout.activity_jieqi_detail;
    }

    @Override
    public void initView() {
        // initData runs before the views are filled, so jieqi and wenzhang are already set when
        // their text is applied.
        initData();
        back=findViewById(R.id.left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title=findViewById(R.id.title);
        tv_title.setText(jieqi);
        image_head=findViewById(R.id.iv_head);
        tv_wenzhang=findViewById(R.id.tv_wenzhang);
        // If parsing failed, wenzhang is null and TextView.setText(null) shows empty text.
        tv_wenzhang.setText(wenzhang);
    }

    private void initData() {
        jieqi=getIntent().getStringExtra("jieqi");
        content=getIntent().getStringExtra("content");
        // The keys are read in order, so a missing "img" throws before "content" is read and
        // leaves both image and wenzhang null. Bad JSON is likewise only printed.
        try {
            JSONObject jsonObject=new JSONObject(content);
            image=jsonObject.getString("img");
            wenzhang=jsonObject.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
