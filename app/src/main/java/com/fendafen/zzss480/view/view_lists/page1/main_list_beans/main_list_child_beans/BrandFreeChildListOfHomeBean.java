/*
 * Builds one home-list card from an SPU record and decides what a tap on it does.
 * onViewDataBinding records an impression event, stores the binding and calls showItemData, which
 * fills in the image, logo, name, distance and a type badge. A tap on the card runs clickItem,
 * which may only show a privacy dialog; otherwise it records a click event and then either asks
 * for location permission or opens a detail screen through jumpToDetails. The badge depends first
 * on isPrevueing and then on spu.form, and showLevel adds a level hint for forms 1 to 3.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemHomeFreeBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.MainListDataBean;

import v1.ClickTracker;

public class BrandFreeChildListOfHomeBean extends MainListDataBean {

    /**
     * Used as the context for image loading and the permission check, as the target of the
     * permission request, and as the source activity for every jump.
     */
    private final ZZSSMain zzssMain;
    private final SPU spu;
    /**
     * Stays null until onViewDataBinding receives a binding of the matching type, and showItemData
     * does nothing while it is null.
     */
    private ItemHomeFreeBeanBinding binding;

    public BrandFreeChildListOfHomeBean(ZZSSMain zzssMain, SPU spu) {
        this.zzssMain = zzssMain;
        this.spu = spu;
    }

    @Override
    public int getViewType() {
        return R.layout.item_home_free_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other type is ignored: no event is recorded and the stored binding is
        // unchanged.
        if (binding instanceof ItemHomeFreeBeanBinding) {
            S.record.rec101("202107150006", "", spu.aid);
            this.binding = (ItemHomeFreeBeanBinding) binding;
            showItemData();
        }
    }

    private void clickItem() {
        // When the global "app_view_model" value is "1", the tap only posts the privacy dialog
        // event, so no click is recorded and nothing opens.
        if ("1".equals(G.getS("app_view_model"))) {
            RxBus.getInstance().post(new EventShowPrivacyDialog());
            return;
        }

        S.record.rec101("202107150007", "", spu.aid);

        // Without location permission, a stored refusal count of 2 or more opens the details
        // without asking again; a count of "1" or no count requests permission with code 1004, and
        // this method does not jump in that case. A non-numeric stored count makes
        // Integer.parseInt throw.
        if (!PermissionHelper.checkLocationPermission(zzssMain)) {
            if (!TextUtils.isEmpty(G.getS("refuse_count_of_location"))) {
                int count = Integer.parseInt(G.getS("refuse_count_of_location"));
                if (count >= 2) {
                    jumpToDetails();
                    return;
                }
            }
            zzssMain.requestLocationPermission(1004);
        } else {
            jumpToDetails();
        }
    }

    /**
     * Form "4" opens the article detail by ssid and mid and does not mark the article read; every
     * other form marks it read and opens the detail by ssid and aid, and form "5" also passes its
     * form value.
     */
    private void jumpToDetails() {
        if ("4".equals(spu.form)) {
            JumpActivity.jumpToArticleDetailSrp(zzssMain, spu.ssid, spu.mid, false, "15");
        } else if ("5".equals(spu.form)) {
            G.markArticleRead(spu);
            JumpActivity.jumpToDetail(zzssMain, spu.ssid, spu.aid, "1", "4", spu.form);
        } else {
            G.markArticleRead(spu);
            JumpActivity.jumpToDetail(zzssMain, spu.ssid, spu.aid, "1", "4");
        }
    }

    private void showItemData() {
        if (spu != null && binding != null) {
            GlideUtils.showImageBig(zzssMain, spu.pic, binding.image, R.mipmap.icon_default_free_goods, R.mipmap.icon_default_free_goods);
            // The thumbnail is made visible on every bind and then gets either the remote logo
            // drawn as a circle or the fallback logo resource.
            binding.imgThumb.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(spu.logo)) {
                GlideUtils.loadCircleImage(zzssMain, spu.logo, binding.imgThumb, R.mipmap.icon_login_logo, 2, R.color.white);
            } else {
                binding.imgThumb.setImageResource(R.mipmap.icon_login_logo);
            }
            if (!TextUtils.isEmpty(spu.name)) {
                binding.tvBrandName.setText(spu.name);
            } else {
                // An empty name is written as empty text rather than leaving whatever the view
                // showed before.
                binding.tvBrandName.setText("");
            }

            binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    clickItem();
                }
            });

            // The distance appears only when a store mid is set and distance is above 0, so a
            // distance of 0 hides it. The restocking suffix is added only when form is not "4" and
            // ty is 3 or 4.
            if (TextUtils.isEmpty(spu.mid)) { //未匹配门店
                binding.tvDistance.setVisibility(View.GONE);
            } else {
                if (spu.distance > 0) { //线下已匹配门店
                    binding.tvDistance.setVisibility(View.VISIBLE);
                    String distance = "距离" + Util.makeDistance(spu.distance);
                    if (!"4".equals(spu.form) && (spu.ty == 3 || spu.ty == 4)) {
                        distance = "距离" + Util.makeDistance(spu.distance) + "(补货中)";
                    }
                    binding.tvDistance.setText(distance);
                    // Tapping the distance posts an update event carrying the store mid, then
                    // switches to the main screen with the given flag.
                    binding.tvDistance.setOnClickListener(v -> {
                        ClickTracker.trackViewOnClick(v);
                        RxBus.getInstance().post(new EventDoUpdateSrpListData(spu.mid));
                        JumpActivity.jumpToZZSSMain(zzssMain, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                    });
                } else {
                    binding.tvDistance.setVisibility(View.GONE);
                }
            }

            //品牌类型
            binding.tvTabTop.setTextColor(Color.WHITE);
            // White is the default for both texts, and the prevue branch below overrides it.
            binding.tvLvTips.setTextColor(Color.WHITE);
            // A prevue item gets the pink badge, the coloured texts, its start time and sizes 10
            // and 12, and the return skips the form switch entirely.
            if (spu.isPrevueing()) {
                binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_pink_pink);
                binding.tvTabTop.setTextColor(0xFFFF5348);
                binding.tvTabTop.setText("即将上架");
                binding.tvLvTips.setTextColor(0xFFFF5348);
                binding.tvLvTips.setVisibility(View.VISIBLE);
                binding.tvLvTips.setText(TimeUtil.makeDateWithLine(spu.stime));
                binding.ivPrizeAnim.setVisibility(View.GONE);
                binding.tvTabTop.setTextSize(10);
                binding.tvLvTips.setTextSize(12);
                return;
            }
            // These sizes replace the 10 and 12 that the prevue branch sets, so the same binding
            // shows the right sizes whichever state it had before.
            binding.tvTabTop.setTextSize(12);
            binding.tvLvTips.setTextSize(9);
            // Each case sets the badge views it uses; a form outside "1" to "5" leaves the
            // background, text and animation as they were.
            switch (spu.form) {
                case "1": //免费体验
                    binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_red_red);
                    binding.tvTabTop.setText("免费体验");
                    binding.tvLvTips.setText(TimeUtil.makeDateWithLine(spu.stime));
                    binding.ivPrizeAnim.setVisibility(View.GONE);
                    showLevel();
                    break;
                case "2": //任务领
                    binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_red_red);
                    binding.tvTabTop.setText("任务领");
                    binding.ivPrizeAnim.setVisibility(View.GONE);
                    showLevel();
                    break;
                case "3": //蟹腿兑换
                    binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_yellow_red);
                    binding.tvTabTop.setText("蟹腿兑换");
                    binding.ivPrizeAnim.setVisibility(View.GONE);
                    showLevel();
                    break;
                case "4": //付费体验
                    binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_yellow_red);
                    // With tastePoint 20 this gives "¥" plus the formatted price plus "+20" and
                    // the points label; with tastePoint 0 it is the formatted price followed by
                    // the experience label, with no currency sign.
                    String price = spu.tastePoint > 0 ? "¥" + Util.setFormatPriceValue(spu.price) + "+" + spu.tastePoint + "尝新值" : Util.setFormatPriceValue(spu.price) + "元体验";
                    binding.tvTabTop.setText(price);
                    binding.tvLvTips.setVisibility(View.GONE);
                    binding.ivPrizeAnim.setVisibility(View.GONE);
                    break;
                case "5": //参与抽取
                    binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_red_red);
                    binding.tvTabTop.setText("参与抽取");
                    binding.tvLvTips.setVisibility(View.GONE);
                    binding.ivPrizeAnim.setVisibility(View.VISIBLE);
                    // The prize animation is loaded from the asset folder and JSON file and played
                    // only for form "5"; every other branch hides it.
                    binding.ivPrizeAnim.setImageAssetsFolder("prize/images");
                    binding.ivPrizeAnim.setAnimation("prize/data.json");
                    binding.ivPrizeAnim.playAnimation();
                    break;
            }
        }
    }

    /**
     * A level above 1 shows the limit text, for example lv 3 gives "限Lv.3用户"; a level of 0 or 1
     * hides the hint. For form "1" this replaces or hides the start time set just before.
     */
    private void showLevel() {
        if (spu.lv > 1) {
            binding.tvLvTips.setVisibility(View.VISIBLE);
            String level = "限Lv." + spu.lv + "用户";
            binding.tvLvTips.setText(level);
        } else {
            binding.tvLvTips.setVisibility(View.GONE);
        }
    }
}
