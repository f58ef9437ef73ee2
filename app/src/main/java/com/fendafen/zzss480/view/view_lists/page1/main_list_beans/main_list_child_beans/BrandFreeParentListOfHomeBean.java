/*
 * Builds one home-list row for a parent HomeSpu: a tappable strip with the mname and distance when
 * the spu has a non-empty mid, and a nested recycler view with one BrandFreeChildListOfHomeBean
 * per freeList entry. onViewDataBinding stores the generated binding and only then runs initView,
 * so initView never runs before a binding of the expected type arrives. Tapping the strip posts an
 * EventDoUpdateSrpListData carrying the mid on RxBus, then opens the main screen with a fragment
 * flag.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewFreeGoodsParentBeanOfHomeBinding;
import com.fendafen.zzss480.object.json_struct.brand.HomeSpu;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoUpdateSrpListData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.MainListDataBean;

public class BrandFreeParentListOfHomeBean extends MainListDataBean {
    /**
     * Null until onViewDataBinding receives the matching binding type; initView dereferences it
     * without a check.
     */
    private ViewFreeGoodsParentBeanOfHomeBinding binding;
    private final Context context;
    private final HomeSpu parentSpu;

    public BrandFreeParentListOfHomeBean(Context context, HomeSpu spu) {
        this.context = context;
        this.parentSpu = spu;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, leaving the field and the views untouched.
        if (binding instanceof ViewFreeGoodsParentBeanOfHomeBinding) {
            this.binding = (ViewFreeGoodsParentBeanOfHomeBinding) binding;
            initView();
        }
    }

    private void initView() {

        // The empty-string prefix forces string concatenation, so the text view always receives a
        // String built from makeDistance's result.
        String distanceText = "" + Util.makeDistance(parentSpu.distance);
        // A null or empty mid hides the strip and sets no click listener.
        if (!TextUtils.isEmpty(parentSpu.mid)) {
            binding.llFetInfo.setVisibility(View.VISIBLE);
            binding.tvFetDistance.setText(distanceText);
            String mname = parentSpu.mname;
            binding.tvFetName.setText(mname);
            binding.llFetInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RxBus.getInstance().post(new EventDoUpdateSrpListData(parentSpu.mid));
                    // The cast needs the row's context to be an Activity, otherwise the tap throws
                    // ClassCastException.
                    JumpActivity.jumpToZZSSMain((Activity) context, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                }
            });
        } else {
            binding.llFetInfo.setVisibility(View.GONE);
        }

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Clearing first keeps children from an earlier bind of a reused view from piling up.
        binding.baseRecyclerView.clearBeans();

        if (Util.isListNonEmpty(parentSpu.freeList)) {
            for (int i = 0; i < parentSpu.freeList.size(); i++) {
                // Only the child at index 0 gets true as its third argument.
                binding.baseRecyclerView.addBean(new BrandFreeChildListOfHomeBean(context, parentSpu.freeList.get(i), i == 0));
            }
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_free_goods_parent_bean_of_home;
    }
}
