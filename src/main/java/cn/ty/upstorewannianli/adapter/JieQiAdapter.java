/*
 * Shows JieQiBean entries as RecyclerView rows with a name and a start time, using the item_jieqi
 * layout. A tap on a row calls onItemClick directly on the JieQiActivity passed to the
 * constructor, so this adapter can only be used inside that activity.
 */
package cn.ty.upstorewannianli.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.bean.JieQiBean;
import cn.ty.upstorewannianli.ui.activity.JieQiActivity;

import java.util.ArrayList;

public class JieQiAdapter extends RecyclerView.Adapter<JieQiAdapter.VideoHolder> {

    private ArrayList<JieQiBean> jieQiBeans;
    /**
     * Receives every row click, so it must be non-null whenever rows can be tapped.
     */
    public JieQiActivity mcontext;


    public JieQiAdapter(JieQiActivity context, ArrayList<JieQiBean> jieqi) {
        this.mcontext = context;
        this.jieQiBeans = jieqi;

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the given list, which must not be null.
        return jieQiBeans.size();
    }


    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {

        JieQiBean bean = jieQiBeans.get(position);
        holder.tv_jieqi.setText(bean.getJieqi());
        // The start time is shown as stored, with no parsing or formatting.
        holder.tv_date.setText(bean.getStart_time());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not a position looked up at the
                // moment of the click.
                mcontext.onItemClick(position);
            }
        });

    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_jieqi, parent, false));
    }

    /**
     * The three child views are found once when the row is inflated and then reused on every bind.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public TextView tv_jieqi;

        public TextView tv_date;
        public LinearLayout layout;

        public VideoHolder(final View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            tv_jieqi = view.findViewById(R.id.tv_jieqi);
            tv_date = view.findViewById(R.id.tv_date);

        }
    }


}
