/*
 * Shows the details of one issued virtual code: company info, ID, password, use URL, QR code,
 * validity period, description and usage notes. onCreate finds an apply id in the intent, either
 * directly or inside an "applyDetail" JSON extra. With an apply id it loads the record through
 * loadData; without one it uses getQuna with an article id. Both reply paths pull a JSON object
 * out of the reply, whether it arrives as a nested object or as a JSON string. initApplyDetail
 * turns that object into an ApplyItem and passes it to each registered OnLoadDataListener, and the
 * one registered listener fills the views.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import v1.ClickTracker;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ApplyItem;
import com.fendafen.zzss480.object.json_struct.VirtualGood;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.utils.sys_util.SysUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertQRCode;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.textview.TopLineTextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityVirtualCodeDetail extends ViewPageActivity implements C {

    ActivityHeader header;
    TextView compNameView, compAddrView, compTellView;
    TextView vQunaId, vQunaPassword, vQunaUseUrl, vQunaTimeLimited;
    TextView codeDetailView;
    ViewGroup parentView;
    LinearLayout introduceBox;

    View vCodeBox, vIdBox, vPasswordBox, vUrlBox;
    View vCopy1, vCopy2, vCopy3;

    /**
     * Requests the code by article id, using the current city and G.getGid(); the reply is handled
     * by responseListener, and parentView is handed to the request along with it.
     */
    private void getQuna(String articleId){
        GetQuna.getQuna(G.getCity(), articleId, G.getGid(), parentView, responseListener, null);
    }

    /**
     * Receivers of each parsed ApplyItem, called in the order they were added; onCreate registers
     * the view-filling listener before any request starts, so the first reply already has a
     * receiver.
     */
    ArrayList<OnLoadDataListener> onLoadDataListeners = new ArrayList<OnLoadDataListener>();

    /**
     * Must run after setContentView, since every lookup here reads views from the inflated layout.
     */
    private void iniView(){
        parentView = this.findViewById(R.id.parentView);
        header = this.findViewById(R.id.header);

        introduceBox = this.findViewById(R.id.introduceBox);
        compNameView = this.findViewById(R.id.compName);
        compAddrView = this.findViewById(R.id.compAddr);
        compTellView = this.findViewById(R.id.tellPhone);
        vQunaId = this.findViewById(R.id.qunaId);
        vQunaPassword = this.findViewById(R.id.qunaCodePassword);
        vQunaUseUrl = this.findViewById(R.id.qunaCodeUseUrl);
        vQunaTimeLimited = this.findViewById(R.id.timeLimited);

        vPasswordBox = this.findViewById(R.id.layout2);
        vIdBox = this.findViewById(R.id.layout1);
        vPasswordBox = this.findViewById(R.id.layout2);
        vUrlBox = this.findViewById(R.id.layout3);
        vCodeBox = this.findViewById(R.id.showCodeBox);
        vCopy1 = this.findViewById(R.id.copy1);
        vCopy2 = this.findViewById(R.id.copy2);
        vCopy3 = this.findViewById(R.id.copy3);

        codeDetailView = this.findViewById(R.id.desc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G.InternetFlag.isGettingQuna = false;
        setContentView(R.layout.view_page_3_virtual_code_detail);

        iniView();

        Intent intent = getIntent();

        // Registered before any request is sent so that initApplyDetail never runs against an
        // empty list.
        onLoadDataListeners.add(onLoadDataIniViewListener);

        String articleId = intent.getStringExtra("articleId");
        String applyId = intent.getStringExtra("applyId");
        // When Util.isNullString reports the apply id as missing, it falls back to parsing the
        // "applyDetail" extra as an ApplyItem; a parse failure leaves applyId as it was, so the
        // code below falls through to the article id.
        if(Util.isNullString(applyId)){
            String applyDetail = intent.getStringExtra("applyDetail");
            if(!Util.isNullString(applyDetail)){
                try {
                    ApplyItem item = new ApplyItem(new JSONObject(applyDetail));
                    applyId = item.applyId;
                } catch (JSONException e) {

                }
            }
        }
        // The popup item records event "10904" and then opens the main screen with the
        // first-fragment flag.
        header.addPopupMenuItem(header.new HeadMenuItem("返回首页", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                S.record.rec101("10904");
                JumpActivity.jumpToZZSSMain(ActivityVirtualCodeDetail.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
        }));
        // The header back button goes to the main screen, like the hardware back key in onKeyDown;
        // returning true reports the click as handled.
        header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                JumpActivity.jumpToZZSSMain(ActivityVirtualCodeDetail.this, "JUMP_FLAG_ZZSSMAIN_NONE");
                return true;
            }
        });
        // An apply id takes priority over an article id; with neither, no request is sent and the
        // views keep their layout defaults.
        if(!TextUtils.isEmpty(applyId))
            loadData(applyId);
        else if(!TextUtils.isEmpty(articleId))
            getQuna(articleId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not run after
        // the jump to the main screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(ActivityVirtualCodeDetail.this, "JUMP_FLAG_ZZSSMAIN_NONE");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the getQuna reply. A non-object body or success=false shows a toast and closes the
     * page. A JSONException also shows a toast and closes the page.
     */
    GetData.ResponseListener responseListener = new GetData.ResponseListener() {
        @Override
        public void onResponse(ResponseParse responseParse) {
            if(!responseParse.typeIsJsonObject()){
                toast("二维码数据错误啦~");
                finish();
                return;
            }

            JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();

            try {
                if(jsonObject.getBoolean("success")){
                    JSONObject msg = null;
                    // "msg" may hold a nested object or a string containing JSON; any other type
                    // leaves msg null and takes the error branch below.
                    if(jsonObject.get("msg") instanceof JSONObject){
                        msg = jsonObject.getJSONObject("msg");
                    }
                    else if(jsonObject.get("msg") instanceof String){
                        msg = new JSONObject(jsonObject.getString("msg"));
                    }
                    if(msg == null) {
                        toast("数据出错啦~");
                        finish();
                        return;
                    }
                    initApplyDetail(msg);
                }
                else {
                    // On success=false, "msg" is the server's plain-text reason and is shown as it
                    // is.
                    toast(jsonObject.getString("msg"));
                    finish();
                }
            } catch (JSONException e) {
                toast("数据出错啦~");
                finish();
            }

        }

    };


    /**
     * onCreate only calls this with a non-empty id, but the guard also closes the page for an
     * empty one.
     */
    private void loadData(String applyId) {
        if(TextUtils.isEmpty(applyId)){
            this.toast("参数出错啦！");
            finish();
            return;
        }

        GetQuna.getQrCodeDetailData(applyId, new GetQuna.QrCodeCallback() {

            @Override
            public void onRequestSuccess(JSONObject responseJson) {
                JSONObject msg = null;
                try {
                    // Same dual-form parsing as responseListener, but the payload sits under
                    // "data" rather than "msg".
                    if(responseJson.get("data") instanceof JSONObject){
                        msg = responseJson.getJSONObject("data");
                    }
                    else if(responseJson.get("data") instanceof String){
                        msg = new JSONObject(responseJson.getString("data"));
                    }
                    if(msg == null) {
                        toast("数据出错啦~");
                        finish();
                        return;
                    }
                    initApplyDetail(msg);
                } catch (JSONException e) {
                    toast("数据出错啦~");
                    finish();
                }
            }

            @Override
            public void onRequestError() {

            }

            @Override
            public void onRequestFail(JSONObject responseJson) {
                try {
                    // A failed request shows the server's "msg"; if that key is missing, the
                    // generic error toast is shown instead, and the page closes in both cases.
                    toast(responseJson.getString("msg"));
                    finish();
                } catch (JSONException e) {
                    toast("数据出错啦~");
                    finish();
                }
            }

            @Override
            public void onResponseParseTypeError(ResponseParse responseParse) {
                // Only a non-object body is handled here, with a toast and closing the page.
                if(!responseParse.typeIsJsonObject()){
                    toast("二维码数据错误啦~");
                    finish();
                    return;
                }
            }
        }, parentView);

    }

    private void initApplyDetail(JSONObject itemJson){
        // One ApplyItem is built and the same instance is passed to every listener.
        ApplyItem applyItem = new ApplyItem(itemJson);
        for (OnLoadDataListener listener : onLoadDataListeners) {
            listener.onLoadData(applyItem);
        }
    }

    OnLoadDataListener onLoadDataIniViewListener = new OnLoadDataListener() {
        @Override
        public void onLoadData(ApplyItem item) {
            // Each of the ID, password, URL and QR rows is filled and given its click handler only
            // when its value is non-empty; otherwise the whole row is set to GONE.
            VirtualGood vg = item.virtual;
            header.setTitleText(item.name);
            compNameView.setText(vg.compName);
            compAddrView.setText(vg.compAddr);
            compTellView.setText(vg.compPhone);
            if(!TextUtils.isEmpty(vg.id)){
                vQunaId.setText(vg.id);
                // The copy button puts the exact shown value on the clipboard.
                onlineCopy1SetOnClickListener(vg.id);
            }
            else {
                vIdBox.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(vg.pw)){
                vQunaPassword.setText(vg.pw);
                onlineCopy2SetOnClickListener(vg.pw);
            }
            else {
                vPasswordBox.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(vg.url)){
                vQunaUseUrl.setText(vg.url);
                onlineCopy3SetOnClickListener(vg.url);
                // Tapping anywhere on the URL row opens it in an outside browser; the copy3 button
                // inside the row keeps its own copy listener.
                vUrlBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.trackClick(view);
                        // 外部浏览器打开url
                        JumpActivity.jumpToOuterBrowser(ActivityVirtualCodeDetail.this, vg.url);
                    }
                });
            }
            else {
                vUrlBox.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(vg.code)){
                // The dialog is built once per load and reused on every tap of the code row.
                ZZSSAlertQRCode dialog = new ZZSSAlertQRCode(ActivityVirtualCodeDetail.this, vg.code);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // This field is set when the dismiss listener is created, at load time and
                    // before any tap raises brightness, so dismissing restores the level the
                    // screen had before.
                    int originalBright = SysUtil.getScreenBrightness(ActivityVirtualCodeDetail.this);
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        SysUtil.setScreenBrightness(ActivityVirtualCodeDetail.this, originalBright);
                    }
                });
                vCodeBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClickTracker.trackClick(view);
                        dialog.show();
                        // Brightness is raised to 255 only while the dialog is shown; the dismiss
                        // listener above puts it back.
                        SysUtil.setScreenBrightness(ActivityVirtualCodeDetail.this, 255);
                    }
                });
            }
            else {
                vCodeBox.setVisibility(View.GONE);
            }
            // Shows the period as "start~expire", each end formatted by TimeUtil.makeTimeDate.
            String timeStr = TimeUtil.makeTimeDate(item.startTime) + "~" + TimeUtil.makeTimeDate(item.expireTime);
            vQunaTimeLimited.setText(timeStr);
            codeDetailView.setText(vg.desc);
            if(TextUtils.isEmpty(vg.explain)){
                introduceBox.setVisibility(View.GONE);
            }
            else{
                Context context = ActivityVirtualCodeDetail.this;
                // Each line of the notes becomes its own row appended to introduceBox; for example
                // "a\nb" adds two TopLineTextView rows.
                String[] content = vg.explain.split("\n");
                for (String item_str : content) {
                    TopLineTextView item_view = new TopLineTextView(context);
                    // The padding is 0 on the left and 12dp, converted to pixels, on the top,
                    // right and bottom.
                    item_view.setPadding(0,DimenUtil.Dp2Px(12),DimenUtil.Dp2Px(12),DimenUtil.Dp2Px(12));
                    item_view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f);
                    item_view.setTextColor(getResources().getColor(R.color.theme_text_color_middle_dark));
                    item_view.setText(item_str);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    item_view.setLayoutParams(lp);
                    introduceBox.addView(item_view);
                }
            }

        }
    };

    private void onlineCopy1SetOnClickListener(final String vQunaId){
        viewClickCopyString(vCopy1, vQunaId);
    }
    private void onlineCopy2SetOnClickListener(final String vQunaId){
        viewClickCopyString(vCopy2, vQunaId);
    }
    private void onlineCopy3SetOnClickListener(final String vQunaId){
        viewClickCopyString(vCopy3, vQunaId);
    }

    /**
     * Does nothing when the view or the string is null; otherwise it replaces any click listener
     * already on the view.
     */
    private void viewClickCopyString(View view, String p){
        if(view != null && p != null){
            final String copyStr = p;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    ClipboardUtil.setCopy(ActivityVirtualCodeDetail.this, copyStr);
                }
            });
        }
    }

    public interface OnLoadDataListener {
        void onLoadData(ApplyItem item);
    }

}
