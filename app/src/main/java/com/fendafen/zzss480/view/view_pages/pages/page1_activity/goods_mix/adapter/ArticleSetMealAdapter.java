/*
 * Lists the goods of a set meal in an AdapterView, one row per ChildrenGoods, showing its name, a
 * rounded picture and a sold-out overlay. Tapping a row records a click event and opens the goods
 * detail, passing the package activity's getMid value.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.ActivityPackage;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;

import java.util.List;

import v1.ClickTracker;

public class ArticleSetMealAdapter extends BaseAdapter {
    private final ActivityPackage activity;
    /**
     * Kept as passed; the count and every row follow the list's current contents.
     */
    private final List<OptionalDivisionStruct.ChildrenGoods> ChildrenGoods;
    private final LayoutInflater inflater;

    /**
     * Caches a row's child views in the view's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        TextView name;
        ImageView netImage;
        LinearLayout sellOutLayout;
    }

    public ArticleSetMealAdapter(ActivityPackage activityPackage, List<OptionalDivisionStruct.ChildrenGoods> list) {
        this.activity = activityPackage;
        this.ChildrenGoods = list;
        this.inflater = LayoutInflater.from(activityPackage);
    }

    public int getCount() {
        return this.ChildrenGoods.size();
    }

    public Object getItem(int i) {
        return this.ChildrenGoods.get(i);
    }

    /**
     * The position doubles as the id, so ids change if the list is reordered.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so one is inflated and given a new
        // holder; otherwise the holder stored in its tag is reused.
        if (view == null) {
            view = this.inflater.inflate(R.layout.activity_fragment1_set_meal_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.name = view.findViewById(R.id.name);
            viewHolder.netImage = view.findViewById(R.id.netImage);
            viewHolder.sellOutLayout = view.findViewById(R.id.sellOutLayout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final OptionalDivisionStruct.ChildrenGoods childrenGoods = this.ChildrenGoods.get(i);
        viewHolder.name.setText(childrenGoods.name);
        GlideUtils.loadRoundImage(this.activity, childrenGoods.pic, viewHolder.netImage, 0, 8);
        // Stock of zero or below shows the sold-out overlay. Visibility is set in both branches
        // because a recycled row may still carry the previous item's state.
        if (childrenGoods.amount <= 0) {
            viewHolder.sellOutLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sellOutLayout.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row opens the goods it now shows,
        // captured in the final childrenGoods.
        view.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                S.record.rec101("14126", "", childrenGoods.id);
                JumpActivity.jumpToArticleDetailSrp(ArticleSetMealAdapter.this.activity, childrenGoods.id, ArticleSetMealAdapter.this.activity.getMid());
            }
        });
        return view;
    }
}
