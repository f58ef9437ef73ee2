/*
 * Screen shown when a request finishes. onCreate calls initData, which reads the intent extras,
 * may open a follow-up web page at once and, when an apply id is present, asks the server for
 * envelope messages to show in a dialog. initView then binds the layout and, outside the
 * activation flow, loads the free count. Each button click records an event code and then goes
 * home, to the list or to help, or starts a WeChat link share that stores sharingType. onResume
 * reads the global share-result flags, shows a toast, records the outcome with the stored type and
 * clears the flag so the result is handled once.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestFinishBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertEnvelope;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class QunaRequestFinish extends ViewPageActivity implements GlobalConstants {

    /**
     * Share channel codes kept in sharingType between starting a share in onClick and reading its
     * result in onResume. SHARE_NONE means no share was started, so no result is recorded.
     */
    private static final int SHARE_NONE = 0;
    private static final int SHARE_M = 1;
    private static final int SHARE_B = 2;
    private static final int SHARE_W = 3;

    QunaRequestFinishBinding binding;

    int sharingType = SHARE_NONE;
    /**
     * Self reference set first in onCreate. initData and the click and resume handlers pass it to
     * the navigation and toast helpers, so it must be set before initData runs.
     */
    private QunaRequestFinish mInstance;

    private String from;
    private String name;
    private String applyId;

    private void initData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        applyId = intent.getStringExtra("applyId");
        name = intent.getStringExtra("name");
        // 有申请ID时查询信封弹窗信息
        if (!TextUtils.isEmpty(applyId)) {
            // The response handler uses only a dialog and not binding, so this query can start
            // before initView sets up the layout.
            queryEnvelope();
        }
        String mUrl = intent.getStringExtra("url");
        if (!Util.isNullString(mUrl)) {
            // In the activation flow, a url that already has a query is opened as it is; otherwise
            // id is added from the activationId extra, e.g. "page" becomes "page?id=7".
            if ("com.fendafen.intent.action.QUNAACTIVATIONREQUEST".equals(from)) {
                if (mUrl.contains("?")) {
                    JumpActivity.jumpToUrl(mInstance, mUrl);
                } else {
                    JumpActivity.jumpToUrl(mInstance, mUrl + "?id=" + intent.getStringExtra("activationId"));
                }
            } else {
                // Other flows always add the current latitude and longitude. They append with &
                // when the url already carries aid, or add aid=applyId first when it does not,
                // e.g. "page" with applyId 5 becomes "page?aid=5&latitude=...&longitude=...".
                if (mUrl.contains("?aid=")) {
                    JumpActivity.jumpToUrl(mInstance, mUrl + "&latitude=" + LocationUtil.getInstance().getBdLocation().getLatitude() + "&longitude=" + LocationUtil.getInstance().getBdLocation().getLongitude());
                } else {
                    JumpActivity.jumpToUrl(mInstance, mUrl + "?aid=" + applyId + "&latitude=" + LocationUtil.getInstance().getBdLocation().getLatitude() + "&longitude=" + LocationUtil.getInstance().getBdLocation().getLongitude());
                }
            }
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.quna_request_finish);
        binding.header.setTitleText(name);
        binding.finishShare0.setOnClickListener(this);
        binding.finishShare2.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        // 激活请求时隐藏帮助入口和免费次数
        if ("com.fendafen.intent.action.QUNAACTIVATIONREQUEST".equals(from)) {
            binding.advice.setVisibility(View.INVISIBLE);
            binding.freeNum.setVisibility(View.INVISIBLE);
        } else {
            // S.queryNums reports through numsCallBack, which shows only freeRemain of the five
            // counts it receives.
            S.queryNums(numsCallBack);
            binding.advice.setOnClickListener(this);
        }
    }

    /**
     * Created with the activity, before onCreate, so it exists when initView passes it to
     * S.queryNums. It writes into binding, which initView sets before the query starts.
     */
    private S.NumsCallBack numsCallBack = new S.NumsCallBack() {
        @Override
        public void callBack(long freeRemain, long gxFreeRemain, long maleFreeRemain, long femaleFreeRemain, long wonderFreeRemain) {
            binding.freeNum.setText("" + freeRemain);
        }
    };

    private void showAlertEnvelope(String msg) {
        // The button listener does nothing, so the dialog only shows the message.
        ZZSSAlertEnvelope dialog = new ZZSSAlertEnvelope(this, msg, new ZZSSAlertEnvelope.ButtListener() {
            @Override
            public void click() {
            }
        });
        dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        String title = getResources().getString(R.string.text_share_to_out_title);
        String desc = getResources().getString(R.string.text_share_to_out_desc);
        switch (v.getId()) {
            case R.id.btn_right: {
                S.record.rec101("12807");
                JumpActivity.jumpToZZSSMain(mInstance, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
            }
            break;
            case R.id.btn_left: {
                S.record.rec101("12806");
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
            }
            break;
            case R.id.advice: {
                S.record.rec101("12805");
                JumpActivity.jumpToUrl(mInstance, G.getH5HelpUrl());
            }
            break;
            // Both share buttons send the same title, description and invite-code link. They
            // differ only in the numeric target passed to weChatShareLink (1 here, 0 below) and in
            // the type letter that is recorded.
            case R.id.finish_share_0: {
                S.record.rec101("10902", "", "m");
                sharingType = SHARE_M;
                ShareUtil.weChatShareLink(mInstance, title, desc, null, "https://share.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 1, R.mipmap.envelope);
            }
            break;
            case R.id.finish_share_2: {
                S.record.rec101("10902", "", "w");
                sharingType = SHARE_W;
                ShareUtil.weChatShareLink(mInstance, title, desc, null, "https://share.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 0, R.mipmap.envelope);
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        initData();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes to the main screen instead of the previous screen and consumes the key;
        // other keys use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WXShareSuccess and WXShareFalse are global flags set outside this class. Success is
        // checked first, and each flag is cleared after it is handled, so returning to this screen
        // again does not repeat the toast or the record.
        if (G.ActionFlag.WXShareSuccess) {
            Util.showToast(mInstance, "分享成功");
            if (G.isGidTry()) {
                S.shareSuccess(this);
            }
            String shareType = "";
            // Converts the stored channel to its record letter. SHARE_NONE, or any other value,
            // leaves the letter empty, and then nothing is recorded.
            switch (sharingType) {
                case SHARE_B: {
                    shareType = "b";
                }
                break;
                case SHARE_M: {
                    shareType = "m";
                }
                break;
                case SHARE_W: {
                    shareType = "w";
                }
                break;
            }
            if (!TextUtils.isEmpty(shareType)) {
                S.record.rec101("10903", "1", shareType);
            }
            G.ActionFlag.WXShareSuccess = false;
        } else if (G.ActionFlag.WXShareFalse) {
            Util.showToast(mInstance, "分享未成功");
            String shareType = "";
            switch (sharingType) {
                case SHARE_B: {
                    shareType = "b";
                }
                break;
                case SHARE_M: {
                    shareType = "m";
                }
                break;
                case SHARE_W: {
                    shareType = "w";
                }
                break;
            }
            if (!TextUtils.isEmpty(shareType)) {
                S.record.rec101("10903", "0", shareType);
            }
            G.ActionFlag.WXShareFalse = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Util.hideKeyboard(this);
        }
    }

    /**
     * 查询信封领取状况
     */
    void queryEnvelope() {
        // Sends the request built from U.QUERY_ENVELOPE_APPLY_SCAN with applyId. Only a JSON
        // object with success true is used: the entries of its msg array are joined with newlines,
        // e.g. ["a","b"] becomes "a\nb", and the dialog opens only if the result is non-empty.
        // Parse errors and network errors are ignored silently.
        GetData.getDataNormal(false, false, U.QUERY_ENVELOPE_APPLY_SCAN.append(applyId), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                try {
                    JSONObject obj = responseParse.getJsonObject();
                    boolean success = obj.getBoolean("success");
                    if (success) {
                        JSONArray jsonArray = obj.getJSONArray("msg");
                        StringBuilder str = new StringBuilder();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            if (i > 0) {
                                str.append("\n");
                            }
                            str.append(jsonArray.getString(i));
                        }
                        if (str.length() > 0) {
                            showAlertEnvelope(str.toString());
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
            }
        });
    }
}
