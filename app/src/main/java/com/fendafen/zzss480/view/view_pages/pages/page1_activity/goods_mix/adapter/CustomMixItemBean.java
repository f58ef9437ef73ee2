/*
 * Binds one goods item of a custom mix package into a RecyclerView row: picture, name, sold-out
 * state and a select button. Tapping the button flips its selection. When a listener is set, the
 * goods id, price and button are then reported through checked or uncheck. Tapping the row records
 * a click and opens the goods detail. The listener is read at tap time, so it can be set before or
 * after binding.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.MixDetailCustomChildBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.ActivityPackage;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.select.SelectBtn;

import v1.ClickTracker;

public class CustomMixItemBean extends BaseRecyclerViewBean {
    private final ActivityPackage activity;
    private MixDetailCustomChildBeanBinding binding;
    private final OptionalDivisionStruct.ChildrenGoods childrenGoods;
    /**
     * Null until setOnSelectBtnClickListener is called; while null, taps still flip the button but
     * report nothing.
     */
    private OnSelectBtnClickListener onSelectBtnClickListener;

    /**
     * Both methods receive the goods id, its price string and the button whose state just changed.
     */
    public interface OnSelectBtnClickListener {
        void checked(String str, String str2, SelectBtn selectBtn);

        void uncheck(String str, String str2, SelectBtn selectBtn);
    }

    public CustomMixItemBean(ActivityPackage activityPackage, OptionalDivisionStruct.ChildrenGoods childrenGoods2) {
        this.activity = activityPackage;
        this.childrenGoods = childrenGoods2;
    }

    /**
     * Runs on every bind and sets each view from childrenGoods, so a reused binding shows this
     * item. Sold-out goods (amount zero or below) disable the button and show the overlay but
     * leave the button's visibility as it was. In-stock goods re-enable the button and force it
     * visible.
     */
    private void showDAta() {
        GlideUtils.loadRoundImage(this.activity, this.childrenGoods.pic, this.binding.netImage, 0, 8);
        this.binding.name.setText(this.childrenGoods.name);
        if (this.childrenGoods.amount <= 0) {
            this.binding.selectBtn.setEnabled(false);
            this.binding.sellOutLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.sellOutLayout.setVisibility(View.GONE);
            this.binding.selectBtn.setEnabled(true);
            this.binding.selectBtn.setVisibility(View.VISIBLE);
        }
        this.binding.selectBtn.setOnClickListener(view -> {
            ClickTracker.track(view);
            // The state is flipped before the listener is consulted, so getIsSelect below returns
            // the new state: an unselected button becomes selected and leads to checked, and a
            // selected one leads to uncheck.
            this.binding.selectBtn.setSelect(!this.binding.selectBtn.getIsSelect());
            if (this.onSelectBtnClickListener == null) {
                return;
            }
            if (this.binding.selectBtn.getIsSelect()) {
                // Only a select records an event; a deselect calls uncheck without recording.
                S.record.rec101("14132", "", this.childrenGoods.id);
                OnSelectBtnClickListener onSelectBtnClickListener2 = this.onSelectBtnClickListener;
                OptionalDivisionStruct.ChildrenGoods childrenGoods2 = this.childrenGoods;
                onSelectBtnClickListener2.checked(childrenGoods2.id, childrenGoods2.price, this.binding.selectBtn);
                return;
            }
            OnSelectBtnClickListener onSelectBtnClickListener3 = this.onSelectBtnClickListener;
            OptionalDivisionStruct.ChildrenGoods childrenGoods3 = this.childrenGoods;
            onSelectBtnClickListener3.uncheck(childrenGoods3.id, childrenGoods3.price, this.binding.selectBtn);
        });
        this.binding.getRoot().setOnClickListener(view -> {
            ClickTracker.track(view);
            S.record.rec101("14131", "", this.childrenGoods.id);
            JumpActivity.jumpToArticleDetailSrp(this.activity, this.childrenGoods.id, this.activity.getMid());
        });
    }

    @Override
    public int getViewType() {
        return R.layout.mix_detail_custom_child_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // There is no rebinding guard, so each matching binding replaces the field and refills the
        // views.
        if (viewDataBinding instanceof MixDetailCustomChildBeanBinding) {
            this.binding = (MixDetailCustomChildBeanBinding) viewDataBinding;
            showDAta();
        }
    }

    public void setOnSelectBtnClickListener(OnSelectBtnClickListener onSelectBtnClickListener2) {
        this.onSelectBtnClickListener = onSelectBtnClickListener2;
    }
}
