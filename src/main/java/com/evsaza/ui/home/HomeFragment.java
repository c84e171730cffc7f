/*
 * Runs the app's home screen. It shows the ad banner, the user's bound box and an unread badge,
 * routes the feature tiles by the user's bind status, and opens the bound Bluetooth box. With a
 * stored "token", onResume and pull-to-refresh fire setHttp, whose server calls fill the fields
 * and SPUtils keys ("deviceCode", "userBindDeviceStatus", "communityId") that the click handlers
 * read later. Opening a box runs as a chain: getDeviceAuthStatus, checkPermissions, startScan
 * matching the stored "deviceCode", connect, then a notify subscription on an "ff01"
 * characteristic and writes to an "ff02" one. Device replies arrive through that subscription and
 * drive dynamicPassword, operate and the battery bar, so a connection must set bleDevice and
 * gattCharacteristic before dynamicPassword writes. onDestroy tears down both the BLE manager and
 * the EventBus registration.
 */
package com.evsaza.ui.home;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.NetworkUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.evsaza.R;
import com.evsaza.databinding.FragmentHomeBinding;
import com.evsaza.ui.home.adapter.DefaultBannerImageAdapter;
import com.evsaza.ymdj_client.entity.AutoCouponEntity;
import com.evsaza.ymdj_client.entity.BannerDetailEntity;
import com.evsaza.ymdj_client.entity.BindDeviceEntity;
import com.evsaza.ymdj_client.entity.CommunitySettingEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.event.RefreshHomeEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.ui.advertisement.HomeAdvertisementAc;
import com.evsaza.ymdj_client.ui.agency_purchase.AgencyPurchaseAc;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.MessageHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.evsaza.ymdj_client.ui.consignment.ConsignmentAc;
import com.evsaza.ymdj_client.ui.coupe.CouponPopup;
import com.evsaza.ymdj_client.ui.coupe.OnlyOneCouponPopup;
import com.evsaza.ymdj_client.ui.device.AddDeviceAc;
import com.evsaza.ymdj_client.ui.express_delivery.ExpressDeliveryAc;
import com.evsaza.ymdj_client.ui.map.BindHousingEstateAc;
import com.evsaza.ymdj_client.ui.message.MessageAc;
import com.evsaza.ymdj_client.ui.person_center.MineBoxAc;
import com.evsaza.ymdj_client.ui.takeaway.TakeAwayAc;
import com.evsaza.ymdj_client.ui.universal_help.UniversalHelpAc;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.PermissionInterceptor;
import com.evsaza.ymdj_client.utils.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment on the MVVM base class with a plain BaseViewModel. Its state lives in this class's
 * fields and in SPUtils rather than in the view model.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, BaseViewModel> {

    /**
     * Request code checked in onActivityResult for two result shapes: RESULT_OK with a
     * "result_type" extra, and result code 108 with a "result" string extra.
     */
    private static final int REQUEST_CODE = 2008;
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;

    /**
     * Created in initData. Every server request in this class goes through one of these four
     * helpers, so no request method may run before initData.
     */
    private LoginHelper loginHelper;
    private OrderHelper orderHelper;
    private MessageHelper messageHelper;
    private PersonHelper personHelper;

    //用户是否绑定设备状态
    private String userBindDeviceStatus = "";

    //物业号码
    private String bussinessMobile;
    /**
     * Device from the latest scan whose name equals the stored "deviceCode". dynamicPassword reads
     * it through getBleDevice when writing the server's key, so it stays null until a scan has
     * matched.
     */
    private BleDevice bleDevice;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. It carries the 15-second "device not found" toast, and
     * removeCallbacksAndMessages(null) in onScanning clears every pending message on it once a
     * match is seen.
     */
    private Handler mHandler = new Handler();

    /**
     * The "ff02" characteristic from the last successful connection. dynamicPassword writes to it,
     * so that write needs a connection that found "ff02" first.
     */
    private BluetoothGattCharacteristic gattCharacteristic;

    /**
     * Code sent with the open record in operate. getUserBindDevice maps the server's user type to
     * "1", "2", "3" or "0"; an unmatched type leaves the earlier value, which is null before any
     * match.
     */
    private String operateUserType;

    /**
     * Read inside dynamicPassword's server callback, so the write goes to whichever device
     * setBleDevice stored last, not to one captured when the request started.
     */
    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BluetoothGattCharacteristic getGattCharacteristic() {
        return gattCharacteristic;
    }

    public void setGattCharacteristic(BluetoothGattCharacteristic gattCharacteristic) {
        this.gattCharacteristic = gattCharacteristic;
    }


    /**
     * Puts the given position under the "position" argument key; this class does not read the
     * argument back.
     */
    public static HomeFragment newInstance(int position) {
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // Binding variable id handed to BaseFragment, given here as a fixed literal.
        return 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeEvent refreshHomeEvent) {
        // Only type 103 reloads the logged-in data through setHttp; other event types are ignored.
        // Unlike onResume, no token check is made before reloading.
        switch (refreshHomeEvent.getType()) {
            case 103:
                setHttp();
                break;
            default:
                break;
        }
    }


    @Override
    public void initData() {
        // This registration pairs with the unregister in onDestroy. Without it the
        // RefreshHomeEvent handler above would receive nothing.
        EventBus.getDefault().register(this);
        // Sets dark status-bar icons and a white navigation bar, and marks the toolbar as the
        // title bar so it is laid out below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .titleBar(binding.toolbar)
                .init();
        messageHelper = new MessageHelper();
        loginHelper = new LoginHelper();
        orderHelper = new OrderHelper();
        personHelper = new PersonHelper();
        // Stopping and then starting restarts the banner's autoplay once the indicator is
        // attached.
        binding.banner.setIndicator(new CircleIndicator(getActivity()));
        binding.banner.stop();
        binding.banner.start();
        // The lifecycle observer ties the banner to the fragment's lifecycle; the three
        // page-change callbacks are empty.
        binding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .addOnPageChangeListener(new OnPageChangeListener() {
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
        // Banner taps need login. The item is cast to BannerDetailEntity because getAdSpaceAd
        // builds the adapter from that list, and a null jump URL makes the tap do nothing.
        binding.banner.setOnBannerListener((data, position) -> {
            if (isLogin()) {
                BannerDetailEntity bannerDetailEntity = (BannerDetailEntity) data;
                if (bannerDetailEntity.getJumpUrl() != null) {
                    EasyWebActivity.start(getActivity(), bannerDetailEntity.getJumpUrl());
                }
            }
        });


        // Open-box button. It reads the "deviceCode" stored by getUserBindDevice and asks the
        // server whether this code may be used before checkPermissions starts any Bluetooth work.
        binding.llUnblanking.setOnClickListener(v -> {
            getDeviceAuthStatus(SPUtils.getInstance().getString("deviceCode"));
        });

        //下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            //刷新
            getAdSpaceAd();
            // Pull-to-refresh reloads the banner for everyone. Only with a stored token does it
            // rerun setHttp; otherwise it just shows the no-box panel.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                setHttp();
            } else {
                binding.rlNoBox.setVisibility(View.VISIBLE);
            }
            // Ends the spinner after 500 ms whether or not the requests above have answered, since
            // each of them updates its views on its own.
            binding.smartRefreshLayout.finishRefresh(500);
        });
        // Restores the last battery percent saved by the notification handler, or 100 when none
        // was ever saved, so the bar has a value before any device reply.
        binding.progressBar.setProgress(SPUtils.getInstance().getInt("deviceQuantityElectricity", 100));
        // Banner ads load at first setup with no token check.
        getAdSpaceAd();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, so bind status, unread count, user info and coupons
        // are refetched each time. With no token it shows the no-box panel instead.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            setHttp();
        } else {
            binding.rlNoBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fires five independent requests; their answers arrive in any order, and each updates its own
     * views or fields. getUserStatus also starts getReceiveAddressList, which calls
     * getCommunitySetting, so bussinessMobile is filled only after two further round trips.
     */
    private void setHttp() {
        getUserBindDevice();
        unread(null);
        getUserStatus();
        getUserInfo();
        autoGetCoupon();
    }

//======================================蓝牙相关========================================================================================

    private void checkPermissions() {
        // With Bluetooth off this stops with a toast and does not ask to turn it on, so the user
        // must enable it and tap again.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            ToastUtils.show(getString(R.string.please_open_blue));
            return;
        }

        // Android 12 以下版本蓝牙
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Below Android 12, a BLE scan returns results only with location services on. The
            // settings dialog is offered instead and the flow stops; the user taps again after
            // enabling.
            if (!AppUtils.isLocServiceEnable(getActivity())) {
                openGPSSettingForDevice();
                return;
            }
        }

        // Requests the three Bluetooth runtime permissions through XXPermissions with the shared
        // interceptor; scanning starts only when all of them are granted.
        XXPermissions.with(this)
                .permission("android.permission.BLUETOOTH_SCAN")
                .permission("android.permission.BLUETOOTH_CONNECT")
                .permission("android.permission.BLUETOOTH_ADVERTISE")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        startScan();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial (never is true) shows no toast from this callback; a
                        // plain denial shows the failure toast.
                        if (!never) {
                            Toast.makeText(getActivity(), "获取蓝牙权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Scans for the bound box by name and connects to a device whose advertised name equals the
     * stored code exactly.
     */
    private void startScan() {
        KLog.e("device..." + SPUtils.getInstance().getString("deviceCode"));
        // With the fuzzy flag true, the scan rule lets through names that contain the code, which
        // is why onScanning repeats an exact equals check. For example, with code ABC123 a device
        // named ABC123-B passes the rule but is not connected. The 15000 ms timeout equals the
        // delay of the not-found toast.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, SPUtils.getInstance().getString("deviceCode"))   // 只扫描指定广播名的设备
                .setScanTimeOut(15000)          // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Posts the not-found toast for 15 seconds later, the same length as the scan
                // timeout. It shows only if onScanning has not cleared mHandler by then.
                showLoadingDialog("正在寻找设备，请稍后..");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("寻找设备失败");
                        KLog.e("寻找设备失败");
                    }
                }, 15000);
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                KLog.e(bleDevice.getName() + ">>>name");
                // Devices with no advertised name are skipped before the exact compare against
                // "deviceCode".
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    if (bleDevice.getName().equals(SPUtils.getInstance().getString("deviceCode"))) {
                        connect(bleDevice);
                        // connect returns at once and its callbacks come later, so storing the
                        // device here is in time for dynamicPassword. That method is reached only
                        // from callbacks of an established connection.
                        setBleDevice(bleDevice);
                        hideLoadingDialog();
                        showLoadingDialog("蓝牙连接中，请稍后..");
                        // Clears the pending not-found toast so it does not appear after a match.
                        mHandler.removeCallbacksAndMessages(null);
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Hides whatever loading dialog is up when the scan ends, which can be the
                // connecting dialog shown after a match. An exception from hiding is caught and
                // printed.
                try {
                    KLog.e("扫描结束");
                    hideLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Connects over GATT. On success it finds services with "ff00" in their UUID; inside them it
     * subscribes to "ff01", and stores and writes to "ff02".
     */
    private void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }


            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // A failed connection shows a toast and drops the dialog. There is no retry; the
                // user taps the open button again.
                ToastUtils.show("连接失败");
                hideLoadingDialog();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Swaps the connecting dialog for the service-lookup one. That dialog stays up
                // until a device message or a failure path hides it.
                hideLoadingDialog();
                showLoadingDialog("获取蓝牙服务中，请稍后..");
                List<BluetoothGattService> serviceList = gatt.getServices();// 所有服务
                for (BluetoothGattService bluetoothGattService : serviceList) {
                    // Substring test on the full UUID text; for example,
                    // 0000ff00-0000-1000-8000-00805f9b34fb contains "ff00". Each matching service
                    // is processed in turn.
                    if (bluetoothGattService.getUuid().toString().contains("ff00")) {
                        List<BluetoothGattCharacteristic> characteristicList = bluetoothGattService.getCharacteristics(); // 特征，一个服务下可以有多个特征
                        for (int i = 0; i < characteristicList.size(); i++) {
                            // Characteristics are sorted by UUID substring: "ff01" gets a notify
                            // subscription for device messages, "ff02" becomes the write target,
                            // and any other is only logged.
                            BluetoothGattCharacteristic bluetoothGattCharacteristic = characteristicList.get(i);
                            //接收上报
                            if (bluetoothGattCharacteristic.getUuid().toString().contains("ff01")) {
                                //接收到上报内容
                                BleManager.getInstance().notify(
                                        bleDevice,
                                        bluetoothGattCharacteristic.getService().getUuid().toString(),
                                        bluetoothGattCharacteristic.getUuid().toString(),
                                        new BleNotifyCallback() {

                                            // Only logs. The first writes do not wait for this
                                            // callback; they rely on the fixed 300 and 500 ms
                                            // delays in the "ff02" branch.
                                            @Override
                                            public void onNotifySuccess() {
                                                KLog.e("onNotifySuccess订阅成功");
                                            }

                                            @Override
                                            public void onNotifyFailure(BleException exception) {
                                                KLog.e("onNotifyFailure订阅失败.." + exception.getDescription());
                                                ToastUtils.show("订阅失败，请重试");
                                            }

                                            @Override
                                            public void onCharacteristicChanged(byte[] data) {
                                                // The raw bytes are hex-encoded and then read back
                                                // as ASCII text. That text is matched in this order:
                                                // a "KDH_V" message, an "OPEN" message, then a plain
                                                // number for the battery.
                                                KLog.e("onCharacteristicChanged收到指令..." + StringUtil.hexToAscii(HexUtil.encodeHexStr(data)));
                                                try {
                                                    String result = StringUtil.hexToAscii(HexUtil.encodeHexStr(data));
                                                    if (result.contains("KDH_V")) {
                                                        // Keeps the text from the first 'V' up to, but not
                                                        // including, the last '_'. Example: "KDH_V12_X"
                                                        // gives indexOf('V') = 4 and lastIndexOf('_') = 7,
                                                        // so substring(4, 7) is "V12", which goes to the
                                                        // server with the device code.
                                                        String dynamicPwd = result.substring(result.indexOf("V"), result.lastIndexOf("_"));
                                                        // dynamicPassword writes the server's answer to this
                                                        // text back to the device, closing the key exchange.
                                                        dynamicPassword(SPUtils.getInstance().getString("deviceCode"), dynamicPwd);
                                                    } else if (result.contains("OPEN")) {//收到开箱消息
                                                        // On the open message the dialog is dropped, the
                                                        // open is recorded on the server with
                                                        // operateUserType, and the advertisement screen
                                                        // starts.
                                                        hideLoadingDialog();
                                                        operate(SPUtils.getInstance().getString("deviceCode"), "打开设备", operateUserType);
                                                        startActivity(HomeAdvertisementAc.class);
                                                    } else if (StringUtil.isNumeric(result)) {//电池电量
                                                        // Battery branch: the numeric text is parsed as a
                                                        // double and compared against 4.2 and 4.38.
                                                        KLog.e("电池电量..." + result);
                                                        // Example: "4.10" shows the first low-battery toast,
                                                        // "4.30" falls in [4.2, 4.38) and shows the second,
                                                        // and "4.50" shows none. The bar is updated in all
                                                        // three cases.
                                                        if (Double.valueOf(result) < 4.2) {
                                                            ToastUtils.show("电量过低，可能导致无法开箱，建议更换电池" + Double.valueOf(result));
                                                        } else if (Double.valueOf(result) >= 4.2 && 4.38 > Double.valueOf(result)) {
                                                            ToastUtils.show("电量过低，建议更换电池" + Double.valueOf(result));
                                                        }
                                                        // Derives the bar value with
                                                        // StringUtil.getpppp(value, 6.00, 2). The cast to
                                                        // int drops any fraction, so 83.7 becomes 83.
                                                        int aDouble = (int) StringUtil.getpppp(Double.valueOf(result), 6.00, 2);
                                                        KLog.e("progressBar..." + aDouble);
                                                        // Saved so that initData can show the same level on
                                                        // the next start, before any device reply.
                                                        SPUtils.getInstance().put("deviceQuantityElectricity", aDouble);
                                                        binding.progressBar.setProgress(aDouble);
                                                    }
                                                } catch (NumberFormatException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                            } else if (bluetoothGattCharacteristic.getUuid().toString().contains("ff02")) {

                                // Stored for dynamicPassword, whose later write needs this
                                // characteristic and its service UUID.
                                setGattCharacteristic(characteristicList.get(i));
                                // Box codes starting with "GW" take one command path and all
                                // others take another. GW boxes get a key request to the server at
                                // 300 ms and the "LKK3" text at 500 ms. Other boxes get a fixed
                                // hex command at 300 ms, and their key is requested only after the
                                // device answers with a "KDH_V" message.
                                if (SPUtils.getInstance().getString("deviceCode").startsWith("GW")) {
                                    // Calls dynamicPassword with an empty device text. The delay
                                    // counts from this connect callback, not from the notify
                                    // subscription.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dynamicPassword(SPUtils.getInstance().getString("deviceCode"), "");
                                        }
                                    }, 300);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // "LKK3" is turned into hex text with
                                            // stringToHexString and then into bytes. A failed
                                            // write here is only logged.
                                            BleManager.getInstance().write(
                                                    bleDevice,
                                                    bluetoothGattCharacteristic.getService().getUuid().toString(),
                                                    bluetoothGattCharacteristic.getUuid().toString(),
                                                    HexUtil.hexStringToBytes(StringUtil.stringToHexString("LKK3")),
                                                    new BleWriteCallback() {
                                                        @Override
                                                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                                            KLog.e("发送指令读取电量成功..." + HexUtil.encodeHexStr(justWrite));
                                                        }

                                                        @Override
                                                        public void onWriteFailure(BleException exception) {
                                                            KLog.e("发送指令读取电量失败..." + exception.getDescription());
                                                        }
                                                    });
                                        }
                                    }, 500);

                                } else {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            BleManager.getInstance().write(
                                                    bleDevice,
                                                    bluetoothGattCharacteristic.getService().getUuid().toString(),
                                                    bluetoothGattCharacteristic.getUuid().toString(),
                                                    HexUtil.hexStringToBytes("4c4b4bfe"),
                                                    new BleWriteCallback() {
                                                        @Override
                                                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                                            KLog.e("发送指令查询版本号成功..." + HexUtil.encodeHexStr(justWrite));
                                                        }

                                                        @Override
                                                        public void onWriteFailure(BleException exception) {
                                                            KLog.e("发送指令查询版本号失败..." + exception.getDescription());
                                                            ToastUtils.show("开箱失败，请重试");
                                                            hideLoadingDialog();
                                                            // A failed write ends the attempt: a toast, the
                                                            // dialog hidden, every connection closed and the BLE
                                                            // manager destroyed. The next try has to start again
                                                            // from the open button.
                                                            BleManager.getInstance().disconnectAllDevice();
                                                            BleManager.getInstance().destroy();
                                                        }
                                                    });
                                        }
                                    }, 300);
                                }

                            } else {
                                // Logged once for each characteristic in a matching service that
                                // is neither "ff01" nor "ff02".
                                KLog.e("搜索服务失败");
                            }

                        }
                    }
                }

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                try {
                    hideLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isActiveDisConnected tells a disconnect requested by the app apart from one that
                // came from the link. Both cases only hide the dialog and log.
                if (isActiveDisConnected) {
                    KLog.e("断开了");
                } else {
                    KLog.e("连接断开");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Closes any BLE connection and releases the manager when the fragment goes away. It also
        // removes the EventBus registration made in initData.
        super.onDestroy();
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 优惠券列表
     */
    private void autoGetCoupon() {
        // Shows the coupons the server returns. More than one opens CouponPopup, exactly one opens
        // OnlyOneCouponPopup, and none shows nothing; neither popup closes on an outside tap. A
        // false status is ignored without a toast, unlike the other requests here.
        orderHelper.autoGetCoupon(new RetrofitSubscriber(
                new RetrofitInterface<ResultListBean<AutoCouponEntity>>() {
                    @Override
                    public void onNext(ResultListBean<AutoCouponEntity> data) {
                        if (data.getStatus()) {
                            try {
                                if (data.getData() != null && !data.getData().isEmpty()) {
                                    if (data.getData().size() > 1) {
                                        new XPopup.Builder(getActivity())
                                                .dismissOnTouchOutside(false)
                                                .asCustom(new CouponPopup(getActivity(), data.getData())).show();
                                    } else {
                                        new XPopup.Builder(getActivity())
                                                .dismissOnTouchOutside(false)
                                                .asCustom(new OnlyOneCouponPopup(getActivity(), data.getData())).show();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }

    /**
     * 绑定设备
     */
    private void bindDevice() {
        // The first listener is for the confirm button, labelled 绑定设备, and opens the code scanner.
        // The second is for the cancel button, labelled 绑定小区; it checks location services and then
        // opens BindHousingEstateAc with type 1. The false keeps the cancel button visible.
        new XPopup.Builder(getActivity())
                .isLightStatusBar(true)
                .isLightNavigationBar(true)
                .asConfirm("提示", "使用前，请先进行绑定", "绑定小区", "绑定设备", () -> {
                            startScanBox();
                        }

                        , () -> {
                            if (!AppUtils.isLocServiceEnable(getActivity())) {
                                openGPSSEtting();
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            startActivity(BindHousingEstateAc.class, bundle);
                        }, false, R.layout.xpopup_center_confirm).show();
    }


    /**
     * Cancel has no listener, so it only closes the dialog. Confirm opens the system location
     * settings; the user then taps the original control again.
     */
    private void openGPSSEtting() {
        new XPopup.Builder(getActivity())
                .asConfirm("定位服务", "一秒到家需要通过您的地理位置获取您周边的服务小区信息"
                        , "取消", "开启", () -> {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }, null, false, R.layout.xpopup_center_confirm).show();
    }


    /**
     * Same dialog as openGPSSEtting, but worded for the Bluetooth device search and shown from
     * checkPermissions.
     */
    private void openGPSSettingForDevice() {
        new XPopup.Builder(getActivity())
                .asConfirm("定位服务", "一秒到家需要通过您的定位服务搜索附近蓝牙设备", "取消", "开启", () -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }, null, false, R.layout.xpopup_center_confirm).show();
    }


    /**
     * 提示-小区未满足使用条件
     */
    private void toastHouseKeep() {
        // Uses bussinessMobile from getCommunitySetting. When it is empty or not yet loaded, both
        // the message and the dial URI fall back to the fixed number. ACTION_DIAL only opens the
        // dialer with the number filled in, so no call permission is needed.
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asConfirm("提示",
                        TextUtils.isEmpty(bussinessMobile) ? "该小区未满足使用条件\n请拨打4000123456" : "该小区未满足使用条件\n请联系管理员" + bussinessMobile, "取消",
                        "拨打", () -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + (TextUtils.isEmpty(bussinessMobile) ? "4000123456" : bussinessMobile));
                            intent.setData(data);
                            startActivity(intent);
                        }, null, false, R.layout.xpopup_center_confirm).show();
    }

    /**
     * Wires the click handlers. Most of them check the network, then login, then route on
     * userBindDeviceStatus as set by getUserStatus.
     */
    @Override
    public void initViewObservable() {

        //消息
        binding.tvMessage.setOnClickListener(v -> {
            // With no token, isLogin posts the quick-login event and messages are not opened.
            if (isLogin()) {
                startActivity(MessageAc.class);
            }
        });

        //快递代取
        binding.llExpress.setOnClickListener(v -> {
            // The network is checked before login, so an offline user with no token gets the
            // no-network toast and no login prompt.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            if (isLogin()) {
                // Routing by status: ONLY_REGISTER and any unknown value, including the empty
                // initial value before getUserStatus answers, go to bindDevice.
                // BIND_COMMUNITY_UNUSABLE shows the contact dialog. BIND_COMMUNITY_USABLE and
                // BIND_DEVICE both open the feature screen.
                switch (userBindDeviceStatus) {
                    case "ONLY_REGISTER":
                        bindDevice();
                        break;
                    case "BIND_COMMUNITY_UNUSABLE":
                        toastHouseKeep();
                        break;
                    case "BIND_COMMUNITY_USABLE": //绑定小区未绑定设备
                        startActivity(ExpressDeliveryAc.class);
                        break;
                    case "BIND_DEVICE":
                        startActivity(ExpressDeliveryAc.class);
                        break;
                    default:
                        bindDevice();
                        break;
                }
            }
        });
        //外卖代取
        binding.llTakeAway.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            if (isLogin()) {
                // Same routing as the express tile, ending in the takeaway screen.
                switch (userBindDeviceStatus) {
                    case "ONLY_REGISTER":
                        bindDevice();
                        break;
                    case "BIND_COMMUNITY_UNUSABLE":
                        toastHouseKeep();
                        break;
                    case "BIND_COMMUNITY_USABLE": //绑定小区未绑定设备
                        startActivity(TakeAwayAc.class);

                        break;
                    case "BIND_DEVICE":
                        startActivity(TakeAwayAc.class);
                        break;
                    default:
                        bindDevice();
                        break;
                }
            }
        });
        //代购下单
        binding.llAgencyPurchase.setOnClickListener(v -> {

            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            if (isLogin()) {
                // Same routing as the express tile, ending in the purchase screen.
                switch (userBindDeviceStatus) {
                    case "ONLY_REGISTER":
                        bindDevice();
                        break;
                    case "BIND_COMMUNITY_UNUSABLE":
                        toastHouseKeep();
                        break;
                    case "BIND_COMMUNITY_USABLE": //绑定小区未绑定设备
                        startActivity(AgencyPurchaseAc.class);
                        break;
                    case "BIND_DEVICE":
                        startActivity(AgencyPurchaseAc.class);
                        break;
                    default:
                        bindDevice();
                        break;
                }
            }

        });
        //寄件
        binding.llConsignment.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            if (isLogin()) {
                // Same routing as the express tile, ending in the consignment screen.
                switch (userBindDeviceStatus) {
                    case "ONLY_REGISTER":
                        bindDevice();
                        break;
                    case "BIND_COMMUNITY_UNUSABLE":
                        toastHouseKeep();
                        break;
                    case "BIND_COMMUNITY_USABLE": //绑定小区未绑定设备
                        startActivity(ConsignmentAc.class);
                        break;
                    case "BIND_DEVICE":
                        startActivity(ConsignmentAc.class);
                        break;
                    default:
                        bindDevice();
                        break;
                }
            }
        });
        binding.llUniversalHelp.setOnClickListener(v -> {

            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }

            if (isLogin()) {
                // Same routing as the express tile, ending in the universal-help screen.
                switch (userBindDeviceStatus) {
                    case "ONLY_REGISTER":
                        bindDevice();
                        break;
                    case "BIND_COMMUNITY_UNUSABLE":
                        toastHouseKeep();
                        break;
                    case "BIND_COMMUNITY_USABLE": //绑定小区未绑定设备
                        startActivity(UniversalHelpAc.class);
                        break;
                    case "BIND_DEVICE":
                        startActivity(UniversalHelpAc.class);
                        break;
                    default:
                        bindDevice();
                        break;
                }
            }

        });
        //绑定设备
        binding.addBox.setOnClickListener(v -> {

            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            if (isLogin()) {
                // Every branch of this switch calls startScanBox, so only the network and login
                // checks decide whether the scanner opens.
                switch (userBindDeviceStatus) {
                    case "ONLY_REGISTER":
                        startScanBox();
                        break;
                    case "BIND_COMMUNITY_UNUSABLE":
                        startScanBox();
                        break;
                    case "BIND_COMMUNITY_USABLE": //绑定小区未绑定设备
                        startScanBox();
                        break;
                    case "BIND_DEVICE":
                        startScanBox();
                        break;
                    default:
                        startScanBox();
                        break;
                }
            }
        });

        //未绑定设备
        binding.rlNoBox.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            if (isLogin()) {
                // As with addBox, each status leads to startScanBox.
                switch (userBindDeviceStatus) {
                    case "ONLY_REGISTER":
                        startScanBox();
                        break;
                    case "BIND_COMMUNITY_UNUSABLE":
                        startScanBox();
                        break;
                    case "BIND_COMMUNITY_USABLE": //绑定小区未绑定设备
                        startScanBox();
                        break;
                    case "BIND_DEVICE":
                        startScanBox();
                        break;
                    default:
                        startScanBox();
                        break;
                }
            }
        });

        binding.rlHaveBindBox.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            if (isLogin()) {
                // Opens the box list with type 1 whenever the user is logged in; the bind status
                // is not consulted.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(MineBoxAc.class, bundle);
            }
        });

        binding.toolbarTitle.setOnClickListener(v -> {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("无网络");
                return;
            }
            // Title clicks arrive only while the title is enabled, which getUserStatus allows only
            // for ONLY_REGISTER. Location services must be on before the community picker opens.
            if (isLogin()) {
                if (!AppUtils.isLocServiceEnable(getActivity())) {
                    openGPSSEtting();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(BindHousingEstateAc.class, bundle);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two separate checks share REQUEST_CODE. With RESULT_OK, a "result_type" of 1 opens
        // AddDeviceAc with the scanned string, 2 shows a parse-failure toast, and any other type
        // does nothing; a null intent or null extras ends this check early. Result code 108
        // carries its code in a "result" extra instead.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                //获取扫描结果
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("code", result);
                    startActivity(AddDeviceAc.class, bundle1);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
        if (requestCode == REQUEST_CODE && resultCode == 108) {
            if (data != null) {
                String result = data.getStringExtra("result");
                Bundle bundle1 = new Bundle();
                bundle1.putString("code", result);
                startActivity(AddDeviceAc.class, bundle1);
            }
        }
    }

    /**
     * 扫码
     */
    private void startScanBox() {
        //启动扫码
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    // For startScanBox, only a full camera grant opens the scanner; a partial
                    // grant or a denial leaves the screen unchanged in these callbacks.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) return;
                        aliScan();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
    }

    /**
     * Any non-empty stored token counts as logged in; the token is not checked for validity. With
     * no token this posts QuickLoginEvent(666) on EventBus and returns false, so callers skip
     * their action.
     */
    private boolean isLogin() {
        String token = SPUtils.getInstance().getString("token");
        if (!token.equals("")) {
            return true;
        } else {
            EventBus.getDefault().post(new QuickLoginEvent(666));
            return false;
        }
    }

    /**
     * Opens the scan library's full-screen scanner. Text starting with "GW" or "YMDJ" goes to
     * AddDeviceAc, other text gets an invalid-code toast, and a null result gets a no-code toast.
     * After any of these the scanner activity passed in as context is finished, and the callback
     * returns true.
     */
    private void aliScan() {
        ScanRequest request = new ScanRequest();
        MPScan.startMPaasScanFullScreenActivity(getActivity(), request, new MPScanCallbackAdapter() {
            @Override
            public boolean onScanFinish(final Context context, final MPScanResult resultText,
                                        MPScanStarter mpScanStarter) {
                if (resultText != null) {
                    if (resultText.getText().startsWith("GW") | resultText.getText().startsWith("YMDJ")) {

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("code", resultText.getText());
                        startActivity(AddDeviceAc.class, bundle1);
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


    /**
     * 我常用的小区
     */
    private void getReceiveAddressList() {
        // Only the first address is used: its community name becomes the title, and its id is
        // saved as "communityId" and passed to getCommunitySetting to load the contact number.
        orderHelper.getReceiveAddressList(new RetrofitSubscriber(
                new RetrofitInterface<ResultListBean<ReceiveAddressDetailEntity>>() {
                    @Override
                    public void onNext(ResultListBean<ReceiveAddressDetailEntity> data) {
                        if (data.getStatus()) {
                            if (data.getData() != null && !data.getData().isEmpty() && data.getData().size() > 0) {
                                binding.toolbarTitle.setText(data.getData().get(0).getCommunityName());
                                getCommunitySetting(data.getData().get(0).getCommunityId());
                                SPUtils.getInstance().put("communityId", data.getData().get(0).getCommunityId());
                            }

                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }

    /**
     * 判断 电子模块是否获得了设备的绑定权限
     */
    private void getDeviceAuthStatus(String code) {
        // Gate for the open button: a true status continues to checkPermissions and on to
        // scanning, while a false one shows the server's message and stops.
        loginHelper.getDeviceAuthStatus(code, new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean data) {
                        if (data.getStatus()) {
                            checkPermissions();
                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }


    /**
     * 获取小区设置
     */
    private void getCommunitySetting(String communityId) {
        // Fills bussinessMobile for toastHouseKeep; a failed call leaves the previous value in
        // place.
        orderHelper.getCommunitySetting(communityId, new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean<CommunitySettingEntity>>() {
                    @Override
                    public void onNext(ResultObBean<CommunitySettingEntity> data) {
                        if (data.getStatus()) {
                            bussinessMobile = data.getData().getBussinessMobile();
                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }


    /**
     * 未读消息数
     *
     * @param type 消息分类
     */
    private void unread(String type) {
        // setHttp passes null as the type. A positive count shows the badge frame and binds a
        // circle badge with that count to ivPayBadge; zero or less hides the frame, and a null
        // count changes nothing.
        messageHelper.unread(type, new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean<Integer>>() {
                    @Override
                    public void onNext(ResultObBean<Integer> data) {
                        if (data.getStatus()) {
                            if (data.getData() != null) {
                                try {
                                    int unreadCount = data.getData();
                                    if (unreadCount > 0) {
                                        binding.frameLayout.setVisibility(View.VISIBLE);
                                        BadgeFactory.createCircle(getActivity())
                                                .setTextSize(10)
                                                .setSpace(5, 5)
                                                .setBadgeCount(unreadCount)
                                                .bind(binding.ivPayBadge);
                                    } else {
                                        binding.frameLayout.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }

//=============================================我的设备最外层数据========================================================


    /**
     * 用户绑定的设备
     */
    private void getUserBindDevice() {
        // Saves "deviceCode" and the raw user type to SPUtils and maps the type to
        // operateUserType. With a device it shows the bound-box panel and its name; with no device
        // it shows the no-box panel instead.
        personHelper.getUserBindDevice(new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean<BindDeviceEntity>>() {
                    @Override
                    public void onNext(ResultObBean<BindDeviceEntity> data) {
                        if (data.getStatus()) {
                            if (data.getData() != null) {
                                // The open button, startScan, the notification handler and the GW
                                // check read this key later, so they see whatever code this call
                                // last stored.
                                SPUtils.getInstance().put("deviceCode", data.getData().getDeviceCode());
                                SPUtils.getInstance().put("operateUserType", data.getData().getUserType());

                                switch (data.getData().getUserType()) {
                                    case "管家":
                                        operateUserType = "1";
                                        break;
                                    case "跑腿人员":
                                        operateUserType = "2";
                                        break;
                                    case "永久授权人员":
                                        operateUserType = "3";
                                        break;
                                    case "主用户":
                                        operateUserType = "0";
                                        break;
                                }

                                binding.rlHaveBindBox.setVisibility(View.VISIBLE);
                                binding.rlNoBox.setVisibility(View.GONE);
                                binding.tvDeviceName.setText(data.getData().getDeviceName());
                            } else {
                                binding.rlHaveBindBox.setVisibility(View.GONE);
                                binding.rlNoBox.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }


    /**
     * 设备操作记录
     */
    private void operate(String deviceCode, String operateInstruction, String userType) {
        // Records a device action on the server and shows only failures. Its last
        // RetrofitSubscriber flag is true, unlike most calls here; RetrofitSubscriber decides what
        // that flag means.
        personHelper.operate(deviceCode, operateInstruction, userType, new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean data) {
                        if (!data.getStatus()) {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, true));
    }


    /**
     * 判断各个状态，绑定小区，绑定设备，只注册
     */
    private void getUserStatus() {
        // Stores the status code in userBindDeviceStatus, which the click routing reads, and in
        // SPUtils. ONLY_REGISTER makes the title a tappable "绑定小区" with a dropdown icon. The three
        // bound statuses load the address list for the title and disable it with no icon, and
        // other codes change only the stored status.
        personHelper.getUserStatus(new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean data) {
                        if (data.getStatus()) {
                            try {
                                userBindDeviceStatus = data.getStatusCode();
                                SPUtils.getInstance().put("userBindDeviceStatus", data.getStatusCode());
                                switch (userBindDeviceStatus) {
                                    case "ONLY_REGISTER":
                                        binding.toolbarTitle.setText("绑定小区");
                                        binding.toolbarTitle.setEnabled(true);
                                        Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.select_city_down_icon);
                                        binding.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                        break;
                                    case "BIND_COMMUNITY_UNUSABLE":
                                    case "BIND_DEVICE":
                                    case "BIND_COMMUNITY_USABLE":
                                        getReceiveAddressList();
                                        // Disabling the title stops its click handler from opening
                                        // the community picker once a community is bound.
                                        binding.toolbarTitle.setEnabled(false);
                                        binding.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, true));
    }


    /**
     * 广告
     */
    private void getAdSpaceAd() {
        // Each answer builds a new adapter from the returned list and replaces the banner's
        // content.
        personHelper.getAdSpaceAd(new RetrofitSubscriber(
                new RetrofitInterface<ResultListBean<BannerDetailEntity>>() {
                    @Override
                    public void onNext(ResultListBean<BannerDetailEntity> data) {
                        if (data.getStatus()) {
                            DefaultBannerImageAdapter bannerImageAdapter = new DefaultBannerImageAdapter(data.getData(), getActivity());
                            binding.banner.setAdapter(bannerImageAdapter);
                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }

    /**
     * 获取动态秘钥
     */
    private void dynamicPassword(String deviceCode, String dynamicPwd) {
        // Asks the server for a key for this device code and device text, which is empty for GW
        // boxes. It then writes the returned value, read as a hex string, as bytes to the stored
        // "ff02" characteristic of the stored device. When this answer arrives, both getters must
        // already hold a connection's device and characteristic.
        personHelper.dynamicPassword(deviceCode, dynamicPwd, new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean data) {
                        if (data.getStatus()) {
                            //发送动态密钥
                            BleManager.getInstance().write(
                                    getBleDevice(),
                                    getGattCharacteristic().getService().getUuid().toString(),
                                    getGattCharacteristic().getUuid().toString(),
                                    HexUtil.hexStringToBytes(data.getResultValue()),
                                    new BleWriteCallback() {
                                        @Override
                                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                            KLog.e("发送开箱指令成功...");
                                        }

                                        @Override
                                        public void onWriteFailure(BleException exception) {
                                            KLog.e("发送开箱指令失败..." + exception.getDescription());
                                            ToastUtils.show("开箱失败请重试");
                                            // A failed key write ends the attempt the same way as
                                            // the failed command write in connect: the dialog is
                                            // hidden, every connection is closed and the BLE
                                            // manager is destroyed.
                                            hideLoadingDialog();
                                            BleManager.getInstance().disconnectAllDevice();
                                            BleManager.getInstance().destroy();
                                        }
                                    });
                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Stores the user name and two other profile values in SPUtils; nothing in this class
        // reads them back.
        loginHelper.getUserInfo(new RetrofitSubscriber(
                new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
                    @Override
                    public void onNext(ResultObBean<UserInfoEntity> data) {
                        if (data.getStatus()) {
                            SPUtils.getInstance().put("user_name", data.getData().getUserName());
                            SPUtils.getInstance().put("taobaoRelationId", data.getData().getTaobaoRelationId());
                            SPUtils.getInstance().put("pddPromstatus", data.getData().getPddPromstatus());
                        } else {
                            ToastUtils.show(data.getStatusMessage());
                        }

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, getActivity(), false, false));
    }
}
