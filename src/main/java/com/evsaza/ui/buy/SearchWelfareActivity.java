/*
 * Runs a product search screen over four item sources, chosen by the itemFrom value 0 to 3, with
 * search history, hot keywords and paged results. Typed text, history labels and hot keywords all
 * feed superSearch, which pages through results using the minId and tbP cursors that each response
 * returns. Tapping a result first checks the saved token, then walks a per-source chain: it may
 * authorize the account, requests a commission link through HighCommissionData, and opens that
 * link in an installed app, a mini program or the browser. Search history lives in preferences as
 * one separator-joined string, managed by the static saveSearchHistory and getSearchHistory.
 */
package com.evsaza.ui.buy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.evsaza.R;
import com.evsaza.base.App;
import com.evsaza.databinding.ActivitySearchWelfareBinding;
import com.evsaza.ui.buy.adapter.HotSearchAdapter;
import com.evsaza.ui.charge.adapter.ChargeMainAdapter;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.entity.PddDetailEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.evsaza.ymdj_client.weight.SynthesisLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class SearchWelfareActivity extends BaseActivity<ActivitySearchWelfareBinding, BaseViewModel> implements View.OnClickListener {
    private List<String> historyList = new ArrayList<>();
    private OrderHelper orderHelper;
    private LoginHelper loginHelper;
    private ChargeMainAdapter chargeMainAdapter;
    /**
     * Passed unchanged as the first argument of every superSearch call; nothing in this class
     * reassigns it.
     */
    private int back = 10;
    /**
     * Current item source, 0 to 3, matching the four tabs handled in onClick; it defaults to 3
     * unless the ItemFrom extra or a tab click changes it.
     */
    private int itemFrom = 3;
    /**
     * Paging cursor sent with each search; 1 means a fresh first page, and after each successful
     * response it is replaced by the server's getMinId value.
     */
    private int minId = 1;
    /**
     * Sort type received from synLl's OnTypeSelect callback and forwarded to every search.
     */
    private int sort = 0;
    /**
     * Second paging token, kept as a string; it is reset to "1" on every new search and replaced
     * by the response's getTbP, or "1" when that is empty.
     */
    private String tbP = "1";
    private HotSearchAdapter hotSearchAdapter;
    /**
     * Last keyword actually searched; tab switches and sort changes reuse it instead of rereading
     * the edit text.
     */
    private String searchKey;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_welfare;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Wires the whole screen: the result grid and its click chain, pull-to-refresh and load-more,
     * source tabs, history and hot-search panels, and the search triggers. Order matters only
     * where a listener or field is read right away, as when the ItemFrom extra calls switchData.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        orderHelper = new OrderHelper();
        loginHelper = new LoginHelper();
        // Starts in the idle state, with the history and hot panel (rlTop) shown and the result
        // area (llBottom) hidden; each search trigger swaps the two.
        binding.llBottom.setVisibility(View.GONE);
        binding.rlTop.setVisibility(View.VISIBLE);

        //两列显示
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        // Created with null data; superSearch later fills it with setNewData or addData.
        chargeMainAdapter = new ChargeMainAdapter(null);
        binding.recyclerView.setAdapter(chargeMainAdapter);
        chargeMainAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty saved token counts as logged out: a QuickLoginEvent is posted on the
            // EventBus and the tap does nothing else.
            if (SPUtils.getInstance().getString("token").equals("")) {
                EventBus.getDefault().post(new QuickLoginEvent(666));
                return;
            }
            // Source 0 may need account authorization first, so it goes through startTaoWebData.
            // Sources 1 and 3 request the link directly. Source 2 first checks the cached
            // authority flag.
            switch (itemFrom) {
                case 0:
                    startTaoWebData(itemFrom, chargeMainAdapter.getData().get(position).getItemId());
                    break;
                case 1:
                case 3:
                    HighCommissionData(itemFrom, chargeMainAdapter.getData().get(position).getItemId());
                    break;
                case 2:
                    // Reads pddPromstatus from the blankj SPUtils store, the same store that
                    // getUserInfo writes. Any value other than 1 starts the server check in
                    // queryPddMemberAuthority instead of opening the item.
                    if(com.blankj.utilcode.util.SPUtils.getInstance().getInt("pddPromstatus")==1){
                        HighCommissionData(itemFrom, chargeMainAdapter.getData().get(position).getItemId());
                    }else {
                        queryPddMemberAuthority();
                    }
                    break;

            }
        });
        //上拉加载
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Loads the next page with the minId and tbP cursors left by the previous response, so
            // superSearch sees minId != 1 and appends the results.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                superSearch(back, 0, itemFrom, binding.etSearchOrder.getText().toString(), sort, tbP);
            }

            // Resets both cursors so the response replaces the list; the keyword comes from the
            // edit text, not from searchKey.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                tbP = "1";
                minId = 1;
                superSearch(back, 0, itemFrom, binding.etSearchOrder.getText().toString(), sort, tbP);
                // Ends the header animation after 1500 ms even if the request is still running; a
                // successful response also calls finishRefresh.
                binding.smartRefreshLayout.finishRefresh(1500);

            }
        });

        //切换栏
        binding.rlTaobao.setOnClickListener(this);
        // The first tab is highlighted by default. If an ItemFrom extra is present, switchData
        // moves the highlight to match the parsed value.
        binding.tvTaobao.setSelected(true);
        if (getIntent().getStringExtra("ItemFrom") != null) {
            // The extra must be a decimal string; Integer.valueOf throws NumberFormatException
            // otherwise.
            itemFrom = Integer.valueOf(getIntent().getStringExtra("ItemFrom"));
            switchData(itemFrom);
        }
        binding.rlJingdong.setOnClickListener(this);
        binding.rlPdd.setOnClickListener(this);
        binding.rlTiktok.setOnClickListener(this);

        // Asks for confirmation with a non-dismissable popup before wiping history.
        binding.ivRecentClear.setOnClickListener(v->{
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .hasNavigationBar(false)
                        .asConfirm("是否确认删除历史记录", "", "取消", "确认", () -> {
                            historyList.clear();
                            // Stores an empty string, so getSearchHistory returns an empty list
                            // and showNoHistory shows the placeholder.
                            com.blankj.utilcode.util.SPUtils.getInstance().put("search","");
                            binding.labelHistory.setLabels(null);
                            showNoHistory(getSearchHistory());
                        }, null, false, R.layout.xpopup_center_confirm)
                        .show();
        });


        binding.ivBack.setOnClickListener(v->{
            finish();
        });
        //搜索
        binding.tvSearch.setOnClickListener(v->{
            // Blank or whitespace-only input only shows a toast; no request is sent.
            if (TextUtils.isEmpty(binding.etSearchOrder.getText().toString().trim())) {
                ToastUtils.show("请输入搜索内容");
                return;
            }
            // History is saved only when a token exists; the untrimmed text is what gets saved.
            if (!SPUtils.getInstance().getString("token").equals("") && !SPUtils.getInstance().getString("token").equals("")) {
                saveSearchHistory(binding.etSearchOrder.getText().toString());
            }
            // searchKey is trimmed, while superSearch below receives the raw text.
            searchKey = binding.etSearchOrder.getText().toString().trim();
            binding.labelHistory.setLabels(getSearchHistory());
            showNoHistory(getSearchHistory());
            // A new search always restarts paging from the first page.
            tbP = "1";
            minId = 1;
            superSearch(back, 0, itemFrom, binding.etSearchOrder.getText().toString(), sort, tbP);
            // Switches from the history panel to the results area.
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.rlTop.setVisibility(View.GONE);
        });
        //搜索键盘搜索回调
        binding.etSearchOrder.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME search and done actions the same way as the search button,
            // except that searchKey keeps the untrimmed text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                if (!TextUtils.isEmpty(binding.etSearchOrder.getText().toString().trim())) {
                    if (!SPUtils.getInstance().getString("token").equals("")) {
                        saveSearchHistory(binding.etSearchOrder.getText().toString());
                    }
                    searchKey = binding.etSearchOrder.getText().toString();
                    tbP = "1";
                    minId = 1;
                    binding.labelHistory.setLabels(getSearchHistory());
                    showNoHistory(getSearchHistory());
                    superSearch(back, 0, itemFrom, searchKey, sort, tbP);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.rlTop.setVisibility(View.GONE);
                }
                // Consumes the handled actions, even with empty input, so the IME does not run its
                // default handling; any other action returns false.
                return true;
            }
            return false;
        });

        binding.etSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field while results are shown returns to the history and hot panel.
                // Typing non-empty text never switches back to results.
                if (TextUtils.isEmpty(s.toString())&&binding.rlTop.getVisibility()==View.GONE){
                    binding.rlTop.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On start, history labels are filled only for a logged-in user; the search triggers
        // refresh them later.
        if (!SPUtils.getInstance().getString("token").equals("")) {
            binding.labelHistory.setLabels(getSearchHistory());
            showNoHistory(getSearchHistory());
        }
        // A history label re-runs that keyword and copies it into the edit text with the cursor at
        // the end; it does not reorder the stored history.
        binding.labelHistory.setOnLabelClickListener((view, data, position) -> {
            tbP = "1";
            minId = 1;
            superSearch(back, 0, itemFrom, (String) data, sort, tbP);
            searchKey = (String) data;
            binding.etSearchOrder.setText((String) data);
            binding.etSearchOrder.setSelection(binding.etSearchOrder.getText().length());
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.rlTop.setVisibility(View.GONE);
        });

        binding.synLl.setOnTypeSelect(new SynthesisLinearLayout.OnTypeSelect() {
            @Override
            public void type(int type) {
                // A new sort restarts paging and searches again with the last searchKey.
                sort = type;
                tbP = "1";
                minId = 1;
                superSearch(back, 0, itemFrom, searchKey, sort, tbP);

            }
        });

        //热搜
        hotSearchAdapter = new HotSearchAdapter(null);
        // Hot keywords are shown two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerViewHot.setLayoutManager(gridLayoutManager);
        binding.recyclerViewHot.setAdapter(hotSearchAdapter);

        // A hot keyword is saved to history without the token check the search button uses, then
        // searched from the first page.
        hotSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            tbP = "1";
            minId = 1;
            searchKey = hotSearchAdapter.getData().get(position);
            saveSearchHistory(searchKey);
            superSearch(back, 0, itemFrom, searchKey, sort, tbP);
            binding.etSearchOrder.setText(searchKey);
            binding.etSearchOrder.setSelection(binding.etSearchOrder.getText().length());
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.rlTop.setVisibility(View.GONE);
        });

        //hotKey
        hotKey();

        //hotRefresh
        binding.ivRefreshHot.setOnClickListener(v->{
            // Requests a fresh hot list; the adapter is replaced, not appended.
            hotKey();
        });

    };
    /**
     * Shows the "no history" placeholder for a null or empty list and hides it otherwise; the
     * parameter shadows the historyList field.
     */
    private void showNoHistory(List<String> historyList){
        if (historyList==null || historyList.isEmpty()){
            binding.tvNoHistory.setVisibility(View.VISIBLE);
        }else {
            binding.tvNoHistory.setVisibility(View.GONE);

        }
    }
    /**
     * Refreshes the cached user data (relation id and authority flag) each time the screen returns
     * to the foreground while logged in, so authorizations done elsewhere take effect.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!SPUtils.getInstance().getString("token").equals("")) {
            getUserInfo();

        }
    }

    /**
     * Request code 10000 is the one taobaoAuthorize uses when it starts the authorization web
     * view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10000:
                if (resultCode == 10000) {
                    // Writes "0" into the imported SPUtils store, the store that startTaoWebData
                    // reads, so its relation-id check passes on the next tap. getUserInfo then
                    // refreshes the blankj store.
                    SPUtils.getInstance().put("taobaoRelationId", "0");
                    if (!com.blankj.utilcode.util.SPUtils.getInstance().getString("token").equals("")) {
                        getUserInfo();
                    }
                }
                break;
        }
    }

    //hotSearch
    private void hotKey() {
        // Loads the hot-keyword list. A failed status shows the server message; setNewData errors
        // are caught and only logged.
        loginHelper.hotKey(new RetrofitSubscriber<ResultListBean<String>>(new RetrofitInterface<ResultListBean<String>>() {
            @Override
            public void onNext(ResultListBean<String> resultBean) {
                if (resultBean.getStatus()) {
                    try {
                        hotSearchAdapter.setNewData(resultBean.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(resultBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }
    /**
     * Caches taobaoRelationId and pddPromstatus from the user profile in the blankj SPUtils store.
     * Only a successful status writes; otherwise the message is shown.
     */
    private void getUserInfo() {
        loginHelper.getUserInfo(new RetrofitSubscriber<ResultObBean<UserInfoEntity>>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> resultBean) {
                if (resultBean.getStatus()) {
                    com.blankj.utilcode.util.SPUtils.getInstance().put("taobaoRelationId", resultBean.getData().getTaobaoRelationId());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("pddPromstatus", resultBean.getData().getPddPromstatus());
                } else {
                    ToastUtils.show(resultBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * Each tab highlights itself, sets itemFrom and resets paging. It searches again only when the
     * edit text is not empty, using searchKey rather than the current text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_taobao:
                // switchData runs before itemFrom changes; it only touches views, so the order
                // does not affect the request.
                switchData(0);
                itemFrom = 0;
                tbP = "1";
                minId = 1;
                if (!TextUtils.isEmpty(binding.etSearchOrder.getText().toString())) {
                    superSearch(back, 0, itemFrom, searchKey, sort, tbP);
                }
                break;
            case R.id.rl_jingdong:
                switchData(1);
                itemFrom = 1;
                tbP = "1";
                minId = 1;
                if (!TextUtils.isEmpty(binding.etSearchOrder.getText().toString())) {
                    superSearch(back, 0, itemFrom, searchKey, sort, tbP);
                }

                break;
            case R.id.rl_pdd:
                switchData(2);
                itemFrom = 2;
                tbP = "1";
                minId = 1;
                if (!TextUtils.isEmpty(binding.etSearchOrder.getText().toString())) {
                    superSearch(back, 0, itemFrom, searchKey, sort, tbP);
                }

                break;
            case R.id.rl_tiktok:
                switchData(3);
                itemFrom = 3;
                tbP = "1";
                minId = 1;
                if (!TextUtils.isEmpty(binding.etSearchOrder.getText().toString())) {
                    superSearch(back, 0, itemFrom, searchKey, sort, tbP);

                }

                break;
        }
    }
    //全网通用搜索
    private void superSearch(int back, int blank, int from, String str, int sort, String tbP) {
        // The sort and tbP parameters shadow the fields, but minId is read from the field. Callers
        // therefore reset minId before calling when they want page one, and onNext checks the
        // field to choose between replacing and appending.
        orderHelper.superSearch(back, blank, from, str, minId, sort, tbP, "", new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<ItemDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<ItemDetailEntity> resultBean) {
                if (resultBean.getStatus()) {
                    // minId still at 1 means this response answers a fresh search, so the refresh
                    // header closes; otherwise the footer closes.
                    if (minId == 1) {
                        binding.smartRefreshLayout.finishRefresh();
                    } else {
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                    if (resultBean.getStatus()) {
                        // History labels are rebuilt after each successful page, so entries saved
                        // just before the search appear.
                        binding.labelHistory.setLabels(SearchWelfareActivity.getSearchHistory());
                        showNoHistory(getSearchHistory());
                        try {
                            if (minId == 1) {
                                // Page one replaces the list; later pages append. Example: the
                                // first search sets minId to the returned value, say 2, and the
                                // next load-more then appends.
                                chargeMainAdapter.setNewData(resultBean.getData());
                            } else {
                                chargeMainAdapter.addData(resultBean.getData());
                            }
                            // Stores the server cursor for the next load-more; an exception while
                            // applying the data skips this update and leaves the old cursors.
                            minId = resultBean.getMinId();
                            if (TextUtils.isEmpty(resultBean.getTbP())) {
                                SearchWelfareActivity.this.tbP = "1";
                            } else {
                                SearchWelfareActivity.this.tbP = resultBean.getTbP();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The empty view is set after the data, so an empty first page shows the
                        // default empty layout.
                        View emptyView = LayoutInflater.from(SearchWelfareActivity.this).inflate(R.layout.empty_default, null);
                        chargeMainAdapter.setEmptyView(emptyView);
                    } else {
                        ToastUtils.show(resultBean.getStatusMessage());
                        View emptyView = LayoutInflater.from(SearchWelfareActivity.this).inflate(R.layout.empty_default, null);
                        chargeMainAdapter.setEmptyView(emptyView);

                    }
                } else {
                    // A failed status only closes the footer. The first-page refresh header is
                    // closed by the delayed finishRefresh in onRefresh.
                    binding.smartRefreshLayout.finishLoadMore();
                    ToastUtils.show(resultBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Network or parse errors close the load-more footer and show the message; the
                // list is left as it was.
                binding.smartRefreshLayout.finishLoadMore();
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }


    /**
     * Moves the selected state and underline to one tab: 0, 1 and 2 pick their own tabs, and any
     * other value picks the tiktok tab.
     */
    private void switchData(int type) {
        if (type == 0) {
            binding.tvTaobao.setSelected(true);
            binding.tvJingdong.setSelected(false);
            binding.tvPdd.setSelected(false);
            binding.tvTiktok.setSelected(false);
            binding.tvTaobaoLine.setVisibility(View.VISIBLE);
            binding.tvJingdongLine.setVisibility(View.INVISIBLE);
            binding.tvTiktokLine.setVisibility(View.INVISIBLE);
            binding.tvPddLine.setVisibility(View.INVISIBLE);
        } else if (type == 1) {
            binding.tvTaobao.setSelected(false);
            binding.tvJingdong.setSelected(true);
            binding.tvPdd.setSelected(false);
            binding.tvTiktok.setSelected(false);
            binding.tvTaobaoLine.setVisibility(View.INVISIBLE);
            binding.tvJingdongLine.setVisibility(View.VISIBLE);
            binding.tvPddLine.setVisibility(View.INVISIBLE);
            binding.tvTiktokLine.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            binding.tvTaobao.setSelected(false);
            binding.tvJingdong.setSelected(false);
            binding.tvPdd.setSelected(true);
            binding.tvTiktok.setSelected(false);
            binding.tvTaobaoLine.setVisibility(View.INVISIBLE);
            binding.tvJingdongLine.setVisibility(View.INVISIBLE);
            binding.tvPddLine.setVisibility(View.VISIBLE);
            binding.tvTiktokLine.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTaobao.setSelected(false);
            binding.tvJingdong.setSelected(false);
            binding.tvPdd.setSelected(false);
            binding.tvTiktok.setSelected(true);
            binding.tvTaobaoLine.setVisibility(View.INVISIBLE);
            binding.tvJingdongLine.setVisibility(View.INVISIBLE);
            binding.tvPddLine.setVisibility(View.INVISIBLE);
            binding.tvTiktokLine.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Source 0 opens an item only when a relation id is cached in the imported SPUtils store.
     * Otherwise the shopping app must be installed: if its account session is not logged in,
     * AlibcLoginData runs first; when logged in, authorization starts. The item is not opened in
     * that pass, so the user taps again after authorizing.
     */
    private void startTaoWebData(int itemFrom, String itemId){
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("taobaoRelationId"))) {
            if (PackageUtils.checkApkExist(this, "com.taobao.taobao")) {
                if (!AlibcLogin.getInstance().isLogin()) {
                    //去登录
                    AlibcLoginData();
                } else {

                    //调用接口

                    taobaoAuthorize();


                }
            } else {
                ToastUtils.show( "请先安装手机淘宝");
            }
        } else {
            HighCommissionData(itemFrom,itemId);
        }
    }

    //淘宝授权
    private void taobaoAuthorize() {
        // Asks the server for an authorization URL and opens it in TaoBaoWebViewActivity for a
        // result.
        orderHelper.taobaoAuthorize(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.getStatus()) {
                    String taobaoAuthorizeUrl = resultObBean.getResultValue();
                    // Request code 10000 is matched in onActivityResult, which only acts when the
                    // result code is also 10000.
                    startActivityForResult(new Intent(SearchWelfareActivity.this, TaoBaoWebViewActivity.class).putExtra("url", taobaoAuthorizeUrl), 10000);
                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }
    /**
     * Asks the server whether source-2 authority is granted; the result value must be a decimal
     * integer string. A failed status is ignored silently.
     */
    private void queryPddMemberAuthority(){
        orderHelper.queryPddMemberAuthority(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultBean) {
                if (resultBean.getStatus()) {
                    int authorityStatus = Integer.valueOf(resultBean.getResultValue());
                    if (authorityStatus == 1) {
                        ToastUtils.show("授权成功");
                        // Grant is stored in the imported SPUtils store, and the tapped item is
                        // not opened; the user must tap again.
                        SPUtils.getInstance().put("pddPromstatus",authorityStatus);
                    } else {
                        //未授权则发起拼多多授权
                        pddAuthorize();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
            }
        },this,false,false));
    }
    /**
     * Fetches mini-program or URL data for source-2 authorization and passes it to
     * jumpPddShouquan; a failed status shows the message.
     */
    private void pddAuthorize(){
        orderHelper.pddAuthorize(new RetrofitSubscriber<ResultObBean<PddDetailEntity>>(new RetrofitInterface<ResultObBean<PddDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<PddDetailEntity> resultObBean) {
                if (resultObBean.getStatus()) {
                    jumpPddShouquan(resultObBean.getData());

                } else {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));

    }
    /**
     * With WeChat installed and data present, it launches the mini program from user_name and
     * page_path. Without WeChat, it opens the entity URL in a browser. Any exception, including a
     * missing activity for the view intent, is caught and only logged.
     */
    private void jumpPddShouquan(PddDetailEntity pddDetailEntity){
        try {
            if (PackageUtils.isInstallAvilible(this, "com.tencent.mm")) {
                if (pddDetailEntity != null) {
                    launchMiniApp(pddDetailEntity.getUser_name(), pddDetailEntity.getPage_path());
                } else {
                    if (pddDetailEntity == null || TextUtils.isEmpty(pddDetailEntity.getUrl())) {
                        ToastUtils.show("抱歉，数据异常！");
                        return;
                    }
                    Uri uri = Uri.parse(pddDetailEntity.getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }

            } else {
                // Empty URL shows a data error toast instead of starting an intent.
                if (TextUtils.isEmpty(pddDetailEntity.getUrl())) {
                    ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                String url = pddDetailEntity.getUrl();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Requests a commission link for one item, then opens it according to the source captured in
     * itemFrom. The third argument to postHighCommission is always 0 here.
     */
    private void HighCommissionData(int itemFrom, String itemId) {
        orderHelper.postHighCommission(itemFrom, itemId, 0, new RetrofitSubscriber<ResultObBean<HighCommissionEntity>>(new RetrofitInterface<ResultObBean<HighCommissionEntity>>() {
            @Override
            public void onNext(ResultObBean<HighCommissionEntity> resultBean) {
                if (resultBean.getStatus()) {
                    switch (itemFrom) {
                        case 0:
                            if (PackageUtils.isInstallAvilible(SearchWelfareActivity.this, "com.taobao.taobao")) {
                                AlibcShowParams alibcShowParams = new AlibcShowParams();
                                // Auto open type with the client set to the app, and with an H5
                                // fallback when the native open fails, lets the trade SDK choose
                                // the app or a web page.
                                alibcShowParams.setOpenType(OpenType.Auto);
                                alibcShowParams.setClientType("taobao");
                                alibcShowParams.setBackUrl("alisdk://");
                                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                                AlibcTrade.openByUrl(SearchWelfareActivity.this, "trade", resultBean.getData().getSchemaUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult tradeResult) {

                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                        // Only failure code -1 shows its message; other failures
                                        // are silent.
                                        if (i == -1) {
                                            com.blankj.utilcode.util.ToastUtils.showShort(s);
                                        }
                                    }
                                });
                            } else {
                                // Without the app installed, the short URL goes to whatever
                                // handles ACTION_VIEW, usually a browser.
                                Uri uri = Uri.parse(resultBean.getData().getShortUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                            break;
                        case 3:
                            try {
                                // An installed app gets the schema URL, otherwise the short URL
                                // opens in a browser. A missing handler throws
                                // ActivityNotFoundException, which is caught here.
                                if (PackageUtils.checkApkExist(SearchWelfareActivity.this, "com.ss.android.ugc.aweme")) {
                                    Uri uri = Uri.parse(resultBean.getData().getSchemaUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                    startActivity(intent);

                                } else {
                                    Uri uri = Uri.parse(resultBean.getData().getShortUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            break;
                        case 2:
                            // Sources 2 and 1 have their own fallback chains in getPddUrl and
                            // getjdUrl.
                            getPddUrl(resultBean.getData());
                            break;
                        case 1:
                            getjdUrl(resultBean.getData());
                            break;
                    }
                } else {
                    ToastUtils.show(resultBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }
    /**
     * A short URL must exist before any branch runs. Then the order is the installed app via the
     * schema URL, a WeChat mini program when weAppInfo is present, and finally the short URL in a
     * browser.
     */
    public void getPddUrl(HighCommissionEntity highCommissionEntity) {
        if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
            ToastUtils.show("抱歉，数据异常！");
            return;
        }
            if (PackageUtils.checkApkExist(SearchWelfareActivity.this, "com.xunmeng.pinduoduo")) {
                // No try/catch here, so an empty schema URL or a missing handler throws from the
                // callback.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(highCommissionEntity.getSchemaUrl())));
            } else {
                if (PackageUtils.isInstallAvilible(SearchWelfareActivity.this, "com.tencent.mm")) {
                    if (highCommissionEntity.getWeAppInfo() != null) {
                        String pagePath = highCommissionEntity.getWeAppInfo().getPagePath();
                        String userName = "";
                        // A user name containing '@' is cut before it: "gh_abc@app" becomes
                        // "gh_abc". An empty name, or one without '@', is passed unchanged.
                        if (TextUtils.isEmpty(highCommissionEntity.getWeAppInfo().getUserName()) || !highCommissionEntity.getWeAppInfo().getUserName().contains("@")) {
                            userName = highCommissionEntity.getWeAppInfo().getUserName();
                        } else {
                            userName = highCommissionEntity.getWeAppInfo().getUserName().substring(0, highCommissionEntity.getWeAppInfo().getUserName().indexOf("@"));
                        }
                        launchMiniApp(userName, pagePath);
                    } else {
                        if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
                            ToastUtils.show("抱歉，数据异常！");
                            return;
                        }
                        Uri uri = Uri.parse(highCommissionEntity.getShortUrl());
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }

                } else {
                    if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
                        ToastUtils.show("抱歉，数据异常！");
                        return;
                    }
                    String url = highCommissionEntity.getShortUrl();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }

            }
    }

    /**
     * Launches the release build of a mini program through the shared iwxapi held by App; it
     * returns silently when the SDK reports WeChat is not installed.
     */
    private void launchMiniApp(String userName, String path) {
        App app = App.getmContext();
        if(!app.iwxapi.isWXAppInstalled()){
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        App.getmContext().iwxapi.sendReq(req);
    }
    /**
     * An installed app gets the short URL through App.launchJdApp. Otherwise a present weAppInfo
     * with WeChat installed launches App's own launchMiniApp with the user name untouched, unlike
     * getPddUrl. Otherwise the short URL opens in a browser. Exceptions are caught and logged.
     */
    public void getjdUrl(HighCommissionEntity highCommissionEntity) {
        try {
            App app = App.getmContext();
            if (PackageUtils.checkApkExist(SearchWelfareActivity.this, "com.jingdong.app.mall")) {
                app.launchJdApp(highCommissionEntity.getShortUrl());
            } else {
                if (app.iwxapi.isWXAppInstalled() && highCommissionEntity.getWeAppInfo() != null) {
                    String pagePath = highCommissionEntity.getWeAppInfo().getPagePath();
                    app.launchMiniApp(highCommissionEntity.getWeAppInfo().getUserName(), pagePath);

                } else {
                    if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
                        com.blankj.utilcode.util.ToastUtils.showShort("抱歉，数据异常！");
                        return;
                    }
                    String url = highCommissionEntity.getShortUrl();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static String getRedirectUrl(String urlStr) {
        String realUrl = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setInstanceFollowRedirects(false);//禁止重定向
            conn.setConnectTimeout(5 * 1000);//连接超时5s
            String location = conn.getHeaderField("Location");
            realUrl = location;
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realUrl;
    }
    //登录
    private void AlibcLoginData() {
        // Shows the SDK login; only success continues, straight into taobaoAuthorize, and a
        // failure is ignored.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {


            @Override
            public void onSuccess(int loginResult, String openId, final String userNick) {

                taobaoAuthorize();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /***
     * 保存搜索历史记录
     */
    public static void saveSearchHistory(String target) {
        // History is one string of entries, each followed by a separator token, stored under
        // "search" in the blankj SPUtils store; null or empty becomes "".
        String localHistory =com.blankj.utilcode.util.SPUtils.getInstance().getString("search");
        if (TextUtils.isEmpty(localHistory)) {
            localHistory = "";
        }
        // String.split drops trailing empty strings, so "a<sep>b<sep>" gives [a, b]; an empty
        // string gives [""], a list of size one.
        String[] split = localHistory.split("@#peng#@");
        List<String> newList = new ArrayList<>(Arrays.asList(split));
        if (newList.size() > 0) {
            //如果有重复的词，则删除之前的，把相同的搜索放到顶部
            for (int i = 0; i < newList.size(); i++) {
                // Only the first equal entry is removed, then the target goes to the front.
                // Example: [a, b] with target b becomes [b, a].
                if (target.equals(newList.get(i))) {
                    newList.remove(i);
                    break;
                }
            }
            newList.add(0, target);
            // A list of 11 entries drops the last, so at most 10 stay stored, newest first.
            if (newList.size() > 10) {
                newList.remove(newList.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < newList.size(); i++) {
                // Each entry, including a leftover "" from empty storage, is followed by the
                // separator; the trailing empties disappear again on the next split.
                sb.append(newList.get(i) + "@#peng#@");
            }
            com.blankj.utilcode.util.SPUtils.getInstance().put("search",sb.toString());
        } else {

            com.blankj.utilcode.util.SPUtils.getInstance().put("search",target);
        }
    }

    /***
     * 获取到搜索历史记录
     */
    public static List<String> getSearchHistory() {
        // Returns a new list each call; empty storage gives an empty list.
        List<String> list = new ArrayList<>();
        String localHistory= com.blankj.utilcode.util.SPUtils.getInstance().getString("search");
        if (TextUtils.isEmpty(localHistory)) {
            return list;
        }
        String[] split = localHistory.split("@#peng#@");
        List<String> newList = new ArrayList<>(Arrays.asList(split));
        // A lone empty element comes from a string that held only separators or nothing useful,
        // and is treated as no history.
        if (newList.size() == 1 && newList.get(0).equals("")) {
            newList.clear();
        } else {
            if (newList.size() > 10) {
                newList = newList.subList(0, 9);
            }
        }
        return newList;
    }

}
