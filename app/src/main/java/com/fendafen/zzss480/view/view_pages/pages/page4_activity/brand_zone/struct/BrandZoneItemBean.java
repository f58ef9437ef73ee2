/*
 * List row for one brand zone entry, filled from a BrandZoneItemJsonBean. getViewType gives the
 * row layout. onViewDataBinding fills only a ViewPage4BrandZoneItemBinding and ignores any other
 * binding. A tap on the row opens the brand zone detail screen with the entry's SPU id.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4BrandZoneItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BrandZoneItemBean extends BaseRecyclerViewBean {
    private Context mContext;
    private BrandZoneItemJsonBean jsonBean;

    public BrandZoneItemBean(Context context, BrandZoneItemJsonBean jsonBean) {
        this.mContext = context;
        this.jsonBean = jsonBean;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_brand_zone_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4BrandZoneItemBinding) {
            ViewPage4BrandZoneItemBinding item = (ViewPage4BrandZoneItemBinding) binding;

            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // the entry is joined.
            if(jsonBean.joined) item.joined.setVisibility(View.VISIBLE);
            else item.joined.setVisibility(View.INVISIBLE);

            // The heat label is the prefix plus the number, so hot 25 shows "热度：25".
            String s = "热度：" + jsonBean.hot;
            item.hotText.setText(s);
            item.spuRemark.setText(jsonBean.spuInfo);

            // The default image is set before the URL, so it shows until the network image is
            // available.
            item.netImage.setDefaultSrc(R.mipmap.img_empt_default);
            item.netImage.setUrl(jsonBean.imgUrl);

            item.logo.setUrl(jsonBean.logo);
            item.getRoot().setOnClickListener(onClickListener);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tap is tracked, then S.record.rec101 is called with code 12903 and the SPU id,
            // and then the jump is made.
            ClickTracker.trackClick(view);
            S.record.rec101("12903","",jsonBean.SPUId);
            JumpPara para = new JumpPara();
            para.put("SPUID",jsonBean.SPUId);
            // mContext is cast to Activity, so this bean must be built with an Activity context or
            // the tap throws ClassCastException.
            JumpActivity.jump((Activity)mContext, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para);

        }
    };
}
