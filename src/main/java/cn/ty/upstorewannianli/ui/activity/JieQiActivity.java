/*
 * Lists solar-term rows read from the database that MainActivity opens and keeps in a static
 * field, shown through a RecyclerView with a vertical LinearLayoutManager. Tapping a row in
 * onItemClick starts JieQiDetailActivity with that row's name and content as intent extras.
 */
package cn.ty.upstorewannianli.ui.activity;

import ad.launch.AlmanacQuery;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.adapter.JieQiAdapter;
import cn.ty.upstorewannianli.base.BaseActivity;
import cn.ty.upstorewannianli.bean.JieQiBean;

import cn.ty.upstorewannianli.R;

import java.util.ArrayList;

public class JieQiActivity extends BaseActivity{
     private RecyclerView recyclerView;
     private JieQiAdapter adapter;
     private LinearLayout back;
     private TextView tv_title;

     /**
      * The adapter is given this same list object, so initData fills it in place instead of
      * replacing it; assigning a new list would leave the adapter showing the old one.
      */
     private ArrayList<JieQiBean> data=new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_jieqi;
    }

    @Override
    public void initView() {
        back=findViewById(R.id.left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title=findViewById(R.id.title);
        tv_title.setText("节气");
        recyclerView=findViewById(R.id.recycler_view);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        adapter=new JieQiAdapter(this,data);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Depends on MainActivity.db, which is assigned only in MainActivity.initView, so this
        // screen relies on MainActivity having started earlier in the same process.
        initData();
    }



    /**
     * Reads the rows from the shared MainActivity.db, passing "jieqi", into the list the adapter
     * already holds. This runs in onCreate, before the first layout, so no notify is needed.
     */
    private void initData() {
        // Clearing first keeps rows from doubling if initData is ever called a second time.
        data.clear();
        data.addAll(AlmanacQuery.queryJieQi(MainActivity.db, "jieqi"));
        System.out.println("data==========="+data.size());
    }

    /**
     * The position must be a valid index into data. The content string passed on is later parsed
     * as a JSON object by the detail screen, so it must hold "img" and "content" keys.
     */
    public void onItemClick(int position) {
        Intent intent=new Intent(JieQiActivity.this,JieQiDetailActivity.class);
        System.out.println("jieqii======"+data.get(position).getJieqi());
        intent.putExtra("jieqi",data.get(position).getJieqi());
        intent.putExtra("content",data.get(position).getContent());
        startActivity(intent);
    }
}
