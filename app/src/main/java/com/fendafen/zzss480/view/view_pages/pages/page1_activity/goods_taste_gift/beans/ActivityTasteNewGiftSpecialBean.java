/*
 * Fills the header of the taste-gift page with the user's nickname, avatar, level icon, taste
 * value and an optional notice. It also makes the level icon, the value area and the whole header
 * open the taste-level screen. After binding it hands the binding to the ViewShowedCallback.
 * getBinding returns that same binding, which stays null until the first matching bind.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftTopInfoBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ActivityTasteNewGiftSpecialBean extends BaseRecyclerViewBean implements GlobalConstants {
    private ActivityTasteNewGiftTopInfoBinding binding;
    private final Context context;
    private final TasteNewGiftStruct struct;

    /**
     * May be null, in which case the finished call is skipped.
     */
    private ViewShowedCallback callback;

    public interface ViewShowedCallback{
        void finished(ActivityTasteNewGiftTopInfoBinding binding);
    }

    public ActivityTasteNewGiftSpecialBean(Context context, TasteNewGiftStruct struct, ViewShowedCallback callback){
        this.context = context;
        this.struct = struct;
        this.callback = callback;
    }

    public ActivityTasteNewGiftTopInfoBinding getBinding(){
        return binding;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_taste_new_gift_top_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ActivityTasteNewGiftTopInfoBinding){
            this.binding = (ActivityTasteNewGiftTopInfoBinding) binding;
            this.binding.tvNick.setText(G.getNickName());
            // The avatar URL comes from G.getS with key headZZSS, and icon_def_head is passed to
            // GlideUtils as the default image.
            GlideUtils.loadCircleImage(context, G.getS("headZZSS"), this.binding.ivHead, R.mipmap.icon_def_head);

            this.binding.ivLevel.setImageResource(HomeGetDataUtil.getTasteUserLevel(struct.level));

            // If point carries a fraction, the int cast drops it, so 12.9 shows as 12.
            String point = (int) struct.point + "";
            this.binding.tvTasteValue.setText(point);

            // An empty or null notice leaves tvNotice with the text it already has.
            if(!TextUtils.isEmpty(struct.notice)) {
                this.binding.tvNotice.setText(struct.notice);
            }

            // All three listeners do the same thing. Each passes the view to ClickTracker, calls
            // S.record.rec101 with code 22042509 and G.getId(), then opens the level screen by
            // intent action; context must be an Activity.
            this.binding.ivLevel.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                S.record.rec101("22042509", "", G.getId());
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
            });
            this.binding.llPoint.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                S.record.rec101("22042509", "", G.getId());
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
            });
            this.binding.topInfo.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                S.record.rec101("22042509", "", G.getId());
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
            });

            // Runs last, so the callback receives the binding with every view already filled.
            if(callback != null){
                callback.finished(this.binding);
            }
        }
    }
}
