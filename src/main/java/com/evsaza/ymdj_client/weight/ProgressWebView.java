/*
 * A WebView that adds a horizontal ProgressBar as its child and drives it from progress events.
 * The one-argument constructor delegates to the two-argument one, so the bar and the client exist
 * before any page loads.
 */
package com.evsaza.ymdj_client.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 顶部带细进度条的WebView。进度由自带的WebChromeClient更新，加载时显示、完成后隐藏；
 * 调用方换成自己的WebChromeClient后，这条进度条保持隐藏
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Multiplying 3 by density gives 3dp in pixels. For example, density 2.75 gives 8.25,
        // which the cast truncates to 8 px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // WebView is an AbsoluteLayout, so x 0 and y 0 pin the bar to the top left across the full
        // width.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        progressBar.setVisibility(GONE);
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only exactly 100 hides the bar; any lower value shows it and moves it to that
                // position.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                // The super call keeps WebChromeClient's default handling after the bar is
                // updated.
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
