/*
 * Bottom sheet that shows an amount, lets the user pick a payment method and reports the choice
 * through OnSelectInterface. onCreate binds the views and listeners. The chosen method lives in
 * type, which the radio listener sets and the submit button hands to the callback before closing.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evsaza.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PayOrderPopup extends BottomPopupView {

    private ImageView iv_close;
    private RadioGroup radio_group;
    private TextView tv_pay_price;
    private TextView tv_submit;
    private OnSelectInterface onSelectInterface;
    private String payPrice;
    /**
     * Payment type sent on submit: 0 for the btn_ali_pay button and 1 for btn_weixin. It starts at
     * 0, so submitting without touching the group reports 0.
     */
    private int type;


    public PayOrderPopup(@NonNull Context context, OnSelectInterface onSelectInterface) {
        super(context);
        this.onSelectInterface = onSelectInterface;
    }

    /**
     * payPrice is shown as given; the other constructor leaves it null, and a null or empty price
     * is displayed as 0.00.
     */
    public PayOrderPopup(@NonNull Context context, String payPrice, OnSelectInterface onSelectInterface) {
        super(context);
        this.onSelectInterface = onSelectInterface;
        this.payPrice = payPrice;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_pay_price = findViewById(R.id.tv_pay_price);
        radio_group = findViewById(R.id.radio_group);
        tv_submit = findViewById(R.id.tv_submit);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
        tv_pay_price.setText(TextUtils.isEmpty(payPrice) ? "0.00" : payPrice);

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.btn_ali_pay) {
                    type = 0;
                } else if (checkedRadioButtonId == R.id.btn_weixin) {
                    type = 1;
                }

            }
        });


        tv_submit.setOnClickListener(v -> {
            // The callback runs before dismiss, so it sees the popup still attached.
            onSelectInterface.onClick(type);
            dismiss();
        });
    }

    public interface OnSelectInterface {
        void onClick(int payType);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_order;
    }


}
