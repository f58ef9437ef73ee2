/*
 * Shows the about screen: a version label built from a string resource plus build-flag suffixes,
 * and rows that check for updates, open the store page, open two agreement pages through
 * JumpActivity.jumpToUrl, or share a text. initView binds the layout and routes every row except
 * checkUpdate to the single onClick, and onCreate then wires checkUpdate the same way. The update
 * row calls S.upLoadInfo, whose JSON callback picks one of three non-cancelable dialogs. The
 * update row's tips marker is shown in onResume and hidden on click, and both places check the
 * same G key.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4AboutBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.itemview.MineItem;

import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityAbout extends ViewPageActivity implements GlobalConstants {

    /**
     * Assigned in onCreate only after initView has set the content view, because findViewById
     * finds nothing before that. onResume dereferences it without a check, which works because
     * onResume always follows onCreate.
     */
    MineItem mineCheckUpdate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById below, since the data-binding call inside initView is
        // what installs the layout.
        initView();

        mineCheckUpdate = findViewById(R.id.checkUpdate);
        mineCheckUpdate.setOnClickListener(this);
    }

    private void initView() {
        // DataBindingUtil.setContentView both installs the layout and returns the binding, so
        // these rows are reached through generated fields rather than lookups.
        ViewPage4AboutBinding binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_about);
        binding.markMarket.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacyAgreement.setOnClickListener(this);
        binding.userShare.setOnClickListener(this);
        String version = Res.getString(R.string.Constants_Ver);
        version = "版本 " + version;

        // Test
        if (Config.isDev) {
            // The three build flags are checked in priority order, so at most one of these
            // suffixes is added and isDev wins when several are true.
            version += "(DEV)";
        } else if (Config.isPreBrand) {
            version += "(PRE)";
        } else if (Config.isTest) {
            version += "(TEST)";
        }

        // 内审
        if (Config.isUnlimited) {
            // Checked outside the chain above, so this suffix can follow one of those; with isTest
            // and isUnlimited both true the label ends in (TEST) followed by this suffix.
            version += "(内审)";
        }

        binding.tvVersion.setText(version);
    }

    /**
     * Calls S.upLoadInfo with argument 1 and, in its callback, reads the clientVer object to
     * choose a dialog. Any exception inside the callback, including org.json's JSONException for a
     * missing key, lands in the catch that logs and toasts.
     */
    private void checkIfDialogForUpdate() {
        S.upLoadInfo(obj -> {
            try {
                JSONObject object = obj.getJSONObject("clientVer");
                ZZSSLog.d("checkUpdateCallback", object.toString());
                /*
                    {
                        "update_flag":"0",
                        "update_msg":"msg",
                        "update_url":"url"
                    }
                * */
                String update_url;
                // JSONObject.get throws when the key is absent, so a missing update_url ends in
                // the catch, while a present non-string value such as JSON null becomes an empty
                // URL. The variable has no initializer and is assigned once per branch, so it
                // stays effectively final and the dialog lambdas can capture it.
                if (object.get("update_url") instanceof String) {
                    update_url = object.getString("update_url");
                } else {
                    update_url = "";
                }

                // Reassigning this is allowed because it is only passed to the constructors and
                // never captured by a lambda. A non-string value leaves the message empty.
                String update_msg = "";
                if (object.get("update_msg") instanceof String) {
                    update_msg = object.getString("update_msg");
                }

                String update_flag = object.getString("update_flag");
                /*
                    1升级提醒(升/不升确认)
                    2升级强制(只有升级按钮)
                    0不需要升级(提示已是最新版本)
                * */

                int action = -1; // 从服务器拿到的标识转换，方便理解
                // Maps the server flag to a local action. For example, update_flag "2" gives
                // action 1 and the single-button dialog. Any other string leaves action at -1,
                // which matches no case below, so neither a dialog nor a toast appears.
                switch (update_flag) {
                    case "1":
                        action = 0;
                        break;
                    case "2":
                        action = 1;
                        break;
                    case "0":
                        action = 2;
                        break;
                }
                switch (action) {
                    case 0:
                        // The first button passes update_url to A.UpDateAPP.upDateAPP and then
                        // dismisses; the second only dismisses. Each dialog in this switch is made
                        // non-cancelable before show, which leaves closing to its button handlers.
                        ZZSSAlert alert1 = new ZZSSAlert(this, "更新提示", update_msg, "马上升级", "晚点再说",
                                d -> {
                                    // UpDate APP
                                    A.UpDateAPP.upDateAPP(this, update_url);
                                    d.dismiss();
                                },
                                d -> {
                                    d.dismiss();
                                });
                        alert1.setCancelable(false);
                        alert1.show();
                        break;
                    case 1:
                        // Only the upgrade button is offered, so unlike action 0 there is no
                        // handler that simply dismisses.
                        ZZSSAlert alert2 = new ZZSSAlert(this, "更新提示", update_msg, "马上升级", d -> {
                            // UpDate APP
                            A.UpDateAPP.upDateAPP(this, update_url);
                            d.dismiss();
                        });
                        alert2.setCancelable(false);
                        alert2.show();
                        break;
                    case 2:
                        // The message here is fixed text, and update_msg and update_url are not
                        // used for this flag.
                        ZZSSAlert alert = new ZZSSAlert(this, "更新提示", "当前已经是最新版本", "确定", d -> d.dismiss());
                        alert.setCancelable(false);
                        alert.show();
                        break;
                }

            } catch (Exception e) {
                ZZSSLog.e("checkUpdateCallback", e.toString());
                Util.showToast(this, "检查更新失败");
            }
        }, 1);
    }


    @Override
    public void onClick(View v) {
        // The click is passed to ClickTracker before the switch, so it is tracked even for ids
        // that fall through to default.
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.checkUpdate: {
                S.record.rec101("11905");

                // G.setB is called with false on the same key that onResume checks before showing
                // the marker, so the hide here and the show there stay tied to one key.
                if (G.getB("TIPS_mineCheckUpdate")) {
                    mineCheckUpdate.hideTips(true);
                    G.setB("TIPS_mineCheckUpdate", false);
                }

                checkIfDialogForUpdate();
                break;
            }
            case R.id.markMarket: {
                S.record.rec101("11903");
                try {
                    // startActivity throws when no installed app handles the market URI, and the
                    // catch turns that into a toast instead of a crash.
                    Intent appIntent = new Intent();
                    appIntent.setAction("android.intent.action.VIEW");
                    appIntent.setData(Uri.parse("market://details?id=com.fendafen.zzss480"));
                    startActivity(appIntent);
                } catch (Exception e) {
                    Util.showToast(this, "你的手机没有安装任何Android商店");
                    ZZSSLog.e("手机没装商店", "手机没装商店");
                }
                break;
            }
            case R.id.userAgreement:
                JumpActivity.jumpToUrl(this, "https://h5.app.example/manager/appweb/user-agreement.html");
                break;
            case R.id.privacyAgreement:
                // Unlike the user agreement's literal URL, this page's URL comes from the enum
                // constant's toString.
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
                break;
            case R.id.userShare: {
                S.record.rec101("11906");
                Intent msgIntent = new Intent(Intent.ACTION_SEND);
                // The wildcard text type lets any app that accepts text offer itself, and the
                // chooser below is titled with this activity's title.
                msgIntent.setType("text/*");
                msgIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                msgIntent.putExtra(Intent.EXTRA_TEXT,
                        "   柴米油盐酱醋茶，不管什么免费拿。我推荐一款能不断免费领取生活品的神奇APP-乐享！我们有钱任性，天下就是有免费的午餐！APP下载地址：http://m.app.example；邀请好友还有礼哟~");
                startActivity(Intent.createChooser(msgIntent, getTitle()));
                // Called right after startActivity so the push-left animations apply to the
                // transition into the chooser.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the marker is shown again on each resume for as
        // long as G.getB reports true for this key.
        if (G.getB("TIPS_mineCheckUpdate")) {
            mineCheckUpdate.showTips(false);
        }
    }

}
