/*
 * Hosts the coupon list screen as two tabs over a ViewPager2, each page a CouponChildFragment
 * created with a type argument of "0" or "1". initData sets the toolbar, fills the parallel title
 * and fragment lists, and installs a listener that restyles tab titles on selection. It then
 * attaches a TabLayoutMediator. refreshCount runs last and replaces the mediator's plain tabs with
 * tabs built from a custom text layout, so the selection listener styles that layout's tv_title
 * view.
 */
package com.evsaza.ymdj_client.ui.coupe;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evsaza.R;
import com.evsaza.databinding.AcCouponBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * description :优惠券
 */
public class CouponAc extends BaseActivity<AcCouponBinding, CouponViewModel> {

    private String keyword;

    /**
     * Titles and fragments are paired by index, and the pager's item count comes from the title
     * list, so both lists must grow together or createFragment will index past the fragment list.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_coupon;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();

        mTitleDataList.add("可用");
        mTitleDataList.add("失效");

        // The type strings are handed to each child fragment, which passes them on to its coupon
        // list request.
        fragmentList.add(CouponChildFragment.newInstance("0"));
        fragmentList.add(CouponChildFragment.newInstance("1"));

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab may have no custom view yet, so one is inflated on demand before its
                // tv_title is styled.
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View tabCustomView = tab.getCustomView();
                TextView tv_title = tabCustomView.findViewById(R.id.tv_title);
                tv_title.setTextColor(Color.parseColor("#30303C"));
                tv_title.setTextSize(16);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null == tab.getCustomView()) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View tabCustomView = tab.getCustomView();
                TextView tv_title = tabCustomView.findViewById(R.id.tv_title);
                tv_title.setTextColor(Color.parseColor("#666677"));
                tv_title.setTextSize(14);
                tv_title.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //初始化ViewPager2
        binding.vpData.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }

        });
        // 关联tab和viewpager2
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) -> tab.setText(mTitleDataList.get(position))).attach();
        refreshCount();
    }

    private void refreshCount() {
        // Clears the tabs the mediator just added and rebuilds one per title with the custom
        // layout; on an empty tab bar the first tab added becomes selected, which triggers the
        // listener to bold it.
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            View tabCustomView = tab.getCustomView();
            TextView tv_title = tabCustomView.findViewById(R.id.tv_title);
            tv_title.setTypeface(Typeface.DEFAULT);
            tv_title.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }


}
