/*
 * Draws an order's progress steps. Each row shows the step name, a shortened time, connector lines
 * to its neighbours, and either its step number or, when selected, a tick with a detail link whose
 * taps go to the host's child-click listener.
 */
package com.evsaza.ymdj_client.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.OrderProgressEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderStatusAdapter extends BaseQuickAdapter<OrderProgressEntity, BaseViewHolder> {

    /**
     * The first pattern parses the stored time; the second re-renders it without year and seconds.
     */
    private   SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private   SimpleDateFormat simpleDateFormat1 =new SimpleDateFormat("MM-dd HH:mm");

    public OrderStatusAdapter(List<OrderProgressEntity> dataList) {
        super(R.layout.item_run_errands, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderProgressEntity dataBean) {
        helper.addOnClickListener(R.id.tv_status_detail);
        //tv_status_time 订单状态描述信息时间
        try {
            long time = simpleDateFormat.parse(dataBean.getTime()).getTime();
            helper.setText(R.id.tv_status_time,simpleDateFormat1.format(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // With 3 steps, row 0 hides its left line, row 1 shows both and row 2 hides its right; a
        // single step shows neither. setVisible keeps the space, so the layout does not shift.
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.view_left,false);
            helper.setVisible(R.id.view_right,getData().size()>1);
        }else {
            if (helper.getAdapterPosition()==getData().size()-1){
                helper.setVisible(R.id.view_left,true);
                helper.setVisible(R.id.view_right,false);
            }else {
                helper.setVisible(R.id.view_left,true);
                helper.setVisible(R.id.view_right,true);
            }
        }
        helper.setText(R.id.tv_status_name,dataBean.getName());
        helper.setText(R.id.tv_step,dataBean.getIndex()+"");
        if (dataBean.isSelect()){
            helper.setVisible(R.id.iv_select,true);
            helper.setVisible(R.id.tv_status_detail,true);
            helper.setGone(R.id.tv_step,false);
        }else {
            helper.setGone(R.id.iv_select,false);
            helper.setGone(R.id.tv_status_detail,false);
            helper.setVisible(R.id.tv_step,true);
        }
    }
}
