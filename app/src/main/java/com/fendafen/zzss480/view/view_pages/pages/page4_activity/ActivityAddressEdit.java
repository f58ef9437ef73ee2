/*
 * Reuses the add screen's validation and save flow with the edit layout, fills the form from the
 * row's extras and posts to the update endpoint keyed by user id and address code. After a
 * successful save it first refreshes the stored selected address when the edited address is that
 * one, then runs the parent's flags, event and finish.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4AddressEditBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;

import java.util.HashMap;

/**
 * Edit address: the add form filled with the row's address (extras code, usr, mobile, addr,
 * post), saved under its code.
 */
public class ActivityAddressEdit extends ActivityAddressAdd {

    /**
     * Read from the "code" extra in initView; used both in the update URL and to match the
     * selected address.
     */
    private String code = "";

    @Override
    protected void initView() {
        ViewPage4AddressEditBinding binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_address_edit);
        initForm(binding.header, binding.editName, binding.editPhone, binding.editAddress, binding.editMailCode, binding.llEditAddress);
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        editName.setText(intent.getStringExtra("usr"));
        editPhone.setText(intent.getStringExtra("mobile"));
        editAddress.setText(intent.getStringExtra("addr"));
        editMailCode.setText(intent.getStringExtra("post"));
    }

    @Override
    protected UrlC_ZZSS saveUrl() {
        // The address code goes after the user id, so one user's addresses are told apart by it.
        return U.UPDATE_EXPRESS_ADDRESS.append(G.getId()).append(code);
    }

    @Override
    protected void saved(HashMap<String, Object> params) {
        // 修改的是快递所选的地址时，所选地址一起更新
        if (code.equals(G.getSelectedAddress().code)) {
            // params is built in save with String values only, so these casts hold; unlike the
            // prize path, post is kept here.
            G.saveSelectedAddress(code, (String) params.get("usr"), (String) params.get("mobile"),
                    (String) params.get("addr"), (String) params.get("post"));
        }
        super.saved(params);
    }
}
