/*
 * A compound view that inflates a three-option selector bar into itself and acts as its click
 * handler. Tapping an option turns its label red and the other two dark grey, then reports a type
 * code to an optional OnTypeSelect listener. Colour state lives only in the text views; no
 * selection is kept in fields.
 */
package com.evsaza.ymdj_client.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsaza.R;

public class TiktokSynthesisLinearLayout extends LinearLayout implements View.OnClickListener{

    private LinearLayout ll_sales_volume, ll_fans_number;
    private ImageView iv_sales_volume, iv_fans_number;
    private TextView tv_sales_volume, tv_fans_number, tvAll;

    private boolean isPrice = false;
    private boolean isSalesVolume = false;

    /**
     * With attachToRoot set to true, inflate returns the root passed in, so this field refers to
     * this layout itself.
     */
    public View inflate;

    /**
     * Inflates nothing here, so the view fields stay null and no click is wired.
     */
    public TiktokSynthesisLinearLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor builds the child views and registers the three click targets.
     */
    public TiktokSynthesisLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate  = LayoutInflater.from(context).inflate(R.layout.layout_synthesis_tiktok, this, true);
        tvAll = inflate.findViewById(R.id.tvAll);
        iv_sales_volume = inflate.findViewById(R.id.iv_sales_volume);
        tv_sales_volume = inflate.findViewById(R.id.tv_sales_volume);
        iv_fans_number = inflate.findViewById(R.id.iv_fans_number);
        tv_fans_number = inflate.findViewById(R.id.tv_fans_number);
        ll_fans_number = inflate.findViewById(R.id.ll_fans_number);
        ll_sales_volume = inflate.findViewById(R.id.ll_sales_volume);

        tvAll.setOnClickListener(this);
        ll_fans_number.setOnClickListener(this);
        ll_sales_volume.setOnClickListener(this);
    }

    public OnTypeSelect getOnTypeSelect() {
        return onTypeSelect;
    }

    public void setOnTypeSelect(OnTypeSelect onTypeSelect) {
        this.onTypeSelect = onTypeSelect;
    }

    public TextView getTvAll() {
        return tvAll;
    }

    /**
     * Swaps only the reference used for recolouring; the new view does not get this click
     * listener.
     */
    public void setTvAll(TextView tvAll) {
        this.tvAll = tvAll;
    }

    @Override
    public void onClick(View v) {
        // Branches are told apart by view id: tvAll reports 1, the sales row reports 5, and the
        // fans row reports 3.
        switch (v.getId()) {
            case R.id.tvAll:
                // The fans arrow is reset on this branch and the sales branch; the fans branch
                // leaves it unchanged.
                iv_fans_number.setImageResource(R.mipmap.jiantou_no);
                tvAll.setTextColor(Color.parseColor("#F73741"));
                tv_sales_volume.setTextColor(Color.parseColor("#333333"));
                tv_fans_number.setTextColor(Color.parseColor("#333333"));
                // The listener is optional: without one, a click still recolours the labels.
                if (onTypeSelect != null){
                    onTypeSelect.type(1);
                }
                break;
            case R.id.ll_sales_volume:
                iv_fans_number.setImageResource(R.mipmap.jiantou_no);
                tvAll.setTextColor(Color.parseColor("#333333"));
                tv_fans_number.setTextColor(Color.parseColor("#333333"));
                tv_sales_volume.setTextColor(Color.parseColor("#F73741"));
                if (onTypeSelect != null){
                    onTypeSelect.type(5);
                }
                break;
            case R.id.ll_fans_number:
                tvAll.setTextColor(Color.parseColor("#333333"));
                tv_sales_volume.setTextColor(Color.parseColor("#333333"));
                tv_fans_number.setTextColor(Color.parseColor("#F73741"));
                isPrice = false;
                if (onTypeSelect != null){
                    onTypeSelect.type(3);
                }
                break;
        }
    }

    /**
     * Public, so it can be set directly or through setOnTypeSelect.
     */
    public OnTypeSelect onTypeSelect;
    public interface OnTypeSelect{
        void type(int type);
    }
}
