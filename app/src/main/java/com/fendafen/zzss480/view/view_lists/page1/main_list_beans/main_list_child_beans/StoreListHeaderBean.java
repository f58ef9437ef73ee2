/*
 * Header row of the store list that shows the current Fet's name and distance. Tapping it opens
 * the other-Fet list screen through an intent action, with the id, a from value and a source value
 * in a JumpPara. Values come from the constructor and can later be replaced by updateMachineInfo,
 * which copies them from a Fet and redraws.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.StoreListHeaderBeanBinding;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class StoreListHeaderBean extends BaseRecyclerViewBean {
    private StoreListHeaderBeanBinding binding;
    private Context context;
    private String fetId;
    private String fetName;
    private long fetDistance;

    public StoreListHeaderBean(Context context, String fetId, String fetName, long fetDistance) {
        this.context = context;
        this.fetId = fetId;
        this.fetName = fetName;
        this.fetDistance = fetDistance;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof StoreListHeaderBeanBinding) {
            this.binding = (StoreListHeaderBeanBinding) binding;
            updateFetInfo();
        }
    }

    /**
     * Must be called only after a bind, since updateFetInfo dereferences binding; a null machine
     * throws.
     */
    public void updateMachineInfo(Fet machine) {
        fetId = machine.id;
        fetName = machine.name;
        fetDistance = machine.distance;
        updateFetInfo();
    }

    private void updateFetInfo() {

        // An empty name leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(fetName)) {
            binding.tvStoreFetName.setText(fetName);
        }

        // 距离
        binding.tvDistance.setText(Util.makeDistance(fetDistance));

        // The listener reads fetId when tapped, so an id set by a later updateMachineInfo is the
        // one sent.
        binding.llStoreFetInfo.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("machineID", fetId);// 当前售货机ID
                jumpPara.put("from", "2");
                jumpPara.put("source", "3");
                // context must be an Activity for this cast; the screen opens with the push-up
                // animations.
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITYOTHERFETLIST", jumpPara, R.anim.push_up_in, R.anim.push_up_out, false);
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.store_list_header_bean;
    }

}
