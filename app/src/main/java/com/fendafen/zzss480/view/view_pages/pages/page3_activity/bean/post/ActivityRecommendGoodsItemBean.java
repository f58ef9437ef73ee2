/*
 * List item for a recommended goods entry with two modes chosen by isList. In list mode the card
 * shows a checkmark, and a click hands the goods to the selected-listener: onCancel if
 * goods.isSelected is true, else onSelect. Otherwise a close icon is shown, and its click hands
 * the goods to the delete listener. The item changes goods.isSelected only in setSelectedStatus,
 * so a click alone never flips the checkmark.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSelectGoodsBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.bbs.RecommendGoods;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ActivityRecommendGoodsItemBean extends BaseRecyclerViewBean {

    private final Context context;
    private final RecommendGoods goods;
    private final boolean isList;
    private ItemSelectGoodsBeanBinding binding;

    public ActivityRecommendGoodsItemBean(Context context, RecommendGoods goods, boolean isList) {
        this.context = context;
        this.goods = goods;
        this.isList = isList;
    }

    @Override
    public int getViewType() {
        return R.layout.item_select_goods_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ItemSelectGoodsBeanBinding) {
            binding = (ItemSelectGoodsBeanBinding) dataBinding;
            // Tags the checkmark with this bean so setSelectedStatus can tell whether the held
            // view still belongs to this item after recycling.
            binding.ivSelect.setTag(this);

            GlideUtils.showImage(context, goods.pic, binding.ivGoodsCover, null, 0, 0);

            binding.tvGoodsName.setText(goods.name);

            // Each branch sets the visibility of both icons because a recycled view may have been
            // bound in the other mode.
            if (isList) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.ivClose.setVisibility(View.GONE);

                int selectRes = goods.isSelected ? R.mipmap.select_yes : R.mipmap.select_no;
                binding.ivSelect.setImageResource(selectRes);

                binding.cvGoodsView.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    if (onItemSelectedListener != null) {
                        if (goods.isSelected) {
                            onItemSelectedListener.onCancel(goods);
                        } else {
                            onItemSelectedListener.onSelect(goods);
                        }
                    }
                });
            } else {
                binding.ivSelect.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.VISIBLE);

                binding.ivClose.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onDelete(goods);
                    }
                });
            }
        }
    }

    /**
     * Always stores the new state on the goods, but repaints only when a view is held and still
     * tagged with this bean. Otherwise the next onViewDataBinding draws the icon from
     * goods.isSelected.
     */
    public void setSelectedStatus(boolean isSelected) {
        goods.isSelected = isSelected;

        if (binding == null || binding.ivSelect.getTag() != this) {
            return;
        }

        binding.ivSelect.setImageResource(isSelected ? R.mipmap.select_yes : R.mipmap.select_no);
    }

    private OnItemSelectedListener onItemSelectedListener;
    private OnItemDeleteListener onItemDeleteListener;

    public interface OnItemSelectedListener {
        void onCancel(RecommendGoods goods);

        void onSelect(RecommendGoods goods);
    }

    public interface OnItemDeleteListener {
        void onDelete(RecommendGoods goods);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * This overload takes an OnItemDeleteListener and stores the listener that the close icon
     * calls in non-list mode.
     */
    public void setOnItemSelectedListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

}
