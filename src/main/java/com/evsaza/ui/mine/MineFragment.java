/*
 * Drives the personal-center tab: on each resume it reloads the personal counters and the bound
 * user's name, and pull-to-refresh reloads the counters alone. initData creates the two helpers
 * that every network call goes through and wires each row to its screen, with the four order rows
 * opening the order list filtered by a type code. The scan button asks for camera permission and
 * opens a full-screen scanner. A recognised coupon link then flows through receiveCoupon and
 * artificialGetCoupon before ReceiveCouponAc opens. User name and related fields from the server
 * are cached in SPUtils and read back to fill the header.
 */
package com.evsaza.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alipay.android.phone.scancode.export.ScanRequest;
import com.alipay.android.phone.scancode.export.adapter.MPScan;
import com.alipay.android.phone.scancode.export.adapter.MPScanCallbackAdapter;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanStarter;
import com.allenliu.badgeview.BadgeFactory;
import com.evsaza.R;
import com.evsaza.databinding.FragmentMineBinding;
import com.evsaza.ymdj_client.entity.ArtificialGetCouponEntity;
import com.evsaza.ymdj_client.entity.PersonalDataEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.coupe.CouponAc;
import com.evsaza.ymdj_client.ui.coupe.ReceiveCouponAc;
import com.evsaza.ymdj_client.ui.message.MessageAc;
import com.evsaza.ymdj_client.ui.order.AllOrderListAc;
import com.evsaza.ymdj_client.ui.person_center.AboutUsAc;
import com.evsaza.ymdj_client.ui.person_center.AddressManagementAc;
import com.evsaza.ymdj_client.ui.person_center.MineBoxAc;
import com.evsaza.ymdj_client.ui.person_center.PersonInformationAc;
import com.evsaza.ymdj_client.ui.person_center.SettingAc;
import com.evsaza.ymdj_client.utils.PermissionInterceptor;
import com.evsaza.ymdj_client.utils.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MineFragment extends BaseFragment<FragmentMineBinding, BaseViewModel> {
    /**
     * Only matched in onActivityResult; the scanner started in aliScan reports through its own
     * callback.
     */
    private static final int REQUEST_CODE = 2008;
    private boolean isPayShow;

    private OrderHelper orderHelper;
    private LoginHelper loginHelper;

    /**
     * Stores the position argument under the key "position" in the fragment arguments.
     */
    public static MineFragment newInstance(int position) {
        MineFragment mineFragment = new MineFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        mineFragment.setArguments(args);
        return mineFragment;
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so edits made in screens opened from here show up on
        // return; they rely on the helpers built in initData.
        super.onResume();
        personalData();// 获取个人信息
        getUserInfo();//是否绑定用户信息
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        loginHelper.getUserInfo(new RetrofitSubscriber<ResultObBean<UserInfoEntity>>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> data) {
                // The three fields are written to SPUtils before the view reads user_name back, so
                // the header reflects the value just stored.
                if (data.getStatus()){
                    SPUtils.getInstance().put("user_name", data.getData().getUserName());
                    SPUtils.getInstance().put("taobaoRelationId", data.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", data.getData().getPddPromstatus());
                    // With no user name, the bind-status text shows the formatted phone and the
                    // mobile line is hidden. With a name, the name goes in the bind-status text
                    // and the formatted phone in the mobile line; the phone comes from the Phone
                    // key stored elsewhere.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("user_name"))){
                        binding.tvBindStatus.setVisibility(View.VISIBLE);
                        binding.tvPersonMobile.setVisibility(View.GONE);
                        binding.tvBindStatus.setText(StringUtils.mobilePhone(SPUtils.getInstance().getString("Phone")));
                    }else {
                        binding.tvBindStatus.setVisibility(View.VISIBLE);
                        binding.tvBindStatus.setText(SPUtils.getInstance().getString("user_name"));
                        binding.tvPersonMobile.setVisibility(View.VISIBLE);
                        binding.tvPersonMobile.setText(StringUtils.mobilePhone(SPUtils.getInstance().getString("Phone")));
                    }
                }else {
                    // A failed status leaves the header as it was and only shows the server
                    // message.
                    ToastUtils.show(data.getStatusMessage());
                }
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity(),false,false));
    }

    @Override
    public void initData() {

        // Both helpers must exist before onResume's requests and the click handlers use them.
        orderHelper = new OrderHelper();
        loginHelper = new LoginHelper();
        // Refreshing reloads the counters only; the user name is reloaded on the next resume.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            personalData();// 获取个人信息
        });

        //全部订单
        binding.llAllOrder.setOnClickListener(view -> {
            startActivity(AllOrderListAc.class);
        });
        //优惠券
        binding.llCoupon.setOnClickListener(view -> {
            startActivity(CouponAc.class);
        });
        //关于我们
        binding.llAbout.setOnClickListener(view -> {
            startActivity(AboutUsAc.class);
        });
        //我的盒子
        binding.llBox.setOnClickListener(view -> {
            startActivity(MineBoxAc.class);
        });
        //通知消息
        binding.llMessage.setOnClickListener(view -> {
            startActivity(MessageAc.class);
        });
        //设置
        binding.llSetting.setOnClickListener(view -> {
            startActivity(SettingAc.class);
        });
        // 待支付订单
        binding.llPayOrder.setOnClickListener(view -> {
            // Type codes 1 to 4 tell AllOrderListAc which filtered list to open, in the order of
            // the four rows here; the plain all-orders row passes no bundle.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(AllOrderListAc.class,bundle);
        });
        // 待使用订单
        binding.llWaitOrder.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            startActivity(AllOrderListAc.class,bundle);
        });
        // 待服务订单
        binding.llOrderService.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            startActivity(AllOrderListAc.class,bundle);
        });
        // 已完成订单
        binding.llOrderFinish.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            startActivity(AllOrderListAc.class,bundle);
        });

        //地址管理
        binding.llAddressManagement.setOnClickListener(view -> {
            startActivity(AddressManagementAc.class);
        });
        // 扫码
        binding.ibScan.setOnClickListener(view -> {
            // 查看权限
            startScanBox();

        });
        //跳转个人信息
        binding.ivHead.setOnClickListener(view -> {
            startActivity(PersonInformationAc.class);
        });
        binding.tvPersonMobile.setOnClickListener(view -> {
            startActivity(PersonInformationAc.class);
        });
        binding.tvBindStatus.setOnClickListener(view -> {
            startActivity(PersonInformationAc.class);
        });
    }


    /**
     * 扫码
     */
    private void startScanBox() {
        // Requests only the camera; the interceptor handles the permission prompts, and a denial
        // does nothing in this fragment.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the request was granted, and scanning
                        // then does not start.
                        if (!all) {
                            return;
                        }
                        aliScan();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });

    }

    // 扫一扫
    private void aliScan(){
        ScanRequest request = new ScanRequest();
        // The scanner runs in its own full-screen activity and returns its result through this
        // callback, not through onActivityResult.
        MPScan.startMPaasScanFullScreenActivity(getActivity(),request,new MPScanCallbackAdapter() {
            @Override
            public boolean onScanFinish(Context context, MPScanResult result, MPScanStarter starter) {
                if (result != null) {
                    // A code counts as a coupon only if its text starts with http and contains the
                    // coupon host; it is then sent to receiveCoupon with platform type 1. Any
                    // other code shows an invalid-code toast.
                    if (result.getText().startsWith("http") && result.getText().contains("coupon-host.example")){

                        receiveCoupon(result.getText(),1);
                    }
                    else {
                        ToastUtils.show("无效的二维码");
                    }
                } else {
                    ToastUtils.show("没有识别到码");
                }
                ((Activity)context).finish();
                // By here the scanner activity has been finished in every branch, with the
                // callback's context cast to Activity.
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 扫描二维码/条码回传
         */
        if (requestCode == MineFragment.REQUEST_CODE) {
            getActivity();

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // A result bundle carries result_type: 1 means decoded text is under
                    // result_string, and 2 means decoding failed, which shows a long toast.
                    if (bundle.getInt("result_type") == 1) {
                        /**
                         * 解码结果
                         */
                        String result = bundle.getString("result_string");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("code", result);
                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    // 领取优惠券
    private void receiveCoupon(String scanDeviceQRCode,int platformType) {
        orderHelper.receiveCoupon(scanDeviceQRCode,platformType,new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean data) {
                if (data.getStatus()){
                    if (!TextUtils.isEmpty(data.getResultValue()) && data.getResultValue().startsWith("app://couponActivity")){
                        Uri myDeepLink = Uri.parse(data.getResultValue());
                        // getQueryParameter gives null when the link has no id, and that null is
                        // passed on unchanged.
                        String id = myDeepLink.getQueryParameter("id");
                        artificialGetCoupon(id);
                    }
                }else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity(),false,true));
    }

    /**
     * 手动优惠券活动接口
     * @param id
     */
    private void artificialGetCoupon(String id){
        orderHelper.artificialGetCoupon(id,new RetrofitSubscriber<ResultObBean<ArtificialGetCouponEntity>>(new RetrofitInterface<ResultObBean<ArtificialGetCouponEntity>>() {
            @Override
            public void onNext(ResultObBean<ArtificialGetCouponEntity> data) {
                if (data.getStatus()){
                    // The coupon entity goes to ReceiveCouponAc as a Serializable under the detail
                    // key, so its type must stay serializable.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", data.getData());
                    startActivity(ReceiveCouponAc.class,bundle);
                }else {
                    ToastUtils.show(data.getStatusMessage());
                }
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity(),false,false));
    }
    /**
     * 个人数据接口
     */
    private void personalData() {
        loginHelper.personalData(new RetrofitSubscriber<ResultObBean<PersonalDataEntity>>(new RetrofitInterface<ResultObBean<PersonalDataEntity>>() {
            @Override
            public void onNext(ResultObBean<PersonalDataEntity> data) {
                if (data.getStatus()) {
                    // finishRefresh is called on success, failure and error alike, so the
                    // pull-to-refresh spinner stops whatever the reply.
                    binding.smartRefreshLayout.finishRefresh();
                    try {
                        // A positive count is shown with the sheet suffix, so 3 becomes 3张; zero
                        // or less clears the text.
                        if (data.getData().getCouponCount() > 0){
                            binding.tvCouponNumber.setText(data.getData().getCouponCount()+"张");
                        }else {
                            binding.tvCouponNumber.setText("");
                        }

                        // Any unpaid order shows the frame and binds a dot badge to the pay icon,
                        // spaced 5 by 5 at the top right; no unpaid orders hides the frame.
                        if (data.getData().getUnPayOrderCount() > 0){
                            binding.frameLayout.setVisibility(View.VISIBLE);
                            BadgeFactory.createDot(getActivity()).setBadgeGravity(Gravity.RIGHT | Gravity.TOP).setSpace(5,5).bind(binding.ivPayBadge);
                        }else {
                            binding.frameLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Any exception while filling the counters, such as from a null data
                        // object, is only printed, leaving the remaining views as they were.
                        e.printStackTrace();
                    }
                } else {
                    binding.smartRefreshLayout.finishRefresh();
                    ToastUtils.show(data.getStatusMessage());
                }
            }
            @Override
            public void onError(int code, String msg) {
                binding.smartRefreshLayout.finishRefresh();
                ToastUtils.show(msg);
            }
        }, getActivity(),false,false));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout that the base fragment inflates and binds to FragmentMineBinding.
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
