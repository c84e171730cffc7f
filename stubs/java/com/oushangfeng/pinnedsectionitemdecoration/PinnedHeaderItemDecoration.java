// Stand-in for the PinnedSectionItemDecoration library: a plain ItemDecoration (headers scroll with the list).
package com.oushangfeng.pinnedsectionitemdecoration;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    public static class Builder {

        public Builder(int pinnedHeaderType) {
        }

        public Builder enableDivider(boolean enable) {
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration();
        }
    }
}
