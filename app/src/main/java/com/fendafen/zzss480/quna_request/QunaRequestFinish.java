/*
 * Shows the result page reached from several request flows, choosing its layout by the "from"
 * extra. initData reads the intent extras, asks the server for envelope messages when an apply id
 * is present, and opens a web page when a usable url is given. initView then binds the layout.
 * Share buttons store which channel was used in sharingType, and onResume reads global
 * share-result flags to toast the outcome, record an event tagged with that channel, and reset the
 * flags.
 */
package com.fendafen.zzss480.quna_request;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestFinishBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.ShareUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertEnvelope;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QunaRequestFinish extends ViewPageActivity implements View.OnClickListener, GlobalConstants {

    /**
     * Share channel codes kept in sharingType; onResume maps SHARE_M, SHARE_B and SHARE_W to the
     * tags "m", "b" and "w".
     */
    private static final int SHARE_NONE = 0;
    private static final int SHARE_M = 1;
    private static final int SHARE_B = 2;
    private static final int SHARE_W = 3;
    private QunaRequestFinish mInstance;
    private String from;
    private String applyId;
    private String name;
    private String code;
    private String free;
    QunaRequestFinishBinding binding;
    /**
     * Stays SHARE_NONE until a share button is pressed; with SHARE_NONE onResume records no share
     * event.
     */
    int sharingType = SHARE_NONE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        initData();
        initView();
    }

    private void initData() {
        Intent i = getIntent();
        from = i.getStringExtra("from");
        applyId = i.getStringExtra("applyId");
        name = i.getStringExtra("name");
        code = i.getStringExtra("code");
        free = i.getStringExtra("free");
        // The envelope query runs only when the intent carries a non-empty applyId.
        if (!TextUtils.isEmpty(applyId)) {
            queryEnvelope();
        }
        String url = i.getStringExtra("url");
        // The literal string "null" is treated like a missing url.
        if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
            // For the activation flow the id is added as a query string, e.g. url ".../page" with
            // activationId "42" opens ".../page?id=42".
            if ("com.fendafen.intent.action.QUNAACTIVATIONREQUEST".equals(from)) {
                String activationId = i.getStringExtra("activationId");
                JumpActivity.jumpToUrl(mInstance, url + "?id=" + activationId);
            } else {
                JumpActivity.jumpToUrl(mInstance, url);
            }
        }
    }

    /**
     * Fetches envelope messages for applyId; network errors are ignored and no alert appears.
     */
    void queryEnvelope() {
        GetData.getDataNormal(false, false, U.QUERY_ENVELOPE_APPLY_SCAN.append(applyId), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (responseParse.typeIsJsonObject()) {
                    try {
                        JSONObject o = responseParse.getJsonObject();
                        if (o.getBoolean("success")) {
                            JSONArray array = o.getJSONArray("msg");
                            StringBuffer msg = new StringBuffer();
                            // Joins the message array with newlines, e.g. ["a", "b"] becomes
                            // "a\nb"; an empty array builds an empty string, so no alert is shown.
                            for (int i = 0; i < array.length(); i++) {
                                if (i > 0) msg.append("\n");
                                msg.append(array.getString(i));
                            }
                            if (msg.length() > 0) {
                                showAlertEnvelope(msg.toString());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
            }
        });
    }

    private void showAlertEnvelope(String msg) {
        // The alert's button callback does nothing here.
        new ZZSSAlertEnvelope(this, msg, new ZZSSAlertEnvelope.ButtListener() {
            @Override
            public void click() {

            }
        }).show();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.quna_request_finish);
        binding.header.setTitleText(name);
        binding.finishShare0.setOnClickListener(this);
        binding.finishShare1.setOnClickListener(this);
        binding.finishShare2.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        // Three layouts: the virtual flow shows the confirmation code and the free count from the
        // extras; the activation flow hides advice and the free count with INVISIBLE, which keeps
        // their space; any other flow fetches counts and makes advice clickable.
        if ("com.fendafen.intent.action.FP_DETAIL_REQUEST_VIRTUAL".equals(from)) {
            binding.advice.setVisibility(View.GONE);
            binding.code.setVisibility(View.VISIBLE);
            binding.code.setText("确认码：" + code);
            binding.freeNum.setText(free);
        } else if ("com.fendafen.intent.action.QUNAACTIVATIONREQUEST".equals(from)) {
            binding.advice.setVisibility(View.INVISIBLE);
            binding.freeNum.setVisibility(View.INVISIBLE);
        } else {
            S.queryNums(numsCallBack);
            binding.advice.setOnClickListener(this);
        }
    }

    /**
     * Only the free count is shown; the other four counts the callback receives are unused here.
     */
    private S.NumsCallBack numsCallBack = new S.NumsCallBack() {
        @Override
        public void callBack(long free, long zzss, long total, long company, long receive) {
            binding.freeNum.setText(free + "");
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
            isConsumed = true;
        } else {
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

    @Override
    public void onClick(View view) {
        // Each click first records an event id, then navigates or starts a share.
        switch (view.getId()) {
            case R.id.advice:
                S.record.rec101("12805");
                JumpPara para = new JumpPara();
                para.put("type", "1");
                para.put("exitAim", "exitAimFragment3");
                JumpActivity.jump(mInstance, "com.fendafen.intent.action.ADVICEZZSS", para);
                break;
            case R.id.btn_left:
                S.record.rec101("12806");
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                break;
            case R.id.btn_right:
                S.record.rec101("12807");
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
                break;
            case R.id.finish_share_0:
                S.record.rec101("10902", "", "m");
                sharingType = SHARE_M;
                // The two WeChat buttons differ only in the second-to-last int argument, 1 here
                // and 0 for finish_share_2; both carry the invite code from G in the link.
                ShareUtil.weChatShareLink(mInstance, "5元红包，速领！", "你的好友在趣拿给你发了一个5元红包，快来领取吧！", null, "https://invite.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 1, R.mipmap.envelope);
                break;
            case R.id.finish_share_1:
                S.record.rec101("10902", "", "b");
                sharingType = SHARE_B;
                ShareUtil.sinaShare(mInstance, "你的好友在趣拿给你发了一个5元红包，快来领取吧！https://invite.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), R.mipmap.envelope);
                break;
            case R.id.finish_share_2:
                S.record.rec101("10902", "", "w");
                sharingType = SHARE_W;
                ShareUtil.weChatShareLink(mInstance, "5元红包，速领！", "你的好友在趣拿给你发了一个5元红包，快来领取吧！", null, "https://invite.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 0, R.mipmap.envelope);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Util.hideKeyboard(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The share flags are global and set outside this class; success is checked first, and
        // each branch resets only its own pair of flags.
        if (G.ActionFlag.WXShareSuccess
                || G.ActionFlag.WeiboShareSuccess) {
            Util.showToast(mInstance, "分享成功");
            // The extra success report is sent only when G.isGidTry() is true.
            if (G.isGidTry()) {
                S.shareSuccess(QunaRequestFinish.this);
            }
            String tag = "";
            // e.g. after finish_share_1 the tag is "b", giving rec101("10903", "1", "b").
            switch (sharingType) {
                case SHARE_M:
                    tag = "m";
                    break;
                case SHARE_B:
                    tag = "b";
                    break;
                case SHARE_W:
                    tag = "w";
                    break;
            }
            if (!TextUtils.isEmpty(tag))
                S.record.rec101("10903", "1", tag);
            G.ActionFlag.WXShareSuccess = false;
            G.ActionFlag.WeiboShareSuccess = false;
        } else if (G.ActionFlag.WXShareFalse
                || G.ActionFlag.WeiboShareFalse) {
            Util.showToast(mInstance, "分享未成功");
            String tag = "";
            // Same channel mapping as the success branch, recorded with result "0".
            switch (sharingType) {
                case SHARE_M:
                    tag = "m";
                    break;
                case SHARE_B:
                    tag = "b";
                    break;
                case SHARE_W:
                    tag = "w";
                    break;
            }
            if (!TextUtils.isEmpty(tag))
                S.record.rec101("10903", "0", tag);
            G.ActionFlag.WXShareFalse = false;
            G.ActionFlag.WeiboShareFalse = false;
        }
    }

}
