/*
 * Shows a tabbed, searchable goods list. It loads a category list from the server, builds one
 * child page per category behind a leading 全部 page, and links a tab strip to those pages. Sorting
 * and searching are not applied here: each sort pick, search submit or clearing of the search box
 * posts a RefreshGoodsEvent on the default EventBus with the current sort index and keyword. A
 * sort pick also forwards a mapped code to the hosting TiktokMainAc. sortIndex is the shared state
 * that lets later search events reuse the last chosen sort.
 */
package com.evsaza.ymdj_client.ui.tiktok;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evsaza.R;
import com.evsaza.databinding.FragmentTiktokGoodsBinding;
import com.evsaza.ymdj_client.entity.CategoryListEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.event.RefreshGoodsEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.weight.FsFragmentAdapter;
import com.evsaza.ymdj_client.weight.TiktokGoodsSynthesisLinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * @Name 抖音带货
 */
public class TiktokGoodsFragment extends BaseFragment<FragmentTiktokGoodsBinding, BaseViewModel> {

    /**
     * Tab titles in page order; after a successful load index 0 is always 全部, and refreshCount
     * builds one tab per entry.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private FsFragmentAdapter fsFragmentAdapter;
    private OrderHelper orderHelper;
    /**
     * Last index picked in the sort bar; it stays 0 until the user picks one and is sent with
     * every search event.
     */
    private int sortIndex;

    /**
     * Stores the given id in the arguments bundle under the key "id".
     */
    public static TiktokGoodsFragment newInstance(String id) {
        TiktokGoodsFragment deputyFragment = new TiktokGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        deputyFragment.setArguments(bundle);
        return deputyFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tiktok_goods;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper();
        // Removes the tab strip's indicator line; the listener below shows selection through text
        // styling instead.
        binding.tablayout.setSelectedTabIndicator(null);
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs built by refreshCount already carry a custom view; this inflates one only
                // for a tab that lacks it, so findViewById below has a view to search.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(Color.parseColor("#30303C"));
                // A paint shader takes precedence over the text colour, so the visible colour is
                // this vertical gradient spanning one line height, not the colour set just above.
                LinearGradient oneLinearGradient = new LinearGradient(0, 0, 0, textView.getLineHeight(),
                        Color.parseColor("#6351EC"),
                        Color.parseColor("#EE00FB"),
                        Shader.TileMode.REPEAT);
                textView.getPaint().setShader(oneLinearGradient);
                textView.setTextSize(12);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(Color.parseColor("#666677"));
                // Both gradient stops are the same colour, which replaces the gradient that
                // selection left on the paint; without resetting the shader an unselected tab
                // would keep the selected gradient.
                LinearGradient oneLinearGradient = new LinearGradient(0, 0, 0, textView.getLineHeight(),
                        Color.parseColor("#777C88"),
                        Color.parseColor("#777C88"),
                        Shader.TileMode.REPEAT);
                textView.getPaint().setShader(oneLinearGradient);
                textView.setTextSize(11);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter must exist before the response from getProductCategory arrives, since onNext
        // clears and fills it.
        initM();
        binding.synLl.setOnTypeSelect(new TiktokGoodsSynthesisLinearLayout.OnTypeSelect() {
            @Override
            public void type(int index) {
                // Saved first so that searches made later carry this sort choice.
                sortIndex = index;
                // The event is posted before the switch, for any index, with the search box's
                // current text.
                EventBus.getDefault().post(new RefreshGoodsEvent(index, binding.includeSearch.etSearchOrder.getText().toString()));
                // Maps the sort-bar index to the code the host activity takes: 1→0, 2→4, 3→5, 4→3,
                // 5→2. Any other index leaves the activity's sort unchanged. The cast requires the
                // host to be a TiktokMainAc.
                switch (index) {
                    case 1:
                        ((TiktokMainAc) getActivity()).setSort(0);
                        break;
                    case 2:
                        ((TiktokMainAc) getActivity()).setSort(4);
                        break;
                    case 3:
                        ((TiktokMainAc) getActivity()).setSort(5);
                        break;
                    case 4:
                        ((TiktokMainAc) getActivity()).setSort(3);
                        break;
                    case 5:
                        ((TiktokMainAc) getActivity()).setSort(2);
                        break;
                }
            }
        });
        // The search button posts even when the box is empty, unlike the keyboard action below.
        binding.includeSearch.tvSearch.setOnClickListener(v -> {
            EventBus.getDefault().post(new RefreshGoodsEvent(sortIndex, binding.includeSearch.etSearchOrder.getText().toString()));
        });
        // The same itemFrom value, 3, is passed into every child page created from the response.
        getProductCategory(3);
        binding.includeSearch.etSearchOrder.setOnEditorActionListener((v, actionId, event) -> {
            // Only a search or done action is consumed; with an empty box it is consumed without
            // posting. Other actions return false so the editor handles them.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(binding.includeSearch.etSearchOrder.getText().toString())) {
                    EventBus.getDefault().post(new RefreshGoodsEvent(sortIndex, binding.includeSearch.etSearchOrder.getText().toString()));
                }
                return true;
            }
            return false;
        });
        binding.includeSearch.etSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit but posts only once the text becomes empty, sending the
                // current sort with an empty keyword so listeners receive the cleared search.
                if (TextUtils.isEmpty(s.toString())) {
                    EventBus.getDefault().post(new RefreshGoodsEvent(sortIndex, ""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initM() {
        fsFragmentAdapter = new FsFragmentAdapter(getChildFragmentManager());
    }

    /**
     * Fetches categories for itemFrom and rebuilds the pages and tabs from them; a failed status
     * or an error only shows a toast and leaves the existing pages in place.
     */
    private void getProductCategory(int itemFrom) {
        orderHelper.getProductCategory(itemFrom, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<CategoryListEntity>>() {
            @Override
            public void onNext(ResultListBean<CategoryListEntity> entity) {

                if (entity.getStatus()) {
                    try {
                        // Titles and fragments are cleared together so the two lists stay
                        // index-aligned. For example, a response with two categories yields three
                        // pages and three titles, with 全部 at index 0.
                        mTitleDataList.clear();
                        fsFragmentAdapter.clearFragment();
                        mTitleDataList.add("全部");
                        // The leading page gets an empty category id, while each later page gets
                        // its own category's id.
                        fsFragmentAdapter.addFragment(TiktokGoodsChildFragment.newInstance(itemFrom,""),"全部");
                        for (int x = 0; x < entity.getData().size(); x++) {
                            mTitleDataList.add(entity.getData().get(x).getName());
                            fsFragmentAdapter.addFragment(TiktokGoodsChildFragment.newInstance(itemFrom, entity.getData().get(x).getId()), entity.getData().get(x).getName());
                        }
                        binding.vpData.setAdapter(fsFragmentAdapter);
                        // Keeps up to three pages on each side of the current one alive instead of
                        // recreating them on swipe.
                        binding.vpData.setOffscreenPageLimit(3);
                        // setupWithViewPager links tab selection with page swipes; refreshCount
                        // then replaces the tabs it created with custom-view tabs built from
                        // mTitleDataList.
                        binding.tablayout.setupWithViewPager(binding.vpData);
                        binding.tablayout.setTabsFromPagerAdapter(fsFragmentAdapter);
                        refreshCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity(), false, true));
    }

    /**
     * Rebuilds every tab with the custom_tab_goods_text layout in normal weight, one per title in
     * order, so the tab at position x carries the title of the page at position x.
     */
    private void refreshCount() {
        binding.tablayout.removeAllTabs();
        for (int x = 0; x < mTitleDataList.size(); x++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_goods_text);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(mTitleDataList.get(x));
            binding.tablayout.addTab(tab);
        }
    }

}
