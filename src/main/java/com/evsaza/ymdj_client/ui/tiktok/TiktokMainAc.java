/*
 * Hosts a two-page screen whose tab strip and pager are linked. initData fills parallel title and
 * fragment lists, installs a listener that restyles a tab's custom title view when selection
 * changes, and backs the pager with an adapter that reads those lists by position. The lists must
 * be filled before the adapter and mediator are attached, because item count and tab text come
 * from them. After linking, refreshCount rebuilds the tabs with the custom layout, and a nonzero
 * int extra named type picks the starting page.
 */
package com.evsaza.ymdj_client.ui.tiktok;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evsaza.R;
import com.evsaza.databinding.AcTiktokMainBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class TiktokMainAc extends BaseActivity<AcTiktokMainBinding, BaseViewModel> {

    /**
     * Index-aligned with fragmentList; its size is also the pager's item count.
     */
    private List<String> mTitleDataList = new ArrayList<>();//tab
    /**
     * Pages in tab order; createFragment hands back these same instances by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();//fragment
    /**
     * Starting page read from the intent; 0 leaves the pager on the first page.
     */
    private int type;
    private int sort;

    public TiktokMainAc() {
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_tiktok_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {

        binding.include.toolbar.setNavigationOnClickListener(v -> finish());
        binding.include.tvTitle.setText("抖音直播好物");
        mTitleDataList.add("抖音好物");
        mTitleDataList.add("抖音直播");
        fragmentList.add(TiktokGoodsFragment.newInstance(""));
        fragmentList.add(TiktokLiveBroadcastFragment.newInstance(""));
        //TabLayout
        binding.tablayout.setSelectedTabIndicator(null);
        // With the default indicator removed, selection shows only through the title view:
        // selected gets a vertical gradient at 17sp bold, unselected gets a flat shader at 16sp
        // normal.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab may not carry the custom layout yet, so it is inflated on demand before
                // tv_title is looked up.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_gradient_text);
                }
                TextView tvTabName = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                tvTabName.setTextColor(Color.parseColor("#30303C"));
                // The gradient spans from y=0 to one line height, so a single-line title gets the
                // full color sweep, and REPEAT tiles it down any further lines.
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, tvTabName.getLineHeight(), Color.parseColor("#6351EC"), Color.parseColor("#EE00FB"), Shader.TileMode.REPEAT);
                tvTabName.getPaint().setShader(linearGradient);
                tvTabName.setTextSize(17);
                tvTabName.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_gradient_text);
                }
                TextView tvTabName = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                tvTabName.setTextColor(Color.parseColor("#666677"));
                // Both stops are the same color, giving a flat fill that replaces the gradient the
                // selected state left on this view's paint.
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, tvTabName.getLineHeight(), Color.parseColor("#777C88"), Color.parseColor("#777C88"), Shader.TileMode.REPEAT);
                tvTabName.getPaint().setShader(linearGradient);
                tvTabName.setTextSize(16);
                tvTabName.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //ViewPager
        binding.vpData.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built instance, so each position always maps to the same
                // fragment object.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                // Both lists hold two entries, so the pager has two pages.
                return mTitleDataList.size();
            }
        });

        // Links tabs and pages so swiping selects a tab and tapping a tab moves the pager; each
        // tab's text is taken from mTitleDataList at its position.
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) -> tab.setText(mTitleDataList.get(position))).attach();
        // Runs after attach, replacing the tabs built so far with ones that already carry the
        // custom title view.
        refreshCount();
        initHttp();
        if (getIntent() != null) {
            // A missing extra yields 0; type 1, for example, opens the second page directly.
            type = getIntent().getIntExtra("type", 0);
            if (type != 0)
                binding.vpData.setCurrentItem(type);
        }

    }

    private void refreshCount() {
        // Clearing first keeps a repeated call from stacking duplicate tabs.
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_gradient_text);
            TextView tvTabName = tab.getCustomView().findViewById(R.id.tv_title);
            // Every tab starts in the plain typeface; the listener switches to bold once a tab is
            // selected.
            tvTabName.setTypeface(Typeface.DEFAULT);
            tvTabName.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }

    private void initHttp() {

    }

}
