// Stand-in for the Matisse image picker: base of the app's selection filters.
package com.zhihu.matisse.filter;

import com.zhihu.matisse.MimeType;

import java.util.Set;

public abstract class Filter {
    public static final int K = 1024;

    /**
     * 过滤条件适用的类型
     */
    protected abstract Set<MimeType> constraintTypes();
}
