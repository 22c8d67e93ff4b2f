/*
 * Shows the candidate names passed in by MakeNameActivity in a two-column grid, one page at a
 * time, and lets the user page forward. initData reads the extras and fills tempList with the
 * first page before initView hands tempList to NameAdapter. changeData then refills that same list
 * object in place and notifies the adapter, so the adapter must keep this list reference.
 */
package cn.ty.upstorewannianli.ui.activity;

import ad.launch.ToastUtil;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.adapter.NameAdapter;
import cn.ty.upstorewannianli.base.BaseActivity;

import java.util.ArrayList;

public class NameActivity extends BaseActivity implements View.OnClickListener {

    private String xing;
    private int zs;
    private ArrayList<String> nameList = new ArrayList<String>();
    private RecyclerView recyclerView;
    private NameAdapter adapter;
    private LinearLayout back;
    private TextView tv_title;
    private TextView image_change;
    private int times = 0;
    private ArrayList<String> tempList = new ArrayList<String>();
    @Override
    public void initView() {
        back = findViewById(R.id.left);
        back.setOnClickListener(this);
        tv_title = findViewById(R.id.title);
        tv_title.setText("宝宝起名");
        image_change = findViewById(R.id.image_change);
        image_change.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        initData();
        adapter = new NameAdapter(this,tempList,xing,zs);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Page number times covers indexes times*10 through times*10+9. With 25 names, the first tap
     * shows 10 to 19 and the second shows 20 to 24. On the third tap 30 is at least 25, so the
     * toast appears and the grid is left empty.
     */
    private void changeData(){
        tempList.clear();
        times++;
        if(times*10>=nameList.size()){
            ToastUtil.showToast(this,"没有更多名字了！");
        }
        for(int i=times*10;i<nameList.size();i++){
            if(i==times*10+10){
                break;
            }
            tempList.add(nameList.get(i));
        }
        adapter.notifyDataSetChanged();
    }
    private void initData(){
        Intent intent = getIntent();
        xing = intent.getStringExtra("xing");
        zs = intent.getIntExtra("zs",1);
        nameList = intent.getStringArrayListExtra("name");
        // A list of more than twelve names starts with its first ten; a list of twelve or fewer is
        // shown whole by using nameList itself as tempList.
        if(nameList.size()>12){
            for(int i=0;i<nameList.size();i++){
                if(i==10){
                    break;
                }
                tempList.add(nameList.get(i));
            }
        }else
            tempList = nameList;
    }
    @Override
    public int getLayout() {
        return R.layout.activity_name;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left:
                NameActivity.this.finish();
                break;
            case R.id.image_change:
                changeData();
                break;
        }
    }
}
