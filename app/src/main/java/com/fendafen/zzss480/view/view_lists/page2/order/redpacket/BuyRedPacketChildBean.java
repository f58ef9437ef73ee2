/*
 * Renders a nested list row whose inner RecyclerView holds one BuyRedPacketChildItemBean per
 * object in the JSON array given at construction. When the host list binds the row,
 * onViewDataBinding keeps the first matching binding. initView then gives the inner list a
 * vertical linear layout, and initData reads five string fields from each array element, adds a
 * child bean for each and refreshes the list.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.redpacket;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyRedPacketChildBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyRedPacketChildBean extends BaseRecyclerViewBean implements NetKey {

    private BuyRedPacketChildBeanBinding binding;
    private final Context context;
    private final JSONArray dispArray;

    public BuyRedPacketChildBean(Context context, JSONArray dispArray){
        this.context = context;
        this.dispArray = dispArray;
    }

    /**
     * This needs binding to be set already, and the layout manager is attached before any items
     * are added.
     */
    private void initView(){
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        initData();
    }

    @Override
    public int getViewType() {
        return R.layout.buy_red_packet_child_bean;
    }

    /**
     * Each getString throws JSONException when its key is missing, so an incomplete element is
     * skipped and the rest still load. For example, three objects where the second lacks
     * "platform" give two child rows. An empty array adds nothing, but the list is still
     * refreshed. The list is never cleared, so calling this again appends duplicates.
     */
    public void initData(){

        if (dispArray.length() > 0){
            for (int i = 0; i < dispArray.length(); i++){
                try {
                    JSONObject jsonObject = dispArray.getJSONObject(i);
                    String name = jsonObject.getString("name");
                    String price = jsonObject.getString("price");
                    String redSix = jsonObject.getString("redsix");
                    String edays = jsonObject.getString("edays");
                    String platform = jsonObject.getString("platform");
                    binding.baseRecyclerView.addBean(new BuyRedPacketChildItemBean(name,price,redSix,edays,platform));
                } catch (JSONException e) {
                    //empty
                }
            }
        }

        binding.baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // The null check makes initialisation run once per bean. A later rebind to another view
        // keeps the first binding and does not repeat initView.
        if (binding == null && viewDataBinding instanceof BuyRedPacketChildBeanBinding ) {
            this.binding = (BuyRedPacketChildBeanBinding) viewDataBinding;
            initView();
        }
    }
}
