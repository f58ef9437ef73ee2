/*
 * Binds one brand item: its picture, an optional pre-sale badge and a tap that opens the item's
 * detail page. Every bind fills the view again from the stored SPU and records a display, and the
 * shared click listener marks the item read and records the click before jumping.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewBrandMainListItem1Binding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;

public class BrandView1Bean extends MainListDataBean {
    /**
     * Used only for the detail jump.
     */
    Activity activity;

    SPU spu;

    public BrandView1Bean(Activity activity, SPU spu) {
        this.activity = activity;
        this.spu = spu;
    }

    @Override
    public int getViewType() {
        return R.layout.view_brand_main_list_item_1;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ViewBrandMainListItem1Binding) {
            ViewBrandMainListItem1Binding binding = (ViewBrandMainListItem1Binding) dataBinding;

            // Loads the picture at the fixed size chosen for this list item type.
            binding.image.setUrl(spu.pic, ImageSizeFactory.mainListBean1Image);

            // The badge shows only during pre-sale; its first line is "today", "tomorrow" or a
            // short date, and its second line is the start time.
            if (spu.isPrevueing()) {
                if (Util.isToday(spu.stime)) {
                    //今天预售
                    binding.prevueText1.setText("今日");
                } else if (Util.isTomorrow(spu.stime)) {
                    //明天预售
                    binding.prevueText1.setText("明日");
                } else {
                    //预售日期
                    binding.prevueText1.setText(Util.makeShortDate(spu.stime));
                }
                //起售时间
                binding.prevueText2.setText(Util.makeTime(spu.stime));
                binding.prevue.setVisibility(View.VISIBLE);
            }
            else {
                binding.prevue.setVisibility(View.GONE);
            }

            // One listener object is reused for every bind; it reads spu when tapped.
            binding.getRoot().setOnClickListener(onClickListener);

            // Runs on every bind, so rebinding the same row records it again.
            recordDisplay(spu.id);
        }
    }

    /**
     * Created with the instance, so it exists before the first bind.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            G.markArticleRead(spu);
            MainListDataBean.recordClick(spu.id);

            // The last argument is the fixed text "1" passed to the detail jump.
            JumpActivity.jumpToDetail(activity, spu.id, spu.aid, "1");
        }
    };
}
