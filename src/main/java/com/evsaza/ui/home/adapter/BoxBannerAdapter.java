/*
 * Shows the user's devices as banner pages, one DeviceItemEntity per page, filling text fields
 * with its name, address, code, user type and creation time. The delete label's text and its
 * confirmation message depend on whether the user type string is the main-user value or the
 * authorized-user value. Confirming either dialog hands the device code to the
 * DeleteDeviceInterface given to the three-argument constructor. No deletion happens here: the
 * adapter only collects confirmation and forwards the code.
 */
package com.evsaza.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.entity.DeviceItemEntity;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BoxBannerAdapter  extends BannerAdapter<DeviceItemEntity, BoxBannerAdapter.BannerViewHolder> {

    private Context context;

    private DeleteDeviceInterface deleteDeviceInterface;

    /**
     * Leaves the delete callback unset; use the three-argument constructor when the delete action
     * is needed.
     */
    public BoxBannerAdapter(List<DeviceItemEntity> data, Context context) {
        super(data);
        this.context = context;
    }

    public BoxBannerAdapter(List<DeviceItemEntity> data, Context context, DeleteDeviceInterface deleteDeviceInterface) {
        super(data);
        this.context = context;
        this.deleteDeviceInterface = deleteDeviceInterface;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_item_box, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DeviceItemEntity data, int position, int size) {
        holder.tv_device_name.setText(data.getDeviceName());
        holder.tv_device_address.setText(data.getDeviceAddress());
        holder.tv_device_code.setText(data.getDeviceCode());
        holder.tv_device_type.setText(data.getUserType());
        holder.tv_device_time.setText(data.getCreateOn());
        // getUserType() is compared against exact strings and must be non-null. A type matching
        // neither leaves the label holding whatever text the layout or a previous bind put there.
        if (data.getUserType().equals("主用户")){
            holder.tv_delete_device.setText("删除设备");
        }else if(data.getUserType().equals("授权用户")){
            holder.tv_delete_device.setText("删除授权");
        }

        // The type is checked again at click time, so each type gets its own warning: the
        // main-user text warns that authorized users also lose access, and the authorized-user
        // text only asks to confirm. Other types open no dialog.
        holder.tv_delete_device.setOnClickListener(view-> {
            if (data.getUserType().equals("主用户")){
                // Touching outside cannot dismiss the dialog, and the custom confirm layout is
                // used; the cancel action is null, so cancelling only closes it.
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .hasNavigationBar(false)
                        .asConfirm("", "删除后，您和您授权的用户将不可使用该设备，是否确定",
                                "取消", "确认",
                                () -> {
                                    deleteDeviceInterface.onClick(data.getDeviceCode());
                                }, null, false,R.layout.xpopup_center_confirm).show();

            }else if(data.getUserType().equals("授权用户")){
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .hasNavigationBar(false)
                        .asConfirm("", "是否确认删除授权",
                                "取消", "确认",
                                () -> {
                                    deleteDeviceInterface.onClick(data.getDeviceCode());
                                }, null, false,R.layout.xpopup_center_confirm).show();

            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_device_name;
        private TextView tv_device_address;
        private TextView tv_device_code;
        private TextView tv_device_type;
        private TextView tv_device_time;
        private TextView tv_delete_device;

        public BannerViewHolder(View view) {
            super(view);
            tv_device_name = view.findViewById(R.id.tv_device_name);
            tv_device_address = view.findViewById(R.id.tv_device_address);
            tv_device_code = view.findViewById(R.id.tv_device_code);
            tv_device_type = view.findViewById(R.id.tv_device_type);
            tv_device_time = view.findViewById(R.id.tv_device_time);
            tv_delete_device = view.findViewById(R.id.tv_delete_device);
        }
    }

    public interface DeleteDeviceInterface{
        /**
         * Receives the value of getDeviceCode() from the confirmed page.
         */
        void onClick(String scanDeviceQRCode);
    }
}
