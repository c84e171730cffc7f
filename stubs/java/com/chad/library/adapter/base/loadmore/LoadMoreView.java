// Stand-in for BaseRecyclerViewAdapterHelper 2.x: only what the app calls.
package com.chad.library.adapter.base.loadmore;

/** Layout of the load-more row: the layout and the ids of its loading / failed / end views. */
public abstract class LoadMoreView {
    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
