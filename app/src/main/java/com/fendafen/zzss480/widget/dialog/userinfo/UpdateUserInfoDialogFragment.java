/*
 * Shows a bottom dialog that lists the choices for one profile question: sex, marital status or
 * number of children. The constructor's type picks which fixed array to use. showOptionViews
 * builds the rows in code inside llOptions, with a 1dp divider after each. The children type also
 * gets a title row and divider first. Tapping an option reports the type, the option's index and
 * its text to the listener, but does not close the dialog. Only the cancel row does. The binding
 * is built once and reused, and onStart makes the window a full-width, dimmed sheet at the bottom.
 */
package com.fendafen.zzss480.widget.dialog.userinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.UpdateUserInfoDialogLayoutBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import java.util.Objects;

import v1.ClickTracker;

/**
 * The suppression is needed because the fragment takes constructor arguments. With the no-arg
 * constructor, type is -1, which matches no option type, so the list stays empty.
 */
@SuppressLint("ValidFragment")
public class UpdateUserInfoDialogFragment extends DialogFragment {
    public static final int OPTION_TYPE_SEX = 0;
    public static final int OPTION_TYPE_MARRIAGE = 1;
    public static final int OPTION_TYPE_CHILD = 2;
    /**
     * The position given to the listener is an index into one of these arrays. For example,
     * tapping "已婚" reports OPTION_TYPE_MARRIAGE, 1 and that text.
     */
    private static final String[] OPTIONS_SEX = {"小哥哥", "小姐姐"};
    private static final String[] OPTIONS_MARRIAGE = {"未婚", "已婚", "离异"};
    private static final String[] OPTIONS_CHILD = {"没有", "有1位", "有2位", "有3位", "4位及以上"};
    private UpdateUserInfoDialogLayoutBinding binding;
    private final Context context;
    private final int type;
    private final ItemClickListener itemClickListener;

    public UpdateUserInfoDialogFragment() {
        this(null, -1, null);
    }

    public UpdateUserInfoDialogFragment(Context context, int type, ItemClickListener itemClickListener) {
        this.context = context;
        this.type = type;
        this.itemClickListener = itemClickListener;
    }

    private static View getLine(Context context) {
        // This gives a full-width divider 1dp high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtil.Dp2Px(1f));
        View view = new View(context);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.color.color_f2f2f2);
        return view;
    }

    /**
     * Each option row is 53dp high, fills the width and centres its text.
     */
    private static TextView getOptionTextView(Context context, String text) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtil.Dp2Px(53f));
        TextView textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_0085ff));
        // The size is 16dp and does not follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    /**
     * The title row has the same size as an option row but uses the title colour and fixed text.
     * It is only added for the children type.
     */
    private static TextView getTopTextView(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUtil.Dp2Px(53f));
        TextView textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.theme_text_title_1));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText("是否有孩子");
        return textView;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.update_user_info_dialog_layout, null, false);
        binding.llCancel.setOnClickListener(onClickListener);
        showOptionViews();
    }

    private void showOptionViews() {
        // Clearing first means a rebuild does not add rows twice.
        binding.llOptions.removeAllViews();
        String[] options = null;
        switch (type) {
            case OPTION_TYPE_SEX:
                options = OPTIONS_SEX;
                break;
            case OPTION_TYPE_MARRIAGE:
                options = OPTIONS_MARRIAGE;
                break;
            case OPTION_TYPE_CHILD:
                options = OPTIONS_CHILD;
                binding.llOptions.addView(getTopTextView(context));
                binding.llOptions.addView(getLine(context));
                break;
        }
        if (options != null) {
            for (int i = 0; i < options.length; i++) {
                TextView textView = getOptionTextView(context, options[i]);
                // The index and array are copied into effectively final locals so the click lambda
                // can capture them.
                int finalI = i;
                String[] finalOptions = options;
                textView.setOnClickListener(v -> {
                    ClickTracker.track(v);
                    if (itemClickListener != null) {
                        // The dialog stays open after a choice. Closing it is left to the
                        // listener's owner.
                        itemClickListener.onClick(type, finalI, finalOptions[finalI]);
                    }
                });
                binding.llOptions.addView(textView);
                binding.llOptions.addView(getLine(context));
            }
        }
    }

    private final View.OnClickListener onClickListener = v -> {
        ClickTracker.track(v);
        int id = v.getId();
        // This shared listener is attached only to llCancel. The id check keeps other views from
        // closing the dialog if the listener is reused.
        if (id == R.id.llCancel) {
            UpdateUserInfoDialogFragment.this.dismiss();
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once. When the view is created again, its root is detached from
        // the old parent so it can be returned again.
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
            // Width comes from S.Hardware.screenWidth. Height is kept from the current window
            // attributes.
            int w = S.Hardware.screenWidth;
            int h = Objects.requireNonNull(getDialog().getWindow()).getAttributes().height;

            window.setLayout(w, h);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.mypopwindow_anim_style);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.dimAmount = 0.75f;
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);

        }
    }

    public interface ItemClickListener {
        void onClick(int type, int position, String text);
    }
}
