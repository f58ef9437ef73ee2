/*
 * Shows the completion screen of a request. It reads applyId, name and an optional url from the
 * launching intent, opens that url at once, and then builds the layout with name as the header
 * title. The callback passed to S.getCommonSetting with "srp_sys_config" decides whether the share
 * section is shown and wired to this activity's click handler. Clicks either jump into the main
 * screen at a given page, open the advice screen, or start a share. The share kind is kept in
 * sharingType so that onResume, when the activity returns to the front, can read the G.ActionFlag
 * result flags, show a toast, pass the kind letter to S.record.rec101 and clear the flags.
 */
package com.fendafen.zzss480.quna_request;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestSrpFinishBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.List;

public class QunaRequestSrpFinish extends ViewPageActivity implements View.OnClickListener, GlobalConstants {
    /**
     * Share kinds stored in sharingType. SHARE_NONE means no share button was pressed since the
     * activity was created, so onResume passes no kind letter.
     */
    private static final int SHARE_NONE = 0, SHARE_M = 1, SHARE_B = 2, SHARE_W = 3;
    /**
     * Set to this in onCreate before initData runs, because initData and the settings callback
     * pass it to jump and listener calls.
     */
    private QunaRequestSrpFinish mInstance;

    private String applyId;
    private String name;

    QunaRequestSrpFinishBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;

        // initData runs before initView so that name is already read when it becomes the header
        // title. It may also open the url before the layout exists.
        initData();
        initView();

        // initSetting comes last because its callback touches binding views, which initView
        // creates.
        initSetting();
    }

    private void initData() {
        Intent intent = getIntent();
        applyId = intent.getStringExtra("applyId");
        name = intent.getStringExtra("name");

        String url = intent.getStringExtra("url");
        // The literal text "null" is treated like a missing url. For example, a url extra of
        // "null" opens nothing, while any other non-empty text is opened.
        if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
            JumpActivity.jumpToUrl(mInstance, url);
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.quna_request_srp_finish);
        binding.header.setTitleText(name);
        binding.advice.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    private void initSetting() {
        // The callback scans every pair, but only the key "srp_pay_red_packet_sw" matters. The
        // value "1" shows the share title and buttons and registers mInstance as their listener;
        // any other value hides them. If the key is absent, the layout's own visibility stays and
        // the share buttons get no listener.
        S.getCommonSetting("srp_sys_config", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> datas) {
                for (KV kv : datas) {
                    if (kv.k.equals("srp_pay_red_packet_sw")) {
                        if ("1".equals(kv.v)) {
                            binding.shareTitle.setVisibility(View.VISIBLE);
                            binding.shareContent.setVisibility(View.VISIBLE);
                            binding.finishShare0.setOnClickListener(mInstance);
                            binding.finishShare1.setOnClickListener(mInstance);
                            binding.finishShare2.setOnClickListener(mInstance);
                        } else {
                            binding.shareTitle.setVisibility(View.GONE);
                            binding.shareContent.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the soft keyboard each time this window gains focus.
        if (hasFocus)
            Util.hideKeyboard(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Back does not just close this screen. It jumps to the main screen with the NONE flag and
        // returns true to consume the key. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(mInstance,"JUMP_FLAG_ZZSSMAIN_NONE");
            b = true;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    /**
     * Last share kind chosen. It is never reset, so a later result flag is reported with the same
     * kind letter.
     */
    int sharingType = SHARE_NONE;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advice:
                S.record.rec101("12805");

                JumpPara p = new JumpPara();
                p.put("type", "1");
                p.put("exitAim", "exitAimFragment3");
                JumpActivity.jump(mInstance,"com.fendafen.intent.action.ADVICEZZSS", p);
                break;
            case R.id.btn_left:
                S.record.rec101("12806");
                JumpActivity.jumpToZZSSMain(mInstance,"JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                break;
            case R.id.btn_right:
                S.record.rec101("12807");
                JumpActivity.jumpToZZSSMain(mInstance,"JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
                break;

            // Both WeChat calls pass the same title, text and link built from the invite code.
            // They differ only in the integer argument, 1 here and 0 for finish_share_2, and in
            // the kind letter, m or w.
            case R.id.finish_share_0:
                S.record.rec101("10902","","m");
                sharingType = SHARE_M;
                ShareUtil.weChatShareLink(mInstance, "5元红包，速领！","你的好友在趣拿给你发了一个5元红包，快来领取吧！", null,
                        "https://share.example/user/appshare/index.html?mykey="+G.getS("inviteCodeZZSS"),
                        1, R.mipmap.envelope);
                break;
            case R.id.finish_share_1:
                S.record.rec101("10902","","b");
                sharingType = SHARE_B;
                // The Weibo call has no separate link argument, so the link is appended to the
                // share text.
                ShareUtil.sinaShare(mInstance, "你的好友在趣拿给你发了一个5元红包，快来领取吧！"+
                        "https://share.example/user/appshare/index.html?mykey="+G.getS("inviteCodeZZSS"),R.mipmap.envelope);
                break;
            case R.id.finish_share_2:
                S.record.rec101("10902","","w");
                sharingType = SHARE_W;
                ShareUtil.weChatShareLink(mInstance, "5元红包，速领！","你的好友在趣拿给你发了一个5元红包，快来领取吧！", null,
                        "https://share.example/user/appshare/index.html?mykey="+G.getS("inviteCodeZZSS"),
                        0, R.mipmap.envelope);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Success flags are checked first. If a success flag and a failure flag are both set, only
        // the success branch runs, and the failure flags stay set for a later resume.
        if ((G.ActionFlag.WXShareSuccess == true)
                || (G.ActionFlag.WeiboShareSuccess == true)) {
            Util.showToast(mInstance, "分享成功");

            if (G.isGidTry()) {
                S.shareSuccess(this);
            }

            String s = "";
            // Maps sharingType to its letter. With SHARE_NONE, s stays empty and nothing is passed
            // to rec101; for example, a flag set without a share pressed here gives only the
            // toast.
            switch (sharingType){
                case SHARE_W:
                    s="w";
                    break;
                case SHARE_B:
                    s="b";
                    break;
                case SHARE_M:
                    s="m";
                    break;
            }
            if(!TextUtils.isEmpty(s)){
                S.record.rec101("10903","1",s);
            }

            // Both success flags are cleared so the same result is not reported again on the next
            // resume.
            G.ActionFlag.WXShareSuccess = false;
            G.ActionFlag.WeiboShareSuccess = false;
        } else if ((G.ActionFlag.WXShareFalse == true) ||
                (G.ActionFlag.WeiboShareFalse == true)) {
            Util.showToast(mInstance, "分享未成功");

            String s = "";
            switch (sharingType){
                case SHARE_W:
                    s="w";
                    break;
                case SHARE_B:
                    s="b";
                    break;
                case SHARE_M:
                    s="m";
                    break;
            }
            if(!TextUtils.isEmpty(s)){
                S.record.rec101("10903","0",s);
            }

            G.ActionFlag.WXShareFalse = false;
            G.ActionFlag.WeiboShareFalse = false;
        }
    }
}
