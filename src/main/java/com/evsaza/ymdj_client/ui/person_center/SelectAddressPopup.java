/*
 * Bottom sheet that picks one pickup address from a list passed in by the caller. The selection
 * lives in each entity's select flag in that same list, so changes made here are visible to the
 * caller. confirmed remembers the last accepted entry so that cancel can restore it. Confirm
 * validates the choice, writes any typed address into the "other" entry and reports it through the
 * listener.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;
import com.evsaza.ymdj_client.ui.person_center.adapter.SelectAddressAdapter;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 选择代收点。选中"其他代收点"时需要手动输入地址，地址写在该项的address上再回调
 */
public class SelectAddressPopup extends BottomPopupView {

    private static final String OTHER = "其他代收点";

    private List<PickupAddressEntity> data;
    private OnSelectAddressListener onSelectAddressListener;
    private EditText et_other_address;
    /**
     * The entry accepted by the last confirm, or the one already flagged when the popup opened;
     * null if none.
     */
    private PickupAddressEntity confirmed;

    public SelectAddressPopup(@NonNull Context context, List<PickupAddressEntity> data,
                              OnSelectAddressListener onSelectAddressListener) {
        super(context);
        this.data = data;
        this.onSelectAddressListener = onSelectAddressListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be looked up before showOtherAddress, which sets its visibility.
        et_other_address = findViewById(R.id.et_other_address);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        SelectAddressAdapter adapter = new SelectAddressAdapter(data);
        recyclerView.setAdapter(adapter);
        // 上次选过"其他代收点"时带出上次输入的地址
        PickupAddressEntity selected = getSelected();
        confirmed = selected;
        showOtherAddress(selected);
        if (selected != null && OTHER.equals(selected.getName()) && selected.getAddress() != null) {
            et_other_address.setText(selected.getAddress());
        }
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Leaves exactly one entry flagged, the tapped one. For example, with three items and
            // position 2, only the third is selected.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
            // The address input shows only while the "other" entry is the current choice.
            showOtherAddress(data.get(position));
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            for (PickupAddressEntity item : data) {
                // Compared by identity. If confirmed is null, every flag is cleared; otherwise
                // only that entry is selected again.
                item.setSelect(item == confirmed);
            }
            adapter.notifyDataSetChanged();
            showOtherAddress(confirmed);
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            PickupAddressEntity entity = getSelected();
            if (entity == null) {
                ToastUtils.show("请选择代收点");
                return;
            }
            if (OTHER.equals(entity.getName())) {
                // Trimmed, so input of only spaces counts as empty and is rejected.
                String address = et_other_address.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.show("请输入代收点地址");
                    return;
                }
                // The typed address overwrites that entry's address, and onCreate shows it again
                // the next time the popup opens.
                entity.setAddress(address);
            }
            confirmed = entity;
            onSelectAddressListener.onSelect(entity);
            dismiss();
        });
    }

    /**
     * Returns the first flagged entry, or null when none is flagged or the list is empty.
     */
    private PickupAddressEntity getSelected() {
        for (PickupAddressEntity entity : data) {
            if (entity.isSelect()) {
                return entity;
            }
        }
        return null;
    }

    private void showOtherAddress(PickupAddressEntity entity) {
        et_other_address.setVisibility(entity != null && OTHER.equals(entity.getName()) ? View.VISIBLE : View.GONE);
    }

    public interface OnSelectAddressListener {
        void onSelect(PickupAddressEntity entity);
    }
}
