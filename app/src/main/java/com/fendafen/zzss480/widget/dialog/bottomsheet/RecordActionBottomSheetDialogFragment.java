/*
 * A bottom-sheet fragment built on the report_bottom_sheet_dialog layout with a cancel button. The
 * caller receives the data binding through OnGetRootViewCallback to wire up the rest of the sheet.
 * The cancel button and a downward drag past a threshold both dismiss the sheet and call
 * OnDismissCallback. Callbacks must be set before the view is created, because initView reads the
 * root-view callback only once. The drag test uses the slide offset last stored by the behavior
 * callback.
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ReportBottomSheetDialogBinding;

import v1.ClickTracker;

public class RecordActionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView and null until then; initView runs after it.
     */
    private ReportBottomSheetDialogBinding binding;

    private void initView() {

        binding.btnCancel.setOnClickListener(v -> {
            ClickTracker.track(v);
            // Dismisses before telling the caller; a missing callback is skipped.
            dismiss();
            if (onDismissCallback != null) {
                onDismissCallback.onDismiss();
            }
        });

        // Called only once, during view setup; a callback set later never receives the binding.
        if (onGetRootViewCallback != null) {
            onGetRootViewCallback.getRootView(binding);
        }
    }

    public static RecordActionBottomSheetDialogFragment newInstance(int type) {
        RecordActionBottomSheetDialogFragment fragment = new RecordActionBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        // Stored under "type" in the fragment arguments, which are kept across recreation.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before onCreateDialog builds the dialog, or the custom theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.report_bottom_sheet_dialog, null);
        dialog.setContentView(view);
        // The behavior is found on the parent of the inflated view, the sheet container that
        // BottomSheetDialog wraps around its content.
        final BottomSheetBehavior<?> mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // 触摸滑动监听
        mDialogBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                RecordActionBottomSheetDialogFragment.this.slideOffset = slideOffset;
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden sheet is returned to collapsed, so the dialog never stays up with
                // nothing showing.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {    // 隐藏状态
                    // 重置为折叠状态
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // Checks the offset reported just before settling, roughly the release point.
                    // Releasing at -0.35 dismisses because it is at most -0.28. Releasing at -0.10
                    // lets the sheet spring back.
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

    /**
     * Last value from onSlide, where -1 is hidden, 0 is collapsed and 1 is expanded; it is read
     * only when the state becomes SETTLING.
     */
    private float slideOffset;


    public interface OnGetRootViewCallback {
        void getRootView(ReportBottomSheetDialogBinding binding);
    }

    /**
     * Nullable; it is checked at both dismissal points.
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
        // Inflated detached with a null parent; the fragment adds the returned root to its
        // container.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.report_bottom_sheet_dialog, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
