// Stand-in for the allenliu BadgeView library: a small red badge added over the target view, in its parent.
package com.allenliu.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    private final boolean dot;
    private View target;
    private int gravity = Gravity.RIGHT | Gravity.TOP;
    private int spaceX;
    private int spaceY;

    BadgeView(Context context, boolean dot) {
        super(context);
        this.dot = dot;
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.RED);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int size = dp(dot ? 8 : 16);
        setMinWidth(size);
        setMinHeight(size);
    }

    public BadgeView setTextSize(int sp) {
        super.setTextSize(sp);
        return this;
    }

    public BadgeView setSpace(int x, int y) {
        spaceX = x;
        spaceY = y;
        return this;
    }

    public BadgeView setBadgeCount(int count) {
        setText(dot ? "" : String.valueOf(count));
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 加到目标 View 的父布局里；同一目标上旧的角标先移除
     */
    public BadgeView bind(View view) {
        target = view;
        if (!(view.getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof BadgeView && ((BadgeView) child).target == view) {
                parent.removeViewAt(i);
            }
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(dp(spaceX), dp(spaceY), dp(spaceX), dp(spaceY));
        parent.addView(this, lp);
        return this;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
