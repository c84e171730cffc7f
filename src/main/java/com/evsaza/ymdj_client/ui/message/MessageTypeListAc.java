/*
 * Shows the paged message list for one message type, passed in the "communityId" extra, and on
 * opening also asks the server to mark all messages of that type read. The field pageIndex tracks
 * the last page requested. Refresh resets it to 1 and replaces the adapter data, while load-more
 * increments it and appends. Load-more starts disabled and is turned on only after a response
 * returns a full page of pageSize items. When a later page fails, pageIndex is stepped back so the
 * next load-more asks for that page again.
 */
package com.evsaza.ymdj_client.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaza.R;
import com.evsaza.databinding.AcMessageChildBinding;
import com.evsaza.ymdj_client.entity.base.MessageDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.MessageHelper;
import com.evsaza.ymdj_client.ui.message.adapter.MessageDetailAdapter;
import com.evsaza.ymdj_client.utils.GridItemDecoration;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MessageTypeListAc extends BaseActivity<AcMessageChildBinding, BaseViewModel> {

    private MessageDetailAdapter messageAdapter;
    private MessageHelper messageHelper;
    /**
     * Last page requested, starting at 1. The response callbacks reach this field through
     * MessageTypeListAc.this, because inside them the name pageIndex means the method parameter.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set once from the intent and reused by refresh and load-more; it stays null if the intent
     * has no "communityId" extra.
     */
    private String messageType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_message_child;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        messageHelper = new MessageHelper();
        binding.include.toolbar.setNavigationOnClickListener(view -> {
           finish();
        });
         binding.smartRefreshLayout.setEnableLoadMore(false);
        messageAdapter = new MessageDetailAdapter(null);
        GridItemDecoration itemDecoration = new GridItemDecoration(this, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.default_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(messageAdapter);

        if (getIntent() != null) {
            messageType = getIntent().getStringExtra("communityId");
            // The list request is sent with status 0 on every call. The title shows the raw
            // message type string.
            messageInformList(messageType, pageIndex, pageSize,0);
            binding.include.tvTitle.setText(messageType);
            readAll(messageType);
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request is sent; the callbacks step it back if that page
                // fails.
                pageIndex++;
                messageInformList(messageType, pageIndex, pageSize,0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the data instead of appending to
                // it.
                pageIndex = 1;
                messageInformList(messageType, pageIndex, pageSize,0);
            }
        });
    }

    //消息列表
    private void messageInformList(String messageType, int pageIndex, int pageSize,int status) {

        messageHelper.messageInformList(messageType, pageIndex, pageSize, status,new RetrofitSubscriber<ResultListBean<MessageDetailEntity>>(new RetrofitInterface<ResultListBean<MessageDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<MessageDetailEntity> messageDetailEntityResultBean) {
                // pageIndex here is the parameter, the page this response belongs to, so the
                // matching spinner is stopped even if a newer request has since changed the field.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (messageDetailEntityResultBean.getStatus()) {
                    try {
                        if (pageIndex == 1) {
                            messageAdapter.setNewData(messageDetailEntityResultBean.getData());
                        } else {
                            messageAdapter.addData(messageDetailEntityResultBean.getData());
                        }

                        // A short page marks the end of the list. With pageSize 10, a page of 10
                        // keeps load-more on and a page of 7 turns it off. An exception in this
                        // block, such as one from a null data list, is only printed, and the
                        // load-more state stays as it was.
                        if (messageDetailEntityResultBean.getData().size() < pageSize) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    View emptyView = LayoutInflater.from(MessageTypeListAc.this).inflate(R.layout.empty_default, null);
                    messageAdapter.setEmptyView(emptyView);

                } else {
                    ToastUtils.show(messageDetailEntityResultBean.getStatusMessage());
                    // Steps the field back only if it still points at the failed page, so a
                    // refresh that reset it to 1 in the meantime is not undone. For example, a
                    // failed page 3 sets the field to 2 and the next load-more asks for page 3
                    // again. A failed page 1 needs no rollback.
                    if (pageIndex > 1 && MessageTypeListAc.this.pageIndex == pageIndex) {
                        MessageTypeListAc.this.pageIndex--;
                    }
                    View emptyView = LayoutInflater.from(MessageTypeListAc.this).inflate(R.layout.empty_default, null);
                    messageAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Network errors follow the same rollback rule as a failed status, but no empty
                // view is set on this path.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    if (MessageTypeListAc.this.pageIndex == pageIndex) {
                        MessageTypeListAc.this.pageIndex--;
                    }
                }
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }

    /**
     * 全部已读
     */
    private void readAll(String messageTypeAll) {
        // Only failures are reported to the user; a successful mark-all-read changes nothing on
        // this screen.
        messageHelper.readAll(messageTypeAll, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (!resultObBean.getStatus()) {
                    ToastUtils.show(resultObBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }
}
