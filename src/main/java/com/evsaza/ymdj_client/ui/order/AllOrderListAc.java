/*
 * Builds the order screen as six swipeable pages, each an OrderChildFragment created from the
 * matching tab label, and links them to a TabLayout. Tabs use a custom text layout: the selected
 * tab is dark, bold and 16sp, and the others are grey, plain and 14sp. The activity's intent can
 * preselect a page by index. The title and fragment lists are filled in the same order, so a
 * position addresses the same status in both.
 */
package com.evsaza.ymdj_client.ui.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evsaza.R;
import com.evsaza.databinding.AcAllOrderListBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AllOrderListAc extends BaseActivity<AcAllOrderListBinding,AllOrderViewModel> {
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private String keyword;
    private int type;

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();

        mTitleDataList.add("全部");
        mTitleDataList.add("待支付");
        mTitleDataList.add("待接单");
        mTitleDataList.add("服务中");
        mTitleDataList.add("已完成");
        mTitleDataList.add("退款/售后");

        fragmentList.add(OrderChildFragment.newInstance("全部"));
        fragmentList.add(OrderChildFragment.newInstance("待支付"));
        fragmentList.add(OrderChildFragment.newInstance("待接单"));
        fragmentList.add(OrderChildFragment.newInstance("服务中"));
        fragmentList.add(OrderChildFragment.newInstance("已完成"));
        fragmentList.add(OrderChildFragment.newInstance("退款/售后"));

        // The listener is registered before any tabs exist, so it also styles the tabs added later
        // in this method.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs made by the mediator have no custom view, so the layout is attached on
                // demand; without this, findViewById would be called on null.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTextColor(Color.parseColor("#30303C"));
                tv.setTextSize(16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTextColor(Color.parseColor("#666677"));
                tv.setTextSize(14);
                tv.setTypeface(Typeface.DEFAULT);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.vpData.setAdapter(new FragmentStateAdapter(AllOrderListAc.this) {
            @Override
            public int getItemCount() {
                // The page count comes from the title list, so fragmentList must hold at least as
                // many entries or get(position) throws.
                return mTitleDataList.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // This returns the instance created above for that position, not a new one.
                return fragmentList.get(position);
            }
        });
        // With the limit equal to the page count, all six pages are kept alive next to the visible
        // one.
        binding.vpData.setOffscreenPageLimit(mTitleDataList.size());
        // The mediator needs the adapter already set on the pager, so this must follow setAdapter;
        // it first fills the tabs with plain text titles.
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) ->
                tab.setText(mTitleDataList.get(position))
        ).attach();
        // This runs after the mediator has filled the tabs and swaps them for custom-view tabs
        // with the same titles.
        refreshCount();
        if (getIntent() != null) {
            // The index follows list order: for example 0 opens 全部, 1 opens 待支付 and 5 opens 退款/售后.
            // When the extra is absent, it defaults to 0.
            type = getIntent().getIntExtra("type", 0);
            binding.vpData.setCurrentItem(type);
        }
    }
    private void refreshCount() {
        // Existing tabs are removed first so the rebuilt set is not appended after them.
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            final TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_all_order_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
