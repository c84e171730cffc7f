/*
 * Editable rows for a group's entries, with typed text written straight into each
 * ExpressInfoEntity as its name and select flag. Because RecyclerView reuses row views, each bind
 * first removes the watcher left by the previous bind, then fills in the text. It attaches the new
 * watcher only while the field has focus.
 */
package com.evsaza.ymdj_client.ui.express_delivery.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ExpressInfoEntity;

import java.util.List;

public class ExpressDeliveryListAdapter extends BaseQuickAdapter<ExpressInfoEntity, BaseViewHolder> {
    public ExpressDeliveryListAdapter(List<ExpressInfoEntity> data) {
        super(R.layout.item_express_delivery_list, data);
    }

    @Override
    protected void convert(BaseViewHolder childHelper, ExpressInfoEntity item) {
        LinearLayout linearLayout = childHelper.getView(R.id.ll_content);
        EditText boundEdit = childHelper.getView(R.id.et_express_delivery);
        // The tag holds the watcher from this view's previous bind. Removing it before setText
        // keeps this row's text from being written into the item the view showed before.
        Object oldWatcher = boundEdit.getTag(R.id.et_express_delivery);
        if (oldWatcher instanceof TextWatcher) {
            boundEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        linearLayout.requestFocus();
        childHelper.setText(R.id.et_express_delivery, item.getName());
        childHelper.addOnClickListener(R.id.tv_delete);
        // Labels are numbered by adapter position, so position 0 reads 取件码1.
        childHelper.setText(R.id.tv_number, "取件码" + (childHelper.getAdapterPosition() + 1));
        EditText editText = childHelper.getView(R.id.et_express_delivery);
        // Puts the cursor at the end of the existing name, or at 0 when there is none.
        if (TextUtils.isEmpty(item.getName())) {
            editText.setSelection(0);
        } else {
            editText.setSelection(item.getName().length());
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets the name to null and clears the select flag, and the
                // activity's confirm check treats that as a missing code. Any other text sets both
                // the name and the flag.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setName(null);
                    item.setSelect(false);
                } else {
                    item.setName(s.toString());
                    item.setSelect(true);
                }
            }
        };
        // 仅在获得焦点时监听输入，避免复用的条目互相改写
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.addTextChangedListener(textWatcher);
            } else {
                editText.removeTextChangedListener(textWatcher);
            }
        });
        // Stored so the next bind of this view can remove it.
        editText.setTag(R.id.et_express_delivery, textWatcher);
        // A field that already has focus gets no focus change event, so the watcher is attached
        // directly here. This runs after setText, so filling in the text does not trigger it.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(textWatcher);
        }

    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

}
