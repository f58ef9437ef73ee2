/*
 * Presents a bottom dialog where the user picks one of two payment types and confirms the choice.
 * The close icon, the two option rows and the confirm button all share one listener. That listener
 * keeps the two selection buttons exclusive and stores the choice in payType. Confirm hands
 * payType to the callback registered with setOnConfirmPayWayCallback, if there is one, and then
 * dismisses. The layout is inflated once, and the binding is reused when the view is recreated.
 */
package com.fendafen.zzss480.widget.dialog;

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

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.PayWayDialogBinding;
import com.fendafen.zzss480.global.S;

import java.util.Objects;

import v1.ClickTracker;

public class PayWayDialogFragment extends DialogFragment {
    private PayWayDialogBinding binding;
    public static final int PAY_BY_WX = 0;
    public static final int PAY_BY_ALI = 1;
    /**
     * Starts as PAY_BY_WX, so confirming without touching either row reports PAY_BY_WX.
     */
    public int payType = PAY_BY_WX;

    private OnConfirmPayWayCallback onConfirmPayWayCallback;

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.pay_way_dialog, null, false);
        binding.ivClose.setOnClickListener(onClickListener);
        binding.wxLayout.setOnClickListener(onClickListener);
        binding.alipayLayout.setOnClickListener(onClickListener);
        binding.btnConfirm.setOnClickListener(onClickListener);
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
                case R.id.wxLayout:
                    //选择微信
                    S.record.rec101("14165");
                    // Tapping the row that is already selected returns at once, leaving payType
                    // and both buttons unchanged.
                    if (binding.wxSelectBtn.getSelect()) {
                        return;
                    }
                    // Both buttons are cleared before this one is selected, so after a row tap
                    // only that row's button is on. For example, with PAY_BY_WX chosen, tapping
                    // the other row clears wxSelectBtn, sets alipaySelectBtn and makes payType 1.
                    resetAllBtn();
                    binding.wxSelectBtn.setSelect(true);
                    payType = PAY_BY_WX;
                    break;
                case R.id.alipayLayout:
                    //选择支付宝
                    S.record.rec101("14166");
                    if (binding.alipaySelectBtn.getSelect()) {
                        return;
                    }
                    resetAllBtn();
                    binding.alipaySelectBtn.setSelect(true);
                    payType = PAY_BY_ALI;
                    break;
                case R.id.btnConfirm:
                    //点击确认选择
                    if (onConfirmPayWayCallback != null) {
                        onConfirmPayWayCallback.confirm(payType);
                    }
                    //关闭dialog
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Turns off whichever selection buttons are on; each one is touched only when it is currently
     * selected.
     */
    private void resetAllBtn() {
        if (binding.wxSelectBtn.getSelect()) {
            binding.wxSelectBtn.setSelect(false);
        }
        if (binding.alipaySelectBtn.getSelect()) {
            binding.alipaySelectBtn.setSelect(false);
        }
    }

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
            // A reused root is removed from its old parent because a View may have only one
            // parent.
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
        // No setLayout call here; the width comes only from MATCH_PARENT in the attributes,
        // together with the 0.75 dim and bottom gravity.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.mypopwindow_anim_style); // 添加动画
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.75f;   // 背景灰度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;    // 添加底部属性
            window.setAttributes(lp);
        }
    }

    /**
     * Holds a single callback; a later call replaces the earlier one, and passing null removes it.
     */
    public void setOnConfirmPayWayCallback(OnConfirmPayWayCallback onConfirmPayWayCallback) {
        this.onConfirmPayWayCallback = onConfirmPayWayCallback;
    }

    /**
     * Receives PAY_BY_WX or PAY_BY_ALI, the only values payType takes.
     */
    public interface OnConfirmPayWayCallback {
        void confirm(int selectedPayType);
    }
}
