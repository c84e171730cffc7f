/*
 * Horizontal hh:mm:ss countdown built from five TextViews. countTime holds the remaining whole
 * seconds and is shared by setCountTime, each timer tick and pause, so calling startCountDown
 * after a pause resumes from the last shown second. Every start cancels any running timer first,
 * so at most one timer drives the view, and detaching from the window cancels it too. The styling
 * setters return this, so they can be chained.
 */
package com.evsaza.ymdj_client.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 倒计时控件：时 : 分 : 秒
 */
public class CountDownView extends LinearLayout {

    /**
     * Fixed child order: hour, colon, minute, colon, second.
     */
    private TextView hourTv, hourColonTv, minuteTv, minuteColonTv, secondTv;
    /**
     * Remaining seconds, never negative. It is written by setCountTime, by each tick and by
     * onFinish.
     */
    private long countTime;
    /**
     * Null whenever no countdown is running.
     */
    private CountDownTimer timer;
    private CountDownEndListener countDownEndListener;

    public CountDownView(Context context) {
        // Both shorter constructors delegate to the three-argument one, so the child views are
        // always built.
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Children start as "00:00:00" until setCountTime or a tick updates them.
        hourTv = addTextView("00");
        hourColonTv = addTextView(":");
        minuteTv = addTextView("00");
        minuteColonTv = addTextView(":");
        secondTv = addTextView("00");
    }

    private TextView addTextView(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        // Added with LinearLayout.LayoutParams, which setSize later casts back to.
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /**
     * 设置倒计时时长（秒）
     */
    public void setCountTime(long seconds) {
        // Negative input is clamped to 0. A running timer is not restarted, and its next tick
        // overwrites this value, so call startCountDown to apply the new time.
        countTime = Math.max(seconds, 0);
        showTime(countTime);
    }

    /**
     * 开始（或继续）倒计时；时长为 0 时不计时，也不回调结束
     */
    public void startCountDown() {
        // Cancels any previous timer first, so two timers never update the same views.
        pauseCountDown();
        if (countTime <= 0) {
            return;
        }
        // Total milliseconds come from the remaining seconds, with one tick per second.
        timer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds so that tick lag does not drop a second early. For
                // example, 59987 ms gives (59987 + 999) / 1000 = 60, while 59000 ms gives 59.
                countTime = (millisUntilFinished + 999) / 1000;
                showTime(countTime);
            }

            @Override
            public void onFinish() {
                // Cleared first, so pauseCountDown called from the listener finds nothing to
                // cancel.
                timer = null;
                // Zeroed so a later startCountDown returns at once, unless setCountTime sets a new
                // time.
                countTime = 0;
                showTime(0);
                if (countDownEndListener != null) {
                    countDownEndListener.onCountDownEnd();
                }
            }
        };
        timer.start();
    }

    public void pauseCountDown() {
        if (timer != null) {
            // countTime keeps the last ticked value, so the next start resumes from there, to
            // whole-second precision.
            timer.cancel();
            timer = null;
        }
    }

    private void showTime(long seconds) {
        // For example, 3725 s gives hours 3725 / 3600 = 1, minutes 125 / 60 = 2 and seconds 5,
        // shown as 01:02:05. %02d only sets a minimum width, so 100 hours or more show three or
        // more digits.
        hourTv.setText(String.format("%02d", seconds / 3600));
        minuteTv.setText(String.format("%02d", seconds % 3600 / 60));
        secondTv.setText(String.format("%02d", seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks while the view is off screen. countTime is kept, so starting again after
        // reattaching resumes.
        pauseCountDown();
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String colorHex) {
        // Color.parseColor throws IllegalArgumentException on a malformed color string; the same
        // applies to every Hex setter here.
        hourTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        // Uses the enum's stored Gravity constant.
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float textSize) {
        hourTv.setTextSize(textSize);
        return this;
    }

    public CountDownView setHourColonTvBackgroundColorHex(String colorHex) {
        hourColonTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvSize(int width, int height) {
        setSize(hourColonTv, width, height);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String colorHex) {
        hourColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float textSize) {
        hourColonTv.setTextSize(textSize);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String colorHex) {
        minuteTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float textSize) {
        minuteTv.setTextSize(textSize);
        return this;
    }

    public CountDownView setMinuteColonTvSize(int width, int height) {
        setSize(minuteColonTv, width, height);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String colorHex) {
        minuteColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float textSize) {
        minuteColonTv.setTextSize(textSize);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String colorHex) {
        secondTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setSecondTvTextSize(float textSize) {
        secondTv.setTextSize(textSize);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener listener) {
        // Called only when a countdown runs to its end, not on pause or when the time is 0.
        countDownEndListener = listener;
        return this;
    }

    // 宽高单位 dp，0 表示自适应
    private void setSize(TextView tv, int width, int height) {
        // The cast holds because addTextView attached every child with LinearLayout.LayoutParams.
        LayoutParams params = (LayoutParams) tv.getLayoutParams();
        // Zero or negative values mean WRAP_CONTENT. For example, width 20 at density 2.0 gives 40
        // px.
        params.width = width > 0 ? dp(width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? dp(height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setLayoutParams(params);
    }

    private int dp(int value) {
        // The float result is truncated, not rounded. For example, 10 dp at density 2.75 gives
        // 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public enum CountDownViewGravity {
        /**
         * The single value maps to Gravity.CENTER.
         */
        GRAVITY_CENTER(Gravity.CENTER);

        private final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }
}
