package com.evsaza.ymdj_client.ui.message.adapter;

import android.widget.ImageView;

import com.allenliu.badgeview.BadgeFactory;
import com.allenliu.badgeview.BadgeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.MessageTypeEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Binds a MessageTypeEntity to an item_message row: time, type as the title, content, an unread
 * badge and an icon chosen by type.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageTypeEntity, BaseViewHolder> {
    /**
     * Parses informDate. It must match this pattern exactly, seconds included, or parsing fails.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Display pattern for dates in the current year, with no year and no seconds.
     */
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd HH:mm");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public MessageAdapter(List<MessageTypeEntity> data) {
        super(R.layout.item_message,data);
    }

    @Override
    protected void convert( BaseViewHolder holder, MessageTypeEntity entity) {
        Calendar calendar3 = Calendar.getInstance();
        // Current year, used to drop the year from dates of this year
        String format = simpleDateFormat1.format(calendar3.getTimeInMillis());
        // Stays 0 when parsing fails, so the row then shows the epoch instant in the device time
        // zone.
        Long timeStamp = 0L;
        try {
            Date d = simpleDateFormat.parse(entity.getInformDate());
            timeStamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only checks whether the current year's digits appear anywhere in the raw text.
        if(entity.getInformDate().contains(format)){
            holder.setText(R.id.tv_message_time,simpleDateFormat2.format(timeStamp));
        }else{
            holder.setText(R.id.tv_message_time,simpleDateFormat3.format(timeStamp));
        }
        holder.setText(R.id.tv_message_title,entity.getMessageType()).setText(R.id.tv_message_detail,entity.getMessageContent());
        ImageView iv_message = holder.getView(R.id.iv_message);
        // Badge on iv_message shows entity.getCount().
        BadgeView badgeView = BadgeFactory.createCircle(mContext).setTextSize(10);
        badgeView.setSpace(5, 5).setBadgeCount(entity.getCount()).bind(iv_message);
        // frame_layout is shown only for a positive count and is gone for zero or negative.
        if(entity.getCount()>0){
            holder.setVisible(R.id.frame_layout, true);
        }else{
            holder.setGone(R.id.frame_layout, false);
        }
        // Unknown types get the same icon as "消息通知". A null type throws NullPointerException from
        // the String switch.
        switch (entity.getMessageType()){
            case "消息通知":
                holder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon5);
                break;
            case "订单通知":
                holder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon1);
                break;
            case "售后通知":
                holder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon4);
                break;
            case "优惠券通知":
                holder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon3);
                break;
            case "魔盒授权通知":
                holder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon4);
                break;
            default:
                holder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon5);
                break;
        }
    }
}
