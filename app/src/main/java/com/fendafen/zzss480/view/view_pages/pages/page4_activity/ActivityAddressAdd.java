/*
 * Collects a recipient name, mobile number, region text and optional postcode, checks them in
 * order and posts them to the add-address endpoint. The region TextView is filled on resume from
 * the INPUT_DETAIL_ADDRESS entry, which onCreate blanks first, so only a region picked during this
 * screen's life appears. A successful post starts the address-list download, and only that
 * download's callback runs saved, which sets flags, posts EventOnAddUpdateAddress and finishes.
 * Subclasses reuse the flow by overriding initView, saveUrl and saved.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4AddressAddBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.address.EventOnAddUpdateAddress;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * Add address. The region row opens the region screen, which leaves its text in G under
 * "INPUT_DETAIL_ADDRESS". A saved address reloads the local address list before this screen
 * closes, so the caller finds it there.
 */
public class ActivityAddressAdd extends ViewPageActivity implements JumpAction {

    /**
     * Assigned only in initForm; subclasses read them after calling it, and onResume needs
     * editAddress to be set by then.
     */
    protected EditText editName, editPhone, editMailCode;

    /**
     * The region is a TextView because its text comes from the region screen rather than from
     * typing.
     */
    protected TextView editAddress;

    /**
     * The caller's intent action from the "isFrom" extra; it is null when the extra is absent,
     * which saved tolerates because it calls equals on the constants.
     */
    private String isFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFrom = getIntent().getStringExtra("isFrom");
        // 上次选择的地区不带进来
        G.set("INPUT_DETAIL_ADDRESS", "");
        // Runs after the region entry is blanked, so a subclass that fills the form here is not
        // overwritten by a stale pick.
        initView();
    }

    protected void initView() {
        ViewPage4AddressAddBinding binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_address_add);
        initForm(binding.header, binding.editName, binding.editPhone, binding.editAddress, binding.editMailCode, binding.addressDetailBox);
    }

    protected void initForm(ActivityHeader header, EditText name, EditText phone, TextView address, EditText mailCode, View addressBox) {
        editName = name;
        editPhone = phone;
        editAddress = address;
        editMailCode = mailCode;
        // The header's finish button saves instead of closing; the screen closes only through
        // saved after the server accepts the address.
        header.setOnClickFinishBtn(this::save);
        addressBox.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            // The picked region comes back through onResume, not as an activity result.
            JumpActivity.jump(this, "com.fendafen.intent.action.SELECTADDRESSZZSS");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 选择地区页面返回的地址
        Object address = G.get("INPUT_DETAIL_ADDRESS");
        // Empty or missing text leaves the field alone; for example, the edit screen's prefilled
        // address survives a return from the picker when nothing was chosen.
        if (address != null && !TextUtils.isEmpty(address.toString())) {
            editAddress.setText(address.toString());
        }
    }

    protected UrlC_ZZSS saveUrl() {
        return U.ADD_EXPRESS_ADDRESS.append(G.getId());
    }

    /**
     * The first failing check toasts and stops, in the order name, mobile empty, mobile format,
     * region. A mobile of "  " trims to "" and shows the empty-number error, not the format error.
     * The region is not trimmed, and the postcode is optional and unchecked.
     */
    private void save() {
        String usr = editName.getText().toString().trim();
        String mobile = editPhone.getText().toString().trim();
        String addr = editAddress.getText().toString();
        if (usr.length() == 0) {
            toast("请输入收货人姓名");
        } else if (mobile.length() == 0) {
            toast(getResources().getString(R.string.text_mobile_null_error));
        } else if (!MatcherUtil.isAddressMobileNum(mobile)) {
            toast(getResources().getString(R.string.text_mobile_format_error));
        } else if (addr.length() == 0) {
            toast("请选择收货地址");
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("usr", usr);
            params.put("mobile", mobile);
            params.put("addr", addr);
            params.put("post", editMailCode.getText().toString().trim());
            // Responses that are not JSON objects are dropped without a message, and a transport
            // failure shows the network error toast.
            GetData.getDataPost(false, saveUrl(), null, params, rp -> {
                if (!rp.typeIsJsonObject()) {
                    return;
                }
                try {
                    JSONObject jsonObject = rp.getJsonObject();
                    // A missing "success" key throws JSONException, which is swallowed, so the
                    // screen stays open with no message.
                    if (jsonObject.getBoolean("success")) {
                        // 重新拉取地址列表，调用方从本地地址里取
                        A.DownloadData.downLoadAddressList(array -> saved(params));
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException ignored) {
                }
            }, e -> toast(getResources().getString(R.string.text_network_error_tips)));
        }
    }

    /**
     * Tells the caller as it waits: the express order pages reload their address card on resume,
     * the prize pages take the address as their choice, and the address list reloads.
     */
    protected void saved(HashMap<String, Object> params) {
        // Raised on every successful save, whatever screen opened this one.
        G.OperationInProgressFlag.editingAndSaveAddress = true;
        if ("com.fendafen.intent.action.TASKPRIZELIST".equals(isFrom)
                || "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD".equals(isFrom)
                || "com.fendafen.intent.action.SIGNINPRIZELIST".equals(isFrom)) {
            // 奖品用到的地址，同地址列表选择时一样不带 post
            JSONObject object = new JSONObject(params);
            // JSONObject(Map) copies usr, mobile, addr and post; removing post leaves the same
            // three keys a pick from the address list gives.
            object.remove("post");
            G.setChooseAddress(object.toString());
            G.ActionFlag.chooseAddress = true;
        }
        RxBus.getInstance().post(new EventOnAddUpdateAddress());
        // The event is posted before finish so listeners can reload while this screen closes.
        finish();
    }
}
