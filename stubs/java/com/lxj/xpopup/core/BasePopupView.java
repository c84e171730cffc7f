// Stand-in for the XPopup library: only what the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** The popup's layout (getImplLayoutId) shown in a Dialog. */
public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    int gravity = Gravity.CENTER;
    int windowWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private Dialog dialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated, when first shown. */
    protected void onCreate() {
    }

    /** Called when the popup is dismissed. */
    public void onDestroy() {
    }

    /**
     * Shows at once in a plain Dialog with no enter or exit animation, unlike XPopup, which
     * animates the popup in and out.
     */
    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
                ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = gravity;
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(windowWidth, windowHeight);
            window.setGravity(gravity);
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnDismissListener(d -> onDestroy());
            onCreate();
        }
        dialog.show();
        return this;
    }

    /** The activity the popup was created with. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
