/*
 * Shows a two-column, paged grid of live rooms fetched from the server, with a sort bar, a keyword
 * search and pull-to-refresh/load-more. Paging uses the cursors tbP and minId returned by each
 * response. Every new query first resets them to "1" and 1, and minId 1 tells getLiveShareMaterial
 * to replace the list rather than append to it. The sort bar, search box and refresh layout all
 * call getLiveShareMaterial with the shared fields sortBy, sortType, authorInfo and the cursors.
 * Tapping a room requests a link through postHighCommission and opens it with an ACTION_VIEW
 * intent.
 */
package com.evsaza.ymdj_client.ui.tiktok;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.FragmentTiktokliveBroadcastBinding;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.LiveShareMaterialEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Name 直播间 - 抖音带货
 */
public class TiktokLiveBroadcastFragment extends BaseFragment<FragmentTiktokliveBroadcastBinding, BaseViewModel> {
    private OrderHelper orderHelper;
    private int page = 1, pageSize = 10;
    /**
     * Paging cursor held as a string; "1" starts a fresh query, and each successful response
     * replaces it with the server's value.
     */
    private String tbP = "1";
    /**
     * minId is the second paging cursor, and 1 marks a first-page request; back is sent unchanged
     * with every request.
     */
    private int minId = 1, back = 10;
    /**
     * Both start at 0 until a sort or search sets them; a search resets them to 1 and 1.
     */
    private int sortBy, sortType;
    /**
     * Search keyword: null until the first search, then the trimmed text, or an empty string after
     * the box is cleared.
     */
    private String authorInfo;
    private TiktokLiveBroadcastAdapter tiktokLiveBroadcastAdapter;

    public static TiktokLiveBroadcastFragment newInstance(String id) {
        TiktokLiveBroadcastFragment deputyFragment = new TiktokLiveBroadcastFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        deputyFragment.setArguments(bundle);
        return deputyFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tiktoklive_broadcast;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        orderHelper = new OrderHelper();
        // Starts with no data; the first response fills it through setNewData.
        tiktokLiveBroadcastAdapter = new TiktokLiveBroadcastAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(tiktokLiveBroadcastAdapter);
        tiktokLiveBroadcastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the room by adapter position, so the position must index this adapter's
                // current data.
                highCommissionData(4, tiktokLiveBroadcastAdapter.getData().get(position).getBuyinId());
            }
        });
        // The first load uses the initial cursors ("1" and 1), so its result replaces the list.
        getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses the cursors saved by the last successful response to fetch the next page;
                // a failed request leaves them unchanged, so the same page is requested again.
                getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both cursors makes the response replace the list and finish the
                // refresh, while the current sort and keyword are kept.
                tbP = "1";
                minId = 1;
                getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
            }
        });

        binding.synLl.setOnTypeSelect(index -> {
            // Each pick resets paging and sets sortBy/sortType: 1→(1,1), 2→(4,1), 3→(4,0),
            // 4→(2,1), 5→(2,0). It then reloads with the current keyword; any other index does
            // nothing.
            switch (index) {
                case 1:
                    tbP = "1";
                    minId = 1;
                    sortBy = 1;
                    sortType = 1;
                    getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
                    break;
                case 2:
                    tbP = "1";
                    minId = 1;
                    sortBy = 4;
                    sortType = 1;
                    getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
                    break;
                case 3:
                    tbP = "1";
                    minId = 1;
                    sortBy = 4;
                    sortType = 0;
                    getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
                    break;
                case 4:
                    tbP = "1";
                    minId = 1;
                    sortBy = 2;
                    sortType = 1;
                    getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
                    break;
                case 5:
                    tbP = "1";
                    minId = 1;
                    sortBy = 2;
                    sortType = 0;
                    getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
                    break;
            }
        });

        binding.includeSearch.etSearchOrder.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // The emptiness check runs on the untrimmed text, so whitespace alone passes and
                // is sent trimmed to an empty keyword. A search always restarts paging and resets
                // the sort to 1 and 1.
                if (!TextUtils.isEmpty(binding.includeSearch.etSearchOrder.getText().toString())) {
                    tbP = "1";
                    minId = 1;
                    sortBy = 1;
                    sortType = 1;
                    authorInfo = binding.includeSearch.etSearchOrder.getText().toString().trim();
                    getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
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
                // Clearing the box restarts the query with an empty keyword and the default sort,
                // as a search would.
                if (TextUtils.isEmpty(s.toString())) {
                    tbP = "1";
                    minId = 1;
                    sortBy = 1;
                    sortType = 1;
                    authorInfo = "";
                    getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //拉取
        binding.includeSearch.tvSearch.setOnClickListener(v -> {
            // Same steps as the keyboard search; an empty box does nothing here.
            if (!TextUtils.isEmpty(binding.includeSearch.etSearchOrder.getText().toString())) {
                tbP = "1";
                minId = 1;
                sortBy = 1;
                sortType = 1;
                authorInfo = binding.includeSearch.etSearchOrder.getText().toString().trim();
                getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back);
            }
        });
    }

    /**
     * 跳转到抖音
     */
    private void highCommissionData(int type, String buyinId) {
        // On success the schema link is opened when the package checked below is installed,
        // otherwise the short link. Both go through ACTION_VIEW, which leaves the choice of
        // handler to the system.
        orderHelper.postHighCommission(type, buyinId, 0, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<HighCommissionEntity>>() {
            @Override
            public void onNext(ResultObBean<HighCommissionEntity> resultObBean) {
                if (resultObBean.getStatus()) {
                    if (PackageUtils.checkApkExist(getActivity(),
                            "com.ss.android.ugc.aweme")) {
                        Uri uri = Uri.parse(resultObBean.getData().getSchemaUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        Uri uri = Uri.parse(resultObBean.getData().getShortUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity()));
    }

    /**
     * 获取直播间
     */
    private void getLiveShareMaterial(String authorInfo, String tbP, int sortBy, int sortType, int mId, int back) {
        // The request sends the field minId, which equals mId at every call in this class because
        // each caller passes the field. mId is captured at call time and decides below whether
        // this response replaces or appends.
        orderHelper.getLiveShareMaterial(authorInfo, tbP, sortBy, sortType, minId, back, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<LiveShareMaterialEntity>>() {
            @Override
            public void onNext(ResultListBean<LiveShareMaterialEntity> entity) {
                // The refresh layout's matching animation is stopped before the status check, so
                // it also ends on a failed status.
                if (mId == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (entity.getStatus()) {
                    try {
                        // Example: after a search minId is 1, so setNewData replaces the grid. If
                        // that response returns minId 20, the next load-more sends 20 and its
                        // result is appended with addData.
                        if (mId == 1) {
                            tiktokLiveBroadcastAdapter.setNewData(entity.getData());
                        } else {
                            tiktokLiveBroadcastAdapter.addData(entity.getData());
                        }
                        minId = entity.getMinId();
                        // The qualifier is needed because the parameter tbP shadows the field; a
                        // plain assignment would change only the local copy, and the next page
                        // would restart. minId is not shadowed, so the line above writes the field
                        // directly.
                        TiktokLiveBroadcastFragment.this.tbP = entity.getTbP();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The empty layout is set after every response, success or not, and the
                    // adapter shows it only while it holds no data.
                    View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    tiktokLiveBroadcastAdapter.setEmptyView(view3);
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                    View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    tiktokLiveBroadcastAdapter.setEmptyView(view3);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error only the animation is stopped; the cursors and the list are left as
                // they were.
                if (mId == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(msg);
            }
        }, getActivity(), false, true));
    }
}
