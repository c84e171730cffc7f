/*
 * Shows a two-column staggered grid of goods, fetched page by page from a search endpoint with
 * pull-to-refresh and load-more. Paging state lives in minId and tbP. A refresh or a search event
 * resets both to 1, and each successful response replaces them with the server's next values, so
 * minId equal to 1 also marks a first page whose data replaces the list. Search events from the
 * event bus swap in a new keyword and sort order and then reload. Tapping an item either posts a
 * login event or requests a promotion link and opens it through a view intent.
 */
package com.evsaza.ymdj_client.ui.tiktok;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.FragmentTiktokGoodsChildBinding;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.event.RefreshGoodsEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.tiktok.adapter.TiktokMainAdapter;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiktokGoodsChildFragment extends BaseFragment<FragmentTiktokGoodsChildBinding, BaseViewModel> {

    private TiktokMainAdapter chargeMainAdapter;

    /**
     * Fixed first argument of every search request; nothing here changes it.
     */
    private int back = 10;
    /**
     * Source code sent with searches, read from the arguments in initData.
     */
    private int itemFrom = 0;

    /**
     * Server-supplied paging cursor; 1 means the next response is treated as a first page and
     * replaces the list.
     */
    private int minId = 1;
    /**
     * Sort code sent with each search; it starts from the host activity's value and is remapped by
     * search events.
     */
    private int sort = 0;
    /**
     * Category id from the arguments, sent with every search.
     */
    private String cid;

    /**
     * Second paging token, kept as a string; it is reset to "1" together with minId and replaced
     * by the response's value, or by "1" when that value is empty.
     */
    private String tbP = "1";
    /**
     * Keyword from the latest search event; it is null until an event arrives.
     */
    private String searchKey;

    private LoginHelper loginHelper;
    private OrderHelper orderHelper;

    /**
     * Packs the source and category id into the arguments that initData reads back; a fragment
     * created without them has null arguments in initData.
     */
    public static TiktokGoodsChildFragment newInstance(int from, String id) {
        Bundle args = new Bundle();
        args.putInt("itemFrom", from);
        args.putString("id", id);
        TiktokGoodsChildFragment fragment = new TiktokGoodsChildFragment();
        fragment.setArguments(args);

        return fragment;
    }

    //搜索所有商品
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchNameEventBus(RefreshGoodsEvent event) {
        searchKey = event.getSearchKey();

        // Resets paging so the new search's response replaces the list instead of appending to it.
        tbP = "1";
        minId = 1;

        // Maps the event type to the server's sort code: type 1 gives 0, 2 gives 4, 3 gives 5, 4
        // gives 3 and 5 gives 2, so type 3 sends sort 5; any other type keeps the previous sort.
        switch (event.getType()) {

            case 1:
                sort = 0;
                break;

            case 2:
                sort = 4;
                break;

            case 3:
                sort = 5;
                break;
            case 4:
                sort = 3;
                break;

            case 5:
                sort = 2;
                break;
        }

        // start is always 0; paging rides on minId and tbP.
        superSearch(back, 0, itemFrom, searchKey, sort, tbP);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override

    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_tiktok_goods_child;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // SearchNameEventBus only receives events posted after this registration, which onDestroy
        // undoes.
        EventBus.getDefault().register(this);

        loginHelper = new LoginHelper();
        orderHelper = new OrderHelper();
        itemFrom = getArguments().getInt("itemFrom", 0);
        // Casts the host to TiktokMainAc, so any other host activity throws ClassCastException
        // here.
        sort = ((TiktokMainAc) getActivity()).getSort();
        cid = getArguments().getString("id");
        //设置 RecyclerView 布局管理器为2列垂直排列
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // Starts with no data; superSearch fills it.
        chargeMainAdapter = new TiktokMainAdapter(null);
        binding.recyclerView.setAdapter(chargeMainAdapter);

        // An empty stored token means no login, so a login event is posted instead of fetching the
        // link; otherwise the tapped item's id is sent with the fixed source 3.
        chargeMainAdapter.setOnItemClickListener((adapter, view, position) -> {
//点击跳转
            if (SPUtils.getInstance().getString("token").equals("")) {

                EventBus.getDefault().post(new QuickLoginEvent(666));
            } else {

                highCommissionData(3, chargeMainAdapter.getData().get(position).getItemId());

            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Load-more reuses the current minId and tbP, so it asks for the page after the
                // last successful response.
                superSearch(back, 0, itemFrom, searchKey, sort, tbP);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting minId to 1 before the call makes the response replace the list and
                // finish the refresh indicator rather than the load-more one.
                minId = 1;
                tbP = "1";
                superSearch(back, 0, itemFrom, searchKey, sort, tbP);
            }
        });

        // The first load uses the same reset as a refresh.
        minId = 1;
        tbP = "1";
        superSearch(back, 0, itemFrom, searchKey, sort, tbP);

        // User info is fetched only when a token is stored.
        if (!SPUtils.getInstance().getString("token").equals("")) {
            getUserInfo();
        }

    }

    /**
     * The itemFrom parameter shadows the field, so the value the caller passes is sent, not the
     * fragment's own source.
     */
    private void highCommissionData(int itemFrom, String itemId) {

        orderHelper.postHighCommission(itemFrom, itemId, 0, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<HighCommissionEntity>>() {
            @Override
            public void onNext(ResultObBean<HighCommissionEntity> bean) {
                if (bean.getStatus()) {

                    try {

                        // Opens the schema URL when the app with this fixed package name is
                        // installed and the short URL otherwise; a missing handler or null data
                        // throws and is caught below.
                        if (PackageUtils.checkApkExist(getActivity(), "com.ss.android.ugc.aweme")) {

                            Uri uri = Uri.parse(bean.getData().getSchemaUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);

                        } else {
                            Uri uri = Uri.parse(bean.getData().getShortUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // A false status shows the server's message and opens nothing.
                    ToastUtils.show(bean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity()));
    }


    /**
     * On success, stores two relation values from the user profile in SPUtils under fixed keys;
     * failures only show a toast.
     */
    private void getUserInfo() {


        loginHelper.getUserInfo(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> bean) {
                if (bean.getStatus()) {

                    SPUtils.getInstance().put("taobaoRelationId", bean.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", bean.getData().getPddPromstatus());


                } else {
                    ToastUtils.show(bean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, getActivity(), false, false));

    }


    /**
     * Parameters shadow the same-named fields, but minId and cid are read from the fields; the
     * callback reads minId as it is when the response arrives, not when the request was sent.
     */
    private void superSearch(int back, int start, int itemFrom, String searchKey, int sort, String tbP) {
        orderHelper.superSearch(back, start, itemFrom, searchKey, minId, sort, tbP, cid, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<ItemDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<ItemDetailEntity> bean) {
                if (bean.getStatus()) {

                    // minId still equal to 1 means this answers a refresh or first load, so the
                    // refresh indicator is stopped; later pages stop the load-more indicator.
                    if (minId == 1) {
                        binding.smartRefreshLayout.finishRefresh();

                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                    }


                    if (bean.getStatus()) {
                        try {

                            // A first page replaces the adapter data; later pages append.
                            if (minId == 1) {
                                chargeMainAdapter.setNewData(bean.getData());
                            } else {
                                chargeMainAdapter.addData(bean.getData());
                            }
                            // Stores the server's cursor for the next load-more; for example, a
                            // first page answering with minId 2 makes the next scroll request
                            // minId 2 and append its result.
                            minId = bean.getMinId();

                            if (TextUtils.isEmpty(bean.getTbP())) {
                                // Qualified with the outer instance because the plain name means
                                // the method's parameter, which the anonymous class cannot assign.
                                TiktokGoodsChildFragment.this.tbP = "1";
                            } else {
                                TiktokGoodsChildFragment.this.tbP = bean.getTbP();
                            }

                            // The empty view is attached after each successful response, so an
                            // empty result shows the placeholder layout.
                            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                            chargeMainAdapter.setEmptyView(emptyView);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.show(bean.getStatusMessage());
                        try {
                            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                            chargeMainAdapter.setEmptyView(emptyView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // A failed status stops both indicators, because either a refresh or a
                    // load-more may be pending; paging state is left as it was, so the same page
                    // is requested again next time.
                    ToastUtils.show(bean.getStatusMessage());
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Network or server errors also stop both indicators and leave paging state
                // unchanged.
                ToastUtils.show(msg);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        }, getActivity(), false, true));
    }
}
