/*
 * Binds the header row of a shopping-cart order list for one Fet, showing its name, address,
 * machine description and distance. Tapping the top area records an event and opens the map-app
 * chooser for that Fet. The help icon toggles a popup placed just under the icon. showTipsPop
 * reads the stored binding and keeps the open popup in mPop, so a bind must come before any tap,
 * and a second tap closes the popup instead of stacking another.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.srp;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderSrpHeaderBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.popupwindow.MachineWorkTimeTipsPop;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ShoppingCartOrderSrpHeaderBean extends BaseRecyclerViewBean implements NetKey, JumpAction {
    private final Activity activity;
    private final Fet fet;

    /**
     * The popup opened last, or null before the first help tap. Each open builds a new instance,
     * and this field is how the next tap finds the open one to close.
     */
    private MachineWorkTimeTipsPop mPop;

    public ShoppingCartOrderSrpHeaderBean(Activity activity, Fet fet) {
        this.activity = activity;
        this.fet = fet;
    }

    /**
     * Kept from the latest bind because showTipsPop runs later from a click and needs the help
     * icon's size and position.
     */
    private ViewShoppingCartOrderSrpHeaderBeanBinding binding;

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_srp_header_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Views are filled on every binding, so whichever view is passed shows this fet. A binding
        // of another type is ignored.
        if (viewDataBinding instanceof ViewShoppingCartOrderSrpHeaderBeanBinding) {
            binding = ((ViewShoppingCartOrderSrpHeaderBeanBinding) viewDataBinding);

            // A resting Fet shows a tag image in front of its name. Otherwise the name is set as
            // plain text.
            if (fet.resting) {
                binding.tvFetName.setTagImageStart(activity, R.mipmap.label_fet_rest_small, fet.name, 43, 15);
            } else {
                binding.tvFetName.setText(fet.name);
            }
            String currentAddress = fet.address;
            binding.tvDetailAddress.setText(currentAddress);
            binding.tvDesc.setText(fet.machineDesc);
            String s = Util.makeDistance(fet.distance);
            binding.tvDistance.setText(s);

            binding.llFetTop.setOnClickListener((v) -> {
                ClickTracker.track(v);

                S.record.rec101("20043006", "", G.getId());
                // The cast requires the hosting activity to be a ViewPageActivity. Any other
                // Activity throws ClassCastException on tap.
                DialogUtil.showMapApps(((ViewPageActivity) activity), fet);
            });

            binding.ivHelp.setOnClickListener((v) -> {
                ClickTracker.track(v);

                showTipsPop();
            });
        }
    }

    private void hideFilterPop() {
        if (mPop != null && mPop.isShowing()) mPop.dismiss();
    }

    private void showTipsPop() {
        // Toggle: if the popup is already showing, this tap only dismisses it and returns.
        if (mPop != null && mPop.isShowing()) {
            hideFilterPop();
            return;
        }

        mPop = new MachineWorkTimeTipsPop(activity);
        final View contentView = mPop.getContentView();
        // The content is measured by hand because the popup has not been laid out yet, and its
        // width is needed before showing it to work out the centering offset.
        contentView.measure(mPop.makeDropDownMeasureSpec(mPop.getWidth()), mPop.makeDropDownMeasureSpec(mPop.getHeight()));
        // Half the width difference centres the popup over the icon. Example: with content 200 px
        // wide and an icon 40 px wide, horOffset is 80, so the popup's left edge sits 80 px left
        // of the icon.
        int horOffset = Math.abs(contentView.getMeasuredWidth() - binding.ivHelp.getWidth()) / 2;
        int[] location = new int[2];
        binding.ivHelp.getLocationOnScreen(location);
        // The y value is the icon's top on screen plus its height, which puts the popup directly
        // below the icon.
        mPop.showAtLocation(binding.ivHelp, Gravity.NO_GRAVITY, location[0] - horOffset, location[1] + binding.ivHelp.getHeight());
    }
}
