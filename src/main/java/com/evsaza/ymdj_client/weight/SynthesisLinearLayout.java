/*
 * A sort bar inflated from layout_synthesis_goods whose three text views share one click handler.
 * onClick turns the clicked view and two direction flags into an option index from 1 to 5. It then
 * recolours and relabels all three texts from that index and reports typeOf(index) to the listener
 * set through setOnTypeSelect.
 */
package com.evsaza.ymdj_client.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsaza.R;

/**
 * 商品排序栏：综合 / 销量 / 价格，销量和价格再次点击切换升降序。
 * 回调的是搜索接口的sort值：0综合，4销量降序，5销量升序，3价格升序，2价格降序
 */
public class SynthesisLinearLayout extends LinearLayout implements View.OnClickListener {

    /**
     * 选项序号1..5（综合、销量降、销量升、价格升、价格降）对应的sort值
     */
    private static final int[] SORTS = {0, 4, 5, 3, 2};

    private TextView tv_all, tv_sales_volume, tv_price;
    /**
     * After any click, at most one of these flags is true, because each branch of onClick clears
     * the other.
     */
    private boolean isSalesDesc = false;
    private boolean isPriceAsc = false;

    public SynthesisLinearLayout(Context context) {
        super(context);
    }

    public SynthesisLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_synthesis_goods, this, true);
        tv_all = inflate.findViewById(R.id.tv_synthesis_all);
        tv_sales_volume = inflate.findViewById(R.id.tv_synthesis_sales);
        tv_price = inflate.findViewById(R.id.tv_synthesis_price);
        tv_all.setOnClickListener(this);
        tv_sales_volume.setOnClickListener(this);
        tv_price.setOnClickListener(this);
    }

    public void setOnTypeSelect(OnTypeSelect onTypeSelect) {
        this.onTypeSelect = onTypeSelect;
    }

    @Override
    public void onClick(View v) {
        // 选中项标红，其余恢复灰色，未选中的箭头复位
        int index;
        if (v == tv_sales_volume) {
            // The first click on sales gives descending (index 2), and the next gives ascending
            // (index 3). Clearing the price flag means a later price click starts again at
            // ascending.
            isSalesDesc = !isSalesDesc;
            isPriceAsc = false;
            index = isSalesDesc ? 2 : 3;
        } else if (v == tv_price) {
            isPriceAsc = !isPriceAsc;
            isSalesDesc = false;
            // For example, price clicked first sets isPriceAsc to true and index to 4, so typeOf
            // returns SORTS[3], which is 3.
            index = isPriceAsc ? 4 : 5;
        } else {
            isSalesDesc = false;
            isPriceAsc = false;
            index = 1;
        }
        tv_all.setTextColor(Color.parseColor(index == 1 ? "#F73741" : "#333333"));
        tv_sales_volume.setTextColor(Color.parseColor(index == 2 || index == 3 ? "#F73741" : "#333333"));
        tv_price.setTextColor(Color.parseColor(index == 4 || index == 5 ? "#F73741" : "#333333"));
        tv_sales_volume.setText(index == 2 ? "销量↓" : index == 3 ? "销量↑" : "销量");
        tv_price.setText(index == 4 ? "价格↑" : index == 5 ? "价格↓" : "价格");
        // With no listener, clicks still update the bar but report nothing.
        if (onTypeSelect != null) {
            onTypeSelect.type(typeOf(index));
        }
    }

    /**
     * 把选项序号换成回调值
     */
    protected int typeOf(int index) {
        // onClick only passes 1 to 5, so index - 1 stays inside SORTS; for example, index 5 gives
        // SORTS[4], which is 2.
        return SORTS[index - 1];
    }

    public OnTypeSelect onTypeSelect;

    public interface OnTypeSelect {
        void type(int type);
    }
}
