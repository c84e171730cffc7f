/*
 * Centered popup showing caller-supplied text, three platform buttons and a checkbox. Tapping a
 * button reports its index together with the checkbox state through OnClickInterface, and the
 * close icon dismisses the popup. Views are looked up and wired in onCreate, so the text and
 * callback have to be given through the three-argument constructor before the popup is shown.
 */
package com.evsaza.ymdj_client.ui.popup;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evsaza.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ChainTransferPopup extends CenterPopupView {

    private ImageView iv_close;
    private TextView tv_content, tv_taobao, tv_jingdong, tv_pinduoduo;
    private CheckBox cb_reason;
    private OnClickInterface onClickInterface;
    private String content;


    public ChainTransferPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the text later set on tv_content and the callback that the platform buttons invoke.
     */
    public ChainTransferPopup(@NonNull Context context, String content, OnClickInterface onClickInterface) {
        super(context);
        this.onClickInterface = onClickInterface;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_close = findViewById(R.id.iv_close);
        tv_content = findViewById(R.id.tv_content);
        cb_reason = findViewById(R.id.cb_reason);
        tv_taobao = findViewById(R.id.tv_taobao);
        tv_jingdong = findViewById(R.id.tv_jingdong);
        tv_pinduoduo = findViewById(R.id.tv_pinduoduo);
        // Positions 0, 1 and 2 follow the three buttons in this order. isSave is 1 when cb_reason
        // is checked at tap time and 0 otherwise, and the popup stays open after a selection
        // unless the callback dismisses it.
        tv_taobao.setOnClickListener(v -> {
            onClickInterface.onSelect(0, cb_reason.isChecked() ? 1 : 0);
        });
        tv_jingdong.setOnClickListener(v -> {
            onClickInterface.onSelect(1, cb_reason.isChecked() ? 1 : 0);
        });
        tv_pinduoduo.setOnClickListener(v -> {
            onClickInterface.onSelect(2, cb_reason.isChecked() ? 1 : 0);
        });

        tv_content.setText(content);
        iv_close.setOnClickListener(v -> dismiss());
    }


    @Override
    protected int getImplLayoutId() {
        // The layout has to contain every id looked up in onCreate.
        return R.layout.dialog_order_copy;
    }


    /**
     * Implemented by the caller to receive the chosen button index and the checkbox flag.
     */
    public interface OnClickInterface {
        void onSelect(int position, int isSave);
    }
}
