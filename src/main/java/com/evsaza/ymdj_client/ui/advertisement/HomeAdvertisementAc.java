/*
 * Advertisement screen that closes itself after a countdown or when the skip label is tapped.
 * initData styles the system bars, requests the ad, and posts a Runnable that updates the skip
 * label once a second. On success, the returned text is trimmed and loaded into the image view
 * with GlideLoader. The countdown runs independently of that load.
 */
package com.evsaza.ymdj_client.ui.advertisement;

import android.os.Bundle;
import android.os.Handler;

import com.evsaza.R;
import com.evsaza.databinding.AcHomeAdvertisementBinding;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.utils.GlideLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class HomeAdvertisementAc extends BaseActivity<AcHomeAdvertisementBinding, BaseViewModel> {
    /**
     * The Runnable shows this value before decrementing it, so the label reads 5, 4, 3, 2, 1. The
     * screen closes right after showing 1, about four seconds after the first post.
     */
    private int         second   = 5;
    private Handler mHandler = new Handler();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            binding.tvJump.setText(second+"s跳过");
            second--;// 倒计时秒数-1
            if (second < 1) {// 倒计时完成
                finish();
                return;
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    private OrderHelper orderHelper ;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_home_advertisement ;
    }

    @Override
    public int initVariableId() {
        return 2 ;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        orderHelper = new OrderHelper() ;
        ymdjAdvertisement();
        binding.tvJump.setOnClickListener(v-> {
            // Removing the pending callback stops the countdown, so the Runnable does not run
            // again after this finish.
            mHandler.removeCallbacks(runnable);
            finish();
        });
        binding.tvJump.setText(second+"s跳过");
        mHandler.post(runnable);
    }

    /**
     * 广告
     */
    private void ymdjAdvertisement() {
        orderHelper.ymdjAdvertisement(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean map) {
                if (map.getStatus()) {
                    try {
                        // Drops everything before the first "h": for example, "12h5" becomes "h5".
                        // With no "h", indexOf returns -1 and substring throws. A null value also
                        // throws. The catch only prints the trace and leaves the image unset.
                        GlideLoader.loadDefault(HomeAdvertisementAc.this, map.getResultValue().substring(
                                map.getResultValue().indexOf("h")), binding.ivAdvertisement);
                    }catch (Exception e){
                        e.printStackTrace();
                    };
                } else {
                    ToastUtils.show(map.getStatusMessage());
                }
            }

            @Override
            public void onError(int code,String message) {
                ToastUtils.show(message);
            }

        }, this, false, true));
    }

}
