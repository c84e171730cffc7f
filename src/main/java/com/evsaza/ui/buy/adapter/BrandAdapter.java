/*
 * Binds each brand entry to a row showing its logo, name and introduction, plus a nested vertical
 * list of at most two of its goods built with BrandGoodsAdapter. Tapping any nested good uses the
 * single url held by this adapter. With an empty url nothing happens. With no stored login token a
 * QuickLoginEvent is posted on EventBus; otherwise EasyWebActivity opens that url. The url is read
 * at tap time, so setUrl may be called before or after the rows are bound.
 */
package com.evsaza.ui.buy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.BrandGoodsEntity;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 品牌商品
 */
public class BrandAdapter extends BaseQuickAdapter<BrandGoodsEntity, BaseViewHolder> {
    /**
     * Shared by all rows, so every nested goods tap opens the same page whichever brand or item
     * was tapped.
     */
    private String url;

    public BrandAdapter(List<BrandGoodsEntity> data) {
        super(R.layout.item_brand, data);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandGoodsEntity data) {
        // Registers the nested list as a clickable child, so the host can receive item-child
        // clicks for it.
        helper.addOnClickListener(R.id.recycler_view);
        GlideLoader.loadDefault(mContext,data.getBrandLogo(), (ImageView) helper.getView(R.id.iv_brand_image));
        helper.setText(R.id.tv_brand, data.getBrandName())
                .setText(R.id.tv_brand_detail, data.getIntroduce());
        RecyclerView recycler_view = helper.getView(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // Clearing the adapter before returning keeps a recycled row from still showing the goods
        // of the brand it last displayed.
        if (data.getItems() == null || data.getItems().isEmpty()) {
            recycler_view.setAdapter(null);
            return;
        }
        BrandGoodsAdapter goodsAdapter;
        // Caps the preview at two goods: with five items, subList(0, 2) shows the first two. The
        // subList is a view over the entity's list, not a copy.
        if (data.getItems().size() > 2) {
            goodsAdapter = new BrandGoodsAdapter(R.layout.item_brand_goods, data.getItems().subList(0, 2));
            recycler_view.setAdapter(goodsAdapter);
        } else {
            goodsAdapter = new BrandGoodsAdapter(R.layout.item_brand_goods, data.getItems());
            recycler_view.setAdapter(goodsAdapter);
        }
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty url makes the tap a no-op, so the token check runs only when a url is
                // set.
                if (!TextUtils.isEmpty(getUrl())){
                    if (SPUtils.getInstance().getString("token").equals("")){
                        EventBus.getDefault().post(new QuickLoginEvent(666));
                    }else {
                        EasyWebActivity.start(mContext, getUrl());
                    }
                }
            }
        });
    }
}
