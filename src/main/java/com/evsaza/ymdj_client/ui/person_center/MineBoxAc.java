/*
 * Shows the user's hardware boxes in a banner, a paged list of use records and a toggle, and lets
 * the user scan a code to add a new box. initData wires the listeners and loads page 1 of records
 * for the device code kept in SPUtils under "deviceCode". onResume reloads the device list each
 * time the screen returns, and the first device in that list decides whether authorization
 * management is shown and what the empty record list says. Record paging keeps pageIndex in a
 * field: load-more raises it before the request and a failure lowers it again. Both the scanner
 * callback and returned scan results lead to AddDeviceAc with the code under "code".
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.alipay.android.phone.scancode.export.adapter.MPScanCallbackAdapter;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanStarter;
import com.evsaza.R;
import com.evsaza.databinding.AcMineBoxBinding;
import com.evsaza.ui.home.adapter.BoxBannerAdapter;
import com.evsaza.ymdj_client.entity.BoxRecordEntity;
import com.evsaza.ymdj_client.entity.DeviceItemEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.evsaza.ymdj_client.ui.device.AddDeviceAc;
import com.evsaza.ymdj_client.ui.person_center.adapter.UseBoxRecordAdapter;
import com.evsaza.ymdj_client.utils.PermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 我的硬件盒子 我的魔盒
 */
public class MineBoxAc extends BaseActivity<AcMineBoxBinding, BaseViewModel> {


    /**
     * Adapter of the record list; page 1 replaces its data and later pages are appended to it.
     */
    private UseBoxRecordAdapter useBoxRecordAdapter;
    /**
     * pageIndex is the 1-based page last requested. pageSize also serves as the end-of-data test,
     * since a page with fewer rows turns load-more off.
     */
    private int pageIndex = 1, pageSize = 10;
    private PersonHelper personHelper;
    private String userType;
    /**
     * Message view inside the record list's empty view, kept so getDeviceList can change its text
     * once the user type is known.
     */
    private TextView tv_msg;
    /**
     * First device of the latest device list; it stays null until a non-empty list arrives and is
     * handed as it is to AuthorizationManagementAc.
     */
    private DeviceItemEntity deviceItemEntity;
    /**
     * Request code that onActivityResult checks before reading a returned scan result.
     */
    private static final int REQUEST_CODE = 2008;
    /**
     * Keeps the banner's lifecycle observer and page listener from being added again on each
     * onResume reload.
     */
    private boolean bannerObserverAdded;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_mine_box;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        personHelper = new PersonHelper();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Add device asks for the camera permission first and opens the scanner only when every
        // requested permission was granted.
        binding.tvAddDevice.setOnClickListener(v -> {
            XXPermissions.with(MineBoxAc.this).permission(Manifest.permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (!all) {
                        return;
                    }
                    aliScan();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // A toast is shown only for a denial that is not permanent.
                    if (!never) {
                        Toast.makeText(MineBoxAc.this, "获取相机权限失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });

        // Passes the current device under "detail"; until the device list has loaded,
        // deviceItemEntity is still null.
        binding.llAuthorizationManagement.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", deviceItemEntity);
            startActivity(AuthorizationManagementAc.class, bundle);

        });

        //记录
        useBoxRecordAdapter = new UseBoxRecordAdapter(null);
        binding.recyclerViewUes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewUes.setAdapter(useBoxRecordAdapter);

        // The empty view shows while the adapter holds no records; its message starts as the
        // layout's text and getDeviceList sets it later.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_default_device, null);
        tv_msg = view.findViewById(R.id.tv_msg);
        useBoxRecordAdapter.setEmptyView(view);


        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request; if the request fails,
                // onRecordLoadFailed lowers it again so the next load-more asks for the same page.
                pageIndex++;
                deviceOperateRecordList(SPUtils.getInstance().getString("deviceCode"), pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes the response replace the list
                // rather than append to it.
                pageIndex = 1;
                deviceOperateRecordList(SPUtils.getInstance().getString("deviceCode"), pageIndex, pageSize);
            }
        });

        // Initial load of the first page; the device code is read from SPUtils on every request,
        // not cached.
        pageIndex = 1;
        deviceOperateRecordList(SPUtils.getInstance().getString("deviceCode"), pageIndex, pageSize);


        //开关
        binding.switchPrizeNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is the new state. Each branch asks for confirmation. The callback in
                // the cancel position puts the switch back (on becomes off, off becomes on), and
                // no callback is given for confirm, so confirming keeps the new state.
                if (isChecked) {
                    new XPopup.Builder(MineBoxAc.this)
                            .hasNavigationBar(false)
                            .asConfirm("提示", "开启后，魔盒在已有包裹的情况下可再次投放", "取消", "确定", null,
                                    () -> binding.switchPrizeNumber.setChecked(false), true, R.layout.xpopup_center_confirm)
                            .show();
                } else {
                    new XPopup.Builder(MineBoxAc.this)
                            .hasNavigationBar(false)
                            .asConfirm("提示", "关闭后，魔盒在已有包裹的情况下不可再次投放", "取消", "确定", null,
                                    () -> binding.switchPrizeNumber.setChecked(true), true, R.layout.xpopup_center_confirm)
                            .show();
                }
            }
        });


    }


    /**
     * Ends the refresh or load-more spinner with a failure for the page that was requested. For a
     * later page the field is rolled back one step: a failed request for page 3 leaves pageIndex
     * at 2, so the next load-more asks for page 3 again. Page 1 needs no rollback.
     */
    private void onRecordLoadFailed(int requestedPage) {
        if (requestedPage == 1) {
            binding.smartRefreshLayout.finishRefresh(false);
        } else {
            binding.smartRefreshLayout.finishLoadMore(false);
            pageIndex = requestedPage - 1;
        }
    }

    /**
     * 阿里扫一扫
     */
    final void aliScan() {
        // Opens the full-screen scanner. A text starting with GW or YMDJ is sent to AddDeviceAc as
        // "code"; any other text, or no result, shows a toast. In every case the callback's
        // context is finished as an Activity and true is returned.
        MPScan.startMPaasScanFullScreenActivity(MineBoxAc.this, new ScanRequest(), new MPScanCallbackAdapter() {
            @Override
            public boolean onScanFinish(Context context, MPScanResult scanResult, MPScanStarter mpScanStarter) {
                if (scanResult != null) {
                    // The single | evaluates both startsWith calls; the outcome is the same as
                    // with ||.
                    if (scanResult.getText().startsWith("GW") | scanResult.getText().startsWith("YMDJ")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", scanResult.getText());
                        startActivity(AddDeviceAc.class, bundle);
                    } else {
                        ToastUtils.show("无效的二维码");
                    }
                } else {
                    ToastUtils.show("没有识别到码");
                }
                ((Activity) context).finish();
                return true;
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads devices every time the screen becomes visible, so the banner and the
        // authorization state are rebuilt on return from any screen opened here.
        getDeviceList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理扫描结果
        super.onActivityResult(requestCode, resultCode, data);
        // Two result shapes are accepted for REQUEST_CODE. The first is RESULT_OK with an int
        // "result_type" in the extras, where 1 carries the text in "result_string", 2 shows a
        // failure toast and other values are ignored. The second is result code 108 with the text
        // in the "result" extra.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("code", result);
                    startActivity(AddDeviceAc.class, bundle2);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(MineBoxAc.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }

        if (requestCode == REQUEST_CODE && resultCode == 108) {
            if (data != null) {
                String result = data.getStringExtra("result");
                Bundle bundle = new Bundle();
                bundle.putString("code", result);
                startActivity(AddDeviceAc.class, bundle);
            }
        }
    }


    /**
     * Fetches the user's devices. An empty or null list shows the no-box hint and hides
     * authorization management, but leaves the earlier banner, deviceItemEntity and message as
     * they were. Otherwise only the first device's user type is checked: 主用户 shows authorization
     * management, 授权用户 hides it, and any other value keeps the current visibility.
     */
    private void getDeviceList() {
        personHelper.getDeviceList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<DeviceItemEntity>>() {
            @Override
            public void onNext(ResultListBean<DeviceItemEntity> result) {
                if (result.getStatus()) {
                    if (result.getData() == null || result.getData().isEmpty()) {
                        binding.tvNoBox.setVisibility(View.VISIBLE);
                        binding.llAuthorizationManagement.setVisibility(View.GONE);
                        return;
                    }
                    deviceItemEntity = result.getData().get(0);
                    userType = deviceItemEntity.getUserType();
                    if ("主用户".equals(userType)) {
                        binding.llAuthorizationManagement.setVisibility(View.VISIBLE);
                    } else if ("授权用户".equals(userType)) {
                        binding.llAuthorizationManagement.setVisibility(View.GONE);
                    }

                    // Only 授权用户 gets a different empty-record message. A null, empty, main-user or
                    // unknown type all get the default no-records text.
                    if (TextUtils.isEmpty(userType)) {
                        tv_msg.setText("暂无使用记录");
                    } else {
                        if (userType.equals("主用户")) {
                            tv_msg.setText("暂无使用记录");
                        } else if (userType.equals("授权用户")) {
                            tv_msg.setText("只有主用户才能查看使用记录");
                        } else {
                            tv_msg.setText("暂无使用记录");
                        }
                    }
                    binding.tvNoBox.setVisibility(View.GONE);
                    List<DeviceItemEntity> list = result.getData();
                    // Banner pages call back into deleteDeviceByUser through this method
                    // reference.
                    BoxBannerAdapter.DeleteDeviceInterface deleteInterface = MineBoxAc.this::deleteDeviceByUser;
                    // A new adapter is built from the full list on each reload, replacing the one
                    // from the previous onResume.
                    BoxBannerAdapter adapter = new BoxBannerAdapter(list, MineBoxAc.this, deleteInterface);
                    binding.banner.setAdapter(adapter);
                    binding.banner.setIndicator(binding.circleIndicator, false);
                    binding.banner.setIndicatorSelectedColor(Color.parseColor("#2E6EEF"));
                    binding.banner.setIndicatorNormalColor(Color.parseColor("#333333"));
                    // stop() keeps the banner from turning pages on its own.
                    binding.banner.stop();
                    binding.banner.setBannerRound(30);
                    if (!bannerObserverAdded) {
                        bannerObserverAdded = true;
                        binding.banner.addBannerLifecycleObserver(MineBoxAc.this).addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                } else {
                    ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, false));
    }


    /**
     * The pageIndex parameter shadows the field, so the callbacks below act on the page this call
     * requested even if the field changes in the meantime.
     */
    private void deviceOperateRecordList(String deviceCode, int pageIndex, int pageSize) {
        personHelper.deviceOperateRecordList(deviceCode, pageIndex, pageSize, 0, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<BoxRecordEntity>>() {
            @Override
            public void onNext(ResultListBean<BoxRecordEntity> result) {
                if (result.getStatus()) {
                    // Page 1 came from a refresh or the initial load, and any later page from
                    // load-more, so the matching spinner is stopped.
                    if (pageIndex == 1) {
                        binding.smartRefreshLayout.finishRefresh();
                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                    }

                    if (result.getStatus()) {
                        try {
                            if (pageIndex == 1) {
                                useBoxRecordAdapter.setNewData(result.getData());
                            } else {
                                useBoxRecordAdapter.addData(result.getData());
                            }

                            // A short page means there is no more data. With pageSize 10, a page
                            // of 7 rows turns load-more off and a full page of 10 keeps it on. A
                            // null data list throws inside the try and is caught, which leaves
                            // load-more as it was.
                            if (result.getData().size() < pageSize) {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtils.show(result.getStatusMessage());
                    }

                } else {
                    // On a false status the spinner ends with a failure and a later page is rolled
                    // back before the message is shown.
                    onRecordLoadFailed(pageIndex);
                    ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Request errors take the same rollback path as a false status.
                onRecordLoadFailed(pageIndex);
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * Called from the banner adapter. On success this screen finishes with RESULT_OK instead of
     * reloading, so the caller learns of the deletion through its result.
     */
    private void deleteDeviceByUser(String deviceCode) {
        personHelper.deleteDeviceByUser(deviceCode, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.getStatus()) {
                    ToastUtils.show("删除成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }


}
