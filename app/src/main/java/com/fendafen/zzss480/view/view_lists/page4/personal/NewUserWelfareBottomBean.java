/*
 * Fills the bottom section of the new-user welfare screen once, on its first binding. The new-user
 * view is always shown. For a user who is not new, an extra view is also shown, carrying an HTML
 * tip, a show animation and a button that jumps to the main screen.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNewUserWelfareBottomBeanBinding;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityNewUserWelfare;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class NewUserWelfareBottomBean extends BaseRecyclerViewBean {
    private boolean newUser;
    private ItemNewUserWelfareBottomBeanBinding binding;
    private final ActivityNewUserWelfare activity;

    public NewUserWelfareBottomBean(ActivityNewUserWelfare activity, boolean newUser){
        this.newUser = newUser;
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.item_new_user_welfare_bottom_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The first binding is cached, and every later call returns here, so the setup and the
        // animation run only once even if the row is bound again.
        if (this.binding != null) return;
        if (!(binding instanceof ItemNewUserWelfareBottomBeanBinding)) return;
        ItemNewUserWelfareBottomBeanBinding mBinding = ((ItemNewUserWelfareBottomBeanBinding) binding);
        this.binding = mBinding;

        if (!newUser){
            mBinding.oldUserView.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the nested big tags into enlarged text for the highlighted
            // phrase.
            this.binding.tvTips.setText(Html.fromHtml("别灰心！还有许多其他 <font><big><big>新玩法</big></big></font> 等你参与哦~"));
            AnimationUtil.setShowAnimation(this.binding.oldUserView, 500);
            this.binding.btnBuy.setVisibility(View.VISIBLE);
            this.binding.btnBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                }
            });
        }
        // Shown for both kinds of user.
        this.binding.newUserView.setVisibility(View.VISIBLE);
    }
}
