/*
 * A bottom-sheet fragment built on the common_sheet_dialog layout, with a close button and a
 * vertical RecyclerView whose rows the caller supplies. After setup, the caller receives the data
 * binding through OnGetRootViewCallback and fills the list itself. The close button and a drag far
 * enough downward both dismiss the sheet and call OnDismissCallback. Both callbacks are read from
 * fields, so they must be set before the view is created for the root-view callback to run. The
 * drag threshold works from the last slide offset stored by the behavior callback.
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
import com.fendafen.zzss480.databinding.CommonSheetDialogBinding;

import v1.ClickTracker;

public class CommonBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView and null before it; initView and onViewCreated rely on that order.
     */
    private CommonSheetDialogBinding binding;

    private void initView() {
        // Clears the root's own background to transparent so that only what the layout's children
        // draw is visible inside the sheet.
        binding.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.ivClose.setOnClickListener(v -> {
            ClickTracker.track(v);
            // The sheet is dismissed first and the caller is told afterward; a null callback is
            // simply skipped.
            dismiss();
            if (onDismissCallback != null) {
                onDismissCallback.onDismiss();
            }
        });

        // Read once here; a callback set after the view exists never receives the binding.
        if (onGetRootViewCallback != null) {
            onGetRootViewCallback.getRootView(binding);
        }
    }

    public static CommonBottomSheetDialogFragment newInstance(String value) {
        CommonBottomSheetDialogFragment fragment = new CommonBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        // Kept in the fragment arguments under "from", which survive recreation of the fragment.
        bundle.putString("from", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has effect only before the dialog is built, so it belongs in onCreate ahead of
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * The last offset from onSlide. In BottomSheetBehavior, -1 is hidden, 0 is collapsed and 1 is
     * expanded.
     */
    private float slideOffset;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.common_sheet_dialog, null);
        dialog.setContentView(view);
        // The behavior is taken from the parent of the inflated view, which is the sheet container
        // that BottomSheetDialog wraps around its content.
        final BottomSheetBehavior<?> mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // 触摸滑动监听
        mDialogBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                CommonBottomSheetDialogFragment.this.slideOffset = slideOffset;
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet that reaches hidden is pushed back to collapsed rather than left
                // invisible inside a showing dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {    // 隐藏状态
                    // 重置为折叠状态
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // The value checked is the offset reported before settling begins, roughly
                    // where the finger let go. Dragging down to -0.30 and releasing dismisses,
                    // since -0.30 is at most -0.28. Releasing at -0.20 lets the sheet settle back
                    // without dismissing.
                    if (slideOffset <= -0.28) {
                        dialog.dismiss();
                        if (onDismissCallback != null) {
                            onDismissCallback.onDismiss();
                        }
                    }
                }
            }
        });
        // 展开状态3 折叠态4 半展开6 隐藏5
        return dialog;
    }

    public interface OnGetRootViewCallback {
        void getRootView(CommonSheetDialogBinding binding);
    }

    /**
     * May be null; each use checks it before calling.
     */
    private OnDismissCallback onDismissCallback;

    public void setDismissCallback(OnDismissCallback onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    public interface OnDismissCallback {
        void onDismiss();
    }

    private OnGetRootViewCallback onGetRootViewCallback;

    public void setOnGetRootViewCallback(OnGetRootViewCallback onGetRootViewCallback) {
        this.onGetRootViewCallback = onGetRootViewCallback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment machinery adds the returned
        // root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_sheet_dialog, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before initView hands the binding to the caller, so the
        // callback can attach an adapter or add rows straight away.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initView();
    }
}
