/*
 * Reuses the parent's sort bar and click handling unchanged, overriding only typeOf so the
 * listener receives the raw option index.
 */
package com.evsaza.ymdj_client.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 抖音好物的排序栏，和SynthesisLinearLayout相同，但回调选项序号：
 * 1综合，2销量降序，3销量升序，4价格升序，5价格降序（由TiktokGoodsFragment换成sort值）
 */
public class TiktokGoodsSynthesisLinearLayout extends SynthesisLinearLayout {

    public TiktokGoodsSynthesisLinearLayout(Context context) {
        super(context);
    }

    public TiktokGoodsSynthesisLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int typeOf(int index) {
        return index;
    }
}
