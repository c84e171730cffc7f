/*
 * Centered popup that lists the given AutoCouponEntity items and offers two buttons: one closes
 * it, and the other opens CouponAc and then closes it. The list handed to the constructor is held
 * until onCreate, where it becomes the data of a CouponHomeAdapter in a vertical list.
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

public class CouponPopup extends CenterPopupView {

    private List<AutoCouponEntity> autoCouponEntities;
    private CouponHomeAdapter couponHomeAdapter;
    private RecyclerView recycler_view;
    private ImageView iv_look_coupon;
    private ImageButton iv_close;
    private Context context;

    public CouponPopup(@NonNull Context context, List<AutoCouponEntity> autoCouponEntities) {
        super(context);
        // Kept as given and only read in onCreate, once the popup's views have been inflated.
        this.autoCouponEntities = autoCouponEntities;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_coupon;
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
            // Uses the context passed to the constructor, not the popup's own, to start the
            // activity.
            intent.setClass(context, CouponAc.class);
            context.startActivity(intent);
            // Dismissed right after the launch so the popup is already closed when the user comes
            // back.
            dismiss();
        });

        //优惠券
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        couponHomeAdapter = new CouponHomeAdapter(autoCouponEntities);
        recycler_view.setAdapter(couponHomeAdapter);
    }

}
