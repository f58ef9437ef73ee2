/*
 * Lists optional child goods, each with a select button, and tracks which of them the user has
 * picked. getView binds one row, restores its selection from selectedIds, and disables selection
 * for items whose amount is zero or less. Tapping the select button flips its state, reports the
 * change to the registered OnSelectBtnClickListener with the item id and price, and then updates
 * selectedIds. Tapping elsewhere on the row opens the item's detail instead.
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
import com.fendafen.zzss480.widget.select.SelectBtn;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OptivityOptionalAdapter extends BaseAdapter{

    private final ActivityPackage activity;
    private final List<OptionalDivisionStruct.ChildrenGoods> childrenList;
    private OnSelectBtnClickListener onSelectBtnClickListener;
    /**
     * Holds the ids of the selected items, so the selection survives view recycling, since a
     * recycled SelectBtn would otherwise keep the state of whatever item it showed before. Items
     * that share an id share one selection state.
     */
    private final Set<String> selectedIds = new HashSet<>();

    public OptivityOptionalAdapter(ActivityPackage activity, List<OptionalDivisionStruct.ChildrenGoods> childrenList) {
        this.activity = activity;
        this.childrenList = childrenList;
    }

    @Override
    public int getCount() {
        return childrenList.size();
    }

    @Override
    public Object getItem(int i) {
        return childrenList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null){
            // Inflation happens only when there is no recycled row to reuse; the child views are
            // looked up once and cached in the tag.
            convertView = LayoutInflater.from(activity).inflate(R.layout.activity_fragment1_optional_division_list_bean, viewGroup, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.netImage = (ImageView) convertView.findViewById(R.id.netImage);
            holder.selectBtn = (SelectBtn) convertView.findViewById(R.id.selectBtn);
            holder.setllOutLayout = (LinearLayout) convertView.findViewById(R.id.setllOutLayout);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        OptionalDivisionStruct.ChildrenGoods childrenGoods = childrenList.get(position);

        GlideUtils.loadRoundImage(activity, childrenGoods.pic, holder.netImage, 0, 5);
        holder.name.setText(childrenGoods.name);
        // The state comes from selectedIds and not from the recycled button, so a reused row shows
        // the correct selection for its current item.
        holder.selectBtn.setSelect(selectedIds.contains(childrenGoods.id));

        // 已售空：禁用选择按钮并显示售空遮罩
        if (childrenGoods.amount <= 0){
            holder.selectBtn.setEnabled(false);
            holder.setllOutLayout.setVisibility(View.VISIBLE);
        } else {
            holder.selectBtn.setEnabled(true);
            holder.setllOutLayout.setVisibility(View.GONE);
        }

        // The anonymous listener can capture only an effectively final variable, so the holder is
        // copied into one here.
        ViewHolder finalHolder = holder;
        holder.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is flipped before the listener is called, so getIsSelect below reads
                // the new state: an unselected button becomes selected and triggers checked, and a
                // selected one triggers uncheck.
                finalHolder.selectBtn.setSelect(!finalHolder.selectBtn.getIsSelect());
                if (onSelectBtnClickListener != null){

                    OptionalDivisionStruct.ChildrenGoods childrenGoods = childrenList.get(position);
                    if (finalHolder.selectBtn.getIsSelect()){
                        S.record.rec101("14132", "", childrenGoods.id);
                        onSelectBtnClickListener.checked(childrenGoods.id, childrenGoods.price, finalHolder.selectBtn);
                    }else{
                        onSelectBtnClickListener.uncheck(childrenGoods.id, childrenGoods.price, finalHolder.selectBtn);
                    }
                }
                // selectedIds is updated even when no listener is registered, so the selection
                // still shows correctly after the row is recycled.
                String cid = childrenList.get(position).id;
                if (finalHolder.selectBtn.getIsSelect()){
                    selectedIds.add(cid);
                }else{
                    selectedIds.remove(cid);
                }
            }
        });

        // A row tap, as opposed to a tap on the select button, calls S.record.rec101 with the item
        // id and then opens the item's detail, whether the item is sold out or not.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionalDivisionStruct.ChildrenGoods childrenGoods = childrenList.get(position);
                S.record.rec101("14131", "", childrenGoods.id);
                JumpActivity.jumpToArticleDetailSrp(activity, childrenGoods.id,activity.getMid());
            }
        });

        return convertView;
    }

    /**
     * May be set at any time; until it is set, select taps update only the button and selectedIds.
     */
    public void setOnSelectBtnClickListener(OnSelectBtnClickListener onSelectBtnClickListener){
        this.onSelectBtnClickListener = onSelectBtnClickListener;
    }

    public static class ViewHolder {
        TextView name;
        ImageView netImage;
        SelectBtn selectBtn;
        LinearLayout setllOutLayout;
    }

    /**
     * checked and uncheck receive the id and price of the item along with its button, and are
     * called after the button has already changed state.
     */
    public interface OnSelectBtnClickListener{
        void checked(String cid, String price, SelectBtn selectBtn);
        void uncheck(String cid, String price, SelectBtn selectBtn);
    }
}
