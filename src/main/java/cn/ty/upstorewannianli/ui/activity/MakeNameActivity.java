/*
 * Collects a surname, birth time, birthplace, sex and name-shape choices, builds a list of
 * candidate given names from a bundled SQLite database and hands it to NameActivity. initView
 * starts two background threads: one opens the database and one parses the province/city/area
 * JSON. It also builds the time picker. The checkbox-style layouts update shared fields (user_sex,
 * user_zs, hasGName, location) that makeName later reads. makeName validates the form and fills
 * nameList, then uses mHandler to show a progress dialog and, two seconds later, call showName,
 * which shuffles the list and starts NameActivity. The address picker opens only after the JSON
 * parse has set isLoaded.
 */
package cn.ty.upstorewannianli.ui.activity;

import ad.launch.AdLauncher;
import ad.launch.AlmanacQuery;
import ad.launch.DatabaseAccess;
import ad.launch.ToastUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.base.BaseActivity;
import cn.ty.upstorewannianli.bean.JsonBean;
import cn.ty.upstorewannianli.bean.SigleNameBean;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class MakeNameActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout back;
    private TextView tv_title;
    private EditText et_xingshi,et_gdz;
    private LinearLayout layout_male,layout_female,layout_sigle,layout_double,layout_has,layout_hasnt,layout_center,layout_right;
    private ImageView image_male,image_female,image_sigle,image_double,image_has,image_hasnt,image_center,image_right;
    private TextView image_qiming;


    /**
     * makeName overwrites user_addrress with the address field text before it is used, so its
     * initial text is never read there; user_brithday is likewise taken from the birthday field.
     */
    private String user_brithday,user_addrress = "出生地点",gdz,user_xing;
    private String mContentText;
    /**
     * user_sex is 1 for the male option and 0 for female; user_zs is 1 after the layout_sigle
     * option and 2 after layout_double, and both start on the first option.
     */
    private int user_sex = 1,user_zs = 1;
    private int  year=1990,day=11, hour=12,minute=20,month=3;
    /**
     * hasGName only affects name building when user_zs is 2.
     */
    private boolean hasGName = false;
    private int location = 0;//0中间，1后面
    private TimePickerView pvTime;
    /**
     * Assigned on the background thread started in initView and read by the AlmanacQuery calls in
     * makeName.
     */
    public SQLiteDatabase db;
    /**
     * Emptied and rebuilt by every makeName call, shuffled in place by showName and passed whole
     * to NameActivity.
     */
    private ArrayList<String> nameList = new ArrayList<String>();
    private final static int MSG_LOAD_DATA = 0x0001;
    private final static int MSG_LOAD_SUCCESS = 0x0002;
    private final static int MSG_LOAD_FAILED = 0x0003;
    /**
     * The three levels for the address picker run in parallel: options2Items.get(p) holds the city
     * names of province p, and options3Items.get(p).get(c) holds the areas of city c in that
     * province, so all indexes must stay aligned with options1Items.
     */
    public List<JsonBean> options1Items = new ArrayList<JsonBean>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Guards loadData so the JSON parse thread starts only once; the local thread variable in
     * initView never assigns this field.
     */
    private Thread thread;
    /**
     * Volatile so that the UI thread reads true only after initJsonData has filled all three
     * option lists on its worker thread.
     */
    private volatile boolean isLoaded = false;
    public ProgressDialog promptDialog;
    public EditText et_birthday,et_address;

    @Override
    public void initView() {
        back = findViewById(R.id.left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakeNameActivity.this.finish();
            }
        });
        tv_title = findViewById(R.id.title);
        tv_title.setText("宝宝起名");
        promptDialog = new ProgressDialog(MakeNameActivity.this);
        // A local variable that shadows the field; this thread only opens name.sqlite and is not
        // kept afterwards.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //将sqlite文件的地址传入就可以了
                db = DatabaseAccess.openDatabase(MakeNameActivity.this, "name.sqlite");
            }
        });
        thread.start();
        et_xingshi = findViewById(R.id.et_xingshi);
        et_birthday = findViewById(R.id.et_birthday);
        et_address = findViewById(R.id.et_address);
        et_gdz = findViewById(R.id.et_gdz);

        // Both fields are made unfocusable so a tap reaches onClick and opens a picker instead of
        // the keyboard; their text comes only from the picker callbacks.
        et_birthday.setFocusable(false);
        et_birthday.setFocusableInTouchMode(false);
        et_birthday.setOnClickListener(this);
        et_address.setFocusable(false);
        et_address.setFocusableInTouchMode(false);
        et_address.setOnClickListener(this);


        layout_male = findViewById(R.id.layout_male);
        layout_female = findViewById(R.id.layout_female);
        layout_sigle = findViewById(R.id.layout_sigle);
        layout_double = findViewById(R.id.layout_double);
        layout_has = findViewById(R.id.layout_has);
        layout_hasnt = findViewById(R.id.layout_hasnt);
        layout_center = findViewById(R.id.layout_center);
        layout_right = findViewById(R.id.layout_right);

        image_male = findViewById(R.id.image_male);
        image_female = findViewById(R.id.image_female);
        image_sigle = findViewById(R.id.image_sigle);
        image_double = findViewById(R.id.image_double);
        image_has = findViewById(R.id.image_has);
        image_hasnt = findViewById(R.id.image_hasnt);
        image_center = findViewById(R.id.image_center);
        image_right = findViewById(R.id.image_right);

        layout_male.setOnClickListener(this);
        layout_female.setOnClickListener(this);
        layout_sigle.setOnClickListener(this);
        layout_double.setOnClickListener(this);
        layout_has.setOnClickListener(this);
        layout_hasnt.setOnClickListener(this);
        layout_center.setOnClickListener(this);
        layout_right.setOnClickListener(this);

        image_qiming = findViewById(R.id.image_qiming);
        image_qiming.setOnClickListener(this);
        // The time picker must exist before a tap on et_birthday calls choseDate, and loadData
        // starts the province parse early so that isLoaded can already be true when the address
        // field is tapped.
        initTimePicker();
        loadData();


    }
    private void choseDate(){
        System.out.println("et--------click");
        pvTime.show();
    }
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {// handle
        // 异步消息
        public void handleMessage(Message msg) {// 每个异步消息都有特定的编号
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    promptDialog.show();
                    break;

                // Arrives two seconds after MSG_LOAD_DATA; nameList is already complete by then
                // because makeName fills it synchronously before posting this message.
                case MSG_LOAD_SUCCESS:
                    promptDialog.dismiss();
                    showName();
                    break;
            }
        }
    };

    private void changeLocation(int index){
        // Any index other than 0 selects the after position.
        if(index==0){
            location = 0;
            image_center.setImageResource(R.mipmap.checkbox_sel);
            image_right.setImageResource(R.mipmap.checkbox);
        }else{
            location = 1;
            image_center.setImageResource(R.mipmap.checkbox);
            image_right.setImageResource(R.mipmap.checkbox_sel);
        }
    }

    private void changeGudingName(int index){
        // Ignored while user_zs is 1, so the fixed-character choice changes only after
        // layout_double is picked. Choosing "has" shows et_gdz only in that case; choosing
        // "hasn't" makes it INVISIBLE, which keeps its space in the layout.
        if(user_zs!=1) {
            if (index == 0) {
                hasGName = true;
                image_has.setImageResource(R.mipmap.checkbox_sel);
                image_hasnt.setImageResource(R.mipmap.checkbox);
                if(user_zs==2){
                    et_gdz.setVisibility(View.VISIBLE);
                }
            } else {
                hasGName = false;
                image_has.setImageResource(R.mipmap.checkbox);
                image_hasnt.setImageResource(R.mipmap.checkbox_sel);
                et_gdz.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Does not reset hasGName or hide et_gdz; makeName ignores both while user_zs is 1.
     */
    private void changeNameStyle(int index){
        if(index==0){
            user_zs=1;
            image_sigle.setImageResource(R.mipmap.checkbox_sel);
            image_double.setImageResource(R.mipmap.checkbox);
        }else{
            user_zs=2;
            image_sigle.setImageResource(R.mipmap.checkbox);
            image_double.setImageResource(R.mipmap.checkbox_sel);
        }
    }


    /**
     * Index 0 is the male layout; any other index selects female.
     */
    private void changeMale(int index){
        if(index==0){
            user_sex = 1;
            image_male.setImageResource(R.mipmap.checkbox_sel);
            image_female.setImageResource(R.mipmap.checkbox);
        }else{
            user_sex = 0;
            image_male.setImageResource(R.mipmap.checkbox);
            image_female.setImageResource(R.mipmap.checkbox_sel);
        }
    }

    private void initTimePicker() {//Dialog 模式下
        // Builds a dialog-mode picker whose six true flags show year, month, day, hour, minute and
        // second. A confirmed choice is written to et_birthday through getTime; the change and
        // cancel listeners do nothing.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                et_birthday.setText(getTime(date));
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();

        // getDialog is non-null in dialog mode; the container is stretched to full width with zero
        // side margins and anchored to the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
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
                dialogWindow.setDimAmount(0.3f);//设置阴影的透明度
            }
        }
    }
    /**
     * Returns true only if every char lies from 0x4E00 up to, but not including, 0x9FA5. The empty
     * string returns true, so callers must reject emptiness first, as makeName does. The test is
     * per UTF-16 char, so a character outside the Basic Multilingual Plane arrives as surrogates
     * and fails.
     */
    public static boolean isChinese(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (0x4e00 <= c && c < 0x9fa5) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }
    /**
     * Validation stops at the first failing field and shows a toast. For example, a surname of one
     * in-range character passes, while two characters fail the length check before isChinese runs.
     */
    private void makeName(){
        user_xing = et_xingshi.getText().toString();
        if(user_xing==null||user_xing.isEmpty()||user_xing.length()>1||!isChinese(user_xing)){
            ToastUtil.showToast(this,"姓氏只能是单个汉字");
            return;
        }
        user_brithday = et_birthday.getText().toString();
        if(user_brithday==null||user_brithday.isEmpty()){
            ToastUtil.showToast(this,"出生日期不能为空");
            return;
        }
        user_addrress = et_address.getText().toString();
        if(user_addrress==null||user_addrress.isEmpty()){
            ToastUtil.showToast(this,"出生地点不能为空");
            return;
        }
        // gdz is checked only when user_zs is 2 and hasGName is set; its length is not limited, so
        // several characters are joined exactly as typed.
        gdz = et_gdz.getText().toString();
        if(user_zs==2){
            if(hasGName) {
                if (gdz == null || gdz.isEmpty()) {
                    ToastUtil.showToast(this, "固定字不能为空");
                    return;
                }
            }
        }


        // Cleared first so that a repeated tap does not append to the previous result.
        nameList.clear();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // With user_zs 1, entries from the sex-tagged query whose sex matches are used alone. With
        // user_zs 2 and no fixed character, the whole sex-specific table is used without
        // filtering. With a fixed character, the matching sex-tagged entries are joined with gdz.
        // For example, with gdz 子 and entry 明, location 0 gives 子明 and location 1 gives 明子.
        if(user_sex==1) {
            if(user_zs==1){
                 ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleNameWithSex(db, "常用一字561_20200730");
                 for(int i=0;i<temp.size();i++){
                     if(temp.get(i).getSex().equals("男")){
                         nameList.add(temp.get(i).getName());
                     }
                 }
            }else {
                if (!hasGName) {
                    ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleName(db, "常用男名1192_20200730");
                    for(int i=0;i<temp.size();i++){
                        nameList.add(temp.get(i).getName());
                    }
                } else {
                    if (location == 0) {//有固定字，并且位置在中间
                        ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleNameWithSex(db, "常用一字561_20200730");
                        for(int i=0;i<temp.size();i++){
                            if(temp.get(i).getSex().equals("男")){
                                nameList.add(gdz+temp.get(i).getName());
                            }
                        }
                    }else{
                        ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleNameWithSex(db, "常用一字561_20200730");
                        for(int i=0;i<temp.size();i++){
                            if(temp.get(i).getSex().equals("男")){
                                nameList.add(temp.get(i).getName()+gdz);
                            }
                        }
                    }
                }
            }
        }else{//女名
            if(user_zs==1){
                ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleNameWithSex(db, "常用一字561_20200730");
                for(int i=0;i<temp.size();i++){
                    if(temp.get(i).getSex().equals("女")){
                        nameList.add(temp.get(i).getName());
                    }
                }
            }else {
                if (!hasGName) {
                    ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleName(db, "常用女名1692_20200730");
                    for(int i=0;i<temp.size();i++){
                        nameList.add(temp.get(i).getName());
                    }
                } else {
                    if (location == 0) {//有固定字，并且位置在中间,女
                        ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleNameWithSex(db, "常用一字561_20200730");
                        for(int i=0;i<temp.size();i++){
                            if(temp.get(i).getSex().equals("女")){
                                nameList.add(gdz+temp.get(i).getName());
                            }
                        }
                    }else{
                        ArrayList<SigleNameBean> temp = AlmanacQuery.querySigleNameWithSex(db, "常用一字561_20200730");
                        for(int i=0;i<temp.size();i++){
                            if(temp.get(i).getSex().equals("女")){
                                nameList.add(temp.get(i).getName()+gdz);
                            }
                        }
                    }
                }
            }
        }
        // The delay only paces the dialog; the list is fully built before this line runs.
        mHandler.sendEmptyMessageDelayed(MSG_LOAD_SUCCESS,2000);
    }
    public void showName(){
        // Shuffling here gives NameActivity a different order on each tap, so its first page shows
        // different names.
        Collections.shuffle(nameList);//打乱名字顺序
        Intent intent = new Intent(this,NameActivity.class);
        intent.putExtra("xing",user_xing);
        intent.putExtra("zs",user_zs);
        // These keys must match the ones NameActivity.initData reads: xing, zs and name.
        intent.putStringArrayListExtra("name",nameList);
        startActivity(intent);
    }
    public void initJsonData() {//解析数据

        // Runs on the loadData worker thread, so the asset read and the parse stay off the UI
        // thread.
        String JsonData = AdLauncher.readAssetText(MakeNameActivity.this,"province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//转成实体

        //添加省份数据
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies the area names into a new list rather than keeping the bean's list.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Set last, so a tap on the address field never sees partly filled lists.
        isLoaded = true;
    }

    /**
     * Called from initView; the thread field check keeps a second call from parsing again and
     * appending duplicate provinces to options2Items and options3Items.
     */
    public void loadData() {
        if (thread == null) {

            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    //写子线程中的操作,解析省市区数据
                    initJsonData();
                }
            });
            thread.start();
        }

    }
    @Override
    public int getLayout() {
        return R.layout.activity_make_name;
    }
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size()>0?
                        options1Items.get(options1).getPickerViewText():"";

                String opt2Text = options2Items.size()>0
                        && options2Items.get(options1).size()>0 ?
                        options2Items.get(options1).get(options2) : "";

                String opt3Text = options2Items.size()>0
                        && options3Items.get(options1).size()>0
                        && options3Items.get(options1).get(options2).size()>0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                String address = tx + opt2Text + opt3Text;
                et_address.setText(address);

            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();


        // A new picker is built on each tap, always from the same three lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_male:
                changeMale(0);
                break;
            case R.id.layout_female:
                changeMale(1);
                break;
            case R.id.layout_sigle:
                changeNameStyle(0);
                break;
            case R.id.layout_double:
                changeNameStyle(1);
                break;
            case R.id.layout_has:
                changeGudingName(0);
                break;
            case R.id.layout_hasnt:
                changeGudingName(1);
                break;
            case R.id.layout_center:
                changeLocation(0);
                break;
            case R.id.layout_right:
                changeLocation(1);
                break;
            case R.id.image_qiming:
                makeName();
                break;
            case R.id.et_address:
                // Taps that arrive before the JSON parse finishes are ignored without feedback.
                if (isLoaded) {
                    showPickerView();
                }
                break;
            case R.id.et_birthday:
                choseDate();
                break;
        }
    }
    /**
     * Maps each element of the JSON array to a JsonBean through Gson. Any exception ends the loop,
     * and the entries parsed up to that point are returned, so the result can be empty but is
     * never null.
     */
    public ArrayList<JsonBean> parseData(String result) {//解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson parser = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = parser.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /**
     * Pattern yyyy-MM-dd HH:mm:ss uses the default locale and time zone; HH is the 0–23 hour
     * field.
     */
    public String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string is shown in et_birthday; makeName only checks that it is non-empty.
        return format.format(date);
    }
}
