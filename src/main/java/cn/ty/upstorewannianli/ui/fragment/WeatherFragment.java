/*
 * Builds the weather tab. onCreateView inflates the layout, initView binds the city label, the
 * hourly row container and a vertically listed RecyclerView backed by a Day15Adapter, and then
 * initData starts two independent GET requests. Each success callback parses its body with Gson
 * and writes into those bound views, so binding has to happen before the requests go out. The two
 * responses may arrive in either order, and both error callbacks do nothing.
 */
package cn.ty.upstorewannianli.ui.fragment;

import okhttp3.Request;
import thirdparty.http.client.core.HttpUtils;
import thirdparty.http.client.core.callback.StringCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.adapter.Day15Adapter;
import cn.ty.upstorewannianli.bean.Days15Tianqi;
import cn.ty.upstorewannianli.bean.Weather;

import com.google.gson.Gson;

/**
 * Weather tab for 北京 (city 101010100): the city name, one row per hourly entry and the 15-day
 * forecast under a header row. A failed request leaves its part of the tab empty.
 */
public class WeatherFragment extends Fragment {

    private TextView tv_city;
    private LinearLayout ll_hourly;
    private RecyclerView rv_day15;
    /**
     * Shared by initView, which attaches it to rv_day15, and the forecast callback, which fills
     * it.
     */
    private Day15Adapter day15Adapter;

    public WeatherFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather, container, false);
        // initView must run before initData because both response callbacks dereference the fields
        // it sets.
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        tv_city = view.findViewById(R.id.tv_city);
        ll_hourly = view.findViewById(R.id.ll_hourly);
        rv_day15 = view.findViewById(R.id.rv_day15);
        // A LinearLayoutManager built from a context alone lays items out vertically.
        rv_day15.setLayoutManager(new LinearLayoutManager(getActivity()));
        day15Adapter = new Day15Adapter();
        rv_day15.setAdapter(day15Adapter);
    }

    private void initData() {
        HttpUtils.get().url("https://api.almanac.example/weather/hourly?cityId=101010100")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Weather weather = new Gson().fromJson(response, Weather.class);
                        // data is read as a field while city and name go through getters; the
                        // label is set only when this response parses.
                        tv_city.setText(weather.data.getCity().getName());
                        // Rows are appended one per hourly entry in response order and the
                        // container is never cleared here, so 24 entries give 24 child rows.
                        for (Weather.hourlyBean hourly : weather.data.getHourly()) {
                            // Inflating with attachToRoot false gives the row ll_hourly's layout
                            // params without adding it; addView below attaches it.
                            View item = LayoutInflater.from(ll_hourly.getContext()).inflate(R.layout.item_hourly, ll_hourly, false);
                            ((TextView) item.findViewById(R.id.tv_hour_condition)).setText(hourly.getCondition());
                            ((TextView) item.findViewById(R.id.tv_hour_time)).setText(hourly.getDate());
                            ((TextView) item.findViewById(R.id.tv_hour_feel)).setText(hourly.getRealFeel() + "°");
                            ll_hourly.addView(item);
                        }
                    }
                });

        HttpUtils.get().url("https://api.almanac.example/weather/forecast15?cityId=101010100")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Days15Tianqi days15Tianqi = new Gson().fromJson(response, Days15Tianqi.class);
                        // The header takes layout position 0, so forecast index 0 (yesterday)
                        // sits at position 1, where Day15Adapter labels it 昨天.
                        day15Adapter.addHeaderView(LayoutInflater.from(rv_day15.getContext()).inflate(R.layout.header_day15, rv_day15, false));
                        // setNewData hands the forecast list to the adapter after the header is in
                        // place, so item count becomes header plus forecast entries.
                        day15Adapter.setNewData(days15Tianqi.getData().getForecast());
                    }
                });
    }
}
