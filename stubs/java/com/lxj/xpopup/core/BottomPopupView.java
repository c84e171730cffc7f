// Stand-in for the XPopup library: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
        windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
