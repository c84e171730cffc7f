/*
 * Lists saved phone numbers in item_history_phone rows, with a delete button reported as a child
 * click, and shows each number split into groups by spaces.
 */
package com.evsaza.ui.charge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;

import java.util.List;

public class HistoryPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HistoryPhoneAdapter(List<String> data) {
        super(R.layout.item_history_phone,data);
    }
    private final String separator=" ";

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ib_delete_phone);
        helper.setText(R.id.tv_phone,phoneFormat(item));
    }

    private String phoneFormat(String phone){
        StringBuffer stringBuffer = new StringBuffer(phone);
        // Inserts a space after the third character, then another at index 8 of the now longer
        // text; 12345678901 becomes 123 4567 8901, an input of 4 to 7 characters gets only the
        // first space, and 3 or fewer are left as they are.
        if (stringBuffer.length() > 3) {
            stringBuffer.insert(3, separator);
        }
        if (stringBuffer.length() > 8) {
            stringBuffer.insert(8, separator);
        }
        return stringBuffer.toString();
    }
}
