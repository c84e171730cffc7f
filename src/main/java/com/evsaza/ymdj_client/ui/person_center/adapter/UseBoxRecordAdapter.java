/*
 * Turns each BoxRecordEntity into a row with a shortened creation time and a line combining the
 * operator's role label, mobile and operation. The two date formats are per-adapter fields reused
 * for every row.
 */
package com.evsaza.ymdj_client.ui.person_center.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.BoxRecordEntity;
import com.evsaza.ymdj_client.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UseBoxRecordAdapter extends BaseQuickAdapter<BoxRecordEntity, BaseViewHolder> {
    /**
     * createOn is parsed with this full pattern. For example, month 03, day 07 and time 14:05:09
     * are shown through the shorter pattern as "03-07 14:05", dropping the year and seconds.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd HH:mm");

    public UseBoxRecordAdapter(@Nullable List<BoxRecordEntity> data) {
        super(R.layout.item_use_box_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxRecordEntity item) {
        // If createOn does not match the pattern, the stack trace is printed and the time view is
        // not set for this row.
        try {
            Date date = simpleDateFormat.parse(item.getCreateOn());
            long ts = date.getTime();
            helper.setText(R.id.tv_use_box_time, simpleDateFormat1.format(ts));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String type = null;
        // Role codes 0 to 4 map to the labels listed below, and any other code leaves type null.
        switch (item.getOperateUserType()) {
            //操作人类型 0 主用户，1 管家，2 跑腿人员，3 永久授权人员，4 一次授权人员
            case 0:
                type = "主用户";
                break;
            case 1:
                type = "管家";
                break;
            case 2:
                type = "跑腿人员";
            break;
            case 3:
                type = "永久授权人员";
                break;
            case 4:
                type = "一次授权人员";
                break;
        }
        // For example, code 1 with operation X gives 管家, then the formatted mobile, a comma and X,
        // all in one string.
        helper.setText(R.id.tv_use_box_mobile, type + StringUtils.mobilePhone(item.getOperateUserMobile()) + "," + item.getOperate());
    }
}
