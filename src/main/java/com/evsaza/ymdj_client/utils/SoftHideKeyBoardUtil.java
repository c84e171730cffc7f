/*
 * assistActivity attaches a global layout listener to the first child of the activity's content
 * frame. After each layout pass the listener compares the bottom of the visible window area with
 * the root view height. While the keyboard is up it sets the child's height to the visible part,
 * and otherwise it sets it back to MATCH_PARENT. Call it after setContentView, because that child
 * must already exist.
 */
package com.evsaza.ymdj_client.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时把内容区高度缩到可见区域，避免输入框被键盘挡住（全屏/沉浸式下 adjustResize 不生效）
 */
public class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // Only the listener it registers keeps this instance alive.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Layout passes with an unchanged visible bottom are skipped, so the requestLayout below
        // doesn't keep retriggering the listener.
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Hiding more than a quarter of the root counts as the keyboard being up; with a root
            // of 2000 and a visible bottom of 1200, 800 is more than 500, so the height becomes
            // 1200.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
