/*
 * Runs a phone top-up screen. It loads recharge packages from the server, lets the user pick one
 * and enter a mobile number, then submits an order and pays it through Alipay or WeChat Pay.
 * getMetadata and the item click handler set productId and payPrice, and the pay-method popup sets
 * payType. The recharge button reads these before orderSubmit, which chains into rechargeOrderPay
 * and then alipay or toWXPay. On start, getUserStatus may show a dialog that can only close the
 * screen. Recently used numbers are stored in shared preferences as one delimited string and
 * offered in a dropdown while the soft keyboard is open.
 */
package com.evsaza.ui.charge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.FragmentChargeBinding;
import com.evsaza.ui.charge.adapter.ChargeAdapter;
import com.evsaza.ui.charge.adapter.HistoryPhoneAdapter;
import com.evsaza.ymdj_client.entity.ChargeMetaEntity;
import com.evsaza.ymdj_client.entity.ChargeOrderSubmitEntity;
import com.evsaza.ymdj_client.entity.PayResult;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxPayEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.MobileRechargeHelper;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.evsaza.ymdj_client.ui.person_center.PayOrderPopup;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.ui.webview.WebViewAc;
import com.evsaza.ymdj_client.utils.DoubleUtils;
import com.evsaza.ymdj_client.utils.UUIDTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**     
 * Function: 充值
 */
public class ChargeAc extends BaseActivity<FragmentChargeBinding, BaseViewModel> {
    private MobileRechargeHelper mobileRechargeHelper;
    private PersonHelper personHelper;
    private ChargeAdapter chargeAdapter;
    /**
     * ID of the selected package. getMetadata and the item click handler set it, and the recharge
     * button passes it to orderSubmit.
     */
    private String productId;
    private IWXAPI iwxapi;
    /**
     * Set by the PayOrderPopup callback just before orderSubmit. rechargeOrderPay routes 0 to
     * Alipay and 1 to WeChat, and ignores any other value.
     */
    private int payType;
    /**
     * Discount price of the selected package as text. It stays null until a package is selected,
     * and the recharge button refuses to continue while it is empty.
     */
    private String payPrice;
    private static final int SDK_PAY_FLAG = 1;
    private HistoryPhoneAdapter historyPhoneAdapter;
    private HistoryPhonePopup historyPhonePopup;
    /**
     * Receives the Alipay result posted from the background pay thread. The handler is created
     * with the activity on the main thread, so starting activities and showing toasts here runs on
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(PaymentSuccessfulAc.class);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表支付未成功
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.show("支付取消");
                        } else {
                            ToastUtils.show("支付失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Cursor position computed by onTextChanged when it rebuilds the number. The next pass of the
     * watcher applies it and resets it to 0.
     */
    private int selection = 0;
    /**
     * A single space placed after the 3rd and 7th digits, giving the "ddd dddd dddd" grouping.
     */
    private final String separator = " ";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_charge;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so WxPayEvent stops reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent event) {
        // Only type 1099 is acted on; it opens the success screen and returns RESULT_OK to the
        // caller. Other types are ignored.
        if (event.getType() == 1099) {
            ToastUtils.show("支付成功");
            startActivity(PaymentSuccessfulAc.class);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void initData() {
        // Must happen before any WeChat payment starts, because onEvent is this screen's only
        // reaction to a WeChat outcome.
        EventBus.getDefault().register(this);
        mobileRechargeHelper = new MobileRechargeHelper();
        personHelper = new PersonHelper();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.translucent)
                .init();

        // The toolbar back arrow, like the hardware back key in onKeyDown, always returns
        // RESULT_OK.
        binding.toolbar.setNavigationOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        // Starts empty; getMetadata fills it asynchronously and preselects the first package.
        chargeAdapter = new ChargeAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(chargeAdapter);
        // Single selection: every item is walked, the tapped one is selected and the price fields
        // are updated, and every other selected item is cleared. Tapping the item that is already
        // selected changes nothing.
        chargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < chargeAdapter.getData().size(); i++) {
                    if (position == i) {
                        if (!chargeAdapter.getData().get(i).isSelect()) {
                            chargeAdapter.getData().get(i).setSelect(true);
                            chargeAdapter.notifyItemChanged(i);
                            //支付金额
                            payPrice = chargeAdapter.getData().get(i).getDiscountPrice() + "";
                            //金额
                            binding.tvPrice.setText("¥ " + DoubleUtils.getFormat(chargeAdapter.getData().get(i).getDiscountPrice()));
                            productId = chargeAdapter.getData().get(i).getProductId();
                            // Exact double comparison; when the two prices match, the "discounted"
                            // label is hidden.
                            if (chargeAdapter.getData().get(i).getPrice() == chargeAdapter.getData().get(i).getDiscountPrice()) {
                                binding.tvPreferentialPrice.setVisibility(View.GONE);
                            } else {
                                binding.tvPreferentialPrice.setVisibility(View.VISIBLE);
                                // Building BigDecimal from Double.toString avoids binary rounding
                                // in the difference. For example, price 50.0 minus discount 49.9
                                // gives exactly 0.1 here, while plain double subtraction gives
                                // 0.10000000000000142.
                                BigDecimal b1 = new BigDecimal(Double.toString(chargeAdapter.getData().get(i).getPrice()));
                                BigDecimal b2 = new BigDecimal(Double.toString(chargeAdapter.getData().get(i).getDiscountPrice()));
                                BigDecimal b3 = b1.subtract(b2);
                                binding.tvPreferentialPrice.setText("已优惠" + DoubleUtils.getFormat(b3.doubleValue()) + "元");
                            }
                        }
                    } else {
                        if (chargeAdapter.getData().get(i).isSelect()) {
                            chargeAdapter.getData().get(i).setSelect(false);
                            chargeAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
        getMetadata();
        binding.tvLookOrder.setOnClickListener(v -> {
            startActivity(ChargeOrderListAc.class);
        });
        // Checks run in order: the field is not empty, the number with spaces removed is an exact
        // mobile number, and a package price is known. Only then does the pay-method popup open.
        binding.tvRecharge.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                ToastUtils.show("手机号不能为空");
                return;
            }
            if (!RegexUtils.isMobileExact(binding.etMobile.getText().toString().replace(" ", ""))) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(payPrice)) {
                ToastUtils.show("支付金额不能为零");
                return;
            }
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PayOrderPopup(this, payPrice, payType -> {
                        ChargeAc.this.payType = payType;
                        orderSubmit(UUIDTool.getUUID(), binding.etMobile.getText().toString().replace(" ", ""), productId);
                    })).show();
        });
        binding.tvMoreFuli.setOnClickListener(v -> {
            // Opens the welfare web page with the stored user ID appended to the query.
            WebViewAc.start(ChargeAc.this, "https://welfare.example/user/index?id=APP_ID_PLACEHOLDER&uid=ymdj" + SPUtils.getInstance().getString("userId") + "&scene=home");
        });

        /***********************设置号码历史记录*****************************/
        historyPhoneAdapter = new HistoryPhoneAdapter(getSearchHistory());
        binding.recycleViewEmail.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewEmail.setAdapter(historyPhoneAdapter);
        historyPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting the text runs the watcher, which regroups the number if it is not
                // already in "ddd dddd dddd" form.
                binding.etMobile.setText(historyPhoneAdapter.getData().get(position));
            }
        });
        historyPhoneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the row from the adapter and removes the same position from a freshly
                // read stored list. It rewrites the list joined by the delimiter with a trailing
                // delimiter, the same shape saveSearchHistory writes.
                if (view.getId() == R.id.ib_delete_phone) {
                    historyPhoneAdapter.remove(position);
                    historyPhoneAdapter.notifyItemChanged(position);
                    List<String> historys = getSearchHistory();
                    historys.remove(position);
                    com.blankj.utilcode.util.SPUtils.getInstance().put("save_phone", TextUtils.join("@#history#@", historys) + "@#history#@");
                }
            }
        });
        // Runs asynchronously; depending on the returned status it may cover the screen with a
        // dialog that only finishes the activity.
        getUserStatus();
        // Prefills the stored phone number before the watcher is attached, so phoneFormat does the
        // grouping here, and places the cursor at the end.
        binding.etMobile.setText(phoneFormat(SPUtils.getInstance().getString("Phone")));
        binding.etMobile.setSelection(binding.etMobile.getText().length());
        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断是否要处理
                String str = s.toString();
                boolean eachChar = true;
                // First pass checks whether the text is well formed: a separator at index 3 and
                // index 8, nowhere else, and never as the last character. For example, "138 1234
                // 5678" passes, while "13812345678" fails at index 3 and "138 " fails on its
                // trailing space.
                for (int i = 0; i < str.length(); i++) {
                    String item = str.substring(i, i + 1);
                    boolean isSeparator = separator.equals(item);
                    if (i == 3 || i == 8) {
                        if (!isSeparator) {
                            eachChar = false;
                            break;
                        }
                    } else {
                        if (isSeparator && i != 3 && i != 8) {
                            eachChar = false;
                            break;
                        }
                    }
                    // A trailing separator also counts as malformed, so deleting back to "138 "
                    // collapses to "138".
                    if (i == str.length() - 1 && isSeparator) {
                        eachChar = false;
                        break;
                    }
                }
                if (!eachChar) {
                    // Rebuilds from digits only; the separators are reinserted after the cursor is
                    // worked out.
                    StringBuffer sb = new StringBuffer(str.replaceAll(separator, ""));
                    //增加
                    if (count == 1) {
                        if (start == 3 || start == 8) {
                            selection = start + 2;
                        } else {
                            selection = start + 1;
                        }
                    } else if (count > 1 || before > 1) {
                        //多字符变化 光标放在变化内容之后
                        int digits = str.substring(0, start + count).replaceAll(separator, "").length();
                        selection = digits > 7 ? digits + 2 : (digits > 3 ? digits + 1 : digits);
                    } else if (before == 1) {
                        //此时还没删除 光标回移一位 为删除做准备
                        selection = start;
                        // Backspacing over the first separator also removes the digit before it.
                        // Deleting the space in "138 1234" leaves digits "131234", shown as "131
                        // 234" with the cursor at 2.
                        if (start == 3) {
                            //准备删除的位置
                            int c = start - 1;
                            sb.delete(c, start);
                            selection = c;
                        }
                        if (start == 8) {
                            //准备删除的位置
                            int c = start - 1;
                            // Backspacing over the second separator removes the digit before it in
                            // the same way. "138 1234 5678" becomes "138 1235 678" with the cursor
                            // at 7.
                            sb.delete(start - 2, c);
                            selection = c;
                        }
                        //如果是删除最后一个分隔符 直接回移到下一个字符
                        String sh = s.toString().substring(s.toString().length() - 1);
                        if (separator.equals(sh)) {
                            selection = start - 1;
                        }
                    }
                    //插入分隔符
                    if (sb.length() > 3) {
                        sb.insert(3, separator);
                    }
                    if (sb.length() > 8) {
                        sb.insert(8, separator);
                    }
                    // setText runs this watcher again with well-formed text. That second call
                    // reports the whole text as replaced, so it reaches the selection step below
                    // and moves the cursor. The return stops the current call from acting on stale
                    // text.
                    binding.etMobile.setText(sb.toString());
                    return;
                }
                // Applies a pending cursor only for multi-character changes and only if it fits
                // the current text. Plain single-character typing in already well-formed text
                // keeps the cursor where the user left it.
                if ((before > 1 || count > 1) && binding.etMobile.getText().toString().length() >= selection) {
                    binding.etMobile.setSelection(selection);
                    selection = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                /**输入号码相关联想*/
                if (!TextUtils.isEmpty(editable.toString())) {
                    // getSearchHistory reads preferences on each call. When more than three
                    // numbers are stored, only the first two are shown; otherwise all of them are
                    // shown.
                    if (getSearchHistory() != null && !getSearchHistory().isEmpty()) {
                        if (getSearchHistory().size() > 3) {
                            historyPhoneAdapter.setNewData(getSearchHistory().subList(0, 2));

                        } else {
                            historyPhoneAdapter.setNewData(getSearchHistory());
                        }
                    }
                }
            }
        });
        // The history dropdown is visible only while the keyboard is open and at least one number
        // is stored; closing the keyboard always hides it.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    if (getSearchHistory() != null && !getSearchHistory().isEmpty()) {
                        binding.rlEmail.setVisibility(View.VISIBLE);
                        if (getSearchHistory().size() > 3) {
                            historyPhoneAdapter.setNewData(getSearchHistory().subList(0, 2));

                        } else {
                            historyPhoneAdapter.setNewData(getSearchHistory());
                        }
                    }else {
                        binding.rlEmail.setVisibility(View.GONE);
                    }
                } else {
                    binding.rlEmail.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取用户绑定设备的状体
     */
    private void getUserStatus() {
        personHelper.getUserStatus(new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                // The status code is saved to preferences before the switch. A null code would
                // throw in the String switch, and the catch swallows it. A usable community
                // triggers the special-district check, an unusable community or register-only
                // status blocks the screen, and any other code leaves the screen as it is.
                if (resultObBean.getStatus()) {
                    try {
                        String result = resultObBean.getStatusCode();
                        SPUtils.getInstance().put("userBindDeviceStatus", resultObBean.getStatusCode());
                        switch (result) {
                            case "BIND_COMMUNITY_USABLE":
                                //如果用户绑定过设备要判断是否是特殊小区 如果是特殊小区 要弹出提示
                                isSpecialDistrict();
                                break;
                            case "BIND_COMMUNITY_UNUSABLE":
                            case "ONLY_REGISTER":
                                setChargeStatus();
                                break;
                            case "BIND_DEVICE":
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A false status from the server only shows its message; the screen stays
                    // usable.
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 设置用户充值状态
     */
    private void setChargeStatus() {
        // The dialog cannot be dismissed by back or by touching outside, so its confirm button,
        // which finishes with RESULT_OK, is the only way out.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                        "提示",
                        "魔盒用户特权，绑定后开放",
                        null,
                        "确认",
                        () -> {
                            setResult(RESULT_OK);
                            finish();
                        }
                        , null, true, R.layout.xpopup_center_confirm).show();
    }

    private String formMatPhoneNumber(String phoneNumber) {
        // Masks the middle four of eleven digits, for example "13812345678" becomes "138****5678".
        // Strings shorter than 2 characters are returned unchanged, and text that does not match
        // the pattern is left as is.
        return phoneNumber.length() < 2 ? phoneNumber : phoneNumber.replaceAll(FORMAT_PHONE_NUMBER_REGEX, REPLACEMENT);
    }

    String FORMAT_PHONE_NUMBER_REGEX = "(\\d{3})\\d{4}(\\d{4})";
    String REPLACEMENT = "$1****$2";

    private String phoneFormat(String phone) {
        // Applies the same grouping as the watcher, for example "13812345678" becomes "138 1234
        // 5678". Strings of three characters or fewer come back unchanged.
        StringBuffer sb = new StringBuffer(phone);
        //插入分隔符
        if (sb.length() > 3) {
            sb.insert(3, " ");
        }
        if (sb.length() > 8) {
            sb.insert(8, " ");
        }
        return sb.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) is handled. It is consumed after returning
        // RESULT_OK, so held-key repeats fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取充值套餐
     */
    private void getMetadata() {
        mobileRechargeHelper.getMetadata(new RetrofitSubscriber<ResultObBean<ChargeMetaEntity>>(new RetrofitInterface<ResultObBean<ChargeMetaEntity>>() {
            @Override
            public void onNext(ResultObBean<ChargeMetaEntity> chargeMetaEntityResultObBean) {
                // On success, shows the usage text, fills the list and preselects the first
                // package, repeating the item-click pricing steps for index 0. If the product list
                // is null or empty, payPrice stays unset and the recharge button keeps refusing.
                if (chargeMetaEntityResultObBean.getStatus()) {
                    binding.tvUsage.setText(chargeMetaEntityResultObBean.getData().getUsage());
                    chargeAdapter.setNewData(chargeMetaEntityResultObBean.getData().getProducts());
                    if (chargeMetaEntityResultObBean.getData().getProducts() != null && chargeMetaEntityResultObBean.getData().getProducts().size() > 0) {
                        chargeAdapter.getData().get(0).setSelect(true);
                        chargeAdapter.notifyItemChanged(0);
                        payPrice = chargeAdapter.getData().get(0).getDiscountPrice() + "";
                        binding.tvPrice.setText("¥ " + DoubleUtils.getFormat(chargeAdapter.getData().get(0).getDiscountPrice()));
                        productId = chargeAdapter.getData().get(0).getProductId();
                        if (chargeAdapter.getData().get(0).getPrice() == chargeAdapter.getData().get(0).getDiscountPrice()) {
                            binding.tvPreferentialPrice.setVisibility(View.GONE);
                        } else {
                            binding.tvPreferentialPrice.setVisibility(View.VISIBLE);
                            BigDecimal b1 = new BigDecimal(Double.toString(chargeAdapter.getData().get(0).getPrice()));
                            BigDecimal b2 = new BigDecimal(Double.toString(chargeAdapter.getData().get(0).getDiscountPrice()));
                            BigDecimal b3 = b1.subtract(b2);
                            binding.tvPreferentialPrice.setText("已优惠" + DoubleUtils.getFormat(b3.doubleValue()) + "元");
                        }
                    }
                } else {
                    ToastUtils.show(chargeMetaEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 订单提交
     *
     * @param requestId
     * @param mobile
     * @param productId
     */
    private void orderSubmit(String requestId, String mobile, String productId) {
        mobileRechargeHelper.orderSubmit(requestId, mobile, productId, new RetrofitSubscriber<ResultObBean<ChargeOrderSubmitEntity>>(new RetrofitInterface<ResultObBean<ChargeOrderSubmitEntity>>() {
            @Override
            public void onNext(ResultObBean<ChargeOrderSubmitEntity> chargeOrderSubmitEntityResultObBean) {
                // The number is saved to history as soon as the order is accepted, before any
                // payment is attempted, so it is kept even if payment later fails. The number
                // arrives here without spaces.
                if (chargeOrderSubmitEntityResultObBean.getStatus()) {
                    //保存手机号记录
                    saveSearchHistory(mobile);
                    //唤起支付
                    rechargeOrderPay(chargeOrderSubmitEntityResultObBean.getData().getOrderId(), payType);
                } else {
                    ToastUtils.show(chargeOrderSubmitEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 特殊小区提示
     */
    private void isSpecialDistrict() {
        mobileRechargeHelper.isSpecialDistrict(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                // A true status shows an information-only dialog about the discount rates. A false
                // status shows the same blocking dialog used for unusable accounts.
                if (resultObBean.getStatus()) {
                    new XPopup.Builder(ChargeAc.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(
                                    "提示",
                                    "免设备小区用户充值话费98折，绑定设备用户充值话费95折",
                                    null,
                                    "确认",
                                    null
                                    , null, true, R.layout.xpopup_center_confirm).show();
                } else {
                    setChargeStatus();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 充值订单支付
     *
     * @param orderId
     * @param payType
     */
    private void rechargeOrderPay(String orderId, int payType) {
        mobileRechargeHelper.rechargeOrderPay(orderId, String.valueOf(payType), new RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>>(new RetrofitInterface<ResultObBean<PlaceAnOrderEntity>>() {
            @Override
            public void onNext(ResultObBean<PlaceAnOrderEntity> chargeOrderPayEntityResultObBean) {
                // payType is sent to the server as text. Alipay uses the order string in
                // resultValue, while WeChat uses the structured data entity. Any other type is
                // dropped without a message.
                if (chargeOrderPayEntityResultObBean.getStatus()) {
                    switch (payType) {
                        case 0:
                            alipay(chargeOrderPayEntityResultObBean.getResultValue());
                            break;
                        case 1:
                            toWXPay(chargeOrderPayEntityResultObBean.getData());
                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtils.show(chargeOrderPayEntityResultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 支付宝支付
     *
     * @param payInfo
     */
    private void alipay(String payInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a
                // new thread. The result map is handed back through mHandler instead of touching
                // the UI from this thread.
                PayTask alipay = new PayTask(ChargeAc.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param data
     */
    private void toWXPay(PlaceAnOrderEntity data) {
        // A new API instance is created and registered on every payment. The request is sent from
        // a background thread, and nothing here waits for a result; only onEvent reacts to a
        // WeChat outcome.
        iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER"); //注册appid
        Runnable payRunnable = () -> {
            PayReq req = new PayReq();
            //appid
            req.appId = data.getAppid();
            // 微信支付分配的商户号
            req.partnerId = data.getMch_id();
            // 预支付id
            req.prepayId = data.getPrepay_id();
            //固定字段
            req.packageValue = "Sign=WXPay";
            // 随机字符串
            req.nonceStr = data.getNonce_str();
            // 时间戳
            req.timeStamp = data.getTimestamp();
            // 签名
            req.sign = data.getSign();
            //将参数传递给微信
            iwxapi.sendReq(req);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 保存手机号
     *
     * @param phone
     */
    public static void saveSearchHistory(String phone) {
        // Keeps at most three numbers, newest first and without duplicates. For example, stored
        // [A, B, C] plus saving B gives [B, A, C], and then saving D gives [D, A, B] after the
        // last entry is dropped.
        String searchHistory = com.blankj.utilcode.util.SPUtils.getInstance().getString("save_phone");
        if (TextUtils.isEmpty(searchHistory)) {
            searchHistory = "";
        }
        // Splitting an empty string gives one empty entry, so the first save writes the phone
        // followed by an empty entry. That empty entry reads back as nothing because split drops
        // trailing empty pieces. The else branch runs only when the stored text consists of
        // delimiters alone, as after every entry has been deleted.
        String[] tempHistory = searchHistory.split("@#history#@");
        List<String> historys = new ArrayList<>(Arrays.asList(tempHistory));
        if (historys.size() > 0) {
            for (int i = 0; i < historys.size(); i++) {
                if (phone.equals(historys.get(i))) {
                    historys.remove(i);
                    break;
                }
            }
            //最新一条放再最前面
            historys.add(0, phone);
            //最多存3条数据
            if (historys.size() > 3) {
                historys.remove(historys.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < historys.size(); j++) {
                sb.append(historys.get(j) + "@#history#@");
            }
            com.blankj.utilcode.util.SPUtils.getInstance().put("save_phone", sb.toString());
        } else {
            com.blankj.utilcode.util.SPUtils.getInstance().put("save_phone", phone);
        }
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public static List<String> getSearchHistory() {
        // Builds a new list from the stored string on every call.
        String searchHistory = com.blankj.utilcode.util.SPUtils.getInstance().getString("save_phone");
        List<String> historys = new ArrayList<>();
        if (TextUtils.isEmpty(searchHistory)) {
            return historys;
        } else {
            // Split drops trailing empty pieces, so the trailing delimiter written by the save and
            // delete paths adds no entry. A lone empty entry is cleared, so callers get an empty
            // list rather than one blank number.
            String[] tempHistory = searchHistory.split("@#history#@");
            historys = new ArrayList<>(Arrays.asList(tempHistory));
            if (historys.size() == 1 && historys.get(0).equals("")) {
                historys.clear();
            }
            return historys;
        }
    }
}
