/*
 * Centered popup showing one order progress step: a label picked by the entity's index, the step's
 * time, a phone number with a dial action, and for later steps a banner of images. Everything is
 * filled in onCreate from the entity and the two ';'-separated image strings given to the
 * constructor, so those must be set before the popup is shown.
 */
package com.evsaza.ymdj_client.ui.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evsaza.R;
import com.evsaza.ui.home.adapter.DetailBannerImageAdapter;
import com.evsaza.ymdj_client.entity.OrderProgressEntity;
import com.evsaza.ymdj_client.utils.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

public class OrderStatusPopup extends CenterPopupView {
    private Banner banner;
    private Context context;
    private  TextView tv_contact_him;
    private  TextView tv_mobile;
    private  TextView tv_order_status;
    private  TextView tv_name;

    private OrderProgressEntity orderProgressEntity;
    private String pickupOrderImage;
    private String orderDescImage;
    /**
     * orderDescImage feeds the banner for step 3 and pickupOrderImage feeds it for step 2; each
     * holds image entries separated by ';'.
     */
    public OrderStatusPopup(@NonNull Context context, OrderProgressEntity orderProgressEntity, String orderDescImage, String pickupOrderImage) {
        super(context);
        this.orderProgressEntity = orderProgressEntity;
        this.context = context;
        this.orderDescImage = orderDescImage;
        this.pickupOrderImage = pickupOrderImage;
    }

    /**
     * Parses the entity's time string; the other three formats only render values, with
     * simpleDateFormat1 giving the current year for the comparison in onCreate.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd HH:mm");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    protected int getImplLayoutId() {
     return    R.layout.popup_order_status;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
         banner= findViewById(R.id.banner);
        banner.setIndicator(new CircleIndicator(getActivity()));

        banner.stop();
       tv_order_status= findViewById(R.id.tv_order_status);
       tv_name= findViewById(R.id.tv_name);
       tv_contact_him= findViewById(R.id.tv_contact_him);
       tv_mobile= findViewById(R.id.tv_mobile);
        // tv_name shows the mobile number as returned by StringUtils.mobilePhone, while tv_mobile
        // is filled later with the step's time.
        tv_name.setText(StringUtils.mobilePhone(orderProgressEntity.getMobile()));
        int index = orderProgressEntity.getIndex();
        // Index 1 hides the banner; 2 shows it only when pickup images exist; 3 always shows the
        // description images, so orderDescImage must be non-null there; any other index leaves the
        // label and banner as the layout sets them.
        switch (index) {
            case 1:
                tv_order_status.setText("接单时间");
                banner.setVisibility(View.GONE);
                break;
            case 2:
                if (!TextUtils.isEmpty(pickupOrderImage)) {
                    banner.setVisibility(View.VISIBLE);
                    DetailBannerImageAdapter bannerImageAdapter = new DetailBannerImageAdapter(Arrays.asList(pickupOrderImage.split(";")), context);
                    banner.setAdapter(bannerImageAdapter);
                } else {
                    banner.setVisibility(View.GONE);
                }
                tv_order_status.setText("取货时间");
                break;
            case 3:
                tv_order_status.setText("送达时间");
                banner.setVisibility(View.VISIBLE);
                DetailBannerImageAdapter bannerImageAdapter = new DetailBannerImageAdapter(Arrays.asList(orderDescImage.split(";")), context);
                banner.setAdapter(bannerImageAdapter);
                break;
        }
        // thisYear is the current four-digit year, and the check below looks for it anywhere in
        // the raw time string: a match shows only month, day and time, anything else shows the
        // full date.
        String thisYear = simpleDateFormat1.format(System.currentTimeMillis());
        // If parsing fails, time stays 0 and the start of the epoch is displayed instead of the
        // step's time.
        long time =0;
        try {
            time = simpleDateFormat.parse(orderProgressEntity.getTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 当年的时间省略年份
        if (orderProgressEntity.getTime().contains(thisYear))
            tv_mobile.setText(simpleDateFormat2.format(time));
        else
            tv_mobile.setText(simpleDateFormat3.format(time));
        // ACTION_DIAL opens the dialer with the raw, unformatted mobile number filled in, without
        // placing the call; it is started from the popup's context.
        tv_contact_him.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + orderProgressEntity.getMobile());
            intent.setData(data);
            context.startActivity(intent);
        });

    }
}
