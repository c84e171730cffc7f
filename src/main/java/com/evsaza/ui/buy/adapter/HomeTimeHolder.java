/*
 * Holds the grid RecyclerView, looked up once from a banner page view, so HomeTimeBannerAdapter
 * can bind each page without searching for it again.
 */
package com.evsaza.ui.buy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;

public class HomeTimeHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public HomeTimeHolder(View view) {
        super(view);
        //完成对控件的查找操作
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

    }
}
