/*
 * Binds one Fet entity into a list row inflated from item_fet_list_bean, shown inside
 * ActivityMachineList. The adapter base class asks getViewType for the layout id and then passes
 * the generated binding to onViewDataBinding. That method fills the image, name, hours text,
 * category styling, status and address from the Fet given to the constructor. A tap anywhere on
 * the row reaches the listener field, which opens the detail screen for fet.id.
 */
package com.fendafen.zzss480.view.view_lists.page2.fet;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemFetListBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivityMachineList;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class FetListBean extends BaseRecyclerViewBean {

    /**
     * Serves as the Glide context, as the source of colour resources and as the starting activity
     * of the detail jump.
     */
    private ActivityMachineList activity;
    private Fet fet;

    public FetListBean(ActivityMachineList activity, Fet fet) {
        this.activity = activity;
        this.fet = fet;
    }

    @Override
    public int getViewType() {
        return R.layout.item_fet_list_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other generated type is ignored, so a layout mismatch leaves the row
        // unfilled instead of throwing.
        if (binding instanceof ItemFetListBeanBinding) {
            ItemFetListBeanBinding itemBinding = (ItemFetListBeanBinding) binding;
            // A null or empty thumb falls back to the bundled fet_default_img resource, which is
            // also passed as the placeholder in that branch.
            if (!Util.isNullString(fet.thumb)){
                GlideUtils.loadRoundImage(activity, fet.thumb, itemBinding.pic, 0, 6);
            }else {
                GlideUtils.loadRoundImage(activity, R.mipmap.fet_default_img, itemBinding.pic, R.mipmap.fet_default_img, 6);
            }
            itemBinding.tvFetName.setText(fet.name);
            // Hours text prefers desc and falls back to machineDesc. With neither, the view is
            // INVISIBLE rather than GONE, so it keeps its space in the layout. Example: with desc
            // empty and machineDesc "8:00-22:00", the view shows the prefix followed by
            // 8:00-22:00.
            if (!Util.isNullString(fet.desc)){
                itemBinding.tvFetDesc.setVisibility(View.VISIBLE);
                String desc = "营业时间：" + fet.desc;
                itemBinding.tvFetDesc.setText(desc);
            }else if (!Util.isNullString(fet.machineDesc)){
                itemBinding.tvFetDesc.setVisibility(View.VISIBLE);
                String desc = "营业时间：" + fet.machineDesc;
                itemBinding.tvFetDesc.setText(desc);
            }else {
                itemBinding.tvFetDesc.setVisibility(View.INVISIBLE);
            }

            // With no category, the label, number colour and bottom background keep their layout
            // defaults. Only the exact value "s" gets the color_6812fa styling, and every other
            // non-empty value gets the color_ff0e00 styling.
            if (!TextUtils.isEmpty(fet.category)){
                if ("s".equals(fet.category)){
                    itemBinding.llLabel.setBackgroundResource(R.drawable.stroke_fet_item_srp);
                    itemBinding.tvFetType.setBackgroundResource(R.drawable.bg_gradient_of_label_srp);
                    itemBinding.tvFetType.setText("智能售货机");
                    itemBinding.tvFetNo.setTextColor(activity.getResources().getColor(R.color.color_6812fa));
                    itemBinding.viewBottomBg.setBackgroundResource(R.drawable.bg_gradient_of_srp);
                } else {
                    itemBinding.llLabel.setBackgroundResource(R.drawable.stroke_fet_item_market);
                    itemBinding.tvFetType.setBackgroundResource(R.drawable.bg_gradient_of_label_market);
                    itemBinding.tvFetType.setText("新品体验机");
                    itemBinding.tvFetNo.setTextColor(activity.getResources().getColor(R.color.color_ff0e00));
                    itemBinding.viewBottomBg.setBackgroundResource(R.drawable.bg_gradient_of_market);
                }
                // fet.no is set only inside this branch, so a Fet without a category never has its
                // number written here.
                itemBinding.tvFetNo.setText(fet.no);
            }

            // 机器状态：1正常 2维护中 3已下线
            switch (fet.status){
                // Only status 1 shows the formatted distance and hides the mask. Statuses 2 and 3
                // replace the distance with a status word and show the mask. Any other value
                // changes none of these three views.
                case 1:
                    itemBinding.tvFetDistance.setText(Util.makeDistance(fet.distance));
                    itemBinding.ivIconLocation.setVisibility(View.VISIBLE);
                    itemBinding.viewMask.setVisibility(View.GONE);
                    break;
                case 2:
                    itemBinding.tvFetDistance.setText("维护中");
                    itemBinding.ivIconLocation.setVisibility(View.GONE);
                    itemBinding.viewMask.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    itemBinding.tvFetDistance.setText("已下线");
                    itemBinding.ivIconLocation.setVisibility(View.GONE);
                    itemBinding.viewMask.setVisibility(View.VISIBLE);
                    break;
            }

            itemBinding.tvDetailAddress.setText(fet.address);

            // The root view gets the single listener field, so taps on any child without its own
            // listener land there.
            itemBinding.getRoot().setOnClickListener(onClickListener);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);

            // The id comes from the Fet captured at construction, not from anything read off the
            // clicked view.
            JumpActivity.jumpToFetDetail(activity, fet.id);
        }
    };

}
