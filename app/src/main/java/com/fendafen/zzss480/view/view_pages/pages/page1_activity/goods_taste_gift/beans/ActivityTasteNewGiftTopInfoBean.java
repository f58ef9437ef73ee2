/*
 * Fills the header row of a recycler list with the user's nickname, round avatar, level icon,
 * integer point value and an optional notice from a TasteNewGiftStruct. The constructor only
 * stores the context, struct and callback. The list later hands the row's generated binding to
 * onViewDataBinding, which fills the views and wires three click targets that share one handler.
 * It then passes the binding to the callback so the host can reach the views. getBinding returns
 * null until that binding has been delivered.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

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

/**
 * 趣味新品  顶部信息
 */
public class ActivityTasteNewGiftTopInfoBean extends BaseRecyclerViewBean implements GlobalConstants {
    /**
     * The click handlers cast this to Activity, so it must be an Activity instance or a tap throws
     * ClassCastException.
     */
    private final Context context;
    private final TasteNewGiftStruct struct;
    /**
     * May be null; then the host gets no notice when the row has been filled.
     */
    private final ViewShowedCallback callback;                       // View加载完成的回调



    /**
     * Assigned only inside onViewDataBinding, and only when the binding has the expected generated
     * type.
     */
    private ActivityTasteNewGiftTopInfoBinding binding;

    public ActivityTasteNewGiftTopInfoBinding getBinding() {
        return binding;
    }

    public ActivityTasteNewGiftTopInfoBean(Context context, TasteNewGiftStruct struct, ViewShowedCallback callback) {
        this.context = context;
        this.struct = struct;
        this.callback = callback;
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type, so rows with different layouts never
        // share a type.
        return R.layout.activity_taste_new_gift_top_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // A binding of any other type is ignored: binding stays unset and the callback is never
        // called.
        if (viewDataBinding instanceof ActivityTasteNewGiftTopInfoBinding) {
            binding = (ActivityTasteNewGiftTopInfoBinding) viewDataBinding;

            // 初始化用户信息展示
            binding.tvNick.setText(G.getNickName());                                                                                    // 用户昵称
            GlideUtils.loadCircleImage(context, G.getS("headZZSS"), binding.ivHead, R.mipmap.icon_def_head);    // 用户头像
            binding.ivLevel.setImageResource(HomeGetDataUtil.getTasteUserLevel(struct.level));                                                    // 用户等级图片
            // The cast drops any fractional part, so 12.9 shows as "12"; the "" + turns the int
            // into a String for setText.
            String tasteValueString = "" + (int)struct.point;
            binding.tvTasteValue.setText(tasteValueString);                                                                                       // 用户尝新值

            // 用户通知 展示
            if (!TextUtils.isEmpty(struct.notice)) {
                binding.tvNotice.setText(struct.notice);
            }

            // 跳转至尝新值页面的监听
            binding.ivLevel.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("22042509", "", G.getId());
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
            });
            binding.llPoint.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("22042509", "", G.getId());
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
            });
            binding.topInfo.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                S.record.rec101("22042509", "", G.getId());
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_TASTE_NEW_GIFT_LEVEL");
            });

            // Called last, after every view is filled and every listener is set, so the host sees
            // a fully prepared binding.
            if (callback != null) {
                callback.finished(binding);
            }
        }
    }

    /**
     * The host implements this to get the binding once the header row is populated.
     */
    public interface ViewShowedCallback {
        /**
         * @param binding binding对象
         */
        void finished(ActivityTasteNewGiftTopInfoBinding binding);
    }

}
