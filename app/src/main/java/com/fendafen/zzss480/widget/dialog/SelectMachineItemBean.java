/*
 * Recycler row for one machine, created by the dialog with a Fet and a callback. When the list
 * hands it a SelectMachineItemBeanBinding through onViewDataBinding, it shows the name, distance
 * and reference price. Taps on the row area are passed to the callback.
 */
package com.fendafen.zzss480.widget.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.SelectMachineItemBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SelectMachineItemBean extends BaseRecyclerViewBean implements NetKey, JumpAction {
    public interface SelectMachineListener{
        void onSelect(Fet fet);
    }
    private SelectMachineItemBeanBinding binding;
    private Fet fet;
    private SelectMachineListener listener;

    SelectMachineItemBean(Fet fet, SelectMachineListener listener){
        this.listener = listener;
        this.fet = fet;
    }

    private void showMachineInfo(){
        if(binding == null){
            return;
        }
        // Prefers mname and copies the shown name into the other field of the same Fet, so both
        // match afterwards; with both empty the name view is left unchanged.
        if(!TextUtils.isEmpty(fet.mname)){
            binding.tvFetName.setText(fet.mname);
            fet.name = fet.mname;
        }else if(!TextUtils.isEmpty(fet.name)){
            binding.tvFetName.setText(fet.name);
            fet.mname = fet.name;
        }
        // Distance and price text are formatted by Util; the price gets a fixed prefix.
        String distanceText = Util.makeDistance(fet.distance);
        binding.tvDistance.setText(distanceText);
        String priceText = "参考价：¥" + Util.setFormatPriceValue(Util.convert(fet.price));
        binding.tvPrice.setText(priceText);

        binding.llFetArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                // With a null listener a tap does nothing.
                if(listener != null){
                    listener.onSelect(fet);
                }
            }
        });
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type.
        return R.layout.select_machine_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // A binding of any other type is ignored, and nothing is shown.
        if(!(viewDataBinding instanceof SelectMachineItemBeanBinding)){
            return;
        }

        binding = (SelectMachineItemBeanBinding) viewDataBinding;
        showMachineInfo();
    }
}
