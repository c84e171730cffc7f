/*
 * Shows one authorization record per item_authorization_management row, with the authorized
 * mobile, time and description. It also exposes a delete control, and the deletion itself is left
 * to whoever listens for child clicks.
 */
package com.evsaza.ymdj_client.ui.person_center.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.AuthorizationEntity;
import com.evsaza.ymdj_client.utils.StringUtils;

import java.util.List;

public class AuthorizationManagementAdapter extends BaseQuickAdapter<AuthorizationEntity, BaseViewHolder> {


    public AuthorizationManagementAdapter(@Nullable List<AuthorizationEntity> data) {
        super(R.layout.item_authorization_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuthorizationEntity item) {
        // The mobile passes through StringUtils.mobilePhone before display, while the time and
        // remarks are shown exactly as the entity returns them.
        helper.setText(R.id.tv_authorization_phone, StringUtils.mobilePhone(item.getAuthMobile()))
                .setText(R.id.tv_authorization_time, item.getAuthTime())
                .setText(R.id.tv_authorization_remarks, item.getAuthDesc());
        // This is the only view in the row registered to report child clicks.
        helper.addOnClickListener(R.id.tv_delete_authorization);
    }
}
