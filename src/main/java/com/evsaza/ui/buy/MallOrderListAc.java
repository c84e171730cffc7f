/*
 * Hosts one MallOrderChildFragment per tab in a ViewPager2. Each title in mTitleDataList is paired
 * with the fragment at the same index, so the two lists must keep the same length and order.
 * initData builds both lists, styles the tabs through a selection listener, and attaches a
 * TabLayoutMediator that keeps tabs and pages in step. It then rebuilds the tabs with refreshCount
 * and opens the page given by the "type" extra.
 */
package com.evsaza.ui.buy;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evsaza.R;
import com.evsaza.databinding.AcMallOrderListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 *  商品订单列表
 */
public class MallOrderListAc extends BaseActivity<AcMallOrderListBinding, MallOrderViewModel> {

    /**
     * Tab titles; its size is also the pager's item count.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Fragments indexed like the titles; the first gets -1 and each of the others gets its own
     * orderFrom value.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private String keyword;
    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_mall_order_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        mTitleDataList.add("全部");
        mTitleDataList.add("抖音");
        mTitleDataList.add("淘宝");
        mTitleDataList.add("京东");
        mTitleDataList.add("拼多多");

        // Must follow the order of the titles above, since position i supplies both title i and
        // fragment i.
        fragmentList.add(MallOrderChildFragment.newInstance(-1));
        fragmentList.add(MallOrderChildFragment.newInstance(5));
        fragmentList.add(MallOrderChildFragment.newInstance(0));
        fragmentList.add(MallOrderChildFragment.newInstance(1));
        fragmentList.add(MallOrderChildFragment.newInstance(2));

        // Hides the standard indicator, so a selected tab shows only through its custom view's
        // colour, size and weight.
        binding.tablayout.setSelectedTabIndicatorHeight(0);
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab made by the mediator has no custom view, so one is inflated the first time
                // the tab is selected or unselected.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setTextColor(Color.parseColor("#F73741"));
                tv_title.setTextSize(16);
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setTextColor(Color.parseColor("#666677"));
                tv_title.setTextSize(14);
                tv_title.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.vpData.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the fragment built in advance for this position.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        });
        // attach() makes one tab per page and sets its text from the titles list.
        new TabLayoutMediator(binding.tablayout, binding.vpData,
                (tab, position) -> tab.setText(mTitleDataList.get(position))
        ).attach();
        // Runs after attach and replaces the mediator's tabs with tabs that already carry the
        // custom title view.
        refreshCount();

        if (getIntent() != null) {
            // Defaults to 0, the first tab; the value is used directly as the page index.
            type = getIntent().getIntExtra("type", 0);
            binding.vpData.setCurrentItem(type);
        }
    }

    /**
     *  设置样式
     */
    private void refreshCount() {
        // Clears the current tabs so the loop adds exactly one per title.
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
            tv_title.setTypeface(Typeface.DEFAULT);
            tv_title.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }

}
