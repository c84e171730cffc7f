/*
 * Bottom sheet listing weight options. The row at selectedPos is drawn in the highlight color and
 * scrolled into view. Tapping a row reports that entity and its index and then closes; cancel
 * closes without a callback. selectedPos is fixed at construction, so the highlight does not move
 * while the sheet is open.
 */
package com.evsaza.ymdj_client.ui.person_center;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.SelectWeightEntity;
import com.evsaza.ymdj_client.ui.person_center.adapter.SelectWeightAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 选择重量，当前选中的一项标红，点击某项回调该项和它的位置
 */
public class SelectWeightSizePopup extends BottomPopupView {

    private List<SelectWeightEntity> data;
    private int selectedPos;
    private OnSelectWeightListener onSelectWeightListener;

    public SelectWeightSizePopup(@NonNull Context context, List<SelectWeightEntity> data, int selectedPos,
                                 OnSelectWeightListener onSelectWeightListener) {
        super(context);
        this.data = data;
        this.selectedPos = selectedPos;
        this.onSelectWeightListener = onSelectWeightListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_weight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        SelectWeightAdapter adapter = new SelectWeightAdapter(data) {
            @Override
            protected void convert(BaseViewHolder helper, SelectWeightEntity item) {
                super.convert(helper, item);
                // The row position comes from indexOf, the first equal item in the list. For
                // example, selectedPos 2 colors the third row, and every other row gets the
                // default text color; a selectedPos outside the list highlights no row.
                helper.setTextColor(R.id.tv_content, Color.parseColor(getData().indexOf(item) == selectedPos ? "#F73741" : "#333333"));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // position is the adapter index, which matches the index in data because the adapter
            // was built from that list.
            onSelectWeightListener.onSelect(data.get(position), position);
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(selectedPos);
    }

    public interface OnSelectWeightListener {
        void onSelect(SelectWeightEntity entity, int position);
    }
}
