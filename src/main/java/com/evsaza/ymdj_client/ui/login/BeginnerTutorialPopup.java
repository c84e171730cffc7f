/*
 * A centred popup that shows a tutorial carousel from the popup_beginner_tutorial layout. onCreate
 * feeds a Banner with five list entries through BannerImageAdapter and attaches the circle
 * indicator. The adapter also gets a callback that records the splash_doing flag in the goods
 * preferences and closes the popup. onDestroy releases the banner, so it relies on onCreate having
 * assigned it.
 */
package com.evsaza.ymdj_client.ui.login;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.SPUtils;
import com.evsaza.R;
import com.evsaza.ui.home.BannerImageAdapter;
import com.evsaza.ymdj_client.utils.MineCircleIndicator;
import com.lxj.xpopup.core.CenterPopupView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BeginnerTutorialPopup extends CenterPopupView {
    private Context context;
    private MineCircleIndicator circle_indicator;
    private Banner banner;

    public BeginnerTutorialPopup(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        banner = findViewById(R.id.banner);
        circle_indicator = findViewById(R.id.circle_indicator);
        List<String> mlist = new ArrayList<>();
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
        mlist.add("");
        // This callback is the only place in the class that dismisses the popup, and it writes the
        // preference before dismissing, so the flag is stored by the time the popup closes.
        banner.setAdapter(new BannerImageAdapter(mlist, context, () -> {
            SPUtils.getInstance("goods").put("splash_doing", "5566");
            dismiss();
        }));
        // false keeps Banner from adding the indicator into itself, because circle_indicator is
        // already placed by the popup's own layout.
        banner.setIndicator(circle_indicator, false);
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // The colour is ARGB: white at alpha 0x50 (80 of 255, about 31 percent), so unselected
        // dots are translucent against the selected opaque white.
        banner.setIndicatorNormalColor(Color.parseColor("#50ffffff"));
        banner.setIndicatorWidth(20, 20);
        // Stopping the loop leaves page changes to the user's swipes.
        banner.stop();
        banner.addOnPageChangeListener(new OnPageChangeListener() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // banner is assigned only in onCreate, so this call would throw a NullPointerException if
        // onCreate never ran.
        banner.destroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_beginner_tutorial;
    }
}
