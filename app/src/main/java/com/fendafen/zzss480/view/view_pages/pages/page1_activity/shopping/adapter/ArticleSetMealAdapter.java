/*
 * Shows each child goods item of a set meal as a row with a name, a rounded image and a sold-out
 * overlay, for an ActivityPackage screen. The adapter holds the list it is given, and getView
 * reuses recycled rows through a ViewHolder kept in the view's tag. Tapping a row calls
 * S.record.rec101 with the child's id and then opens that item's detail through JumpActivity,
 * passing the activity's getMid() value.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter;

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
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.ActivityPackage;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;

import java.util.List;

public class ArticleSetMealAdapter extends BaseAdapter {

    private final ActivityPackage activity;
    private final LayoutInflater inflater;
    /**
     * Kept by reference with no copy, so a caller that changes this list must notify the adapter
     * before getCount and getItem reflect the change.
     */
    private final List<OptionalDivisionStruct.ChildrenGoods> ChildrenGoods;

    public ArticleSetMealAdapter(ActivityPackage activity, List<OptionalDivisionStruct.ChildrenGoods> ChildrenGoods){
        this.activity = activity;
        this.ChildrenGoods = ChildrenGoods;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return ChildrenGoods.size();
    }

    @Override
    public Object getItem(int i) {
        return ChildrenGoods.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids are stable only while the list order stays
        // the same.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means nothing can be recycled, so the row is inflated and its child views
        // are found once and stored in the tag; a recycled row reads them back from the tag.
        if (view == null){
            view = inflater.inflate(R.layout.activity_fragment1_set_meal_item, viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.netImage = (ImageView) view.findViewById(R.id.netImage);
            holder.sellOutLayout = (LinearLayout) view.findViewById(R.id.sellOutLayout);

            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        OptionalDivisionStruct.ChildrenGoods children = ChildrenGoods.get(i);

        holder.name.setText(children.name);
        GlideUtils.loadRoundImage(activity, children.pic, holder.netImage, 0, 5);

        // A zero or negative amount counts as sold out, for example an amount of 0 shows the
        // overlay; the overlay state is set in both branches so a recycled row never keeps the
        // previous item's state.
        if (children.amount <= 0) {
            holder.sellOutLayout.setVisibility(View.VISIBLE);
        } else {
            holder.sellOutLayout.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so that a recycled row opens the item it now
        // shows; sold-out rows still respond to taps.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S.record.rec101("14126", "", children.id);
                JumpActivity.jumpToArticleDetailSrp(activity, children.id, activity.getMid());
            }
        });
        return view;
    }

    public static class ViewHolder {
        TextView name;
        ImageView netImage;
        LinearLayout sellOutLayout;
    }
}
