/*
 * Builds the settings-style "mine" page. Its five rows open feedback, the user agreement, the
 * privacy policy, the about page, or a cache clean. When the view is built, the cache size from
 * CacheUtil is shown in tv_cache. Cleaning is throttled through the shared timestamp
 * MyApp.launchTime: it is refused while less than 120000 ms have passed since that value, and
 * resets the value after running. onResume re-reads the login state each time the page becomes
 * active.
 */
package cn.ty.upstorewannianli.ui.fragment;

import ad.launch.AdLauncher;
import ad.launch.common.util.CacheCleaner;
import ad.launch.common.util.CacheUtil;
import ad.launch.LoginUtil;
import ad.launch.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.ty.upstorewannianli.MyApp;
import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.ui.activity.AboutActivity;
import cn.ty.upstorewannianli.ui.activity.FankuiActivity;
import cn.ty.upstorewannianli.ui.activity.WebActivity;

// * A simple {@link Fragment} subclass.
public  class MineFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_SHOW_TEXT = "text";

    private static final int LOADING = 10010;
    private static final int LOADED = 10011;



    private String mContentText;

    private LinearLayout layout1, layout2,layout3,layout4, layout_server;

    public TextView tv_cache;

    private Context mContext;


    public FrameLayout mExpressContainer;

    /**
     * Refreshed from LoginUtil on every onResume, so it reflects the state at the last resume
     * rather than at creation.
     */
    private boolean loginState = false;

    private String mCodeid = "YOUR_CODE_ID";


    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param text text stored in the fragment arguments.
     * @return A new instance of fragment MineFragment.
     */
    public static MineFragment newInstance(String text) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            mContentText = getArguments().getString(ARG_SHOW_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);



        initView(view);
        return view;
    }

    private void initView(View view) {





        layout1 = view.findViewById(R.id.layout1);
        layout2 = view.findViewById(R.id.layout2);
        layout3=view.findViewById(R.id.layout3);
        layout4=view.findViewById(R.id.layout4);
        layout_server=view.findViewById(R.id.layout_server);

        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);
        layout_server.setOnClickListener(this);

        tv_cache=view.findViewById(R.id.tv_cache);

        // Stays null if getCacheSize throws; TextView treats null text as empty, so tv_cache then
        // shows nothing.
        String cacheVale=null;
              try {
                  cacheVale=CacheUtil.getCacheSize(getActivity());
              } catch (Exception e) {
                  e.printStackTrace();
              }

        tv_cache.setText(cacheVale);

        mContext = getActivity();
        mExpressContainer = view.findViewById(R.id.express_container);




    }


    /**
     * Opens the given activity class from the host activity with a plain explicit Intent.
     */
    public void enTerActivity(Class ac) {
        Intent intent = new Intent(getActivity(), ac);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.layout3:

                enTerActivity(FankuiActivity.class);

                break;

            case R.id.layout_server:


                // The title and URL are handed to WebActivity.start; the URL comes from AdLauncher
                // for the current activity.
                WebActivity.start(getActivity(),"用户协议", AdLauncher.getUserAgreementUrl(getActivity()));

                break;
            case R.id.layout1:
                goYinsiActivity();
                break;
            case R.id.layout4:
                enTerActivity(AboutActivity.class);
                break;
            case R.id.layout2:
                clean();

                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();



        loginState = LoginUtil.isLoggedIn(getActivity());

    }



    private void goYinsiActivity() {
       goYinsiActivity(getActivity());
    }

    /**
     * Static, so any Context can open the privacy policy page without a fragment instance.
     */
    public static void goYinsiActivity(Context mContext) {
        WebActivity.start(mContext,"隐私政策", AdLauncher.getPrivacyPolicyUrl(mContext));
    }

    /**
     * Created when the fragment is constructed, so it posts to the Looper of the thread that built
     * the fragment.
     */
    private Handler handler=new Handler();

    private void clean() {

        // 120000 ms is two minutes. If launchTime was 90000 ms ago, 90000 < 120000, so the toast
        // is shown and nothing is cleaned.
        if(System.currentTimeMillis()- MyApp.launchTime<120000){
            ToastUtil.showToast(getActivity(),"2分钟之内请勿重复点击");
            return;
        }


       // This call is not wrapped. If it throws, the web cache step, the new size, the toast and
       // the timestamp reset are all skipped.
       CacheCleaner.clearCache(getActivity());

       try {
           CacheCleaner.clearWebCache(getActivity());
       } catch (Exception e) {
           e.printStackTrace();
       }
       // The new size is read right after both clear steps, so the label updates at once, while
       // the toast below appears 1500 ms later.
       tv_cache.setText(CacheUtil.getCacheSize(getActivity()));

       // The toast runs after a 1500 ms delay through handler, but the size label and the
       // timestamp are updated straight away.
       handler.postDelayed(new Runnable() {
           @Override
           public void run() {
               ToastUtil.showToast(getActivity(),"清理完成");

           }
       },1500);
       // Resetting the shared timestamp starts a new two-minute window, so a second tap soon after
       // a clean is refused by the check above.
       MyApp.launchTime=System.currentTimeMillis();



    }

}
