/*
 * Shows the first brand image of a goods detail as one recycler-list item, with an optional
 * look-more button and an optional countdown box. The activity can push the countdown flag and
 * seconds at any time. Each setter stores the value and calls setTimeStatus, which applies it only
 * once a binding exists. Every bind calls setTimeStatus again, so values set before binding still
 * appear. Tapping look-more asks the activity to add the images bean and hides the button for
 * good.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewDetailBrandDetailImagesBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MarketGoodsDetailBrandImagesBean extends BaseRecyclerViewBean {
    private ActivityMarketGoodsDetail activity;
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    /**
     * Cleared after the look-more tap, so a later rebind keeps the button hidden.
     */
    private boolean isShowLookMoreButton;

    private ViewDetailBrandDetailImagesBeanBinding binding;

    public MarketGoodsDetailBrandImagesBean(ActivityMarketGoodsDetail activity,
                                            ArticleSPUDetailStruct articleSPUDetailStruct, boolean isShowLookMoreButton) {
        this.activity = activity;
        this.articleSPUDetailStruct = articleSPUDetailStruct;
        this.isShowLookMoreButton = isShowLookMoreButton;
    }

    private boolean isShowCountDownTime = false;

    public void setIsShowTime(boolean isShow) {
        isShowCountDownTime = isShow;
        setTimeStatus();
    }

    /**
     * Seconds handed to timeBox.setLeftSecs; stays 0 until setShowTime is called.
     */
    private long time = 0;

    public void setShowTime(long time) {
        this.time = time;

        setTimeStatus();
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Binds on every call, so the bean always drives the view it was given last.
        if (binding != null) {
            if (binding instanceof ViewDetailBrandDetailImagesBeanBinding) {
                this.binding = (ViewDetailBrandDetailImagesBeanBinding) binding;

                // Without detail data only the countdown state is applied; the button and image
                // keep whatever the view last showed.
                if (articleSPUDetailStruct == null) {
                    setTimeStatus();
                    return;
                }

                if (isShowLookMoreButton) {
                    this.binding.llLookAllImages.setVisibility(View.VISIBLE);
                    this.binding.llLookAllImages.setOnClickListener(onClickListener);
                } else {
                    this.binding.llLookAllImages.setVisibility(View.GONE);
                }

                // Hidden first so the box only appears through setTimeStatus below, which shows it
                // again when the flag is on.
                this.binding.timeBox.setVisibility(View.GONE);

                // Cleared before loading so a reused view does not keep showing another item's
                // picture while the new image loads.
                this.binding.ivBrandImage.setImageDrawable(null);
                if (articleSPUDetailStruct != null) {
                    // Only the first entry of info is displayed; when Util.isListNonEmpty reports
                    // no entries, the default placeholder is shown instead.
                    if (Util.isListNonEmpty(articleSPUDetailStruct.info)) {
                        GlideUtils.showImageBig(activity, articleSPUDetailStruct.info.get(0), this.binding.ivBrandImage, 0, 0);
                    } else {
                        this.binding.ivBrandImage.setImageResource(R.mipmap.img_empt_default);
                    }
                }

                setTimeStatus();
            }
        }
    }

    private void setTimeStatus() {
        if (binding != null) {
            if (isShowCountDownTime) {
                binding.timeBox.setVisibility(View.VISIBLE);
                binding.timeBox.setLeftSecs(time);
            } else {
                binding.timeBox.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_detail_brand_detail_images_bean;
    }

    private OnZZSSClickListener onClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.llLookAllImages:
                    S.record.rec101("19052124");
                    activity.addImagesBean();

                    // Clearing the flag keeps the button hidden when this item is bound again.
                    isShowLookMoreButton = false;
                    binding.llLookAllImages.setVisibility(View.GONE);
                    break;
            }
        }
    };
}
