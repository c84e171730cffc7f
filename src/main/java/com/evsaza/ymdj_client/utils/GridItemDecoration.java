/*
 * Spaces and draws dividers between RecyclerView items using one drawable. getItemOffsets reserves
 * room to the right of and below each child, and onDraw paints the drawable into that room, so
 * both must agree on which sides apply: both sides with a GridLayoutManager, otherwise the right
 * side for HORIZONTAL and the bottom for VERTICAL. Until setDrawable is called, no space is
 * reserved and nothing is drawn.
 */
package com.evsaza.ymdj_client.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线：列表按方向（0 横向，1 纵向）在每项后画一条；GridLayoutManager 时横竖都画。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;
    private Drawable mDivider;

    public GridItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean grid = parent.getLayoutManager() instanceof GridLayoutManager;
        int right = grid || mOrientation == HORIZONTAL ? mDivider.getIntrinsicWidth() : 0;
        int bottom = grid || mOrientation == VERTICAL ? mDivider.getIntrinsicHeight() : 0;
        // A drawable with no intrinsic size, such as a ColorDrawable, reports -1, and max turns
        // that into no space.
        outRect.set(0, 0, Math.max(right, 0), Math.max(bottom, 0));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        boolean grid = parent.getLayoutManager() instanceof GridLayoutManager;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Every child of a RecyclerView carries RecyclerView.LayoutParams, so this cast holds.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (grid || mOrientation == VERTICAL) {
                // In a grid the line spans the child and its margins, plus the divider width so it
                // meets the vertical line on its right; in a list it spans the parent's width
                // inside its padding.
                int left = grid ? child.getLeft() - params.leftMargin : parent.getPaddingLeft();
                int right = grid ? child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth()
                        : parent.getWidth() - parent.getPaddingRight();
                // The line starts just below the child's bottom margin, inside the offset that
                // getItemOffsets reserved.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + Math.max(mDivider.getIntrinsicHeight(), 0));
                mDivider.draw(c);
            }
            if (grid || mOrientation == HORIZONTAL) {
                // In a grid the vertical line is only as tall as the child and its margins; in a
                // list it spans the parent's padded height, just right of the child's right
                // margin.
                int top = grid ? child.getTop() - params.topMargin : parent.getPaddingTop();
                int bottom = grid ? child.getBottom() + params.bottomMargin : parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, top, left + Math.max(mDivider.getIntrinsicWidth(), 0), bottom);
                mDivider.draw(c);
            }
        }
    }
}
