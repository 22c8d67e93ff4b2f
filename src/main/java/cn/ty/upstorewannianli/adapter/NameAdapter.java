/*
 * Lists name candidates by combining one shared surname with each string in the data list, using
 * the item_name layout. The constructor loads a font from assets before any row exists. Each
 * VideoHolder applies that font to its three text views when it is created. The zs value chosen at
 * construction decides whether a row shows one given-name character or splits the string into two
 * characters.
 */
package cn.ty.upstorewannianli.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.ui.activity.NameActivity;

import java.util.ArrayList;

public class NameAdapter extends RecyclerView.Adapter<NameAdapter.VideoHolder> {
    private ArrayList<String> data;
    private NameActivity mcontext;
    private String xing;
    private int zs;
    public Typeface typeface;

    /**
     * xing is shown unchanged in the first slot of every row. zs equal to 1 selects the
     * one-character layout, and any other value selects the two-character layout.
     */
    public NameAdapter(NameActivity context, ArrayList<String> data, String xing, int zs) {
        this.mcontext = context;
        this.data = data;
        this.xing = xing;
        this.zs = zs;
        // Must run before any holder is created, because the VideoHolder constructor reads
        // typeface. The asset fonts/songti.ttf must exist, or font creation fails.
        typeface = Typeface.createFromAsset(mcontext.getAssets(), "fonts/songti.ttf");

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        holder.tv_name1.setText(xing);
        System.out.println("data======"+data.get(position));
        // zs is fixed for the adapter's lifetime, so a row that has been hidden as GONE never
        // needs to be shown again on rebind.
        if (zs == 1) {
            holder.tv_name2.setText(data.get(position));
            holder.layout3.setVisibility(View.GONE);
        } else {
            // Needs at least two characters. For example, "明华" gives "明" and "华". A one-character
            // string with zs other than 1 makes substring(1, 2) throw
            // StringIndexOutOfBoundsException.
            holder.tv_name2.setText(data.get(position).substring(0, 1));
            holder.tv_name3.setText(data.get(position).substring(1, 2));
        }


    }


    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_name, parent, false));
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public TextView tv_name1, tv_name2, tv_name3;
        private ImageView imageView;
        public LinearLayout layout3;

        public VideoHolder(final View view) {
            super(view);
            tv_name1 = view.findViewById(R.id.tv_name1);
            tv_name2 = view.findViewById(R.id.tv_name2);
            tv_name3 = view.findViewById(R.id.tv_name3);
            imageView = view.findViewById(R.id.iv_nan_nv);
            layout3 = view.findViewById(R.id.layout3);
            // The font is set once per inflated row, not on each bind, since recycled rows keep
            // it.
            tv_name1.setTypeface(typeface);
            tv_name2.setTypeface(typeface);
            tv_name3.setTypeface(typeface);
        }
    }


}
