/*
 * A recycler-list item for one selected image. It binds to its generated layout binding and, when
 * type is 0, shows the image through GlideUtils. For any other type it hides the image view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPublishPostSelectImgBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivitySelectPostImgBean extends BaseRecyclerViewBean implements NetKey {

    private Activity activity;
    private String imgResource;
    private int type = 0;   //0代表是图片
    private ActivityPublishPostSelectImgBeanBinding binding;

    public ActivitySelectPostImgBean(Activity activity, String imgResource, int type) {
        this.activity = activity;
        this.imgResource = imgResource;
        this.type = type;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Without an activity nothing is bound, and a binding of any other generated type is
        // ignored, leaving the row as it was inflated.
        if (activity == null)
            return;
        if (binding instanceof ActivityPublishPostSelectImgBeanBinding) {
            this.binding = (ActivityPublishPostSelectImgBeanBinding) binding;
            initViewData();
        }
    }

    /**
     * 初始化界面数据
     */
    private void initViewData() {
        if (type == 0) {
            binding.ivPic.setVisibility(View.VISIBLE);

            GlideUtils.showImage(activity, imgResource, binding.ivPic);
        } else {
            binding.ivPic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getViewType() {
        // The layout resource id is returned as the view type.
        return R.layout.activity_publish_post_select_img_bean;
    }
}
