/*
 * A dialog fragment that builds its view in code: a title, a date EditText with a sample date as
 * hint, and a confirm text that calls submit. submit trims the input and accepts it only if it
 * parses as yyyy-MM-dd and formats back to exactly the same text; it then passes the trimmed
 * string to the listener. Otherwise it shows a toast and passes nothing on. The view is built once
 * and reused when the view is created again, and this class never dismisses the dialog.
 */
package com.fendafen.zzss480.widget.dialog.userinfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.Util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 修改生日: 输入生日 (如 1990-01-01) 后点确定, 把输入交给 OnSubmitListener; 空的或不是日历上日期的输入提示 "请正确填写" 且不提交.
 * 关闭由调用方在提交成功后进行.
 */
public class UpdateBirthdayDialogFragment extends DialogFragment {

    public interface OnSubmitListener {
        void onSubmit(String value);
    }

    /**
     * This is null when the no-argument constructor is used. onCreate then fills it from the
     * activity before initView needs it.
     */
    private Context context;
    private final OnSubmitListener submitListener;
    private EditText editText;
    private LinearLayout root;

    public UpdateBirthdayDialogFragment() {
        this(null, null);
    }

    public UpdateBirthdayDialogFragment(Context context, OnSubmitListener submitListener) {
        this.context = context;
        this.submitListener = submitListener;
    }

    /**
     * This returns null until onCreateView has run once.
     */
    public EditText getEditText() {
        return editText;
    }

    private void initView() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("生日");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        editText = new EditText(context);
        editText.setHint("1990-01-01");
        // Asks for a date-style keyboard; it does not limit what text can be entered.
        editText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setTextColor(0xffff5a00);
        confirm.setPadding(0, padding / 2, 0, 0);
        confirm.setMinHeight((int) (48 * density));
        confirm.setOnClickListener(v -> submit());
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void submit() {
        // Trimming keeps spaces around an otherwise valid date from causing a rejection.
        String value = editText.getText().toString().trim();
        // 非日期 (如 2001-13-45, 宽松解析成 2002-02-14) 格式化回来与输入不同, 与空输入一样拒绝
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The ParsePosition form returns null on failure instead of throwing. "1990-1-1" parses
        // but formats back as "1990-01-01", so the next check rejects it. "1990-01-01x" stops
        // parsing before the x and is also rejected.
        Date date = day.parse(value, new ParsePosition(0));
        if (date == null || !value.equals(day.format(date))) {
            Util.showToast(context, "请正确填写");
            return;
        }
        // Without a listener, as after the no-argument constructor, a valid date is only checked
        // and nothing else happens.
        if (submitListener != null) {
            submitListener.onSubmit(value);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) context = requireActivity();
        setStyle(STYLE_NO_FRAME, R.style.loading_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same root is returned on each call, so typed text survives. A view can have only one
        // parent, so it is first removed from its old one; adding it again would throw.
        if (root == null) {
            initView();
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        return root;
    }
}
