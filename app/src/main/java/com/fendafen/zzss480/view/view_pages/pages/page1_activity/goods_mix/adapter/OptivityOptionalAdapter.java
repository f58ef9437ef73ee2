/*
 * Shows the optional goods of a package in an AdapterView, each row with a picture, a name, a
 * sold-out overlay and a select button. Its flow matches CustomMixItemBean, but it runs on a plain
 * BaseAdapter with a ViewHolder. Button taps flip the selection and notify the listener through
 * checked or uncheck. Row taps record a click and open the goods detail with the activity's getMid
 * value. Unlike CustomMixItemBean, sold-out rows hide the button entirely.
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
import com.fendafen.zzss480.widget.select.SelectBtn;

import java.util.List;

import v1.ClickTracker;

public class OptivityOptionalAdapter extends BaseAdapter {
    private final ActivityPackage activity;
    /**
     * Kept as passed; the count, the rows and the click handlers all index into its current
     * contents.
     */
    private final List<OptionalDivisionStruct.ChildrenGoods> childrenList;
    /**
     * Optional; with none set, button taps only flip the selection.
     */
    private OnSelectBtnClickListener onSelectBtnClickListener;

    public static class ViewHolder {
        TextView name;
        ImageView netImage;
        SelectBtn selectBtn;
        LinearLayout sellOutLayout;
    }

    /**
     * Each call receives the goods id, its price string and the button that changed.
     */
    public interface OnSelectBtnClickListener {
        void checked(String str, String str2, SelectBtn selectBtn);

        void uncheck(String str, String str2, SelectBtn selectBtn);
    }

    public OptivityOptionalAdapter(ActivityPackage activityPackage, List<OptionalDivisionStruct.ChildrenGoods> list) {
        this.activity = activityPackage;
        this.childrenList = list;
    }

    public int getCount() {
        return this.childrenList.size();
    }

    public Object getItem(int i) {
        return this.childrenList.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView is inflated and gets a holder stored in its tag; otherwise the tag's
        // holder is reused.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.activity_fragment1_optional_division_list_bean, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.name = view.findViewById(R.id.name);
            viewHolder.netImage = view.findViewById(R.id.netImage);
            viewHolder.selectBtn = view.findViewById(R.id.selectBtn);
            viewHolder.sellOutLayout = view.findViewById(R.id.sellOutLayout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OptionalDivisionStruct.ChildrenGoods childrenGoods = this.childrenList.get(i);
        GlideUtils.loadRoundImage(this.activity, childrenGoods.pic, viewHolder.netImage, 0, 5);
        viewHolder.name.setText(childrenGoods.name);
        // Both branches set enabled, overlay and visibility, since a recycled row may hold the
        // previous item's state.
        if (childrenGoods.amount <= 0) {
            viewHolder.selectBtn.setEnabled(false);
            viewHolder.sellOutLayout.setVisibility(View.VISIBLE);
            viewHolder.selectBtn.setVisibility(View.GONE);
        } else {
            viewHolder.selectBtn.setEnabled(true);
            viewHolder.sellOutLayout.setVisibility(View.GONE);
            viewHolder.selectBtn.setVisibility(View.VISIBLE);
        }
        // The anonymous listener below needs a final reference to the holder.
        final ViewHolder viewHolder2 = viewHolder;
        viewHolder.selectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                // The selection is flipped before the listener is consulted, so the getIsSelect
                // check below sees the new state.
                viewHolder2.selectBtn.setSelect(!viewHolder2.selectBtn.getIsSelect());
                if (OptivityOptionalAdapter.this.onSelectBtnClickListener != null) {
                    // The item is looked up by the captured position when tapped, so it is
                    // whatever the list holds at that position then.
                    OptionalDivisionStruct.ChildrenGoods childrenGoods = OptivityOptionalAdapter.this.childrenList.get(i);
                    if (viewHolder2.selectBtn.getIsSelect()) {
                        // An event is recorded only for selects, not for deselects.
                        S.record.rec101("14132", "", childrenGoods.id);
                        OptivityOptionalAdapter.this.onSelectBtnClickListener.checked(childrenGoods.id, childrenGoods.price, viewHolder2.selectBtn);
                        return;
                    }
                    OptivityOptionalAdapter.this.onSelectBtnClickListener.uncheck(childrenGoods.id, childrenGoods.price, viewHolder2.selectBtn);
                }
            }
        });
        // The listener is reset on every bind, so a recycled row opens the goods at its current
        // position.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                OptionalDivisionStruct.ChildrenGoods childrenGoods = OptivityOptionalAdapter.this.childrenList.get(i);
                S.record.rec101("14131", "", childrenGoods.id);
                JumpActivity.jumpToArticleDetailSrp(OptivityOptionalAdapter.this.activity, childrenGoods.id, OptivityOptionalAdapter.this.activity.getMid());
            }
        });
        return view;
    }

    public void setOnSelectBtnClickListener(OnSelectBtnClickListener onSelectBtnClickListener2) {
        this.onSelectBtnClickListener = onSelectBtnClickListener2;
    }
}
