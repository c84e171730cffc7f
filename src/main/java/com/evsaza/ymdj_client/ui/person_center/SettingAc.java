/*
 * Settings screen: it shows the app version and cache size, and wires rows for about, cache
 * clearing, two legal pages and logout. Cache size is the recursive byte total of the app cache
 * directory, formatted as B, KB or MB. Logout asks the server first, and only on a true status
 * does it clear locally saved data and restart MainActivity in a fresh task.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.evsaza.R;
import com.evsaza.databinding.AcSettingBinding;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.hjq.toast.ToastUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 设置
 */
public class SettingAc extends BaseActivity<AcSettingBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_setting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        binding.tvTitle.setText("设置");
        try {
            // If the package lookup throws, the version text keeps whatever the layout set.
            binding.tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.tvCache.setText(formatSize(getFolderSize(getCacheDir())));
        //关于我们
        binding.llAboutUs.setOnClickListener(view -> startActivity(AboutUsAc.class));
        //清除缓存
        binding.llClearCache.setOnClickListener(view -> {
            deleteFolder(getCacheDir());
            // Measured again after deletion, because files that fail to delete still count toward
            // the size.
            binding.tvCache.setText(formatSize(getFolderSize(getCacheDir())));
            ToastUtils.show("清除成功");
        });
        //隐私政策、用户协议
        binding.llPrivacyPolicy.setOnClickListener(view ->
                EasyWebActivity.start(this, "https://legal.example/privacy.html", "隐私政策"));
        binding.llUserAgreement.setOnClickListener(view ->
                EasyWebActivity.start(this, "https://legal.example/user-agreement.html", "用户协议"));
        //退出登录
        binding.tvLogout.setOnClickListener(view -> logout());
    }

    private void logout() {
        new LoginHelper().logout(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.getStatus()) {
                    // 和登录超时一样清空本地保存的登录信息，回到首页
                    SPUtils.getInstance().clear();
                    Intent intent = new Intent(SettingAc.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, this one
                    // included, so back cannot return to a logged-in screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Network or parse failures only show the message; local data is left untouched.
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * A file contributes its length, and a directory sums its children recursively. listFiles
     * returns null for unreadable entries, which add 0. For example, a 100 B file plus a subfolder
     * holding 2000 B gives 2100.
     */
    private long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 只删除目录里的内容，保留目录本身
     */
    private void deleteFolder(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    // Children are emptied first because File.delete fails on a non-empty
                    // directory. The results of delete are ignored.
                    deleteFolder(child);
                }
                child.delete();
            }
        }
    }

    /**
     * For example, 1023 gives "1023B", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
     * String.format uses the default locale's decimal separator.
     */
    private String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024.0);
        }
        return String.format("%.2fMB", size / 1024.0 / 1024.0);
    }
}
