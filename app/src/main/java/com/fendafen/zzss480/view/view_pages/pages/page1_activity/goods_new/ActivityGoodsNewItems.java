/*
 * Binds a list section that holds its own nested RecyclerView with one ActivityGoodsNewItem per
 * product. The nested list is filled each time the section is bound, after a vertical layout
 * manager is attached.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_new;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityGoodsNewItemsBinding;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

public class ActivityGoodsNewItems extends BaseRecyclerViewBean implements GlobalConstants
{
    private ActivityGoodsNewItemsBinding binding;
    private ArrayList<SPU> balls = new ArrayList<>();
    private final ActivityGoodsNew agn;

    /**
     * When true, the nested list is cleared before refilling; otherwise each rebind appends the
     * products again to the rows already there.
     */
    private boolean clearData;

    public ActivityGoodsNewItems(ActivityGoodsNew agn, ArrayList<SPU> balls,boolean clearData)
    {
        this.agn = agn;
        this.balls = balls;
        this.clearData = clearData;
    }

    private void showData()
    {
        if (clearData) binding.baseRecyclerView.clearBeans();
        // An empty balls list adds no rows but still notifies the adapter.
        if (balls.size() > 0){
            for (int i = 0; i < balls.size(); i++) {
                ActivityGoodsNewItem activityGoodsNewItem = new ActivityGoodsNewItem(agn, balls.get(i));
                binding.baseRecyclerView.addBean(activityGoodsNewItem);
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }
    @Override
    public int getViewType()
    {
        return R.layout.activity_goods_new_items;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding)
    {
        if (binding instanceof ActivityGoodsNewItemsBinding){
            this.binding = (ActivityGoodsNewItemsBinding)binding;
            this.binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(agn));
            showData();
        }
    }

    public ActivityGoodsNewItemsBinding getBinding() {
        return binding;
    }
}
