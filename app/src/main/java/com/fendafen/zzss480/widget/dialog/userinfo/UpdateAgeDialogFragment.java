/*
 * Shows a bottom dialog that asks for the ages of one to four children and returns them to a
 * listener. The constructor's childCount sets how many of the four fixed rows (age1–age4 inside
 * llAge1–llAge4) are shown. It also sets which of their EditTexts submitBirthday reads. On
 * confirm, the fields are checked in order. The first empty or "0" field shows a toast and stops.
 * Otherwise a list of UserChild with 1-based index and the typed age is passed to the listener,
 * and the dialog closes. The binding is built once and reused, and onStart turns the window into a
 * full-width, dimmed sheet at the bottom.
 */
package com.fendafen.zzss480.widget.dialog.userinfo;

import android.content.Context;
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
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.UpdateAgeDialogLayoutBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import v1.ClickTracker;

public class UpdateAgeDialogFragment extends DialogFragment {

    private UpdateAgeDialogLayoutBinding binding;
    private final Context context;
    private final int childCount;
    private final OnSubmitListener submitListener;
    List<UserCenterInfo.UserChild> childList = new ArrayList<>();

    /**
     * With this constructor, context and listener are null and childCount is 0. No rows are
     * toggled and confirm never reaches the listener.
     */
    public UpdateAgeDialogFragment() {
        this(null, 0, null);
    }

    public UpdateAgeDialogFragment(Context context, int childCount, OnSubmitListener submitListener) {
        this.context = context;
        this.childCount = childCount;
        this.submitListener = submitListener;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.update_age_dialog_layout, null, false);
        binding.tvConfirm.setOnClickListener(onClickListener);
        showItems();
    }

    private void showItems() {
        childList.clear();
        // All four labels are set, even for rows that will be hidden.
        binding.age1.tvNumber.setText("第1位");
        binding.age2.tvNumber.setText("第2位");
        binding.age3.tvNumber.setText("第3位");
        binding.age4.tvNumber.setText("第4位");

        for (int i = 0; i < childCount; i++) {
            UserCenterInfo.UserChild child = new UserCenterInfo.UserChild();
            child.age = "";
            child.index = i + "";
        }

        // With one or two rows, the content is centred horizontally. The new params copy the
        // current ones, so only gravity changes.
        if (childCount == 1 || childCount == 2) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(binding.llContent.getLayoutParams());
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            binding.llContent.setLayoutParams(lp);
        }

        // Counts outside 1–4 match no case, and row visibility stays as the layout defines it.
        // With one child, the ordinal label is also hidden.
        switch (childCount) {
            case 1:
                binding.age1.tvNumber.setVisibility(View.GONE);
                binding.llAge1.setVisibility(View.VISIBLE);
                binding.llAge2.setVisibility(View.GONE);
                binding.llAge3.setVisibility(View.GONE);
                binding.llAge4.setVisibility(View.GONE);
                break;
            case 2:
                binding.llAge1.setVisibility(View.VISIBLE);
                binding.llAge2.setVisibility(View.VISIBLE);
                binding.llAge3.setVisibility(View.GONE);
                binding.llAge4.setVisibility(View.GONE);
                break;
            case 3:
                binding.llAge1.setVisibility(View.VISIBLE);
                binding.llAge2.setVisibility(View.VISIBLE);
                binding.llAge3.setVisibility(View.VISIBLE);
                binding.llAge4.setVisibility(View.GONE);
                break;
            case 4:
                binding.llAge1.setVisibility(View.VISIBLE);
                binding.llAge2.setVisibility(View.VISIBLE);
                binding.llAge3.setVisibility(View.VISIBLE);
                binding.llAge4.setVisibility(View.VISIBLE);
                break;
        }
    }

    private final View.OnClickListener onClickListener = v -> {
        ClickTracker.track(v);
        submitBirthday();
    };

    private void submitBirthday() {
        List<EditText> editTextList = new ArrayList<>();
        // Collects the same rows that showItems made visible, in order. Any other childCount gives
        // an empty list.
        switch (childCount) {

            case 1:
                editTextList.add(binding.age1.etValue);
                break;
            case 2:
                editTextList.add(binding.age1.etValue);
                editTextList.add(binding.age2.etValue);
                break;
            case 3:
                editTextList.add(binding.age1.etValue);
                editTextList.add(binding.age2.etValue);
                editTextList.add(binding.age3.etValue);
                break;
            case 4:
                editTextList.add(binding.age1.etValue);
                editTextList.add(binding.age2.etValue);
                editTextList.add(binding.age3.etValue);
                editTextList.add(binding.age4.etValue);
                break;
        }

        List<UserCenterInfo.UserChild> list = new ArrayList<>();
        boolean isError = false;
        // Stops at the first invalid field. Example: with childCount 3 and the second field empty,
        // one toast appears, the listener is not called and the dialog stays open.
        for (int i = 0; i < editTextList.size(); i++) {
            if (isErrorAge(editTextList.get(i))) {
                isError = true;
                break;
            }
            UserCenterInfo.UserChild child = new UserCenterInfo.UserChild();
            // Indexes start at 1, so the first row sends "1".
            child.index = (i + 1) + "";
            child.age = editTextList.get(i).getText().toString();
            list.add(child);
        }
        // The dialog closes only after a successful submit to a non-null listener.
        if (!isError && submitListener != null) {
            submitListener.onClick(list);
            UpdateAgeDialogFragment.this.dismiss();
        }
    }

    /**
     * Shows the toast itself and returns true for an invalid field.
     */
    private boolean isErrorAge(EditText editText) {
        String ageStr = editText.getText().toString();
        // Only empty text and the exact string "0" are rejected. The text is not parsed.
        if (TextUtils.isEmpty(ageStr) || "0".equals(ageStr)) {
            // Uses the context passed to the constructor, not the fragment's own.
            Util.showToast(context, "请正确填写");
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws if the fragment has no dialog. Otherwise a tap outside the dialog cancels it.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Combined with the window setup in onStart, this gives a frameless dialog.
        setStyle(STYLE_NO_FRAME, R.style.loading_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once. When the view is created again, its root is removed from
        // the old parent first, because a view can have only one parent.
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

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            // The window is not resized or moved when the keyboard opens over the age fields.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // Width comes from S.Hardware.screenWidth. Height keeps whatever the window attributes
            // already hold.
            int w = S.Hardware.screenWidth;
            int h = Objects.requireNonNull(getDialog().getWindow()).getAttributes().height;

            window.setLayout(w, h);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.mypopwindow_anim_style);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            // The activity behind is darkened to 75%. Gravity pins the dialog to the bottom edge.
            wl.dimAmount = 0.75f;
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);

        }
    }

    public interface OnSubmitListener {
        void onClick(List<UserCenterInfo.UserChild> childList);
    }

    /**
     * Returns the first row's field. It is only valid after onCreateView has built the binding.
     */
    public EditText getEditText() {
        return binding.age1.etValue;
    }
}
