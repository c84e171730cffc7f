/*
 * Confirmation dialog that shows a phone number. Confirm closes it and opens the dialer for that
 * number, cancel only closes it, and setTitle writes to the layout's title view.
 */
package com.evsaza.ymdj_client.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.TextView;

import com.evsaza.R;

/**
 * 拨打电话确认框：点“呼叫”打开拨号盘
 */
public class CallPhoneDialog extends Dialog {

    private final TextView tvTitle;

    public CallPhoneDialog(Context context, String phone) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_call_phone);
        if (getWindow() != null) {
            // Transparent window background, so only the layout's own background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvTitle = findViewById(R.id.tv_call_title);
        ((TextView) findViewById(R.id.tv_call_phone)).setText(phone);
        findViewById(R.id.tv_call_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_call_confirm).setOnClickListener(v -> {
            dismiss();
            // ACTION_DIAL only fills in the number; the user still has to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // tvTitle is null until the constructor assigns it, so an earlier call is ignored.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
