/*
 * Renders the flash-sale time tabs. Each entry's dateTime string is parsed and shown as hours and
 * minutes. The first position is labelled as selling now and all others as starting soon. The
 * entry's select flag switches the label between a white background with red text and a
 * translucent background with white text.
 */
package com.evsaza.ui.buy.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.FastBuyListEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FastBuyAdapter extends BaseQuickAdapter<FastBuyListEntity, BaseViewHolder> {

    /**
     * Input pattern for dateTime. Both formats use the default locale and time zone, so a value
     * whose time part is 14:30:00 shows 14:30.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");

    public FastBuyAdapter(List<FastBuyListEntity> beans) {
        super(R.layout.item_fastbuy, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastBuyListEntity item) {

        //将日期时间转换成时:分
        long l = 0;
        Date d1 = null;
        try {
            d1 = simpleDateFormat.parse(item.dateTime);
            l = d1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_coming_soon_time, simpleDateFormat1.format(l));
        // The label depends only on adapter position, not on the entry's time, so the first row is
        // always shown as the running sale.
        if(helper.getAdapterPosition()==0){
            helper.setText(R.id.tv_coming_soon,  "抢购中");
        }else {
            helper.setText(R.id.tv_coming_soon,  "即将开始");
        }

        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_coming_soon, R.drawable.shape_color_white);
            helper.setTextColor(R.id.tv_coming_soon, Color.parseColor("#F73741"));
        } else {
            helper.setBackgroundRes(R.id.tv_coming_soon, R.color.translucent);
            helper.setTextColor(R.id.tv_coming_soon, Color.parseColor("#ffffff"));
        }

    }
}
