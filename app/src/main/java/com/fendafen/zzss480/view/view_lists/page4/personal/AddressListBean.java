/*
 * Renders one saved shipping address as a recycler row and handles the actions on it.
 * onViewDataBinding fills the row and picks a mode from the address's onlyPick flag. In pick mode
 * a row tap publishes the address as an EventOnChooseAddress on RxBus. Otherwise the default
 * toggle is shown. A non-default row can be made default or deleted through POST requests, and the
 * default row can do neither. Each request is gated by a flag in G.InternetFlag that every row
 * shares, so while one request is pending, further taps on any row only get a wait toast. A
 * successful reply updates the list in place and then reloads the address list.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4AddressItemBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.address.EventOnChooseAddress;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.address.AddressJsonBean;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * Row model for one address. The wrapped AddressJsonBean is not copied, and setDefaultAddress
 * rewrites its def field.
 */
public class AddressListBean extends BaseRecyclerViewBean implements NetKey {
    private final AddressJsonBean address;
    /**
     * Supplies resources and toasts to every handler. The pick and edit listeners do nothing while
     * it is null.
     */
    private final Context mContext;

    public AddressListBean(Context mContext, AddressJsonBean address){
        this.mContext = mContext;
        this.address = address;
    }

    private AddressJsonBean getAddress() {
        return address;
    }

    @Override
    public int getViewType() {
        // Every AddressListBean reports this same layout id as its view type.
        return R.layout.view_page_4_address_item;
    }

    /**
     * Pick-mode row tap. Packs the six address fields into a JSONObject, under the same keys the
     * edit jump uses, and broadcasts it so subscribers of EventOnChooseAddress can act on the
     * choice.
     */
    private View.OnClickListener onClickListenerOnlyPick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            if (AddressListBean.this.mContext != null){
                HashMap<String, Object> data = new HashMap<>();
                data.put("code", address.code);
                data.put("usr", address.usr);
                data.put("mobile", address.mobile);
                data.put("addr", address.addr);
                data.put("post", address.post);
                data.put("def", address.def);
                JSONObject jsonObject = new JSONObject(data);
                RxBus.getInstance().post(new EventOnChooseAddress(jsonObject));
            }

        }
    };

    /**
     * Edit tap. Passes the same six fields as jump parameters to whatever screen is registered for
     * the EDITADDRESSZZSS intent action.
     */
    private View.OnClickListener onClickListenerEdit = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            if (AddressListBean.this.mContext != null){
                HashMap<String, Object> valueMap = new HashMap<>();
                valueMap.put("code", address.code);
                valueMap.put("usr", address.usr);
                valueMap.put("mobile", address.mobile);
                valueMap.put("addr", address.addr);
                valueMap.put("post", address.post);
                valueMap.put("def", address.def);
                JumpPara para = new JumpPara(valueMap);
                // The cast requires mContext to be an Activity. Any other Context type throws
                // ClassCastException here.
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.EDITADDRESSZZSS", para);
            }
        }
    };

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other generated type is ignored, and the row is left untouched.
        if (!(binding instanceof ViewPage4AddressItemBinding)) return;
        ViewPage4AddressItemBinding mBinding = ((ViewPage4AddressItemBinding) binding);
        AddressJsonBean mAddress = this.address;
        boolean onlyPick = mAddress.onlyPick;
        mBinding.name.setText(mAddress.usr);
        mBinding.telephone.setText(mAddress.mobile);
        String realAddress = mAddress.addr;
        // The selected marker starts hidden on every bind, so a recycled view never keeps it from
        // an earlier address. The branches below only turn it on for a match.
        mBinding.tvSelected.setVisibility(View.GONE);
        boolean isDefault = mAddress.def;

        // 只有筛选的时候才能点击
        if (onlyPick){
            // The globally remembered choice decides which row gets the marker.
            AddressJsonBean selectedAddress = G.getSelectedAddress();
            // When the selection has a code, the match is by code alone. For example, a selected
            // code "12" marks only the row whose code is "12".
            if (!TextUtils.isEmpty(selectedAddress.code)){
                if (selectedAddress.code.equals(address.code)){
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                    // The four full-width spaces are added only alongside the visible marker.
                    // Unmatched rows show the bare address.
                    realAddress = "　　　　" + address.addr;
                }else {
                    mBinding.tvSelected.setVisibility(View.GONE);
                }
            }else {
                // When the selection has no code, a row matches only if code, usr, mobile and addr
                // all equal the selection. TextUtils.equals counts two nulls as equal.
                if (TextUtils.equals(selectedAddress.code, address.code) &&
                        TextUtils.equals(selectedAddress.usr, address.usr) &&
                        TextUtils.equals(selectedAddress.mobile, address.mobile) &&
                        TextUtils.equals(selectedAddress.addr, address.addr)){
                    realAddress = "　　　　" + address.addr;
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvSelected.setVisibility(View.GONE);
                }
            }
            mBinding.getRoot().setOnClickListener(onClickListenerOnlyPick);
        }else {
            mBinding.setDefaultBtn.setVisibility(View.VISIBLE);
            mBinding.setDefaultBtn.setSelect(isDefault);
            // Outside pick mode the row itself is not tappable. Clearing the listener also drops
            // one left by an earlier bind of this recycled view.
            mBinding.getRoot().setOnClickListener(null);
        }
        mBinding.tvAddress.setText(realAddress);

        // isDefault was read before the mode branches, so both modes share this
        // default/non-default styling.
        if (isDefault){
            // The default address gets no delete action and no set-default action. Its selector is
            // forced on, and its label, in the theme color, names it the default shipping address.
            mBinding.deleteLayout.setVisibility(View.GONE);
            mBinding.setDefaultBtn.setSelect(true);
            mBinding.setDefaultLayout.setOnClickListener(null);
            mBinding.defaultText.setText("默认收货地址");
            mBinding.defaultText.setTextColor(mContext.getResources().getColor(R.color.theme_color_main));
        }else {
            mBinding.deleteLayout.setVisibility(View.VISIBLE);
            mBinding.setDefaultBtn.setSelect(false);
            // A fresh listener is made on each bind. It passes this bean so the request targets
            // this row's code.
            mBinding.setDefaultLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    setDefaultAddress(AddressListBean.this);
                }
            });
            mBinding.defaultText.setText("设为默认地址");
            mBinding.defaultText.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_3));
            mBinding.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    // Because all rows share this flag, while any delete is pending, every delete
                    // tap shows a wait toast instead of a second confirm dialog.
                    if (G.InternetFlag.isDeletingAddress){
                        Util.showToast(AddressListBean.this.mContext, "正在删除，请稍等~");
                    }else {
                        // Only the confirm button leads to deleteAddress. Cancel has no listener,
                        // so it sends no request.
                        new ZZSSAlert(AddressListBean.this.mContext, "趣拿提示", "确认删除吗？", "确认", "取消", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {
                                deleteAddress(AddressListBean.this);
                            }
                        }, null).show();
                    }
                }
            });
        }

        mBinding.editLayout.setOnClickListener(onClickListenerEdit);
    }

    private void deleteAddress(AddressListBean baseAddressListBean){
        // Raised before the request, so delete taps on any row are refused until a reply or an
        // error clears it.
        G.InternetFlag.isDeletingAddress = true;
        // The URL is built by appending the user id from G.getId() and then this address's code.
        GetData.getDataPost(false, U.DELETE_EXPRESS_ADDRESS.append(G.getId()).append(baseAddressListBean.getAddress().code), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Cleared first, so even an unparseable or unsuccessful reply unblocks later
                // deletes.
                G.InternetFlag.isDeletingAddress = false;
                if (!responseParse.typeIsJsonObject()) return;
                try {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    if (jsonObject.getBoolean("success")){
                        Util.showToast(mContext, "删除成功！");
                        // The row leaves the list at once instead of waiting for the reload that
                        // follows.
                        baseRecyclerView.removeBean(baseAddressListBean, true);
                        // 重新拉取地址列表刷新地址状态
                        A.DownloadData.downLoadAddressList(null);
                    }else {
                        // A refused delete shows the server's msg. A reply with no success or msg
                        // key throws JSONException, which is swallowed without any toast.
                        Util.showToast(mContext, jsonObject.getString("msg"));
                    }
                } catch (JSONException ignored) {}
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                Util.showToast(mContext, mContext.getResources().getString(R.string.text_network_error_tips));
                // A network failure also clears the flag so the user can retry.
                G.InternetFlag.isDeletingAddress = false;
            }
        });
    }

    private void setDefaultAddress(AddressListBean baseAddressListBean){
        // Unlike delete, this guard sits inside the method itself, so every call is refused with a
        // toast while a set-default request is pending.
        if (G.InternetFlag.isSettingAddressDefault){
            Util.showToast(mContext, "正在设置中，请稍等哦！");
            return;
        }
        G.InternetFlag.isSettingAddressDefault = true;
        // Uses the same URL scheme as delete: endpoint, then user id, then the target address
        // code.
        GetData.getDataPost(false, U.SET_DEFAULT_ADDRESS.append(G.getId()).append(baseAddressListBean.getAddress().code), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A non-JSON reply ends quietly but still clears the flag.
                if (!responseParse.typeIsJsonObject()) {
                    G.InternetFlag.isSettingAddressDefault = false;
                    return;
                }
                try {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    if (jsonObject.getBoolean("success")){
                        // Clears def on every address row in the list, then sets it on the target,
                        // so only the target row is marked default before the reload.
                        for (BaseRecyclerViewBean baseRecyclerViewBean : baseRecyclerView.getBeans()){
                            if (baseRecyclerViewBean instanceof AddressListBean){
                                ((AddressListBean) baseRecyclerViewBean).getAddress().def = false;
                            }
                        }
                        baseAddressListBean.getAddress().def = true;

                        // 重新拉取地址列表刷新地址状态
                        A.DownloadData.downLoadAddressList(null);
                        // Rebinding every row moves the default styling, the hidden delete button
                        // and the set-default listener over to the new default.
                        baseRecyclerView.notifyDataSetChanged();
                    }else {
                        Util.showToast(mContext, jsonObject.getString("msg"));
                    }
                } catch (JSONException ignored) {}
                // Reached after success, after a server refusal and after a swallowed
                // JSONException, so a JSON reply never leaves the flag set.
                G.InternetFlag.isSettingAddressDefault = false;
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                Util.showToast(mContext, mContext.getResources().getString(R.string.text_network_error_tips));
                G.InternetFlag.isSettingAddressDefault = false;
            }
        });
    }
}
