/*
 * Shows each message row with a formatted time, headline, body text and a type icon; the adapter
 * calls convert for every row it binds. The stored time string is parsed with the full pattern
 * into epoch milliseconds. It is then reformatted without the year when it contains the current
 * year, and with the year otherwise. The icon comes from matching the message type text against
 * fixed labels.
 */
package com.evsaza.ymdj_client.ui.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.base.MessageDetailEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageDetailAdapter extends BaseQuickAdapter<MessageDetailEntity, BaseViewHolder> {
    /**
     * simpleDateFormat reads the stored time string, simpleDateFormat1 yields the current year,
     * and simpleDateFormat2 and simpleDateFormat3 are the short and full display patterns; all
     * rows reuse these same instances.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd HH:mm");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public MessageDetailAdapter(List<MessageDetailEntity> data) {

        super(R.layout.item_message,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageDetailEntity messageDetailEntity) {
        Calendar calendar3 = Calendar.getInstance();
//获取当前时间年份
        String format = simpleDateFormat1.format(calendar3.getTimeInMillis());
        // If parsing fails, the stamp stays 0 and the row shows the epoch instant in the device
        // time zone instead of the stored time.
        Long timeStamp = 0L;
        try {
            Date d = simpleDateFormat.parse(messageDetailEntity.getInformDate());
            timeStamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is a substring test on the raw string, not a comparison of parsed years, so four
        // current-year digits anywhere in the text select the short month-day hour:minute form.
        // Otherwise the year-month-day hour:minute form is used.
        if(messageDetailEntity.getInformDate().contains(format)){
            baseViewHolder.setText(R.id.tv_message_time,simpleDateFormat2.format(timeStamp));
        }else{
            baseViewHolder.setText(R.id.tv_message_time,simpleDateFormat3.format(timeStamp));
        }
        baseViewHolder.setText(R.id.tv_message_title,messageDetailEntity.getMessageHeadline()).setText(R.id.tv_message_detail,messageDetailEntity.getMessageContent());
        // The after-sales and 魔盒 authorization cases share message_icon4, and the message-notice
        // case and any unlisted type share message_icon5.
        switch (messageDetailEntity.getMessageType()){
            case "消息通知":
                baseViewHolder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon5);
                break;
            case "订单通知":
                baseViewHolder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon1);
                break;
            case "售后通知":
                baseViewHolder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon4);
                break;
            case "优惠券通知":
                baseViewHolder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon3);
                break;
            case "魔盒授权通知":
                baseViewHolder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon4);
                break;
            default:
                baseViewHolder.setBackgroundRes(R.id.iv_message_type,R.mipmap.message_icon5);
                break;
        }

    }

}
