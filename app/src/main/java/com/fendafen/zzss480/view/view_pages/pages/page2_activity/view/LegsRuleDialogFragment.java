/*
 * Shows a bottom-anchored dialog that explains the crab-leg rule, with an optional list of cart
 * goods between a top rule row and a bottom rule row. The caller must pass the activity, goods,
 * leg data and switch state through setList before the view is created, because initView reads all
 * of them once when it builds the rows. onCreateView builds the recycler rows the first time only
 * and reuses the same binding afterwards. onStart sizes the window from the same goods and leg
 * data, and the close button notifies the optional listener before dismissing.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.LegsRuleDialogFragmentBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderLegsRuleBean;
import com.fendafen.zzss480.view.view_lists.page2.order.common.ShoppingCartOrderOfLegsRuleGoodsItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v1.ClickTracker;

/**
 * 展示蟹腿规则说明
 */
public class LegsRuleDialogFragment extends DialogFragment {

    /**
     * Starts as an empty list so the emptiness checks in initView and onStart have something to
     * test if setList was never called; setList replaces it with the caller's list.
     */
    private List<ShoppingCartListStruct> list = new ArrayList<>();
    private boolean switchOpened;
    /**
     * When null, initView adds no rows at all and onStart keeps the 400 design height.
     */
    private CrabLegs leg;
    /**
     * Used only as the context for the recycler's layout manager, so setList must run before the
     * view is created.
     */
    private Activity activity;
    private LegsRuleDialogFragmentBinding binding;
    private OnCloseDialogListener onCloseDialogListener;

    @Override
    public void onActivityCreated(@Nullable
                                  Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets a tap outside the dialog dismiss it; getDialog is required to be non-null at this
        // point.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives view recreation, so rows are built only on the first call and later
        // calls reuse the existing root.
        if (binding == null) {
            initView();
        } else {
            // A view can have only one parent, so the kept root is detached from its old container
            // before it is returned again.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.legs_rule_dialog_fragment, null, false);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.flCloseLegsRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.recordClick(v);
                // The listener runs before dismiss, while the dialog is still showing.
                if (onCloseDialogListener != null) {
                    onCloseDialogListener.onClose();
                }
                dismiss();
            }
        });
        if (leg != null) {
            // The top rule row and the goods rows appear only if at least one goods item has a
            // positive totalLegsPrice; otherwise only the bottom rule row is shown.
            if (Util.isListNonEmpty(list) && isHasLegsPrice(list)) {
                // 顶部蟹腿规则说明
                binding.baseRecyclerView.addBean(new ShoppingCartOrderLegsRuleBean(true, leg.lowest));
                // 商品列表
                for (int i = 0; i < list.size(); i++) {
                    // Only the final goods row is flagged; with three goods, the row at i equal to
                    // 2 is the one marked last.
                    boolean lastGoods = (i == list.size() - 1);
                    binding.baseRecyclerView.addBean(new ShoppingCartOrderOfLegsRuleGoodsItemBean(lastGoods, list.get(i), switchOpened));
                }
            }
            // 底部蟹腿规则说明
            binding.baseRecyclerView.addBean(new ShoppingCartOrderLegsRuleBean(false, leg.lowest));
            // A single refresh after all rows are added, rather than one per row.
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        int height = 400; // 有商品且使用了蟹腿时高度为 592，否则为 400
        // The taller 592 height needs all four conditions: non-empty goods, leg present, leg.use
        // set and usedLeg above zero.
        if (Util.isListNonEmpty(list) && leg != null && leg.use && leg.usedLeg > 0) {
            height = 592;
        }
        if (dialogWindow != null) {
            // 设置窗口的大小及透明度
            int screenWidth = S.Hardware.screenWidth;
            // The width and height set here are replaced by the lp values applied at the end,
            // which give full width and the scaled height.
            dialogWindow.setLayout(screenWidth, Objects.requireNonNull(getDialog().getWindow()).getAttributes().height);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setWindowAnimations(R.style.mypopwindow_anim_style);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.dimAmount = 0.75f;
            int designHeight = 778; // 视觉设计稿图层的高度
            // Scales the design height to the screen, multiplying before dividing to keep integer
            // precision; on a 1600 px tall screen, 592 gives 1600*592/778 = 1217 px and 400 gives
            // 822 px.
            int windowHeight = S.Hardware.screenHeight * height / designHeight;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = windowHeight;
            lp.gravity = Gravity.BOTTOM; // 底部对齐
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Returns true at the first goods item with a positive totalLegsPrice; a list that
     * Util.isListNonEmpty rejects yields false.
     */
    private boolean isHasLegsPrice(List<ShoppingCartListStruct> list) {
        if (Util.isListNonEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).totalLegsPrice > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only stores the inputs; rows that are already built are not rebuilt by calling this again.
     */
    public void setList(Activity activity, List<ShoppingCartListStruct> list, CrabLegs leg, boolean switchOpened) {
        this.activity = activity;
        this.list = list;
        this.leg = leg;
        this.switchOpened = switchOpened;
    }

    public void setOnCloseDialogListener(OnCloseDialogListener onCloseDialogListener) {
        this.onCloseDialogListener = onCloseDialogListener;
    }

    /**
     * Callback fired when the close button is tapped, just before the dialog dismisses.
     */
    public interface OnCloseDialogListener {
        void onClose();
    }
}
