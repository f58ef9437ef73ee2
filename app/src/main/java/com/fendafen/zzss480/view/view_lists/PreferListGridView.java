/*
 * Shows a grid of preference items that the user toggles by tapping. Each item is held as a map
 * with id, name, img and a Boolean selected flag. addItem appends to adapterData, skipping ids
 * already present, without refreshing, so callers call notifyDataSetChanged afterwards; the
 * adapter reads adapterData directly. A tap flips the flag, reports the tapped map and the new
 * selected count to the listener, and redraws. getSelectedIds joins the ids of selected items into
 * a comma-separated string.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class PreferListGridView extends FrameLayout implements C {
    /**
     * Every map must hold all four keys with non-null values, because the click handler unboxes
     * selected and getView calls toString on img and name.
     */
    private ArrayList<HashMap<String, Object>> adapterData = new ArrayList<>();
    BaseAdapterForPreferList listAdapter;
    private GridView recordsList = null;
    Context mContext = null;
    private OnSelectChangeListener onSelectChangeListener;

    public PreferListGridView(Context context) {
        super(context);
        mContext = context;
        iniView(context);
    }

    public PreferListGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        iniView(context);
    }

    void iniView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_prefer_grid_layout,this,true);
        recordsList = (GridView)findViewById(R.id.gridView);
        listAdapter = new BaseAdapterForPreferList();
        recordsList.setAdapter(listAdapter);
        recordsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The count is only computed when a listener is set, since nothing else uses it.
                int selectedNum = 0;
                HashMap<String, Object> map = adapterData.get(position);
                boolean selected = (Boolean) map.get("selected");
                // Flipped in place in the shared map, so the adapter and getSelectedIds see the
                // new state.
                map.put("selected", !selected);
                if(onSelectChangeListener != null){
                    // Counted after the flip: with three items and one already selected, tapping
                    // an unselected one reports 2, while tapping the selected one reports 0.
                    for(HashMap<String, Object> temp : adapterData){
                        if((Boolean)temp.get("selected")){
                            selectedNum++;
                        }
                    }
                    onSelectChangeListener.onSelect(map, view, selectedNum);
                }
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public String getSelectedIds() {
        // Builds "id," for each selected item in list order, then trims the final comma: ids 3 and
        // 7 give "3,7," and then "3,7". With no selection the result is the empty string.
        String ids = "";
        for (HashMap<String, Object> temp : adapterData) {
            if ((Boolean) temp.get("selected")) {
                String tempId = temp.get("id").toString();
                ids += tempId + ",";
            }
        }
        if (!TextUtils.isEmpty(ids)) {
            //去掉结尾的那个","
            int lastPositionOfComma = ids.lastIndexOf(',');
            if (lastPositionOfComma == ids.length() - 1) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        return ids;
    }

    public void notifyDataSetChanged(){
        listAdapter.notifyDataSetChanged();
    }

    public void addItem(String id, String name, String img, boolean selected){
        // Duplicates are matched by id string, so the first item with a given id wins; a later
        // call with that id changes nothing, not even its selected flag.
        for(HashMap<String,Object> m:adapterData){
            if(m.get("id").toString().equals(id)){
                return;
            }
        }
        HashMap<String,Object> item = new HashMap<>();
        item.put("id",id);
        item.put("name",name);
        item.put("img",img);
        item.put("selected", selected);
        adapterData.add(item);
    }

    public class ViewHolder {
        NetImageView netImageView;
        TextView description;
        SelectBtn selectedView;
    }

    public class BaseAdapterForPreferList extends BaseAdapter{
        /**
         * This single field is overwritten on every getView call; each row's own holder is kept in
         * that view's tag.
         */
        ViewHolder holder;
        @Override
        public int getCount() {
            return adapterData.size();
        }

        @Override
        public Object getItem(int i) {
            return adapterData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            //判断是否有缓存
            if(convertView == null) {
                //如果没有缓存，从复用的LayoutInflater对象获取
                convertView = LayoutInflater.from(mContext).
                        inflate(R.layout.view_prefer_grid_item, parent, false);
                holder = new ViewHolder();
                holder.netImageView = (NetImageView) convertView.findViewById(R.id.netImageView);
                holder.description = (TextView) convertView.findViewById(R.id.description);
                holder.selectedView = (SelectBtn) convertView.findViewById(R.id.selectedView);

                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            HashMap<String, Object> hm = adapterData.get(position);
            holder.netImageView.setUrl(hm.get("img").toString());
            holder.description.setText(hm.get("name").toString());
            // Selection is bound on every call because a recycled cell may have shown a different
            // item.
            holder.selectedView.setSelect((Boolean) hm.get("selected"));
            return convertView;
        }
    }

    public interface OnSelectChangeListener {
        /**
         * @param selectedNum >0 has selection; <=0 hasnot selection
         */
        void onSelect(HashMap<String, Object> map, View v, int selectedNum);
    }
}
