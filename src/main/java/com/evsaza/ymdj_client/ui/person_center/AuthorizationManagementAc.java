/*
 * Shows authorization records for a device in pages and lets the user add or delete them. The list
 * is requested with the device code stored in SPUtils under "deviceCode", while the add screen
 * receives the DeviceItemEntity passed in as "detail". Pull-to-refresh resets page to 1 and
 * load-more advances it, each followed by a fetch. Adding opens AddAuthorizationAc under request
 * 1001 and reloads from page 1 only on RESULT_OK. Deleting asks for confirmation, calls
 * PersonHelper, and reloads from page 1 on success.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.AcAuthorizationManagementBinding;
import com.evsaza.ymdj_client.entity.AuthorizationEntity;
import com.evsaza.ymdj_client.entity.DeviceItemEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.evsaza.ymdj_client.ui.person_center.adapter.AuthorizationManagementAdapter;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 授权管理
 */
public class AuthorizationManagementAc extends BaseActivity<AcAuthorizationManagementBinding, BaseViewModel> {
    private PersonHelper personHelper;
    /**
     * Holds AuthorizationEntity rows; page 1 replaces its data and later pages append.
     */
    private AuthorizationManagementAdapter addressManagementAdapter;
    /**
     * The 1-based page to request next. Load-more increments it before the call, and a failed
     * load-more rolls it back.
     */
    private int page = 1;
    /**
     * Sent as the page size and also used as the full-page threshold for enabling load-more.
     */
    private int pageSize = 10;
    /**
     * Only forwarded to AddAuthorizationAc; the list request uses the stored device code instead.
     */
    private DeviceItemEntity deviceItemEntity;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_authorization_management;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        personHelper = new PersonHelper();
        if(getIntent()!=null){
            deviceItemEntity = (DeviceItemEntity) getIntent().getSerializableExtra("detail");
        }
        binding.include.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.include.tvTitle.setText("授权管理");
        binding.include.tvRight.setText("添加授权");
        binding.include.tvRight.setOnClickListener(v -> {

            // The limit counts only rows currently loaded in the adapter. Eight or more rows show
            // the limit popup and block opening the add screen.
            if(addressManagementAdapter.getData() != null && !addressManagementAdapter.getData().isEmpty()){
                if(addressManagementAdapter.getData().size() > 7){
                    new XPopup.Builder(this)
                            .hasNavigationBar(false)
                            .asConfirm("提示", "授权设备数已达上限，无法添加授权", null, "确定", null, null, true, R.layout.xpopup_center_confirm)
                            .show();
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("detail", deviceItemEntity);
            intent.setClass(AuthorizationManagementAc.this, AddAuthorizationAc.class);
            startActivityForResult(intent, 1001);
        });
        addressManagementAdapter = new AuthorizationManagementAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(addressManagementAdapter);
        addressManagementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete_authorization:
                    // Deletion runs only from the confirm action, and touching outside does not
                    // dismiss the popup. The item's id is read when confirm is pressed.
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .hasNavigationBar(false)
                            .asConfirm("是否确认删除授权", "", "取消", "确认",
                                    () -> deleteAuthInfo(((AuthorizationEntity)addressManagementAdapter.getData().get(position)).getAuthId()), null, false, R.layout.xpopup_center_confirm)
                            .show();
                    default:

            }
        });
        //刷新加载
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 loads, load-more sets page to 2 and requests it; if
                // that request fails, onError puts it back to 1.
                page += 1;
                getAuthList(SPUtils.getInstance().getString("deviceCode"), page, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, and that response replaces the whole list.
                page = 1;
                getAuthList(SPUtils.getInstance().getString("deviceCode"), page, pageSize);
            }
        });
        // The first load, from page 1.
        page = 1;
        getAuthList(SPUtils.getInstance().getString("deviceCode"), page, pageSize);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the add screen returns no RESULT_OK, so the list is not reloaded.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            page = 1;
            getAuthList(SPUtils.getInstance().getString("deviceCode"), page, pageSize);
        }
    }

    /**
     * 删除授权
     */
    private void deleteAuthInfo(String authId) {
        personHelper.deleteAuthInfo(authId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean data) {
                if (data.getStatus()) {
                    ToastUtils.show("删除成功");
                    // Reloads from page 1 so the removed row disappears and paging starts over.
                    page = 1;
                    getAuthList(SPUtils.getInstance().getString("deviceCode"), page, pageSize);
                } else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show(error);
            }

        }, AuthorizationManagementAc.this, false, true));
    }

    /**
     * 获取列表
     */
    private void getAuthList(String deviceCode, int page, int pageSize) {
        // The page parameter shadows the field. The callbacks use this captured value to choose
        // between finishRefresh and finishLoadMore.
        personHelper.getAuthList(deviceCode, page, pageSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<AuthorizationEntity>>() {
            @Override
            public void onNext(ResultListBean<AuthorizationEntity> data) {
                // The indicator for this request is stopped before the status is checked, so the
                // spinner ends for both true and false statuses.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (data.getStatus()) {
                    try {
                        if (page == 1) {
                            addressManagementAdapter.setNewData(data.getData());
                        } else {
                            addressManagementAdapter.addData(data.getData());
                        }
                        // Fewer rows than pageSize marks the last page: with 10 per page, 4 rows
                        // turn load-more off. Exactly 10 keep it on, and an empty next page then
                        // turns it off. The try block catches the exception raised when the data
                        // list is null.
                        if (data.getData().size() < pageSize) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new empty view is inflated on each response; the adapter shows it whenever
                    // the list has no rows.
                    View addressView = LayoutInflater.from(AuthorizationManagementAc.this).inflate(R.layout.empty_default, null);
                    addressManagementAdapter.setEmptyView(addressView);
                } else {
                    ToastUtils.show(data.getStatusMessage());
                    View addressView = LayoutInflater.from(AuthorizationManagementAc.this).inflate(R.layout.empty_default, null);
                    addressManagementAdapter.setEmptyView(addressView);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.show(error);
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    // The field is rolled back only if it still equals the failed page, so a
                    // refresh that reset it to 1 meanwhile is kept. For example, a failed page 3
                    // with the field at 3 sets it to 2.
                    if (AuthorizationManagementAc.this.page == page) {
                        AuthorizationManagementAc.this.page = page - 1;
                    }
                }
            }

        }, AuthorizationManagementAc.this, false, true));
    }


}
