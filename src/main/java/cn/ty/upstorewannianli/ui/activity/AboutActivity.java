/*
 * Static "about" screen that fills its title, app name and version text from resources and
 * literals, and closes when the left header view is tapped.
 */
package cn.ty.upstorewannianli.ui.activity;

import android.view.View;
import android.widget.TextView;

import cn.ty.upstorewannianli.R;

import cn.ty.upstorewannianli.base.BaseActivity;

public class AboutActivity extends BaseActivity {


    public TextView tv_name;
    public TextView tv_version;
    public TextView title;

    /**
     * Looks up each view before writing to it, so the layout returned by getLayout must contain
     * tv_name, tv_version, title and left.
     */
    @Override
    public void initView() {
        tv_name = findViewById(R.id.tv_name);
        tv_version = findViewById(R.id.tv_version);
        title = findViewById(R.id.title);
        tv_name.setText(getString(R.string.app_name));
        // The version shown is this fixed literal and does not follow the app's build version.
        tv_version.setText("1.0.1");
        title.setText("关于我们");
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A View keeps only one click listener, so this second registration replaces the first;
        // both just close the screen.
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }
}
