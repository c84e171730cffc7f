/*
 * Builds the version update dialog from dialog_loading_update in two variants that differ only in
 * type. Both public methods delegate to showDialog, which shows the dialog and returns it. The
 * caller can then dismiss it or reach its views later.
 */
package com.evsaza.ymdj_client.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evsaza.R;

/**
 * 版本更新对话框。"立即升级"回调按钮0，"取消"回调onCancelDialog；
 * 下载进度控件（notificationProgress、tv_progress）由调用方在下载时显示
 */
public class LoadingDialog {

    /**
     * Callbacks in this class always receive the dialog itself and a null tag. btn is always 0,
     * and type is the variant's type, so a listener can tell a forced update from an optional one.
     */
    public interface DialogCallBack {
        void onButtonClicked(Dialog dialog, int btn, Object tag, int type);

        void onCancelDialog(Dialog dialog, Object tag);
    }

    /**
     * 非强制更新：有取消按钮，type 0
     */
    public static Dialog showDialogCancel(String content, Context context, boolean cancelable, DialogCallBack callBack) {
        return showDialog(content, context, cancelable, callBack, 0);
    }

    /**
     * 强制更新：没有取消按钮，返回键也关不掉，type 1
     */
    public static Dialog showDialogNoCancel(String content, Context context, boolean cancelable, DialogCallBack callBack) {
        return showDialog(content, context, cancelable, callBack, 1);
    }

    private static Dialog showDialog(String content, Context context, boolean cancelable, DialogCallBack callBack, int type) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading_update);
        // Type 1 forces both settings to false whatever cancelable says. Type 0 with cancelable
        // false is also closed only through the cancel text.
        dialog.setCancelable(type == 0 && cancelable);
        dialog.setCanceledOnTouchOutside(type == 0 && cancelable);
        TextView tvNewVersion = dialog.findViewById(R.id.tv_new_version);
        TextView tvUpdateVersion = dialog.findViewById(R.id.tv_update_version);
        TextView tvUpdateCancel = dialog.findViewById(R.id.tv_update_cancel);
        tvNewVersion.setText(content);
        tvUpdateCancel.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        tvUpdateVersion.setOnClickListener(v -> {
            if (callBack != null) {
                // The upgrade click does not dismiss the dialog; the callback decides whether to
                // keep it open.
                callBack.onButtonClicked(dialog, 0, null, type);
            }
        });
        tvUpdateCancel.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onCancelDialog(dialog, null);
            } else {
                // With a callback, dismissing is left to onCancelDialog; without one, the cancel
                // text just dismisses.
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}
