/*
 * Binds one selectable category cell per UniversalHelpEntity, showing its image and name, then a
 * highlighted or plain look chosen by isSelect.
 */
package com.evsaza.ymdj_client.ui.universal_help.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.UniversalHelpEntity;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

/**
 * @ClassName: UniversalHelpAdapter
 */
public class UniversalHelpAdapter extends BaseQuickAdapter<UniversalHelpEntity, BaseViewHolder> {

    public UniversalHelpAdapter(List<UniversalHelpEntity> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UniversalHelpEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        GlideLoader.loadDefault(mContext, item.getTypeImageUrl(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title,item.getTypeName());
        // Both branches set the same three things (marker background, title color, title
        // background), so a recycled cell never keeps the other state's look.
        if(item.isSelect()) {
            helper.setBackgroundRes(R.id.iv_round,R.mipmap.select_powerful_s);
            helper.setTextColor(R.id.tv_title,Color.parseColor("#ffffff"));
            tvTitle.setBackgroundResource(R.drawable.round_red_4);
        } else {
            helper.setBackgroundRes(R.id.iv_round,R.mipmap.select_powerful_t);
            helper.setTextColor(R.id.tv_title,Color.parseColor("#333333"));
            // The translucent color replaces the rounded red drawable that the selected branch
            // puts on the title.
            tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.translucent));
        }
    }
}
