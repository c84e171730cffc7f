/*
 * Shows a caller-owned list of views as ViewPager pages, adding and removing each view as it is
 * needed, and dismisses the dialog when page 0 is destroyed after the list has emptied.
 */
package com.evsaza.ymdj_client.upload;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 页面适配器，页面全部移除后关闭对话框
 */
public class MyPagerAdapter extends PagerAdapter {
    private Dialog dialog;
    private List<View> views;

    public MyPagerAdapter(List<View> views, Dialog dialog) {
        this.views = views;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself as the page key, so comparing identities is
        // enough.
        return arg0 == arg1;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (position == 0) {
            if (views.size() == 0) {
                dialog.dismiss();
                return;
            }
        }
        // A position may be past the end of the list or stale, so the page object passed in is
        // the view removed.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages,
        // so removals from the list show at once.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
