/*
 * Main screen that opens the shared "huangli.sqlite" database into the static db field, then hosts
 * four tab fragments in a ViewPager kept in step with a RadioGroup. It requests phone-state and
 * location permissions and ends the process if any are denied. At startup, and again on each
 * return from the background (tracked by the isShowAdv flag set in onStop and read in onResume),
 * it fetches a remote JSON config, parses it with Gson and hands it to AdLauncher. The back key
 * must be pressed twice within 3 seconds to exit.
 */
package cn.ty.upstorewannianli.ui.activity;

import ad.launch.AdLauncher;
import ad.launch.DatabaseAccess;

import okhttp3.Request;
import thirdparty.http.client.core.HttpUtils;
import thirdparty.http.client.core.callback.StringCallback;

import android.Manifest;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.base.BaseActivity;
import cn.ty.upstorewannianli.bean.GetWellComeBean;
import cn.ty.upstorewannianli.ui.fragment.HomeFragment;
import cn.ty.upstorewannianli.ui.fragment.MineFragment;
import cn.ty.upstorewannianli.ui.fragment.TeachFragment;
import cn.ty.upstorewannianli.ui.fragment.WeatherFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    private String mCodeId = "YOUR_AD_CODE_ID";


    private String name;
    private boolean phone_active;
    /**
     * Static so other screens, such as JieQiActivity, can query the same connection; it is
     * replaced each time initView runs.
     */
    public static SQLiteDatabase db;
    public ViewPager mViewPager;
    public RadioGroup mTabRadioGroup;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    private FrameLayout flRootView;

    /**
     * Maps the checked button's id to its child index and shows the page at that index. For
     * example, checking the third button shows page 2, the WeatherFragment, so child order must
     * match fragment order.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    };

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Assumes every RadioGroup child is a RadioButton. Checking it fires onCheckedChanged,
            // which only asks for the page already shown.
            RadioButton radioButton = (RadioButton) mTabRadioGroup.getChildAt(position);
            radioButton.setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Requests all three permissions, with request code 1001 and an empty rationale, only when at
     * least one is missing.
     */
    private void initSDK(){
        if (!EasyPermissions.hasPermissions(this, getPermissions()) ){
            EasyPermissions.requestPermissions(this,"",1001,getPermissions());
        }
    }

    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    /**
     * Returns the fragment at index 2, the third one added in initView, or null when the list is
     * not built yet or holds something else there; any exception also yields null.
     */
    public WeatherFragment getWeatherFragment(){
        WeatherFragment weatherFragment=null;
        try{
            if(mFragments!=null&&mFragments.size()>1){
                if(mFragments.get(2) instanceof WeatherFragment){
                    weatherFragment = (WeatherFragment) mFragments.get(2);
                }
            }
        }catch (Exception e){

        }
        return weatherFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.vp_content);
        mTabRadioGroup=findViewById(R.id.rg_tab);
        db = DatabaseAccess.openDatabase(this, "huangli.sqlite");
        // The add order fixes the tab positions 0 to 3, which the RadioGroup children and
        // getWeatherFragment's index 2 both depend on.
        mFragments = new ArrayList<>(4);
        mFragments.add(HomeFragment.newInstance("查询"));
        mFragments.add(TeachFragment.newInstance("分类"));
        mFragments.add(new WeatherFragment());
        mFragments.add(MineFragment.newInstance("答题"));
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // The offscreen limit equals the page count of 4, so every fragment stays alive instead of
        // being rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
        flRootView=findViewById(R.id.fl_container);
        initSDK();


        // Runs asynchronously. A response is logged, parsed into GetWellComeBean and passed to
        // AdLauncher with no container view and flags false, true, while a failed request is
        // ignored.
        HttpUtils.get().url("https://api.almanac.example/wnl-101.version")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("http----->",""+response);
                        Gson jsonParser = new Gson();
                        GetWellComeBean wellComeBean=jsonParser.fromJson(response,GetWellComeBean.class);

                        AdLauncher.launchChannelAd(MainActivity.this,wellComeBean,null,false,true);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves fragments from the given list by position; a null list reports zero pages.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public  List<Fragment> fragments;
        public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }
    }


    public boolean hasPressedBack;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // First press sets the flag, shows a toast and posts a reset for 3000 ms later; a
                // second press before the reset finishes. For example, presses at 0 s and 2 s
                // exit, while presses at 0 s and 4 s just show the toast again.
                if (hasPressedBack) {
                    finish();
                    return true;
                }
                hasPressedBack = true;
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //3秒内没有再次按下返回键则重置状态
                        hasPressedBack = false;
                    }
                }, 3000);
                // Returning true consumes the back key, so the default back handling never runs
                // for it.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Repeats the startup fetch but passes flRootView as the container with flags true, true, and
     * any exception while parsing or launching is dropped.
     */
    private void showKaipingAdb() {
        HttpUtils.get().url("https://api.almanac.example/wnl-101.version")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("http----->", "" + response);
                        try {
                            Gson jsonParser = new Gson();
                            GetWellComeBean wellComeBean = jsonParser.fromJson(response, GetWellComeBean.class);
                            AdLauncher.launchChannelAd(MainActivity.this, wellComeBean, flRootView, true, true);
                        } catch (Exception e) {

                        }
                    }
                });
    }

    private boolean permissionGranted = false;
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d("MainActivity---->>", "onPermissionsGranted---" + perms.size());
        Log.d("MainActivity---->>", "onPermissionsGranted---" + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial re-issues the request and then ends the whole process with status 1.
        initSDK();
        System.exit(1);
        Log.d("MainActivity---->>","onPermissionsDenied---"+perms.size());
        Log.d("MainActivity---->>","onPermissionsDenied---"+requestCode);
    }

    public boolean isShowAdv = false;
    @Override
    public void onResume() {
        super.onResume();
        Log.d("MainActivity--->", "onResume");
        // isShowAdv is false on the first resume after launch and becomes true only in onStop, so
        // the fetch runs once per return from the background; clearing it afterwards stops
        // repeats.
        if (isShowAdv) {
            showKaipingAdb();
        }
        isShowAdv = false;
    }



    @Override
    public void onStop() {
        super.onStop();
        Log.d("MainActivity--->", "onStop");
        isShowAdv = true;
    }



    public long startTime = 0;

}
