/*
 * Supplies a banner carousel with a fixed run of five bundled guide images, chosen by page
 * position rather than by the string items it is given. onCreateHolder inflates one page layout
 * per holder. onBindView sets that page's background image and shows the finish label on the last
 * page only, and a tap on that label is forwarded to the OnClickInterface passed to the
 * constructor. The list passed in decides how many pages exist, but its strings are never read.
 */
package com.evsaza.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.BannerViewHolder> {

    private Context context;

    private OnClickInterface onClickInterface;

    public BannerImageAdapter(List<String> data, Context context, OnClickInterface onClickInterface) {
        super(data);
        this.context = context;
        this.onClickInterface = onClickInterface;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_item_yindao, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Position, not data, picks the image: positions 0 to 3 hide the finish label and 4 shows
        // it. Any other position matches no case and leaves the recycled holder's views as last
        // set.
        switch (position) {
            case 0:
                holder.iv_banner.setBackgroundResource(R.mipmap.home_banner_1);
                holder.tv_finish.setVisibility(View.GONE);
                break;
            case 1:
                holder.iv_banner.setBackgroundResource(R.mipmap.home_banner_2);
                holder.tv_finish.setVisibility(View.GONE);
                break;
            case 2:
                holder.iv_banner.setBackgroundResource(R.mipmap.home_banner_3);
                holder.tv_finish.setVisibility(View.GONE);
                break;
            case 3:
                holder.iv_banner.setBackgroundResource(R.mipmap.home_banner_4);
                holder.tv_finish.setVisibility(View.GONE);
                break;
            case 4:
                holder.iv_banner.setBackgroundResource(R.mipmap.home_banner_5);
                holder.tv_finish.setVisibility(View.VISIBLE);
                break;
        }

        // The listener is attached on every bind, hidden label included, and calls back with no
        // arguments, so the host is not told which page was tapped.
        holder.tv_finish.setOnClickListener(view -> {onClickInterface.onClick();});
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_banner;

        private TextView tv_finish;

        public BannerViewHolder(View view) {
            super(view);
            iv_banner = view.findViewById(R.id.iv_banner);
            tv_finish = view.findViewById(R.id.tv_finish);
        }
    }

    public interface OnClickInterface{
        void onClick();
    }
}
