/*
 * Provides one row of the refund reason list, which shows a KV's value and reports its key when
 * tapped. It also holds a nested AlertDialog subclass that shows a share layout across the screen
 * width. A row's binding arrives through onViewDataBinding, which fills the text and sets the
 * click listener; setSelected relies on that binding already existing. A tap reports the key,
 * selects the row's own button, and asks the owning RefundReasonDialogFragment to deselect the
 * other rows.
 */
package com.fendafen.zzss480.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.RefundReasonItemBeanBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class RefundReasonItemBean extends BaseRecyclerViewBean implements NetKey, JumpAction {
    private RefundReasonItemBeanBinding binding;
    private KV reason;
    private final RefundReasonDialogFragment fragment;

    RefundReasonItemBean(RefundReasonDialogFragment fragment, KV reason) {
        this.reason = reason;
        this.fragment = fragment;
    }

    private void initData() {
        binding.tvReason.setText(reason.v);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Taps do nothing until setSelectedCallback has been called. The key is stored
                // before updateList runs, and this row is selected before the other rows are
                // cleared.
                if (selectedCallback != null) {
                    selectedCallback.getReasonNo(reason.k);
                    binding.selectBtn.setSelect(true);
                    fragment.updateList(reason.k);
                }
            }
        });
    }

    @Override
    public int getViewType() {
        // The layout id also serves as this bean's view type.
        return R.layout.refund_reason_item_bean;
    }

    public KV getReason() {
        return reason;
    }

    public void setReason(KV reason) {
        this.reason = reason;
    }

    /**
     * Uses the binding from the last onViewDataBinding call, which is null before any binding has
     * happened.
     */
    public void setSelected(boolean selected) {
        binding.selectBtn.setSelect(selected);
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other type is ignored, which leaves this bean unbound.
        if (binding instanceof RefundReasonItemBeanBinding) {
            this.binding = (RefundReasonItemBeanBinding) binding;
            initData();
        }
    }

    public OnSelectedCallback selectedCallback;

    public void setSelectedCallback(OnSelectedCallback selectedCallback) {
        this.selectedCallback = selectedCallback;
    }

    public interface OnSelectedCallback {
        void getReasonNo(String reasonNo);
    }

    public static class ShareDialog extends AlertDialog {
        private Context context;

        public ShareDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            /** 设置内容区域 */
            setContentView(R.layout.share_dialog_layout);

        }


        @Override
        public void show() {
            // The window is adjusted after super.show(), so the screen width, zero padding and
            // transparent background apply to the dialog as it is shown.
            super.show();

            WindowManager.LayoutParams LayoutParams = getWindow().getAttributes();
            LayoutParams.width = S.Hardware.screenWidth;

            getWindow().getDecorView().setPadding(0, 0, 0, 0); //消除边距
            getWindow().setBackgroundDrawableResource(android.R.color.transparent); //设置窗口背景透明
            getWindow().setAttributes(LayoutParams);
        }
    }
}
