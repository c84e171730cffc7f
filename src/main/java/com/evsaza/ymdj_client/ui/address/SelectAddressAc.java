/*
 * Shows the user's receive addresses in a RecyclerView, loaded once when initData runs.
 * getReceiveAddressList fetches the list through OrderHelper. On success it hands the list to
 * AddressManagementAdapter; on failure it shows the server or error message as a toast. The
 * refresh and load-more gestures and the create-address button do not trigger a reload.
 */
package com.evsaza.ymdj_client.ui.address;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.AcAddressManagementBinding;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.person_center.CreateAddressAc;
import com.evsaza.ymdj_client.ui.person_center.adapter.AddressManagementAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SelectAddressAc extends BaseActivity<AcAddressManagementBinding, BaseViewModel> {
    private AddressManagementAdapter addressManagementAdapter;

    private OrderHelper orderHelper ;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_address_management ;
    }

    @Override
    public int initVariableId() {
        return 2 ;
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper() ;
        binding.toolbar.setNavigationOnClickListener(v->{
            finish();
        });
        // The adapter starts with no data. Rows appear only after getReceiveAddressList succeeds
        // and calls setNewData.
        addressManagementAdapter = new AddressManagementAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(addressManagementAdapter);
        addressManagementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        //刷新加载
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Neither gesture fetches data. Each just closes its indicator after a 3000 ms
                // delay, so the list stays as first loaded.
                binding.smartRefreshLayout.finishLoadMore(3000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.finishRefresh(3000);
            }
        });
        // The create screen is opened without asking for a result, and nothing here reloads on
        // return. A newly created address therefore shows up only when this screen is opened
        // again.
        binding.tvCreateNewAddress.setOnClickListener(v->{
            startActivity(CreateAddressAc.class);
        });

        getReceiveAddressList();
    }

    /**
     * 我的地址列表
     */
    private void getReceiveAddressList() {
        orderHelper.getReceiveAddressList(new RetrofitSubscriber<ResultListBean<ReceiveAddressDetailEntity>>(new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<ReceiveAddressDetailEntity> map) {
                // On a false status the adapter is left untouched. On success, setNewData replaces
                // whatever rows were shown.
                if (map.getStatus()) {
                    addressManagementAdapter.setNewData(map.getData());
                } else {
                    ToastUtils.show(map.getStatusMessage());
                }
            }

            @Override
            public void onError(int code,String message) {
                ToastUtils.show(message);
            }

        }, this, false, true));
    }



}
