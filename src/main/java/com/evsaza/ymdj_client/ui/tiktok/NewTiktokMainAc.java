/*
 * Activity that hosts a view pager under a toolbar whose back button finishes the activity and
 * whose title is a fixed string. A nonzero "type" int extra selects the initial page. It also
 * holds a sort value with a getter and setter.
 */
package com.evsaza.ymdj_client.ui.tiktok;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evsaza.R;
import com.evsaza.databinding.AcTiktokMainNewBinding;
import com.evsaza.ymdj_client.weight.FsFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class NewTiktokMainAc extends BaseActivity<AcTiktokMainNewBinding, BaseViewModel> {


    private List<String> mTitleDataList = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Starting page index from the intent; 0 leaves the pager on its default page.
     */
    private int type;
    /**
     * Sort code kept for callers; it stays 0 unless setSort is called.
     */
    private int sort;
    private FsFragmentAdapter fsFragmentAdapter;


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override

    public int initContentView(Bundle savedInstanceState) {

        return R.layout.ac_tiktok_main_new;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initData() {

        binding.include.toolbar.setNavigationOnClickListener(v -> finish());
        binding.include.tvTitle.setText("抖音直播好物");

        initM();
        initHttp();
        // Page selection runs after setup; for example, type 2 opens the third page.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            if (type != 0) {
                binding.vpData.setCurrentItem(type);
            }
        }
    }


    private void initM() {


    }



    private void initHttp() {


    }




}
