/*
 * Attaches TextWatchers that shape what users type into login-style fields, and sets up the focus
 * styling for a phone field and a verification-code field. The code and password watchers remember
 * in onTextChanged the range just inserted, check it in afterTextChanged, and delete it when any
 * character is not allowed. The phone watcher rebuilds the text with spaces in a 3-4-4 layout and
 * moves the cursor. Each watcher can switch the typeface to bold while the field has text, and
 * calls the caller's Callback once the text is acceptable.
 */
package com.fendafen.zzss480.utils.view_util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.widget.edittext.ClearEditText;

import v1.ClickTracker;

public class TextWatcherUtil {

    private static final int PHONE_INDEX_3 = 3;
    private static final int PHONE_INDEX_4 = 4;
    private static final int PHONE_INDEX_8 = 8;
    private static final int PHONE_INDEX_9 = 9;

    /**
     * Called after text passes the checks, for example to refresh a button's enabled state.
     */
    public interface Callback {
        void callback();
    }

    /**
     * 手机验证码的文本监听，只允许输入数字
     */
    public static void addVerificationCodeTextWatcher(EditText editText, boolean shouldBold, Callback callback) {
        editText.addTextChangedListener(new TextWatcher() {
            // Start index and length of the most recent insertion, shared between onTextChanged
            // and afterTextChanged of this watcher.
            private int start = 0;
            private int count = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ZZSSLog.e(String.valueOf(charSequence.length()));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptied text resets count so afterTextChanged checks nothing and only fires the
                // callback.
                if (charSequence == null || charSequence.length() == 0) {
                    if (shouldBold) editText.getPaint().setTypeface(Typeface.DEFAULT);
                    count = 0;
                } else {
                    if (shouldBold) editText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    start = i;
                    // i2 is the number of characters just inserted; a pure deletion gives 0, so
                    // deletions always pass the check.
                    count = i2;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    char[] chars = editable.toString().toCharArray();
                    boolean isDigitCharacter = true;
                    // Example: with "12" present, pasting "a3" at the end gives start 2 and count
                    // 2; chars[2] is 'a', so the range 2..4 is deleted and "12" remains. The
                    // delete re-runs the watcher with count 0, which then fires the callback.
                    if (count > 0) {
                        for (int position = start; position < start + count; position++) {
                            char c = chars[position];
                            if (!(c >= '0' && c <= '9')) {
                                isDigitCharacter = false;
                                break;
                            }
                        }
                    }
                    if (isDigitCharacter) {
                        if (callback != null) callback.callback();
                    } else {
                        editable.delete(start, start + count);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * 手机号的文本监听，按 3-4-4 的格式插入空格
     */
    public static void addPhoneNumberTextWatcher(EditText editText, boolean shouldBold, Callback callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ZZSSLog.e(charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null || charSequence.length() == 0) {
                    if (shouldBold) editText.getPaint().setTypeface(Typeface.DEFAULT);
                } else {
                    if (shouldBold) editText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    // 删掉空格  再添加空格
                    StringBuilder result = new StringBuilder();
                    try {
                        for (int j = 0; j < charSequence.length(); j++) {
                            if (j != PHONE_INDEX_3 && j != PHONE_INDEX_8 && charSequence.charAt(j) == ' ') {
                                ZZSSLog.e(charSequence.toString());
                            } else {
                                result.append(charSequence.charAt(j));
                                if (result.length() == PHONE_INDEX_4 || result.length() == PHONE_INDEX_9) {
                                    if (result.charAt(result.length() - 1) != ' ')
                                        result.insert(result.length() - 1, ' ');
                                }
                            }
                        }
                        // setText re-enters this watcher; the text is then already formatted, so
                        // the rebuild matches it and setText is not called again.
                        if (!result.toString().equals(charSequence.toString())) {
                            // Cursor placement: i is where the change began and i1 how many
                            // characters it replaced. Typing the fourth digit of "1381" gives i 3
                            // and i1 0, so index 4 becomes 5 because result[3] is a space, which
                            // puts the cursor after "138 1". Deleting one character (i1 1) moves
                            // it back one place instead.
                            int index = i + 1;
                            if (result.charAt(i) == ' ') {
                                if (i1 == 0) {
                                    index++;
                                } else {
                                    index--;
                                }
                            } else {
                                if (i1 == 1) {
                                    index--;
                                }
                            }
                            editText.setText(result.toString());
                            editText.setSelection(index);
                        }
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Fires after every change, whatever the formatting did.
                    if (callback != null) callback.callback();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * 只能输入数字和字母
     */
    public static void addPasswordTextWatcher(EditText editText, boolean shouldBold, Callback callback) {
        editText.addTextChangedListener(new TextWatcher() {
            private int start = 0;
            private int count = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null || charSequence.length() == 0) {
                    if (shouldBold) editText.getPaint().setTypeface(Typeface.DEFAULT);
                    count = 0;
                } else {
                    if (shouldBold) editText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    start = i;
                    count = i2;
                }
            }

            // Same insert-and-check flow as the verification code watcher, but ASCII letters of
            // both cases are allowed as well as digits.
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    char[] chars = editable.toString().toCharArray();
                    //输入的内容都是符合格式的
                    boolean isContainsNotAllowSymbol = true;
                    if (count > 0) {
                        for (int position = start; position < start + count; position++) {
                            char c = chars[position];
                            if (!(c >= '0' && c <= '9') && !(c >= 'A' && c <= 'Z') && !(c >= 'a' && c <= 'z')) {
                                isContainsNotAllowSymbol = false;
                                break;
                            }
                        }
                    }
                    if (isContainsNotAllowSymbol) {
                        if (callback != null) callback.callback();
                    } else {
                        editable.delete(start, start + count);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Styles only the characters from start to end, end excluded, as bold, at textSize dp turned
     * into pixels, in the colour from the themeColor resource. If the colour is missing, the text
     * is not set at all.
     */
    public static void showBoldText(Context context, String text, int themeColor, int textSize, int start, int end,
                                    TextView textView) {
        try {
            SpannableString msp = new SpannableString(text);
            msp.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, DimenUtil.Dp2Px(textSize),
                            ColorStateList.valueOf(context.getResources().getColor(themeColor)), null),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(msp);
        } catch (Resources.NotFoundException ignored) {
        }
    }

    /**
     * value is in dp; DimenUtil turns it into pixels before it is applied as the height.
     */
    public static void setViewHeight(View view, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DimenUtil.Dp2Px(value);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Focuses the phone field and opens the keyboard 300 ms later on the main thread, which gives
     * the focus request time to take effect first. Each field then tracks focus: when focused its
     * divider uses the title colour at 1 dp and the delete icon shows; when not focused the
     * divider uses the lighter colour at 0.5 dp and the icon hides.
     */
    public static void initEditTextFocusStatus(final Context context, final ClearEditText fastPhoneEdit,
                                               final ClearEditText fastVerificationCodeEdit,
                                               final View fastPhoneDivideLine, final View fastVerificationCodeDivideLine) {
        fastPhoneEdit.getEditText().setFocusable(true);
        fastPhoneEdit.getEditText().setFocusableInTouchMode(true);
        fastPhoneEdit.getEditText().requestFocus();
        // 打开软键盘
        new Handler(Looper.getMainLooper()).postDelayed(() -> Util.showKeyboard(context,
                fastPhoneEdit.getEditText()), 300);
        //手机号的分割线
        fastPhoneDivideLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_text_title_1));
        // 手机号的焦点改变
        fastPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Passes each focus change to ClickTracker before the styling is updated.
            ClickTracker.trackFocusChange(v, hasFocus);
            if (hasFocus) {
                fastPhoneDivideLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_text_title_1));
                setViewHeight(fastPhoneDivideLine, 1);
                fastPhoneEdit.showDeleteIcon();
            } else {
                fastPhoneDivideLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_text_color_lighter));
                setViewHeight(fastPhoneDivideLine, 0.5f);
                fastPhoneEdit.hideDeleteIcon();
            }
        });
        //验证码的焦点改变
        fastVerificationCodeEdit.setOnFocusChangeListener((v, hasFocus) -> {
            ClickTracker.trackFocusChange(v, hasFocus);
            if (hasFocus) {
                fastVerificationCodeDivideLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_text_title_1));
                setViewHeight(fastVerificationCodeDivideLine, 1);
                fastVerificationCodeEdit.showDeleteIcon();
            } else {
                fastVerificationCodeDivideLine.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_text_color_lighter));
                setViewHeight(fastVerificationCodeDivideLine, 0.5f);
                fastVerificationCodeEdit.hideDeleteIcon();
            }
        });
    }
}
