/*
 * Collects pickup codes for each pickup address group and returns them to the caller. The groups
 * come from the launching Intent or, when none arrive, from the server through
 * getPickupAddressList, and they feed AddExpressDeliveryAdapter, whose add button on each row
 * appends a blank code entry. Typing into an entry marks it selected, and the bottom confirm
 * button accepts only when every entry is selected, then returns the whole group list with
 * RESULT_OK. While the activity lives it also trims clipboard text whenever the app comes to the
 * foreground, and it hides the confirm button while the keyboard is up.
 */
package com.evsaza.ymdj_client.ui.express_delivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.evsaza.R;
import com.evsaza.databinding.AcAddExpressDeliveryInformationBinding;
import com.evsaza.ymdj_client.entity.ExpressInfoEntity;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.express_delivery.adapter.AddExpressDeliveryAdapter;
import com.evsaza.ymdj_client.utils.SoftHideKeyBoardUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AddExpressDeliveryInformationAc extends BaseActivity<AcAddExpressDeliveryInformationBinding, BaseViewModel> {
    private AddExpressDeliveryAdapter addExpressDeliveryAdapter;
    /**
     * Groups taken from the "pickupAddressEntities" extra; may be null or empty, in which case the
     * groups are fetched from the server instead.
     */
    private List<PickupAddressEntity> pickupAddressEntities;
    /**
     * Taken from the "communityId" extra and passed as the only argument of the server fetch.
     */
    private String communityId;
    private OrderHelper orderHelper;
    /**
     * Held so onDestroy can unregister the same instance it registered in onCreate.
     */
    private Utils.OnAppStatusChangedListener appStatusChangedListener;

    static {
        // A static field of ClassicsFooter, so this no-more-data text is not limited to this
        // screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "暂无更多数据了..";
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_add_express_delivery_information;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window above the keyboard, and STATE_HIDDEN keeps the keyboard
        // closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SoftHideKeyBoardUtil.assistActivity(this);
        // A positive height means the keyboard is showing, so the confirm button is taken out of
        // the layout. It comes back when the height drops to 0.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height > 0) {
                //键盘为显示状态
                binding.tvAdd.setVisibility(View.GONE);

            } else {
                //键盘为隐藏状态
                binding.tvAdd.setVisibility(View.VISIBLE);
            }
        });
        // The listener is app-wide, so it fires whenever the app returns to the foreground, not
        // only for this screen; onDestroy unregisters it.
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // 延时
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // Runs 500 ms after the app comes to the foreground. If the clipboard
                            // text contains 取件码, that word and every whitespace run are removed
                            // and the result is copied back, so "取件码 12 34" becomes "1234". Any
                            // exception is printed and ignored.
                            CharSequence charSequence = ClipboardUtils.getText();
                            if (!TextUtils.isEmpty(charSequence) && charSequence.toString().contains("取件码")) {
                                ClipboardUtils.copyText(charSequence.toString().replace("取件码", "").replaceAll("\\s+", "").trim());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 500);
            }

            @Override
            public void onBackground(Activity activity) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check and reset make a repeated call harmless and drop the listener reference.
        if (appStatusChangedListener != null) {
            AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);
            appStatusChangedListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        if(getIntent()!=null){
            // Unchecked cast: the extra must be a serialized list of PickupAddressEntity. A
            // missing extra leaves the field null.
            pickupAddressEntities= (List<PickupAddressEntity>) getIntent().getSerializableExtra("pickupAddressEntities");
            communityId=getIntent().getStringExtra("communityId");
        }
        // Must be created before getPickupAddressList runs below.
        orderHelper=new OrderHelper();
        binding.include.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        binding.include.tvTitle.setText("添加快递信息");
        // true shows each group's add button. The delete callback does nothing here because the
        // inner adapter has already removed the entry itself.
        addExpressDeliveryAdapter = new AddExpressDeliveryAdapter(pickupAddressEntities, true, (parentPosition1, childPosition1) -> {

        });
        binding.recyclerView.setAdapter(addExpressDeliveryAdapter);
        // Fetches only when nothing usable came in, so groups passed in, with their entered codes,
        // are not replaced.
        if(pickupAddressEntities==null||pickupAddressEntities.isEmpty()){
            getPickupAddressList(communityId);
        }
        addExpressDeliveryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_add_express_delivery) {
                // Builds a new list from the group's current entries plus one blank entry numbered
                // one past the old count; with 2 entries the new one gets 3. notifyItemChanged
                // then makes convert rebuild that row's inner adapter over the new list, and the
                // keyboard is hidden.
                List<ExpressInfoEntity> list = new ArrayList<>();
                if (addExpressDeliveryAdapter.getData().get(position).getItems() != null && !addExpressDeliveryAdapter.getData().get(position).getItems().isEmpty()) {
                    list.addAll(addExpressDeliveryAdapter.getData().get(position).getItems());
                }
                list.add(new ExpressInfoEntity(list.size() + 1));
                addExpressDeliveryAdapter.getData().get(position).setItems(list);
                addExpressDeliveryAdapter.notifyItemChanged(position);
                KeyboardUtils.hideSoftInput(this);
            }
        });
        binding.tvAdd.setOnClickListener(view -> {
            // Every entry in every group must have isSelect true, which the list adapter's text
            // watcher sets only for non-empty text. The first failing entry shows a toast and
            // stops the confirm. Groups with no entries pass.
            for (int i = 0; i < addExpressDeliveryAdapter.getData().size(); i++) {
                if (addExpressDeliveryAdapter.getData().get(i).getItems() != null && !addExpressDeliveryAdapter.getData().get(i).getItems().isEmpty()) {
                    for (int j = 0; j < addExpressDeliveryAdapter.getData().get(i).getItems().size(); j++) {
                        if (addExpressDeliveryAdapter.getData().get(i).getItems().get(j).isSelect() != true) {
                            ToastUtils.show("取件码不能为空");
                            return;
                        }
                    }
                }
            }
            // Returns every group as it stands, including groups with no entries, under "detail".
            // The cast lets the list go through putExtra as a Serializable.
            Intent intent = new Intent();
            intent.putExtra("detail", (Serializable) addExpressDeliveryAdapter.getData());
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    /**
     * Filters the given list in place and returns the same list. The first pass calls remove on
     * entries with an empty name and on groups whose item list is null or empty. The second pass
     * removes groups that have no entries.
     */
    private List<PickupAddressEntity> getQuantitySize(List<PickupAddressEntity> pickupAddressEntityList) {
        for (int i = 0; i < pickupAddressEntityList.size(); i++) {
            PickupAddressEntity pickupAddressEntity = pickupAddressEntityList.get(i);
            if (pickupAddressEntityList.get(i).getItems() != null && !pickupAddressEntityList.get(i).getItems().isEmpty()) {
                for (int j = 0; j < pickupAddressEntityList.get(i).getItems().size(); j++) {
                    ExpressInfoEntity expressInfoEntity = pickupAddressEntityList.get(i).getItems().get(j);
                    if (TextUtils.isEmpty(pickupAddressEntityList.get(i).getItems().get(j).getName())) {
                        pickupAddressEntityList.get(i).getItems().remove(expressInfoEntity);
                    }
                }
            } else {
                pickupAddressEntityList.remove(pickupAddressEntity);
            }
        }
        for (int i = 0; i < pickupAddressEntityList.size(); i++) {
            PickupAddressEntity pickupAddressEntity = pickupAddressEntityList.get(i);
            if (pickupAddressEntityList.get(i).getItems() == null || pickupAddressEntityList.get(i).getItems().isEmpty()) {

                pickupAddressEntityList.remove(pickupAddressEntity);
            }
        }

        return pickupAddressEntityList;
    }
    private void getPickupAddressList(String communityId) {
        // On a true status the server list replaces the adapter data, the refresh layout is marked
        // as having no more data, and the empty view is set for when the list has no groups. A
        // false status or a request error only shows a toast with the message.
        orderHelper.getPickupAddressList(communityId,new RetrofitSubscriber<ResultListBean<PickupAddressEntity>>(new RetrofitInterface<ResultListBean<PickupAddressEntity>>() {
            @Override
            public void onNext(ResultListBean<PickupAddressEntity> pickupAddressEntityBaseResult) {
                if (pickupAddressEntityBaseResult.getStatus()) {
                    addExpressDeliveryAdapter.setNewData(pickupAddressEntityBaseResult.getData());
                    binding.smartRefreshLayout.setNoMoreData(true);
                    View view = LayoutInflater.from(AddExpressDeliveryInformationAc.this).inflate(R.layout.empty_default, null);
                    addExpressDeliveryAdapter.setEmptyView(view);
                } else {
                    ToastUtils.show(pickupAddressEntityBaseResult.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        },AddExpressDeliveryInformationAc.this,false,true
        ));
    }
}
