/*
 * Shows one new-product card: a cover image, title and description, plus either a tappable remind
 * button or a reminded label, chosen from spu.status. The button calls setRemind and the label
 * calls cancelRemind. Each sends spu.aid through EntryGetDataUtil and, on success, swaps the two
 * views, writes the new status back into the SPU (1 after setting, 0 after cancelling) and asks
 * the owning baseRecyclerView to redraw. A user who is not logged in is sent to login and no
 * request is made.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.NewProductFirstLookItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.EntryGetDataUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import toast.Toast2;

public class NewProductFirstLookItemBean extends BaseRecyclerViewBean {

    private Activity activity;
    private NewProductFirstLookItemBeanBinding binding;
    private SPU spu;

    public NewProductFirstLookItemBean(Activity activity, SPU spu) {
        this.activity = activity;
        this.spu = spu;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof NewProductFirstLookItemBeanBinding) {
            this.binding = (NewProductFirstLookItemBeanBinding) binding;
            initData();
        }
    }

    private void initData() {

        GlideUtils.showImage(activity, spu.pic, binding.ivGoodsCover, null, 0, 0);

        binding.tvGoodsName.setText(spu.title);
        binding.tvGoodsDesc.setText(spu.desc);

        // The int status is turned into text here, and the checks below compare that text.
        String status = String.valueOf(spu.status);

        // When this check holds, both the button and the label are hidden and no click listener is
        // set on either.
        if (TextUtils.isEmpty(status)) {
            binding.rlRemind.setVisibility(View.GONE);
            binding.tvReminded.setVisibility(View.GONE);
            return;
        }

        // The first branch offers the remind action; every other status shows the reminded label,
        // whose tap cancels the reminder.
        if ("".equals(status) || "".equals(status)) {
            binding.rlRemind.setVisibility(View.VISIBLE);
            binding.tvReminded.setVisibility(View.GONE);

            binding.rlRemind.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    setRemind();
                }
            });
        } else {
            binding.rlRemind.setVisibility(View.GONE);
            binding.tvReminded.setVisibility(View.VISIBLE);

            binding.tvReminded.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    cancelRemind();
                }
            });
        }
    }

    private void setRemind() {
        // Login is checked before any request, so a logged-out tap only opens the login screen.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        EntryGetDataUtil.setNewProductUpRemind(activity, spu.aid, new EntryGetDataUtil.RemindCallback() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    Toast2.show("");
                    binding.rlRemind.setVisibility(View.GONE);
                    binding.tvReminded.setVisibility(View.VISIBLE);

                    // The status goes back onto the same SPU object, so the list refresh rebinds
                    // from the updated value rather than the one loaded from the server.
                    spu.status = 1;
                    baseRecyclerView.notifyDataSetChanged();
                }
            }

            // A failed set request changes nothing and shows nothing, unlike cancelRemind, which
            // toasts the message.
            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void cancelRemind() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        EntryGetDataUtil.cancelNewProductUpRemind(activity, spu.aid, new EntryGetDataUtil.RemindCallback() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    binding.rlRemind.setVisibility(View.VISIBLE);
                    binding.tvReminded.setVisibility(View.GONE);

                    // Resetting to 0 mirrors the 1 written by setRemind.
                    spu.status = 0;
                    baseRecyclerView.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
                // The message from the callback is shown to the user as a toast.
                Util.showToast(activity, msg);
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.new_product_first_look_item_bean;
    }
}
