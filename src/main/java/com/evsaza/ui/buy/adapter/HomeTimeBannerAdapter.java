/*
 * Builds the pages of a banner, one per FastBuyListEntity, each holding a three-column grid of
 * that entry's items through HotTimeFragmentAdapter. Every item tap on every page goes through
 * isLogin. Without a stored token a QuickLoginEvent is posted and nothing opens. With a token,
 * EasyWebActivity opens the one url given to the constructor, with the token appended as an ftoken
 * query parameter.
 */
package com.evsaza.ui.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.FastBuyListEntity;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeTimeBannerAdapter extends BannerAdapter<FastBuyListEntity, HomeTimeHolder> {

    private Context context;
    private String url;

    public HomeTimeBannerAdapter(List<FastBuyListEntity> mDatas,Context context,String url) {
        super(mDatas);
        this.context = context;
        this.url = url;
    }

    @Override
    public HomeTimeHolder onCreateHolder(ViewGroup parent, int viewType) {
        HomeTimeHolder holder = new HomeTimeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_hot_time, parent, false));
        return holder;
    }


    @Override
    public void onBindView(HomeTimeHolder holder, FastBuyListEntity data, int position, int size) {
        // A new grid adapter and layout manager are built on each bind, so a reused holder never
        // keeps the previous page's items.
        HotTimeFragmentAdapter hotTimeFragmentAdapter = new HotTimeFragmentAdapter(data.getItemList());
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        holder.recyclerView.setAdapter(hotTimeFragmentAdapter);

        hotTimeFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isLogin()){
                    // The tapped position is ignored: for url "base" and token "abc", the page
                    // opened is "base?ftoken=abc".
                    EasyWebActivity.start(context, url+"?ftoken=" + SPUtils.getInstance().getString("token"));

                }

            }
        });
    }

    /**
     * Reports whether a token is stored, and posts the login event as a side effect when it is
     * empty.
     */
    private boolean isLogin(){
        if (SPUtils.getInstance().getString("token").equals("")){
            EventBus.getDefault().post(new QuickLoginEvent(666));
            return false;
        }else {
            return true;
        }

    }
}
