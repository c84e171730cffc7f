/*
 * Screen for binding a scanned device to the signed-in user: the device code arrives as the code
 * intent extra, is shown, and is checked with the server at once. A successful check stores the
 * server's message in result, which later decides whether confirming first asks the user about a
 * community mismatch. Binding sends the form fields plus the phone number saved under Phone in
 * SPUtils. On success the screen either opens ReceiveCouponAc for a result or returns RESULT_OK to
 * its caller directly.
 */
package com.evsaza.ymdj_client.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evsaza.R;
import com.evsaza.databinding.AcAddDeviceBinding;
import com.evsaza.ymdj_client.entity.ArtificialGetCouponEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.evsaza.ymdj_client.ui.coupe.ReceiveCouponAc;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class AddDeviceAc extends BaseActivity<AcAddDeviceBinding, BaseViewModel> {

    private PersonHelper personHelper;
    private OrderHelper orderHelper;
    /**
     * Null until bindDeviceValidation succeeds, then holds the server's status message. While it
     * is empty, confirming skips addDevice and only checks the form.
     */
    private String result;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_add_device;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        personHelper = new PersonHelper();
        orderHelper = new OrderHelper();
        if(getIntent()!=null){
            String code = getIntent().getStringExtra("code");
            binding.tvDeviceNumber.setText(code);
            // Validation starts as soon as the screen opens, so its outcome is usually known
            // before the user presses confirm. A tap before the reply arrives takes the
            // empty-result path.
            bindDeviceValidation(code);
        }
        binding.include.tvTitle.setText("添加设备");
        binding.include.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        binding.tvConfirmAdd.setOnClickListener(view -> {
            // A stored validation message routes through addDevice, which may ask about a
            // community mismatch before binding. Otherwise the three text fields are checked in
            // order, and only the first empty one is reported.
            if(!TextUtils.isEmpty(result)){
                addDevice();
            }else{
                if(TextUtils.isEmpty(binding.etDeviceName.getText().toString())){
                    ToastUtils.show("请输入设备的名称");
                }else if(TextUtils.isEmpty(binding.etUserName.getText().toString())){
                    ToastUtils.show("请输入用户姓名");
                }else if(TextUtils.isEmpty(binding.etInstallationPosition.getText().toString())){
                    ToastUtils.show("请输入安装位置");
                }else{
                    bindDeviceByUser(
                            binding.etInstallationPosition.getText().toString(),
                            binding.tvDeviceNumber.getText().toString(),
                            binding.etDeviceName.getText().toString(),
                            SPUtils.getInstance().getString("Phone"),
                            binding.etUserName.getText().toString());
                }
            }
        });
    }

    private void bindDeviceValidation(String deviceCode){
        orderHelper.bindDeviceValidation(deviceCode, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                // Success stores the message rather than acting on it; addDevice inspects it
                // later.
                if(resultObBean.getStatus()){
                    result = resultObBean.getStatusMessage();
                }else{
                    // A failed check whose message says the device is already bound shows a dialog
                    // that cannot be dismissed by tapping outside, and confirming it closes the
                    // screen. Other failures and network errors only show a toast.
                    if(resultObBean.getStatusMessage().contains("设备已被绑定")){
                        new XPopup.Builder(AddDeviceAc.this)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示",resultObBean.getStatusMessage(), "取消", "确定",
                                        () -> {
                                            finish();
                                        }, null, true, R.layout.xpopup_center_confirm).show();
                    }else{
                        ToastUtils.show(resultObBean.getStatusMessage());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    private void addDevice(){
        // When the validation message reports that the device's community differs from the current
        // one, the user sees it in a dialog that ignores outside taps. Confirming binds straight
        // away without checking the form fields, and cancelling does nothing.
        if(result.contains("设备所在小区与当前小区不一致")){
            new XPopup.Builder(AddDeviceAc.this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示",result, "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    bindDeviceByUser(
                                            binding.etInstallationPosition.getText().toString(),
                                            binding.tvDeviceNumber.getText().toString(),
                                            binding.etDeviceName.getText().toString(),
                                            SPUtils.getInstance().getString("Phone"),
                                            binding.etUserName.getText().toString());
                                }
                            }, null, false, R.layout.xpopup_center_confirm).show();
        }else{
            // Any other message falls back to the same ordered field checks as the confirm button.
            if(TextUtils.isEmpty(binding.etDeviceName.getText().toString())){
                ToastUtils.show("请输入设备的名称");
            }else if(TextUtils.isEmpty(binding.etUserName.getText().toString())){
                ToastUtils.show("请输入用户姓名");
            }else if(TextUtils.isEmpty(binding.etInstallationPosition.getText().toString())){
                ToastUtils.show("请输入安装位置");
            }else{
                bindDeviceByUser(
                        binding.etInstallationPosition.getText().toString(),
                        binding.tvDeviceNumber.getText().toString(),
                        binding.etDeviceName.getText().toString(),
                        SPUtils.getInstance().getString("Phone"),
                        binding.etUserName.getText().toString());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the coupon screen started after a successful bind. Whatever that
        // screen returns, this one reports RESULT_OK and closes, since the device is already bound
        // by then.
        if(requestCode==100){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Sends the bind request. On a successful status the data field decides the next step, and a
     * failed status or error leaves the screen open with a toast.
     */
    private void bindDeviceByUser(String installationPosition, String deviceNumber ,
                                  String deviceName, String userPhone, String userName){
        personHelper.bindDeviceByUser(installationPosition, deviceNumber, deviceName, userPhone, userName,
                new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if(resultObBean.getStatus()){
                    if(resultObBean.getData()!=null){
                        // Data equal to the string 1 opens ReceiveCouponAc with an
                        // ArtificialGetCouponEntity whose num is set to 3, waiting for its result
                        // under request code 100. Any other data, or none, shows a success toast
                        // and returns RESULT_OK.
                        if(resultObBean.getData().equals("1")){
                            ArtificialGetCouponEntity couponEntity = new ArtificialGetCouponEntity();
                            couponEntity.setNum(3);
                            Intent intent = new Intent();
                            intent.setClass(AddDeviceAc.this, ReceiveCouponAc.class);
                            intent.putExtra("detail", couponEntity);
                            AddDeviceAc.this.startActivityForResult(intent, 100);
                        }else{
                            ToastUtils.show("添加成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }else{
                        ToastUtils.show("添加成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                }else{
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

}
