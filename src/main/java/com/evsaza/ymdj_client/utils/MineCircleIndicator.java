/*
 * Draws banner page indicators as a row of circles, with the current page in the selected colour
 * and size. Radii are half the configured widths and are refreshed in onMeasure, which also sets
 * the view size. onDraw then places the circles left to right using those radii.
 */
package com.evsaza.ymdj_client.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner的圆圈指示Indicator
 */
public class MineCircleIndicator extends BaseIndicator {
    private int mSelectedRadius;
    private int mNormalRadius;
    /**
     * Set only in onMeasure. onDraw uses it as every circle's vertical centre, so circles of
     * different sizes share one centre line.
     */
    private int maxRadius;

    public MineCircleIndicator(Context context) {
        this(context, null);
    }

    public MineCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineCircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With no pages this returns before setMeasuredDimension, leaving the size chosen by the
        // superclass.
        if (count < 1) return;
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // One selected circle, count - 1 normal circles and count - 1 gaps. For example, with 3
        // pages, spacing 10, selected width 20 and normal width 10: 2*10 + 20 + 2*10 = 60.
        int w = (count - 1) * config.getIndicatorSpace() + config.getSelectedWidth() + (count - 1) * config.getNormalWidth();
        int h = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count < 1) return;
        // selectRadio is the left edge of the next circle, and each circle is centred one radius
        // to its right. With the numbers above and page 0 current, the centres fall at 10, 35 and
        // 55, and the last circle ends at 60, matching the measured width.
        float radio = 0;
        float selectRadio = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int centerSpace = (config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth()) + config.getIndicatorSpace();
            radio = (config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius);
            canvas.drawCircle(selectRadio + radio, maxRadius, radio, mPaint);
            selectRadio += centerSpace;
        }
    }
}
