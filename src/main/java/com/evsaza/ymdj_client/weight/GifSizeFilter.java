/*
 * Keeps a minimum width, minimum height and maximum byte size passed in at construction, and
 * scopes the Matisse filter to GIF items through constraintTypes.
 */
package com.evsaza.ymdj_client.weight;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.util.EnumSet;
import java.util.Set;

/**
 * Matisse选图过滤条件：GIF的最小宽高和最大字节数
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        // EnumSet.of with one constant gives a set holding only MimeType.GIF, so no other media
        // type falls under this filter.
        return EnumSet.of(MimeType.GIF);
    }
}
