/*
 * Builds a new-user gift page that loads a task struct from the server and fills a large coupon
 * area plus eight coupon cards according to each coupon's status. Control runs onCreate → initView
 * → loadData, whose success callback stores the parsed struct in taskStruct and calls showData.
 * showData calls showBigCoupon, showCouponsList and showExchangeCoupon, and the last two route
 * each field to showCouponCard with a card number from 1 to 8. The card number, not the field's
 * scene, later picks the task text and the action in showDoTaskDialog. Pull-to-refresh, and
 * onResume when a shared flag is set, call loadData again. The back key and back press both go to
 * showBackDialog, which reads the stored taskStruct.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import v1.ClickTracker;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewNewUserGiftBinding;
import com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChild2Binding;
import com.fendafen.zzss480.databinding.ViewNewUserGiftCouponChildBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.object.entity.NewUserTaskStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.alert.coupon.ZZSSAlertNewUserCouponsDialog;
import com.fendafen.zzss480.view.alert.coupon.ZZSSAlertNewUserTaskBackDialog;
import com.fendafen.zzss480.view.alert.coupon.ZZSSAlertNewUserTaskDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.textview.PriceTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新用户礼包
 */
public class ActivityNewUserGift extends ViewPageCheckLoginActivity implements JumpAction, SuperSwipeRefreshLayout.OnPullRefreshListener {
    /**
     * Assigned only in initView, and every other method dereferences it, so initView must run
     * before loadData or any show method; onCreate keeps that order.
     */
    private ViewNewUserGiftBinding binding;
    /**
     * Set in onCreate after initView, then used both for the focus-delay log and for the elapsed
     * time passed in onDestroy.
     */
    private long intoPageTime;
    /**
     * Holds the last struct returned by a successful response, and stays null until then, so a
     * back press before the first load finishes the page at once.
     */
    private NewUserTaskStruct taskStruct = null;


    /**
     * Called only from onCreate: inflates the layout, wires the three header icons and the refresh
     * listener, then starts the first load.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_new_user_gift);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewOnClick(v);
                showBackDialog();
            }
        });

        binding.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewOnClick(v);
                JumpActivity.jumpToUrl(ActivityNewUserGift.this, G.getH5HelpUrl());
            }
        });

        binding.ivRuleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewOnClick(v);
                JumpActivity.jumpToUrl(ActivityNewUserGift.this,"https://brand.example/web/webview/active/retained/rule.html");
            }
        });

        // The activity is its own refresh listener, and onRefresh simply calls loadData.
        binding.swipeRefreshLayout.setOnPullRefreshListener(this);

        // The request is asynchronous, so the views keep their layout defaults until the response
        // arrives and showData runs.
        loadData();

        S.record.rec101("2022021101","",G.getId());

    }

    /**
     * Posts the user id, city id and a fixed "show" value, then parses the response. Both the
     * success and the error listener stop the refresh spinner, so a pull-to-refresh ends however
     * the request turns out.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("cid", G.getCityId());
        params.put("show", "zs");

        GetData.getDataPost(false, U.NEW_USER_RETENTION_PAGE, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // Stopped before any check, so a non-object body or a JSON parse failure still
                // ends the spinner.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (!response.typeIsJsonObject()) {
                    return;
                }

                JSONObject obj = response.getJsonObject();

                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean;
                    // the catch returns without a message, and the views and taskStruct keep their
                    // previous values.
                    boolean success = obj.getBoolean("success");
                    if (success) {


                        // Assigned before showData runs. If the loader returns null, showData
                        // returns early and the old views stay visible, but taskStruct is now
                        // null, so the back dialog is no longer offered.
                        taskStruct = JCLoader.load(obj.getJSONObject("data"), NewUserTaskStruct.class);

                        showData(taskStruct);
                    } else {
                        // getString throws when "msg" is absent, which lands in the catch, so no
                        // toast appears in that case.
                        if (!TextUtils.isEmpty(obj.getString("msg"))) {
                            toast(obj.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    return;
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception err) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The sections are filled in a fixed order: countdown, big coupon, cards 1–6, then cards 7–8.
     * A null struct leaves the whole page untouched.
     */
    private void showData(NewUserTaskStruct struct) {
        if (struct == null) {
            return;
        }

        // A zero et hides the countdown. Otherwise the difference from the current time is
        // formatted once per load, for example et 90000 ms ahead gives getTimeToMinDiff(90000),
        // and the text does not tick afterwards.
        if (struct.et != 0) {
            binding.tvCountDownTime.setVisibility(View.VISIBLE);
            String time = "新人礼包活动倒计时仅剩: " + TimeUtil.getTimeToMinDiff(struct.et - System.currentTimeMillis());
            binding.tvCountDownTime.setText(time);
        } else {
            binding.tvCountDownTime.setVisibility(View.GONE);
        }

        //大红包
        showBigCoupon(struct);

        //优惠券列表
        showCouponsList(struct);

        showExchangeCoupon(struct);
    }


    /**
     * 完成任务后需要刷新页面数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one set flag triggers exactly one reload; this
        // class only reads and clears it and never sets it.
        if (G.ActionFlag.finishedNewUserCouponTaskRefresh) {
            G.ActionFlag.finishedNewUserCouponTaskRefresh = false;
            loadData();
        }
    }

    /**
     * 大红包
     *
     * @param struct
     */
    private void showBigCoupon(NewUserTaskStruct struct) {
        // The price is written before the status switch, so it shows in every status.
        binding.couponArea.tvPrice.setPrice(Util.setFormatPriceValue(struct.pr));

        String desc;
        // A switch on a String needs a non-null status. Status "3" shows the use button, "5" shows
        // the status image, and any other value falls to the order-progress layout.
        switch (struct.status) {
            case "3"://待使用（去使用）
                binding.couponArea.btnUse.setVisibility(View.VISIBLE);
                binding.couponArea.tvOrderProgress.setVisibility(View.GONE);
                binding.couponArea.ivStatus.setVisibility(View.GONE);
                desc = "全场商品满" + Util.setFormatPriceValue(Util.convert(struct.vpr))
                        + "元\n可使用此券";

                // The listener is set again on each load, replacing the one from the previous
                // load.
                binding.couponArea.btnUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackViewOnClick(v);
                        S.record.rec101("2022021105","","0");
                        JumpActivity.jumpToZZSSMain(ActivityNewUserGift.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                    }
                });

                break;
            case "5"://已使用

                binding.couponArea.btnUse.setVisibility(View.GONE);
                binding.couponArea.tvOrderProgress.setVisibility(View.GONE);
                binding.couponArea.ivStatus.setVisibility(View.VISIBLE);
                desc = "全场商品满" + Util.setFormatPriceValue(Util.convert(struct.vpr))
                        + "元\n可使用此券";
                break;
            default://未解锁（显示下单进度）
                binding.couponArea.btnUse.setVisibility(View.GONE);
                binding.couponArea.tvOrderProgress.setVisibility(View.VISIBLE);
                binding.couponArea.ivStatus.setVisibility(View.GONE);

                // For example num 2 and need 6 give the text "已下单2/6".
                String progress = "已下单" + struct.num + "/" + struct.need;
                binding.couponArea.tvOrderProgress.setText(progress);


                // This text is fixed and does not follow num or need.
                desc = "使用下列8张券中任意6张\n可解锁此券";
                break;
        }
        binding.couponArea.tvCouponName.setText(desc);

        // The dialog opens on every load, including refresh and onResume reloads, so it appears
        // again as long as the server keeps returning finished tasks.
        if (Util.isListNonEmpty(struct.finishedTasks)) {
            //任务完成弹窗
            ZZSSAlertNewUserCouponsDialog dialog = new ZZSSAlertNewUserCouponsDialog(this, 0, "开心收下", struct.finishedTasks,
                    false, new ZZSSAlertNewUserCouponsDialog.ButtonListener() {
                @Override
                public void click() {

                }
            });
            dialog.show();
        }


        // Builds a one-item list from the big coupon's own values. one and two use plain string
        // concatenation rather than the formatted price used above; for instance vpr 99 and day 3
        // give "满99可用" and "还剩3天失效". When both conditions hold, this dialog is shown after the
        // finished-tasks dialog.
        if (struct.pop) {
            List<NewUserCouponField> popList = new ArrayList<>();

            NewUserCouponField field = new NewUserCouponField();
            field.pr = struct.pr;
            field.vpr = struct.vpr;
            field.day = struct.day;
            field.one = "" + struct.pr;
            field.two = "满" + struct.vpr + "可用";
            field.three = "";
            field.four = "还剩" + struct.day + "天失效";

            popList.add(field);

            ZZSSAlertNewUserCouponsDialog dialog = new ZZSSAlertNewUserCouponsDialog(this, 1, "收下奖励", popList,
                    true, new ZZSSAlertNewUserCouponsDialog.ButtonListener() {
                @Override
                public void click() {

                }
            });
            dialog.show();

        }
    }


    /**
     * Exchange coupons always use cards 7 and 8 with singleColor true. Entries after the second
     * are ignored, and with a single entry card 8 keeps its previous content.
     */
    private void showExchangeCoupon(NewUserTaskStruct struct) {
        // Index 0 fills card 7 and index 1, when present, fills card
        // 8.
        if (Util.isListNonEmpty(struct.exchanges)) {

            NewUserCouponField field1 = struct.exchanges.get(0);
            ViewNewUserGiftCouponChildBinding coupon7 = binding.couponArea.couponView7;
            showCouponCard(field1, 7,
                    coupon7.cardCoupon, coupon7.tvPrice,
                    coupon7.tvName, coupon7.btnUse,
                    coupon7.ivStatus, coupon7.llNoLock,
                    coupon7.tvLock, true);


            if (struct.exchanges.size() > 1) {
                NewUserCouponField field2 = struct.exchanges.get(1);
                ViewNewUserGiftCouponChildBinding coupon8 = binding.couponArea.couponView8;
                showCouponCard(field2, 8,
                        coupon8.cardCoupon, coupon8.tvPrice,
                        coupon8.tvName, coupon8.btnUse,
                        coupon8.ivStatus, coupon8.llNoLock,
                        coupon8.tvLock, true);
            }
        }

    }

    /**
     * 优惠券列表
     *
     * @param struct
     */
    private void showCouponsList(NewUserTaskStruct struct) {

        // Only scene "1" goes to the first group; every other value goes to the second group and
        // is dispatched by its scene below.
        if (Util.isListNonEmpty(struct.coupons)) {

            List<NewUserCouponField> listScene1 = new ArrayList<>();
            List<NewUserCouponField> listScene2 = new ArrayList<>();


            for (NewUserCouponField field : struct.coupons) {
                if ("1".equals(field.scene)) {
                    listScene1.add(field);
                } else {
                    listScene2.add(field);
                }
            }


            // Index 0 of the scene-"1" coupons goes to card 1, index 1 to card 2 and index 2 to
            // card 3; cards 2 and 3 are filled only when those indexes exist.
            if (Util.isListNonEmpty(listScene1)) {
                //卡片1
                NewUserCouponField field1 = listScene1.get(0);
                // Cards 1 and 2 use the child binding with singleColor true. Card 3 uses the
                // child2 binding with false, which picks the half "used" image in showCouponCard.
                ViewNewUserGiftCouponChildBinding coupon1 = binding.couponArea.couponView1;
                showCouponCard(field1, 1,
                        coupon1.cardCoupon, coupon1.tvPrice,
                        coupon1.tvName, coupon1.btnUse,
                        coupon1.ivStatus, coupon1.llNoLock,
                        coupon1.tvLock, true);

                //卡片2
                if (listScene1.size() > 1) {
                    NewUserCouponField field2 = listScene1.get(1);
                    ViewNewUserGiftCouponChildBinding coupon2 = binding.couponArea.couponView2;
                    showCouponCard(field2, 2,
                            coupon2.cardCoupon, coupon2.tvPrice,
                            coupon2.tvName, coupon2.btnUse,
                            coupon2.ivStatus, coupon2.llNoLock,
                            coupon2.tvLock, true);
                }

                //卡片3
                if (listScene1.size() > 2) {
                    NewUserCouponField field3 = listScene1.get(2);

                    ViewNewUserGiftCouponChild2Binding coupon3 = binding.couponArea.couponView3;
                    showCouponCard(field3, 3,
                            coupon3.cardCoupon, coupon3.tvPrice,
                            coupon3.tvName, coupon3.btnUse,
                            coupon3.ivStatus, coupon3.llNoLock,
                            coupon3.tvLock, false);
                }

            }

            // Scene "2" fills card 6, "3" fills card 4 and "4" fills card 5; other scenes such as
            // "5" or "6" are skipped. When two fields share a scene, the later one overwrites the
            // card. Each scene must be non-null, because the String switch needs a value.
            if (Util.isListNonEmpty(listScene2)) {

                for (int i = 0; i < listScene2.size(); i++) {
                    String scene = listScene2.get(i).scene;

                    switch (scene) {
                        case "2":
                            NewUserCouponField field2 = listScene2.get(i);
                            ViewNewUserGiftCouponChild2Binding coupon6 = binding.couponArea.couponView6;
                            showCouponCard(field2, 6,
                                    coupon6.cardCoupon, coupon6.tvPrice,
                                    coupon6.tvName, coupon6.btnUse,
                                    coupon6.ivStatus, coupon6.llNoLock,
                                    coupon6.tvLock, false);
                            break;
                        case "3":
                            NewUserCouponField field3 = listScene2.get(i);
                            ViewNewUserGiftCouponChild2Binding coupon4 = binding.couponArea.couponView4;
                            showCouponCard(field3, 4,
                                    coupon4.cardCoupon, coupon4.tvPrice,
                                    coupon4.tvName, coupon4.btnUse,
                                    coupon4.ivStatus, coupon4.llNoLock,
                                    coupon4.tvLock, false);
                            break;
                        case "4":
                            NewUserCouponField field4 = listScene2.get(i);
                            ViewNewUserGiftCouponChild2Binding coupon5 = binding.couponArea.couponView5;
                            showCouponCard(field4, 5,
                                    coupon5.cardCoupon, coupon5.tvPrice,
                                    coupon5.tvName, coupon5.btnUse,
                                    coupon5.ivStatus, coupon5.llNoLock,
                                    coupon5.tvLock, false);
                            break;
                    }
                }

            }
        }

    }


    /**
     * fromScene is the card number (1–8) chosen by the callers. The name line reads a free-order
     * label for scene "5" or "6", a threshold label when vpr > 0, and otherwise a no-threshold
     * label; vpr 0 therefore gives "无门槛券".
     */
    private void showCouponCard(final NewUserCouponField field, final int fromScene, View cardCoupon,
                                PriceTextView price, TextView name, RoundButton btnUse,
                                ImageView ivStatus, LinearLayout llNoLock, TextView tvLock,
                                boolean singleColor) {
        price.setPrice(Util.setFormatPriceValue(field.pr));
        if ("5".equals(field.scene) || "6".equals(field.scene)) {
            name.setText("免单券");
        } else {
            if (field.vpr > 0) {
                name.setText("满" + Util.setFormatPriceValue(field.vpr) + "可用");
            } else {
                name.setText("无门槛券");
            }
        }

        // Clears any previous card click, so a card whose status is no longer "1" after a reload
        // stops showing the unlock toast. Button listeners are not cleared, but the button is
        // hidden in every status except "2" and "3".
        cardCoupon.setOnClickListener(null);
        // A status outside "1"–"6" leaves the card's visibility as it was before.
        switch (field.status) {

            case "1"://未解锁（下单解锁）

                btnUse.setVisibility(View.GONE);
                llNoLock.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);

                cardCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackViewOnClick(v);
                        toast("下单后可解锁哦~");
                    }
                });

                break;
            case "2"://可领取（去完成任务）
                btnUse.setVisibility(View.VISIBLE);
                btnUse.setText("领取");
                llNoLock.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);


                btnUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackViewOnClick(v);
                        // Only cards 4–6 make the rec101 call here. Cards 1–3 keep an empty
                        // description, and showDoTaskDialog has no action for them, so their
                        // dialog button does nothing.
                        if ((4 == fromScene) || (5 == fromScene) || (6 == fromScene)) {
                            S.record.rec101("2022021104", "", "" + fromScene);
                        }
                        String desc = "";
                        switch (fromScene) {
                            case 4:
                                desc = "去“评测中心”回答1份尝新评测";
                                break;
                            case 5:
                                desc = "去“蟹粉说”浏览15s";
                                break;
                            case 6:
                                desc = "去评价1个商品";
                                break;
                            case 7:
                                desc = "在优品站内选择“N元试用”\n专区的商品下单即可抵扣";
                                break;
                            case 8:
                                desc = "在“超值体验”专区领取免费商品";
                                break;
                        }
                        showDoTaskDialog(fromScene, field, desc, "去完成");
                    }
                });
                break;
            case "3"://待使用（去使用）
                btnUse.setVisibility(View.VISIBLE);
                btnUse.setText("去使用");
                llNoLock.setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);

                btnUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackViewOnClick(v);
                        if ((1 == fromScene) || (2 == fromScene) || (3 == fromScene)) {
                            S.record.rec101("2022021103", "", "" + fromScene);
                        }
                        // Cards 1–6 jump straight to the main page. Cards 7 and 8 open the task
                        // dialog, and its text depends on whether field.scene is "6", not on the
                        // card number.
                        if (fromScene != 7 && fromScene != 8) {
                            if (fromScene == 6) {
                                S.record.rec101("2022021106", "", "");
                            }
                            JumpActivity.jumpToZZSSMain(ActivityNewUserGift.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                        } else {
                            if (fromScene == 7) {
                                S.record.rec101("2022021107", "", "");
                            }
                            if ("6".equals(field.scene)) {
                                showDoTaskDialog(fromScene, field, "在“超值体验”专区领取免费商品", "去使用");
                            } else {
                                showDoTaskDialog(fromScene, field, "在优品站内选择“N元试用”专\n区的商品下单即可抵扣", "去使用");
                            }
                        }
                    }
                });
                break;
            // Reuses the lock layout with the tvLock text changed; the button stays hidden and no
            // click is set.
            case "4"://待生效
                tvLock.setText("明日可用");
                btnUse.setVisibility(View.GONE);
                llNoLock.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
                break;
            case "6"://已过期
                btnUse.setVisibility(View.GONE);
                llNoLock.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                // The expired image is the same on every card, while the used image below depends
                // on singleColor (true for cards 1, 2, 7 and 8).
                ivStatus.setImageResource(R.mipmap.bg_gift_coupon_expired_half);
                break;
            case "5"://已使用
                btnUse.setVisibility(View.GONE);
                llNoLock.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(singleColor ? R.mipmap.bg_gift_coupon_used : R.mipmap.bg_gift_coupon_used_half);
                break;
        }
    }


    /**
     * position is the card number. The dialog button opens the main page for 7, a detail page with
     * field.ssid for 8, a questionnaire for 4, the main page's third fragment for 5, and the
     * comments screen for 6; any other card does nothing.
     */
    private void showDoTaskDialog(final int position, final NewUserCouponField field, String taskDesc, String tipText) {
        //做任务弹窗
        ZZSSAlertNewUserTaskDialog doTaskDialog = new ZZSSAlertNewUserTaskDialog(this, "完成任务后可领券",
                taskDesc, tipText, new ZZSSAlertNewUserTaskDialog.ButtonListener() {
            @Override
            public void click() {

                switch (position) {
                    case 7:
                        //N元试用
                        JumpActivity.jumpToZZSSMain(ActivityNewUserGift.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                        break;
                    case 8:
                        //超值体验
                        JumpActivity.jumpToDetail(ActivityNewUserGift.this, field.ssid, "", "1", "4");
                        break;
                    case 4:
                        //评测任务
                        S.record.rec101("2022021116","",""+position);
                        JumpPara para = new JumpPara();
                        // Any exception from put or from the jump falls back to opening the
                        // questionnaire list without an id.
                        try {
                            para.put("id", field.qid);
                            JumpActivity.jump(ActivityNewUserGift.this, "com.fendafen.intent.action.QUESTIONNAIRE", para);
                        } catch (Exception e) {
                            JumpActivity.jump(ActivityNewUserGift.this, "com.fendafen.intent.action.QUESTIONNAIRELIST");
                        }
                        break;
                    case 5:
                        S.record.rec101("2022021116","",""+position);
                        // These flags and the task id are set before the jump, and this class
                        // never resets them.
                        G.ActionFlag.doingTaskCenterOfNewUser = true;
                        G.ActionFlag.startBrowserFansSayFragment = true;

                        try {
                            G.ActionFlag.lookFansSayPageTaskId = field.tid;
                        } catch (Exception e) {

                        }
                        JumpActivity.jumpToZZSSMain(ActivityNewUserGift.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                        break;
                    case 6:
                        S.record.rec101("2022021116","",""+position);
                        JumpActivity.jump(ActivityNewUserGift.this, "com.fendafen.intent.action.COMMENTSZZSS");
                        break;
                    default:
                        break;
                }


            }
        });
        doTaskDialog.show();
    }


    /**
     * 返回弹窗
     */
    private void showBackDialog() {
        // Called on every back attempt, whether or not the dialog then appears.
        S.record.rec101("2022021102","",G.getId());
        // The dialog appears only after a load has stored a struct and its remind is true;
        // otherwise the page finishes at once.
        if (taskStruct != null && taskStruct.remind) {
            String desc;
            // unit 1 adds hours and unit 2 adds minutes, for example counting 5 with unit 2 gives
            // "…仅剩5分钟就失效啦"; any other unit leaves the amount empty.
            if (taskStruct.unit == 1) {
                desc = taskStruct.counting + "小时";
            } else if (taskStruct.unit == 2) {
                desc = taskStruct.counting + "分钟";
            } else {
                desc = "";
            }
            String text = taskStruct.name + "仅剩" + desc + "就失效啦";
            // The first listener makes its rec101 call and finishes the page. The second opens the
            // main page without finishing this one.
            ZZSSAlertNewUserTaskBackDialog dialog = new ZZSSAlertNewUserTaskBackDialog(this, "确定要离开吗？", text,
                    new ZZSSAlertNewUserTaskBackDialog.ButtonListener() {
                        @Override
                        public void click() {
                            S.record.rec101("2022021118","",G.getId());
                            finish();
                        }
                    }, new ZZSSAlertNewUserTaskBackDialog.ButtonListener() {
                @Override
                public void click() {
                    JumpActivity.jumpToZZSSMain(ActivityNewUserGift.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                }
            });
            dialog.show();
            // Called after show, so it runs only when the dialog path is taken.
            S.record.rec101("2022021117","",G.getId());
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it through onBackPressed, so the key press and the
        // system back both reach showBackDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving this way happens only through finish inside
        // showBackDialog.
        showBackDialog();
    }

    @Override
    public void onRefresh() {
        loadData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Set after initView, so the timed span starts after the layout is inflated and the first
        // request is sent.
        intoPageTime = System.currentTimeMillis();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 记录从进入页面到获得焦点的时长
        long focusedTime = System.currentTimeMillis();
        // Logs on every focus gain, not only the first one, each time measured from intoPageTime.
        if (hasFocus) {
            //获得焦点
            ZZSSLog.e("focusedTime", "focusedTime==" + (focusedTime - intoPageTime));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Time from onCreate to destroy in milliseconds, passed on as a string.
        long totalTime = System.currentTimeMillis() - intoPageTime;
        S.record.rec101("2022021108","",""+totalTime,G.getId());
        S.record.rec101("2022021109","",G.getId());

    }
}
