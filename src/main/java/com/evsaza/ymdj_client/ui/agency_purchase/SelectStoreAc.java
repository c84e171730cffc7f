/*
 * Lets the user pick a store to buy from on their behalf and hands it back to the calling
 * activity. initData reads the communityId extra, wires a StoreAdapter into the RecyclerView and
 * fetches the whole store list once through OrderHelper.getShopList. Tapping a row returns that
 * store as the "detail" extra with RESULT_OK only when its shopStatus is 0; otherwise it just
 * shows a toast. Tapping a row's thumbnail opens a full-screen preview of all that store's images.
 */
package com.evsaza.ymdj_client.ui.agency_purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.AcSelectStoreBinding;
import com.evsaza.ymdj_client.entity.StoreDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.weight.CustomLoadMoreView;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.io.Serializable;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectStoreAc extends BaseActivity<AcSelectStoreBinding, BaseViewModel> {

    private StoreAdapter storeAdapter;
    private int page = 1;
    private int pageSize = 10;
    private String communityId;
    private OrderHelper orderHelper;

    static {
        // Writes a library-wide static, so once this class loads every ClassicsFooter in the app
        // shows this no-more-stores text, not only the footer on this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "暂无更多营业店铺了..";
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper();
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());
        binding.include.tvTitle.setText("在哪里代购");
        if (getIntent() != null) {
            // Stays null when the extra is absent, and that null is passed straight on to
            // getShopList.
            communityId = getIntent().getStringExtra("communityId");
        }
        storeAdapter = new StoreAdapter(null);
        storeAdapter.setLoadMoreView(new CustomLoadMoreView());
        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_head:
                        // Only iv_head is registered for child clicks, in StoreAdapter.convert.
                        // The preview gets every URL in the ';'-separated shopImageUrl. For
                        // example, "a.jpg;b.jpg" gives two pages opened at a.jpg, with the
                        // download button hidden.
                        ImagePreview
                                .getInstance()
                                .setContext(SelectStoreAc.this)
                                .setIndex(0)
                                .setImageList(Arrays.asList(storeAdapter.getData().get(position).getShopImageUrl().split(";")))
                                .setShowDownButton(false)
                                .start();
                        break;
                    default:
                        break;
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // shopStatus 0 is the value StoreAdapter labels as open. The cast below needs
            // StoreDetailEntity to implement Serializable, or it throws ClassCastException.
            if (storeAdapter.getData().get(position).getShopStatus() == 0) {
                Intent intent = new Intent();
                intent.putExtra("detail", (Serializable) storeAdapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.show("该店铺暂停营业");
            }
        });
        getShopList(communityId);
    }

    private void getShopList(String communityId) {
        // Passes an empty string as the second filter argument; the two trailing booleans go to
        // RetrofitSubscriber unchanged.
        orderHelper.getShopList(communityId, "", new RetrofitSubscriber<ResultListBean<StoreDetailEntity>>(new RetrofitInterface<ResultListBean<StoreDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<StoreDetailEntity> entity) {
                if (entity.getStatus()) {
                    try {
                        storeAdapter.setNewData(entity.getData());
                        // The whole list arrives in one response, so the footer switches straight
                        // to the no-more text set in the static block.
                        binding.smartRefreshLayout.setNoMoreData(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set after the data, so the adapter shows it only when the returned list is
                    // empty. The failure branch sets the same view, so a false status also ends on
                    // the empty layout.
                    View emptyView = LayoutInflater.from(SelectStoreAc.this).inflate(R.layout.empty_default, null);
                    storeAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                    View emptyView = LayoutInflater.from(SelectStoreAc.this).inflate(R.layout.empty_default, null);
                    storeAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On error the message is only toasted; no empty view is set on this path, so a
                // failed first load leaves the list blank.
                ToastUtils.show(message);
            }
        }, SelectStoreAc.this, false, true));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_select_store;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
