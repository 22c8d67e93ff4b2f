/*
 * Renders one row per ForecastBean for a fifteen-day forecast list, using BaseQuickAdapter with
 * the item_day15 layout. convert first resets all five text colors to gray. It then builds the
 * weather and wind texts, shown as "day转night" when the two differ, and writes date, temperature
 * range, weather, wind direction and level. Rows at layout positions 1 and 2 are then recolored
 * and their date is replaced with fixed labels.
 */
package cn.ty.upstorewannianli.adapter;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.bean.Days15Tianqi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class Day15Adapter extends BaseQuickAdapter<Days15Tianqi.DataBean.ForecastBean, BaseViewHolder> {


    /**
     * The layout id goes to BaseQuickAdapter, which inflates it for each new row.
     */
    public Day15Adapter() {
        super(R.layout.item_day15);

    }

    /**
     * colorId must be a color value already resolved from resources, not a resource id. convert
     * passes the results of getColor.
     */
    private void setTextColor(BaseViewHolder helper, int colorId) {
        helper.setTextColor(R.id.tvTime, colorId)
                .setTextColor(R.id.tvTemp, colorId)
                .setTextColor(R.id.tvWeather, colorId)
                .setTextColor(R.id.tvDir, colorId)
                .setTextColor(R.id.tvLevel, colorId);
    }


    @Override
    public void convert(BaseViewHolder helper, Days15Tianqi.DataBean.ForecastBean bean) {
        // Holders are reused, so every row starts from gray here. Without this reset, a recycled
        // row could keep the orange or blue set for positions 1 or 2.
        setTextColor(helper, mContext.getResources().getColor(R.color.dong_gray_off));

        String weather,dir;
        // For example, a day condition of "晴" and a night condition of "雨" give "晴转雨". Equal
        // values give the day value alone. Two empty strings are equal, so the result is "".
        if (!bean.getConditionDay().equals(bean.getConditionNight()))
            weather = bean.getConditionDay() + "转" + bean.getConditionNight();
        else
            weather = bean.getConditionDay();
        // Uses the same rule as the weather text, applied to the day and night wind directions.
        if (!bean.getWindDirDay().equals(bean.getWindDirNight()))
            dir = bean.getWindDirDay() + "转" + bean.getWindDirNight();
        else
            dir = bean.getWindDirDay();

        // When moonrise has at least 10 chars, chars 5 to 9 are kept, so "yyyy-MM-dd..." gives
        // "MM-dd"; otherwise the date is left blank. Night comes first: night 3 and day 12 give "3°~12°".
        helper.setText(R.id.tvTime, bean.getMoonrise().length() >= 10 ? bean.getMoonrise().substring(5, 10) : "")
                .setText(R.id.tvTemp, bean.getTempNight()+"°~"+bean.getTempDay()+"°")
                .setText(R.id.tvWeather,weather)
                .setText(R.id.tvDir, dir)
                .setText(R.id.tvLevel, bean.getWindLevelDay() + "级");
        // This check runs after all the texts are set, so the label "昨天" or "今天" replaces the date
        // just written. The new colors also override the gray reset.
        if (helper.getLayoutPosition() == 1) {
            setTextColor(helper, mContext.getResources().getColor(R.color.dong_orange_2));
            helper.setText(R.id.tvTime, "昨天");
        } else if (helper.getLayoutPosition() == 2) {
            setTextColor(helper, mContext.getResources().getColor(R.color.dong_sky_1));
            helper.setText(R.id.tvTime, "今天");
        }

    }

}
