/*
 * Extends the AppCompat edit text with a clear icon, shown as the right compound drawable and
 * sized to the text size. Focus changes and text changes both recompute whether the icon shows. A
 * touch released over the right drawable area empties the text, and the touch check relies on the
 * icon being present in getCompoundDrawables.
 */
package com.evsaza.ymdj_client.weight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the theme's edit text look, the same one the framework's
        // two-argument constructor applies.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        // setCompoundDrawables uses the drawable's current bounds, so without these the icon would
        // have no size; with 42-pixel text it is 42 by 42.
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        // 保留左、上、下的图标，只替换右侧
        Drawable[] drawables = getCompoundDrawables();
        // The indices 0 to 3 are left, top, right and bottom.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 父类构造时也会回调，此时图标还没创建
        if (mClearDrawable != null) {
            setClearIconVisible(hasFocus() && text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area lies between the outer edge of the total right padding and the plain right
        // padding, which is the icon plus its drawable padding; with width 600, total right
        // padding 80 and padding 16, x must fall between 520 and 584.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            // Setting empty text fires onTextChanged, which hides the icon; the event still goes
            // on to super, so normal cursor handling continues.
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
