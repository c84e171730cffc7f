/*
 * Builds a borderless tips dialog from a fixed layout that shows a spinner, a message, or both.
 * Callers set the message with its gravity and the loading flag on the Builder, then call create,
 * which inflates the layout and applies those values; the Builder keeps them, so one Builder can
 * create several dialogs that look the same.
 */
package com.evsaza.ymdj_client.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evsaza.R;

/**
 * 提示 / 加载中对话框
 */
public class CustomTipsDialog extends Dialog {

    public CustomTipsDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * NO_GRAVITY means no gravity was set, and create then centres the text.
         */
        private int gravity = Gravity.NO_GRAVITY;
        private String message;
        private boolean loading;

        public Builder setMessage(int gravity, String message) {
            this.gravity = gravity;
            this.message = message;
            return this;
        }

        /**
         * true：加载中（显示转圈）；false：仅文字提示
         */
        public Builder setDialogType(boolean loading) {
            this.loading = loading;
            return this;
        }

        public CustomTipsDialog create(Context context) {
            CustomTipsDialog dialog = new CustomTipsDialog(context);
            // This has to run before setContentView, because a window feature can't be requested
            // once content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_custom_tips);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A dim amount of 0 leaves the screen behind the dialog undimmed.
                window.setDimAmount(0f);
            }
            dialog.findViewById(R.id.pb_tips_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
            TextView tvMessage = dialog.findViewById(R.id.tv_tips_message);
            tvMessage.setText(message);
            // A null or empty message hides the text view, so only the spinner shows.
            tvMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
            tvMessage.setGravity(gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : gravity);
            // Touches outside don't close it, but the back key still can, because setCancelable is
            // left at its default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
