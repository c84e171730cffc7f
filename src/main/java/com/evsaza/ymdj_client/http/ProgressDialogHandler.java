/*
 * Shows and hides a single waiting dialog through messages posted to this Handler, so the dialog
 * work runs on the Handler's looper thread. A SHOW message builds the dialog on first use and
 * shows it. A DISMISS message dismisses the dialog and drops the reference, so the next SHOW
 * builds a new one. The cancelable flag decides both whether Back closes the dialog and whether
 * the optional ProgressCancelListener is told.
 */
package com.evsaza.ymdj_client.http;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;

import com.evsaza.ymdj_client.utils.CustomTipsDialog;

public class ProgressDialogHandler extends Handler {

    private static final String TAG = "ProgressDialogHandler";
    private Context context;
    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private CustomTipsDialog progressShowDialog;
    private String showMsg;
    private boolean cancelable;
    private ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener,
                                 boolean cancelable, String showMsg) {
        this(context, cancelable, showMsg);
        this.mProgressCancelListener = mProgressCancelListener;
    }

    public ProgressDialogHandler(Context context, boolean cancelable, String showMsg) {
        this.context = context;
        this.showMsg = showMsg;
        this.cancelable = cancelable;
    }

    /**
     * An existing dialog is reused and only shown again; a null showMsg falls back to the default
     * waiting text.
     */
    private void initProgressDialog() {
        try {
            if (progressShowDialog == null) {
                if (context != null) {
                    CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder();
                    builder.setMessage(Gravity.NO_GRAVITY,
                            showMsg == null ? "请稍候..." : showMsg)
                            .setDialogType(true);
                    progressShowDialog = builder.create(context);
                    progressShowDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                // Returning true consumes Back, so a non-cancelable dialog stays
                                // open; for a cancelable dialog the key passes on and the dialog's
                                // normal cancel runs.
                                return !cancelable;
                            }
                            return false;
                        }
                    });
                    // The cancel callback is registered only when cancelable, so a non-cancelable
                    // handler never notifies its listener.
                    if (cancelable) {
                        progressShowDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (mProgressCancelListener != null) {
                                    mProgressCancelListener.onCancelProgress();
                                }
                            }
                        });
                    }
                }
            }
            // With a null context no dialog is created, so this call throws and the catch below
            // only logs it.
            progressShowDialog.show();
        } catch (Exception e) {
            Log.i(TAG, "initProgressDialog: " + e);
        }
    }

    private void dismissProgressDialog() {
        try {
            if (progressShowDialog != null) {
                progressShowDialog.dismiss();
                progressShowDialog = null;
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
