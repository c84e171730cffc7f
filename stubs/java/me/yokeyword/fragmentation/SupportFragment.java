// Stand-in for the Fragmentation library: an androidx Fragment with the lazy-init and visibility hooks.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
    private boolean lazyInited;
    private Bundle savedState;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        }
    }

    /**
     * Only onResume and onHiddenChanged reach this; unlike Fragmentation, this stub ignores
     * setUserVisibleHint from a ViewPager.
     */
    private void dispatchVisible() {
        if (!lazyInited) {
            lazyInited = true;
            onLazyInitView(savedState);
        }
        onSupportVisible();
    }

    /**
     * 第一次可见时调用一次
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 每次可见时调用
     */
    public void onSupportVisible() {
    }
}
