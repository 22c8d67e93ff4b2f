/*
 * Binds a list of ArticleBean items into RecyclerView rows, each showing a title, a date, a count
 * text and an image. onCreateViewHolder inflates item_article and the holder looks up its views
 * once. onBindViewHolder then fills those views from the bean at the given position. Row taps are
 * passed to one OnItemClickListener, which a caller installs through setOnItemClickLitener.
 */
package cn.ty.upstorewannianli.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ty.upstorewannianli.R;
import cn.ty.upstorewannianli.bean.ArticleBean;

import java.util.ArrayList;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.VideoHolder> {
    private ArrayList<ArticleBean> data;
    private Context mcontext;
    private String xing;
    private int zs;
    private Typeface typeface;

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes made to that list
     * later show up after the adapter is notified.
     */
    public ArticleAdapter(Context context, ArrayList<ArticleBean> data) {
        this.mcontext = context;
        this.data = data;

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because the row count is read straight from it.
        return data.size();
    }


    public static interface OnItemClickListener {
        void onItemClick(int pos);

    }

    /**
     * Stays null until setOnItemClickLitener is called, and the click handler calls it without a
     * check. It must therefore be set before any row can be tapped.
     */
    public OnItemClickListener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        ArticleBean bean = data.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_date.setText(bean.getDate());
        holder.tv_renshu.setText(bean.getRenshu());
        // getPic must return a drawable resource id, because setImageResource loads the image from
        // resources by that id.
        holder.imageView.setImageResource(bean.getPic());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position value that was captured when this row was bound.
                mOnItemClickLitener.onItemClick(position);
            }
        });


    }


    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Attaching
        // it here as well would make the view have two parents.
        return new ArticleAdapter.VideoHolder(LayoutInflater.from(parent
                .getContext()).inflate(R.layout.item_article, parent, false));
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public TextView tv_title,tv_date,tv_renshu;
        public ImageView imageView;
        public LinearLayout layout;

        public VideoHolder(final View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_article_title);
            tv_date = view.findViewById(R.id.tv_date);
            tv_renshu = view.findViewById(R.id.tv_article_renshu);
            imageView = view.findViewById(R.id.iv_article);
            layout = view.findViewById(R.id.layout);
        }
    }


}
