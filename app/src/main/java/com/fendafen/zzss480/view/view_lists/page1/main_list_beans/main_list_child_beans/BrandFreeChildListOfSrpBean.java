/*
 * Builds one card of a grouped list from an SPU record; when the card is first of its form, it
 * shows a section header taken from a ShoppingTypeStruct. onViewDataBinding records the
 * impression, stores the binding and calls initData, which sets the header and then calls
 * showItemData to fill the image, logo, name and type badge. A tap on rlCardFree records a click
 * and opens a detail screen, with no privacy or permission step. The badge covers the prevue state
 * and forms "1" to "4", and the distance view is always hidden.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemHomeFreeOfSrpBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.MainListDataBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingTypeStruct;

public class BrandFreeChildListOfSrpBean extends MainListDataBean {

    private final SPU spu;
    /**
     * Cast to Activity when a tap opens a detail screen, so a context that is not an Activity
     * throws ClassCastException at that point.
     */
    private final Context context;
    private ItemHomeFreeOfSrpBeanBinding binding;
    /**
     * Decides whether this card shows the section header above its content.
     */
    private final boolean isFirst;
    private final ShoppingTypeStruct typeStruct;

    public BrandFreeChildListOfSrpBean(Context context, SPU spu, ShoppingTypeStruct typeStruct, boolean isFirstOfForm) {
        this.context = context;
        this.spu = spu;
        this.isFirst = isFirstOfForm;
        this.typeStruct = typeStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.item_home_free_of_srp_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Bindings of any other type are ignored, so initData and the impression event run only
        // for the matching layout.
        if (binding instanceof ItemHomeFreeOfSrpBeanBinding) {
            S.record.rec101("202107150006", "", spu.aid);
            this.binding = (ItemHomeFreeOfSrpBeanBinding) binding;
            initData();
        }
    }

    private void clickItem() {
        // Form "4" opens the article detail with an empty mid and does not mark the article read;
        // every other form marks it read and opens the detail by ssid and aid.
        S.record.rec101("202107150007", "", spu.aid);

        if ("4".equals(spu.form)) {
            JumpActivity.jumpToArticleDetailSrp((Activity) context, spu.ssid, "", false, "15");
        } else {
            G.markArticleRead(spu);
            JumpActivity.jumpToDetail((Activity) context, spu.ssid, spu.aid, "1", "4");
        }
    }

    private void initData() {
        if (spu != null && binding != null) {
            // Puts isFirst on the root view as the text "true" or "false", and puts the group
            // struct in the view tag when there is one.
            binding.getRoot().setContentDescription("" + isFirst);
            if (typeStruct != null) binding.getRoot().setTag(typeStruct);
            if (isFirst) {
                binding.tag.setVisibility(View.VISIBLE);
                if (typeStruct != null) {
                    binding.tagTitle.setText(typeStruct.name);
                    // An empty subtitle is written as empty text, so the header never keeps an
                    // earlier subtitle.
                    if (!TextUtils.isEmpty(typeStruct.sub)) {
                        binding.tagContent.setText(typeStruct.sub);
                    } else {
                        binding.tagContent.setText("");
                    }
                }
            } else {
                binding.tag.setVisibility(View.GONE);
            }
            // Content is filled only after the header step, inside the same null check on spu and
            // binding that showItemData does not repeat.
            showItemData();
        }
    }

    private void showItemData() {
        GlideUtils.showImageBig(context, spu.pic, binding.image, R.mipmap.icon_default_free_goods, R.mipmap.icon_default_free_goods);
        binding.imgThumb.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(spu.logo)) {
            GlideUtils.loadCircleImage(context, spu.logo, binding.imgThumb, R.mipmap.icon_login_logo, 2, R.color.white);
        } else {
            binding.imgThumb.setImageResource(R.mipmap.icon_login_logo);
        }
        if (!TextUtils.isEmpty(spu.name)) {
            binding.tvBrandName.setText(spu.name);
        } else {
            binding.tvBrandName.setText("");
        }

        binding.rlCardFree.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                clickItem();
            }
        });

        // Hidden on every bind, so this card never shows a distance.
        binding.tvDistance.setVisibility(View.GONE);

        // A prevue item gets the red badge, white title text, its start time and sizes 10 and 12,
        // and the return skips the form switch.
        if (spu.isPrevueing()) {
            binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.tvTabTop.setText("即将上线");
            binding.tvTabTop.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvLvTips.setVisibility(View.VISIBLE);
            binding.tvLvTips.setText(TimeUtil.makeDateWithLine(spu.stime));
            binding.tvTabTop.setTextSize(10);
            binding.tvLvTips.setTextSize(12);
            return;
        }

        // These sizes replace the prevue sizes, so a binding that showed a prevue item before gets
        // the normal look.
        binding.tvTabTop.setTextSize(12);
        binding.tvLvTips.setTextSize(9);
        switch (spu.form) {
            case "1": //免费体验
                binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                binding.tvTabTop.setText("免费体验");
                binding.tvTabTop.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvLvTips.setText(TimeUtil.makeDateWithLine(spu.stime));
                showLevel();
                break;
            case "2": //任务领
                binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                binding.tvTabTop.setText("任务领");
                binding.tvTabTop.setTextColor(context.getResources().getColor(R.color.white));
                showLevel();
                break;
            case "3": //蟹腿兑换
                binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                binding.tvTabTop.setText("蟹腿兑换");
                binding.tvTabTop.setTextColor(context.getResources().getColor(R.color.white));
                showLevel();
                break;
            case "4": //付费体验
                binding.llBrandType.setBackgroundResource(R.drawable.bg_btn_round_corner_yellow_line);
                // With tastePoint 20 this gives the formatted price, the yuan sign, "+20" and the
                // points label; with tastePoint 0 it is the price followed by the experience
                // label. This badge alone uses the theme title colour instead of white.
                String price = spu.tastePoint > 0 ? Util.setFormatPriceValue(spu.price) + "元+" + spu.tastePoint + "尝新值" : Util.setFormatPriceValue(spu.price) + "元体验";
                binding.tvTabTop.setText(price);
                binding.tvTabTop.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
                binding.tvLvTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A level above 1 shows a shorter text than the home card, for example lv 3 gives "限Lv3"; a
     * level of 0 or 1 hides the hint, and for form "1" it replaces or hides the start time.
     */
    private void showLevel() {
        if (spu.lv > 1) {
            binding.tvLvTips.setVisibility(View.VISIBLE);
            String level = "限Lv" + spu.lv;
            binding.tvLvTips.setText(level);
        } else {
            binding.tvLvTips.setVisibility(View.GONE);
        }
    }
}
