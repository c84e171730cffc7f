package com.evsaza.ymdj_client.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsaza.R;

public class DialogUtils {

    private static final DialogUtils instance = new DialogUtils();

    public static DialogUtils getInstance() {
        return instance;
    }

    private Dialog orderCopyDialog;

    /**
     * 剪贴板里的链接：选择用哪个平台转链
     * ShowLinkInterface.title(types, type)：types 0 淘宝 / 1 京东 / 2 拼多多 / 3 抖音；type 勾选 cb_reason 为 1，否则 0
     */
    public void OrderCopyShowDialog(Activity activity, String content, ShowLinkInterface showLinkInterface) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (orderCopyDialog != null && orderCopyDialog.isShowing()) {
            orderCopyDialog.dismiss();
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_order_copy);
        CheckBox cbReason = dialog.findViewById(R.id.cb_reason);
        TextView tvTaobao = dialog.findViewById(R.id.tv_taobao);
        TextView tvJingdong = dialog.findViewById(R.id.tv_jingdong);
        TextView tvPinduoduo = dialog.findViewById(R.id.tv_pinduoduo);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        tvTaobao.setOnClickListener(v -> select(dialog, showLinkInterface, 0, cbReason));
        tvJingdong.setOnClickListener(v -> select(dialog, showLinkInterface, 1, cbReason));
        tvPinduoduo.setOnClickListener(v -> select(dialog, showLinkInterface, 2, cbReason));
        // 布局里只有淘宝/京东/拼多多三个按钮：按拼多多按钮的样式在其后加一个“抖音”
        if (tvPinduoduo.getParent() instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) tvPinduoduo.getParent();
            TextView tvDouyin = new TextView(activity);
            tvDouyin.setText("抖音");
            tvDouyin.setTextColor(tvPinduoduo.getTextColors());
            tvDouyin.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, tvPinduoduo.getTextSize());
            tvDouyin.setGravity(tvPinduoduo.getGravity());
            tvDouyin.setPadding(tvPinduoduo.getPaddingLeft(), tvPinduoduo.getPaddingTop(),
                    tvPinduoduo.getPaddingRight(), tvPinduoduo.getPaddingBottom());
            if (tvPinduoduo.getBackground() != null && tvPinduoduo.getBackground().getConstantState() != null) {
                tvDouyin.setBackground(tvPinduoduo.getBackground().getConstantState().newDrawable());
            }
            tvDouyin.setOnClickListener(v -> select(dialog, showLinkInterface, 3, cbReason));
            parent.addView(tvDouyin, parent.indexOfChild(tvPinduoduo) + 1,
                    new LinearLayout.LayoutParams((LinearLayout.LayoutParams) tvPinduoduo.getLayoutParams()));
        }
        orderCopyDialog = dialog;
        dialog.show();
    }

    private void select(Dialog dialog, ShowLinkInterface showLinkInterface, int types, CheckBox cbReason) {
        dialog.dismiss();
        if (showLinkInterface != null) {
            showLinkInterface.title(types, cbReason != null && cbReason.isChecked() ? 1 : 0);
        }
    }

    public interface ShowLinkInterface {
        void title(int types, int type);
    }
}
