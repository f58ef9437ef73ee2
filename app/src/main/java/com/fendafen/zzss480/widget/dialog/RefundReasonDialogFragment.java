/*
 * Shows a bottom dialog with the refundable amount and a list of refund reasons, and reports the
 * key of the chosen reason through a callback. The reasons and the amount arrive through the
 * two-argument constructor. initView builds one RefundReasonItemBean per KV and gives each bean a
 * callback that writes its key into curSelectReasonNo. A tapped item selects itself and calls
 * updateList, which deselects the other items and restyles the confirm button. When a callback is
 * registered, confirm will not close the dialog until a reason has been chosen.
 */
package com.fendafen.zzss480.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.RefundReasonDialogFragmentBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v1.ClickTracker;

public class RefundReasonDialogFragment extends DialogFragment {
    private RefundReasonDialogFragmentBinding binding;
    private OnConfirmPayWayCallback onConfirmPayWayCallback;

    private List<KV> refundReasonList = new ArrayList<>();
    private float totalPrice = 0.0f;

    /**
     * Used when the framework recreates the fragment; in that case the list stays empty and
     * totalPrice stays 0.
     */
    public RefundReasonDialogFragment() {
    }

    public RefundReasonDialogFragment(List<KV> refundReasonList, float totalPrice) {
        this.refundReasonList = refundReasonList;
        this.totalPrice = totalPrice;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.refund_reason_dialog_fragment, null, false);
        binding.ivClose.setOnClickListener(onClickListener);
        binding.btnConfirm.setOnClickListener(onClickListener);

        // The layout manager is set before setRefundReasonList adds the beans.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setRefundReasonList(refundReasonList);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            switch (v.getId()) {
                case R.id.ivClose:
                    //关闭dialog
                    dismiss();
                    break;
                case R.id.btnConfirm:
                    //点击确认选择
                    if (onConfirmPayWayCallback != null) {
                        // An empty key means no item has been tapped. A toast is shown, and break
                        // skips dismiss, so the dialog stays open.
                        if (TextUtils.isEmpty(curSelectReasonNo)) {
                            Util.showToast(getContext(), "请选择退款原因");
                            break;
                        } else {
                            onConfirmPayWayCallback.confirm(curSelectReasonNo);
                        }
                    }
                    //关闭dialog
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Objects.requireNonNull(this.getDialog()).setCanceledOnTouchOutside(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    //每次开启窗体时都会调用该方法
    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(S.Hardware.screenWidth, Objects.requireNonNull(getDialog().getWindow()).getAttributes().height);
            window.setLayout(params.width, params.height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.mypopwindow_anim_style); // 添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.75f;   // 背景灰度
            // The height is a fixed share of the screen, computed in int with the multiplication
            // first. For screenHeight 2000: 2000 * 640 = 1280000, and 1280000 / 812 = 1576 pixels.
            lp.height = S.Hardware.screenHeight * 640 / 812;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;    // 添加底部属性
            window.setAttributes(lp);
        }
    }

    public void setOnConfirmPayWayCallback(OnConfirmPayWayCallback onConfirmPayWayCallback) {
        this.onConfirmPayWayCallback = onConfirmPayWayCallback;
    }

    /**
     * Key of the last tapped reason; it stays empty until an item reports one through its
     * callback.
     */
    public String curSelectReasonNo = "";

    /**
     * Must run after initView, because it reads binding. The price line is refreshed on every
     * call, but items are added only while the list is empty, so a second call neither duplicates
     * nor replaces them. The loop reads the parameter, which shadows the field of the same name.
     */
    public void setRefundReasonList(List<KV> refundReasonList) {
        String priceTips = "很抱歉未能带给您满意的体验，本单可退款金额：¥" + Util.setFormatPriceValue(totalPrice);
        binding.tvPriceTips.setText(priceTips);
        if (Util.isListNonEmpty(binding.baseRecyclerView.getBeans())) {
            return;
        }
        binding.baseRecyclerView.clearBeans();
        for (int i = 0; i < refundReasonList.size(); i++) {
            // Each bean gets its own callback, but every callback writes the same field, so the
            // last tap wins.
            RefundReasonItemBean itemBean = new RefundReasonItemBean(RefundReasonDialogFragment.this, refundReasonList.get(i));
            itemBean.setSelectedCallback(new RefundReasonItemBean.OnSelectedCallback() {
                @Override
                public void getReasonNo(String reasonNo) {
                    curSelectReasonNo = reasonNo;
                }
            });
            binding.baseRecyclerView.addBean(itemBean);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Called by an item after it has selected itself. It clears every item whose key differs from
     * reasonNo, so an item with the same key as the tapped one is left as it is. reasonNo must not
     * be null, since equals is called on it.
     */
    public void updateList(String reasonNo) {
        List<BaseRecyclerViewBean> itemList = binding.baseRecyclerView.getBeans();
        if (Util.isListNonEmpty(itemList)) {
            for (BaseRecyclerViewBean item : itemList) {
                if (item instanceof RefundReasonItemBean) {
                    RefundReasonItemBean bean = (RefundReasonItemBean) item;
                    if (!reasonNo.equals(bean.getReason().k)) {
                        bean.setSelected(false);
                    }
                }
            }
        }
        // Switches the confirm button to the yellow rounded background once a reason is picked;
        // nothing here switches it back.
        binding.btnConfirm.setBackgroundResource(R.drawable.bg_btn_round_corner_yellow);
    }

    public interface OnConfirmPayWayCallback {
        void confirm(String reasonNo);
    }
}
