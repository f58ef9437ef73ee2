/*
 * Fills one recycler-view row for an activation record, using the goods-order item layout. The row
 * shows tag, subtitle, title and a rounded thumbnail, and it hides the price. The record's status
 * decides what the two round buttons do. When status is "2", both buttons only show a toast. For
 * any other status, the first button records an event and opens a dialog with the activation
 * rules. The second records an event and starts an intent action with the activation id.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewGoodsOrderItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.ActivationItemStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlertDirections;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ActivationItem extends BaseRecyclerViewBean implements NetKey, JumpAction {

    private final Context mContext;
    private final ActivationItemStruct activationItem;

    public ActivationItem(Context context, ActivationItemStruct activationItem) {
        mContext = context;
        this.activationItem = activationItem;
    }

    @Override
    public int getViewType() {
        return R.layout.view_goods_order_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewGoodsOrderItemBinding) {
            ViewGoodsOrderItemBinding b = (ViewGoodsOrderItemBinding) binding;

            // If either the title or the tag is empty, both labels get fixed text. Only when both
            // are present are tag and subtag shown, and subtag itself is not checked for
            // emptiness.
            if (TextUtils.isEmpty(activationItem.title) || TextUtils.isEmpty(activationItem.tag)) {
                b.tagName.setText("活动");
                b.fetName.setText("请到指定活动场地进行使用");
            } else {
                b.tagName.setText(activationItem.tag);
                b.fetName.setText(activationItem.subtag);
            }
            // The title is set in both branches, so an empty title gives an empty name label.
            b.name.setText(activationItem.title);

            GlideUtils.loadRoundImage(mContext, activationItem.thumb, b.pic, 0, 5);

            // The goods layout is reused here, so the price view is hidden and the second price
            // label gets fixed text.
            b.price.setVisibility(View.GONE);
            b.rPrice.setText("活动");

            // Status is compared as a string: only exactly "2" takes the blocked branch, and null
            // or any other value gets the active buttons. Listeners are assigned on every bind, so
            // a reused view never keeps another row's handlers.
            if ("2".equals(activationItem.status)) {
                b.textNotifying.setVisibility(View.VISIBLE);
                b.roundButton1.setOnClickListener(onClickListener);
                b.roundButton3.setOnClickListener(onClickListener);
            } else {
                b.textNotifying.setVisibility(View.GONE);
                b.textNotifying.setVisibility(View.GONE);
                // Records the click event, then shows this activation's rule text in a dialog.
                b.roundButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        S.record.rec101("13866");
                        ZZSSAlertDirections directions = new ZZSSAlertDirections(mContext, activationItem.rule);
                        directions.show();
                    }
                });
                b.roundButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        S.record.rec101("13867");
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("activationId", activationItem.id);
                        jumpPara.put("jumpFlag", "0");
                        // The cast requires mContext to be an Activity; with any other Context
                        // this click throws ClassCastException. The extras carry the activation id
                        // and jumpFlag "0".
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.QUNAACTIVATIONREQUEST", jumpPara);
                    }
                });
            }
        }
    }

    /**
     * Shared by both buttons when status is "2". It records the click and shows a toast instead of
     * acting.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            Util.showToast(mContext, "正在活动中，请稍后再试哦");
        }
    };
}
