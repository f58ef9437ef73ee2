/*
 * Header row of the fans-say list. Its only behaviour is a button that either posts
 * EventShowPrivacyDialog on RxBus or opens the goods search page. Which one happens depends on the
 * value that G.getS returns for "app_view_model" at the moment of the tap.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FansSayItemHeaderBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 粉丝说 item
 * 粉丝说头部
 */
public class FansSayHeaderBean extends BaseRecyclerViewBean implements NetKey, C {
    private final Context mContext;

    public FansSayHeaderBean(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getViewType() {
        return R.layout.fans_say_item_header_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // A null context skips binding, so the button keeps whatever listener it had before.
        if (mContext == null) return;

        if (viewDataBinding instanceof FansSayItemHeaderBeanBinding) {
            //搜索
            ((FansSayItemHeaderBeanBinding) viewDataBinding).btnComment.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View view) {
                    // Comparing from the literal side means a null from G.getS counts as "not 1"
                    // and goes to the search page.
                    if ("1".equals(G.getS("app_view_model"))) {
                        RxBus.getInstance().post(new EventShowPrivacyDialog());
                    } else {
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE");
                    }
                }
            });
        }
    }
}
