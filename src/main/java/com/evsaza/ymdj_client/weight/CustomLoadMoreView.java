/*
 * Gives the adapter library's load-more footer its layout and the ids of the three child views it
 * toggles for the loading, failed and no-more states.
 */
package com.evsaza.ymdj_client.weight;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.evsaza.R;

/**
 * 列表底部加载更多：加载中 / 加载失败 / 没有更多
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.tv_load_more_fail;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
