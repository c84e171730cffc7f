/*
 * Centered popup that behaves like CouponPopup but is built on the popup_coupon_only_one layout.
 * It shows the given AutoCouponEntity list and closes on the close button; the look button opens
 * CouponAc and then closes the popup.
 */
package com.evsaza.ymdj_client.ui.coupe;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.entity.AutoCouponEntity;
import com.evsaza.ymdj_client.ui.coupe.adapter.CouponHomeAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class OnlyOneCouponPopup extends CenterPopupView {

    private List<AutoCouponEntity> autoCouponEntities;
    private CouponHomeAdapter couponHomeAdapter;
    private RecyclerView recycler_view;
    private ImageView iv_look_coupon;
    private ImageButton iv_close;
    private Context context;

    public OnlyOneCouponPopup(@NonNull Context context, List<AutoCouponEntity> autoCouponEntities) {
        super(context);
        this.autoCouponEntities = autoCouponEntities;
        // The context is kept separately so the look button can launch CouponAc from it later.
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        // The only difference from CouponPopup; this layout must still contain iv_look_coupon,
        // iv_close and recycler_view, or the lookups in onCreate return null and the listener
        // setup throws.
        return R.layout.popup_coupon_only_one;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        iv_look_coupon = findViewById(R.id.iv_look_coupon);
        iv_close = findViewById(R.id.iv_close);
        //关闭
        iv_close.setOnClickListener(v -> dismiss());
        iv_look_coupon.setOnClickListener(v -> {
            //查看优惠券
            Intent intent = new Intent();
            intent.setClass(context, CouponAc.class);
            context.startActivity(intent);
            dismiss();
        });

        //优惠券
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        couponHomeAdapter = new CouponHomeAdapter(autoCouponEntities);
        recycler_view.setAdapter(couponHomeAdapter);
    }

}
