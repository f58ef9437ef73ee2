/*
 * Shows a single ad image in the fans-say list and opens the ad's target page when it is tapped.
 * Only the first entry of the struct's ad list is used. When the struct, the list or that entry's
 * image is missing, the view is left unloaded and gets no click handler.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FansSayAdItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayCommentStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 粉丝说 item
 * 广告item
 */
public class FansSayAdItemBean extends BaseRecyclerViewBean implements NetKey, C {
    private final Context mContext;
    private boolean isTransparent = false;

    private FansSayAdItemBeanBinding binding;

    private final FansSayCommentStruct itemStruct;

    public FansSayAdItemBean(Context mContext, FansSayCommentStruct itemStruct) {
        this.mContext = mContext;
        this.itemStruct = itemStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.fans_say_ad_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Cast with no instanceof check, so binding this bean to any other layout's binding throws
        // ClassCastException.
        binding = (FansSayAdItemBeanBinding) viewDataBinding;

        //展示图片
        if (itemStruct != null) {
            // A null or empty ads list skips both the image and the click handler.
            if (itemStruct.ads != null && !itemStruct.ads.isEmpty()) {
                // An empty image string on the first ad leaves it unclickable, even if later ads
                // have images.
                if(!TextUtils.isEmpty(itemStruct.ads.get(0).img)) {
                    GlideUtils.showImageWithoutDef(mContext, itemStruct.ads.get(0).img, binding.ivAd);

                    // A new ADInfo is built from the first ad at each tap. mContext must be an
                    // Activity for the cast.
                    binding.ivAd.setOnClickListener(new OnZZSSClickListener() {
                        @Override
                        public void onZZSSClick(View view) {
                            //跳转广告页
                            ADInfoClickListener.jumpPageOfAdInfo(new ADInfo(itemStruct.ads.get(0)), (Activity) mContext, 1);
                        }
                    });
                }
            }
        }
    }
}
