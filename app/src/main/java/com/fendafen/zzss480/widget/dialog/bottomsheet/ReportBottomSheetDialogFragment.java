/*
 * Shows a report-reason bottom sheet and hands its data-binding object to the caller, who fills it
 * in. The caller creates it through newInstance with an int type, and onCreate reads that type
 * back. initView uses type 0 to show the back icon and any other value to hide it. onCreateDialog
 * attaches a callback to the sheet's behavior. That callback turns a hidden state back into
 * collapsed, and dismisses the sheet when it is released after being dragged far enough down. The
 * cancel button and that drag-dismiss notify onDismissCallback. The back icon only dismisses.
 */
package com.fendafen.zzss480.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ReportReasonSheetDialogBinding;

import v1.ClickTracker;

/**
 * 底部弹出框
 */
public class ReportBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Stays 0 when no arguments were supplied, so the back icon is shown by default.
     */
    private int type = 0;

    /**
     * The type goes into the argument Bundle, not a field, so onCreate can read it back after the
     * fragment is recreated.
     */
    public static ReportBottomSheetDialogFragment newInstance(int type) {
        ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = new ReportBottomSheetDialogFragment();
        Bundle            bundle = new Bundle();
        bundle.putInt("type", type);
        reportBottomSheetDialogFragment.setArguments(bundle);
        return reportBottomSheetDialogFragment;
    }

    private ReportReasonSheetDialogBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Without arguments, type keeps its default of 0.
        if (getArguments() != null){
            type = getArguments().getInt("type");
        }

    }

    /**
     * Holds the latest offset reported by onSlide. For a bottom sheet, 0 is collapsed, 1 is
     * expanded and -1 is hidden, so negative values mean it was dragged below its collapsed
     * height.
     */
    private float slideOffset;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final BottomSheetDialog dialog         = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View                    view           = View.inflate(getContext(), R.layout.report_reason_sheet_dialog, null);
        dialog.setContentView(view);
        //获取布局的父类
        View parent = ((View) view.getParent());
        //通过布局父类获取dialog的Behavior
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(parent);
        mDialogBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state is not allowed to stand. STATE_COLLAPSED is passed to setState instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else {
                    //下滑超过一定距离后松手，弹窗消失
                    if (newState == BottomSheetBehavior.STATE_SETTLING && slideOffset <= -0.28){
                        // Example: if the last onSlide reported -0.35, settling starts a dismiss.
                        // If it reported -0.1, this branch does nothing and the sheet settles
                        // where the behavior sends it.
                        dialog.dismiss();
                        if (onDismissCallback != null){
                            onDismissCallback.onDismiss();
                        }
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Saves the offset on the fragment so onStateChanged can read how far the sheet
                // was pulled when it starts settling.
                ReportBottomSheetDialogFragment.this.slideOffset = slideOffset;
            }
        });
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This data-bound inflation is what initView and the root-view callback work with.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.report_reason_sheet_dialog, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a layout manager is set here. Whatever the list shows has to be supplied through
        // the binding handed to onGetRootViewCallback.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initView();
    }


    private void initView() {
        // Cancel both dismisses and notifies onDismissCallback, like the drag-dismiss path.
        binding.btnCancel.setOnClickListener(v -> {
            ClickTracker.track(v);
            dismiss();
            if (onDismissCallback != null){
                onDismissCallback.onDismiss();
            }
        });
        // The back icon dismisses without calling onDismissCallback.
        binding.ivBack.setOnClickListener(v -> {
            ClickTracker.track(v);
            dismiss();
        });
        // The callback is called only if it was set before onViewCreated runs. Setting it later
        // means it never receives the binding.
        if (null != onGetRootViewCallback) {
            onGetRootViewCallback.getRootView(binding);
        }
        // Type 0 shows the back icon. Every other value hides it and frees its space.
        if (type == 0){
            binding.ivBack.setVisibility(View.VISIBLE);
        }else {
            binding.ivBack.setVisibility(View.GONE);
        }
    }

    public interface OnGetRootViewCallback{
        void getRootView(ReportReasonSheetDialogBinding binding);
    }
    private OnGetRootViewCallback onGetRootViewCallback;
    public void setOnGetRootViewCallback(OnGetRootViewCallback onGetRootViewCallback){
        this.onGetRootViewCallback = onGetRootViewCallback;
    }

    public interface OnDismissCallback{
        void onDismiss();
    }
    private OnDismissCallback onDismissCallback;
    public void setDismissCallback(OnDismissCallback onDismissCallback){
        this.onDismissCallback = onDismissCallback;
    }

}
