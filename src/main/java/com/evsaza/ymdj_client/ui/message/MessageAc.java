/*
 * Shows the list of message types fetched from the server and opens MessageTypeListAc for the
 * tapped one. The fetch happens in onResume instead of initData, so the list loads when the screen
 * first appears and reloads each time the user comes back, for example after a type screen has
 * marked its messages read. Each successful response replaces the adapter data, sets the
 * background according to whether the list is empty, and installs the empty-view text. A failed
 * status or a network error is shown as a toast.
 */
package com.evsaza.ymdj_client.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.databinding.AcMessageBinding;
import com.evsaza.ymdj_client.entity.MessageTypeEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.MessageHelper;
import com.evsaza.ymdj_client.ui.message.adapter.MessageAdapter;
import com.evsaza.ymdj_client.utils.GridItemDecoration;
import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 我的消息
 */
public class MessageAc extends BaseActivity<AcMessageBinding, BaseViewModel> {

    private MessageAdapter messageAdapter;
    private MessageHelper messageHelper;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_message;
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
        binding.include.tvTitle.setText("消息中心");
         // No paging parameters are sent for the type list, so only pull-to-refresh is enabled.
         binding.smartRefreshLayout.setEnableLoadMore(false);
        messageAdapter = new MessageAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GridItemDecoration itemDecoration = new GridItemDecoration(this, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.default_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positions) {
                Intent intent = new Intent();
                // The message type travels under the key "communityId", and MessageTypeListAc
                // reads it back with the same key, so both sides must change together.
                intent.putExtra("communityId", messageAdapter.getData().get(positions).getMessageType());
                intent.setClass(MessageAc.this, MessageTypeListAc.class);
                // Request code 100 is passed, but refreshing the list depends on onResume, which
                // runs when this activity returns to the foreground.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        messageInformType();

    }

    /**
     * 消息类型
     */
    private void messageInformType() {
        messageHelper.messageInformType(new RetrofitSubscriber<ResultListBean<MessageTypeEntity>>(new RetrofitInterface<ResultListBean<MessageTypeEntity>>() {
            @Override
            public void onNext(ResultListBean<MessageTypeEntity> resultListBean) {
                if (resultListBean.getStatus()) {
                    messageAdapter.setNewData(resultListBean.getData());
                       // A null or empty list gets the plain theme background behind the empty
                       // view, while a list with rows gets the bg_white_10 drawable.
                       if (resultListBean.getData() == null || resultListBean.getData().isEmpty()){
                           binding.recyclerView.setBackgroundResource(R.color.theme_bg);
                       }else {
                           binding.recyclerView.setBackgroundResource(R.drawable.bg_white_10);
                       }
                    // The empty view is inflated and set on every successful response, including
                    // non-empty ones; the adapter shows it only while its data is empty.
                    View emptyView = LayoutInflater.from(MessageAc.this).inflate(R.layout.empty_default_no, null);
                    TextView tv_msg = emptyView.findViewById(R.id.tv_msg);
                    tv_msg.setText("暂无任何消息");
                    messageAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(resultListBean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true));
    }
}
