/*
 * Renders a vertical list with one child row for each MachineSKU that has SKUs, each row being a
 * TaskCenterItemCrabLegsChangeArea. The list given to the constructor is rendered once, on the
 * first matching binding, and the list reference itself is never replaced.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.CrabLegsChangeGoodsAreaBinding;
import com.fendafen.zzss480.object.json_struct.brand.MachineSKU;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

public class CrabLegsChangeGoodsArea extends BaseRecyclerViewBean {
    private CrabLegsChangeGoodsAreaBinding binding;
    private final Activity activity;
    private final List<MachineSKU> machineSKUS;

    public CrabLegsChangeGoodsArea(Activity activity, List<MachineSKU> machineSKUS) {
        this.activity = activity;
        this.machineSKUS = machineSKUS;
    }

    @Override
    public int getViewType() {
        return R.layout.crab_legs_change_goods_area;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (binding == null && viewDataBinding instanceof CrabLegsChangeGoodsAreaBinding) {
            binding = (CrabLegsChangeGoodsAreaBinding) viewDataBinding;
            showData();
        }
    }

    /**
     * Clears before adding so the list starts empty. Entries with empty skus are skipped, so with
     * three entries where the middle one has no SKUs, two rows appear.
     */
    private void showData() {
        binding.fetList.setLayoutManager(new LinearLayoutManager(activity));
        binding.fetList.clearBeans();
        for (int i = 0 ; i < machineSKUS.size() ; i ++) {
            if (Util.isListNonEmpty(machineSKUS.get(i).skus)) {
                binding.fetList.addBean(new TaskCenterItemCrabLegsChangeArea(activity, machineSKUS.get(i)));
            }
        }
        binding.fetList.notifyDataSetChanged();
    }
}
