/*
 * Lists the user's receiving addresses and lets them pick, edit or add one. Tapping an item or its
 * content area returns that address as the "detail" extra with RESULT_OK and closes the screen.
 * The edit icon opens EditAddressAc and the add button opens BindHousingEstateAc, both under
 * request code 100. Any result for code 100 reloads the list through OrderHelper, and each load
 * shows or hides an add-address prompt depending on whether addresses came back.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.AcAddressManagementBinding;
import com.evsaza.ymdj_client.entity.OrderItemEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.address.EditAddressAc;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.evsaza.ymdj_client.ui.map.BindHousingEstateAc;
import com.evsaza.ymdj_client.ui.person_center.adapter.AddressManagementAdapter;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 地址管理
 */
public class AddressManagementAc extends BaseActivity<AcAddressManagementBinding, BaseViewModel> {
    /**
     * Supplies the receive-address list that fills the adapter.
     */
    private OrderHelper orderHelper;
    private PersonHelper personHelper;
    /**
     * Starts with no data; each successful load replaces its whole contents.
     */
    private AddressManagementAdapter addressManagementAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_address_management;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initData() {
        orderHelper = new OrderHelper();
        personHelper = new PersonHelper();
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        addressManagementAdapter = new AddressManagementAdapter(null);
        addressManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen item goes back as a Serializable extra, so the adapter's item type
                // must implement Serializable for this cast to succeed.
                setResult(RESULT_OK, new Intent().putExtra("detail", (Serializable) addressManagementAdapter.getData().get(position)));
                finish();
            }
        });
        addressManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views are handled by id: the edit icon opens the editor with that item,
                // and the content area does the same pick-and-return as a whole-item tap.
                switch (view.getId()) {
                    case R.id.iv_edit_address:
                        Intent intent = new Intent();
                        intent.putExtra("detail", (Serializable) addressManagementAdapter.getData().get(position));
                        intent.setClass(AddressManagementAc.this, EditAddressAc.class);
                        // Shares request code 100 with the new-address flow, so onActivityResult
                        // treats both flows the same way.
                        startActivityForResult(intent, 100);
                        break;
                    case R.id.rl_content:
                        setResult(RESULT_OK, new Intent().putExtra("detail", (Serializable) addressManagementAdapter.getData().get(position)));
                        finish();
                        break;
                    default:

                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(addressManagementAdapter);
        binding.tvCreateNewAddress.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, BindHousingEstateAc.class);
            startActivityForResult(intent, 100);
        });
        // The first load; after this the list reloads only from onActivityResult.
        getReceiveAddressList();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so returning from either screen reloads the list even if
        // nothing was saved.
        if (requestCode == 100) {
            getReceiveAddressList();
        }
    }

    /**
     * Load-more is enabled only when at least 10 items arrive; for example, 7 items disable it.
     * The try block catches the exception raised when the data list is null.
     */
    private void getAddressList() {
        personHelper.getAddressList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<OrderItemEntity>>() {

            @Override
            public void onNext(ResultListBean<OrderItemEntity> orderItemEntityResultObBean) {

                if (orderItemEntityResultObBean.getStatus()) {
                    try {
                        if (orderItemEntityResultObBean.getData().size() < 10) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    View addressView = LayoutInflater.from(AddressManagementAc.this).inflate(R.layout.empty_default, null);
                    addressManagementAdapter.setEmptyView(addressView);
                } else {
                    ToastUtils.show(orderItemEntityResultObBean.getStatusMessage());
                    View addressView = LayoutInflater.from(AddressManagementAc.this).inflate(R.layout.empty_default, null);
                    addressManagementAdapter.setEmptyView(addressView);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show(error);
            }

        }, this, false, true));
    }


    //获取收货地址列表
    private void getReceiveAddressList() {
        orderHelper.getReceiveAddressList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {

            @Override
            public void onNext(ResultListBean<ReceiveAddressDetailEntity> receiveAddressDetailEntityResultObBean) {
                if (receiveAddressDetailEntityResultObBean.getStatus()) {
                    // Null or empty data shows the add-address prompt, and one or more addresses
                    // hide it.
                    if (receiveAddressDetailEntityResultObBean.getData() != null && !receiveAddressDetailEntityResultObBean.getData().isEmpty()) {
                        binding.rlAddAddress.setVisibility(View.GONE);
                    } else {
                        binding.rlAddAddress.setVisibility(View.VISIBLE);
                    }
                    // Replaces the list outright, since this request carries no page and returns
                    // everything at once.
                    addressManagementAdapter.setNewData(receiveAddressDetailEntityResultObBean.getData());
                    // A fresh empty view with a "no addresses" message is inflated on each
                    // successful load; the adapter shows it when the list is empty.
                    View addressView = LayoutInflater.from(AddressManagementAc.this).inflate(R.layout.empty_default, null);
                    TextView tvMsg = addressView.findViewById(R.id.tv_msg);
                    tvMsg.setText("暂无地址");
                    addressManagementAdapter.setEmptyView(addressView);
                } else {
                    // On a false status the current list stays as it was.
                    ToastUtils.show(receiveAddressDetailEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show(error);
            }

        }, this, false, true));
    }
}
