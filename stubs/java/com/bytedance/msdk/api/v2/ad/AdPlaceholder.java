// Stand-in for the mediation ad SDK (com.bytedance.msdk): no network, one placeholder ad.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The ad every load delivers: a solid block with the word 广告 that fills its parent.
 */
public final class AdPlaceholder {
    public static TextView create(Context context, View.OnClickListener onTap) {
        TextView view = new TextView(context);
        view.setBackgroundColor(0xFFE53935);
        view.setTextColor(Color.WHITE);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setText("广告");
        view.setOnClickListener(onTap);
        return view;
    }
}
