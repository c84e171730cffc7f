/*
 * Shows the link conversion popup for clipboard content and passes the user's platform choice back
 * through ShowLinkInterface.
 */
package com.evsaza.ymdj_client.utils;

import android.app.Activity;

import com.evsaza.ymdj_client.ui.popup.ChainTransferPopup;
import com.lxj.xpopup.XPopup;

public class DialogUtils {

    private static final DialogUtils instance = new DialogUtils();

    public static DialogUtils getInstance() {
        return instance;
    }

    /**
     * 剪贴板里的链接：用转链弹窗选择平台，选择后关闭弹窗
     * ShowLinkInterface.title(types, type)：types 0 淘宝 / 1 京东 / 2 拼多多；type 勾选 cb_reason 为 1，否则 0
     */
    public void OrderCopyShowDialog(Activity activity, String content, ShowLinkInterface showLinkInterface) {
        // A one-element array lets the lambda reach the popup it is being passed to, because a
        // local variable can't be referenced inside its own initializer.
        ChainTransferPopup[] popup = new ChainTransferPopup[1];
        popup[0] = new ChainTransferPopup(activity, content, (position, isSave) -> {
            // The popup is dismissed before the callback runs.
            popup[0].dismiss();
            showLinkInterface.title(position, isSave);
        });
        new XPopup.Builder(activity).asCustom(popup[0]).show();
    }

    public interface ShowLinkInterface {
        void title(int types, int type);
    }
}
