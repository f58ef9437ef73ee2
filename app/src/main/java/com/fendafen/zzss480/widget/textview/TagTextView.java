package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 文字前带标签图片的 TextView
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param tagResId  标签图片
     * @param tagWidth  标签宽 (dp)
     * @param tagHeight 标签高 (dp)
     */
    public void setTagImageStart(Context context, int tagResId, String text, int tagWidth, int tagHeight) {
        Drawable drawable = ContextCompat.getDrawable(context, tagResId);
        if (drawable == null) {
            setText(text);
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        drawable.setBounds(0, 0, (int) (tagWidth * density), (int) (tagHeight * density));
        SpannableString spannable = new SpannableString("  " + (text == null ? "" : text));
        spannable.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
    /**
     * 文字后带标签图片, 参数同 setTagImageStart
     */
    public void setTagImageEnd(Context context, int tagResId, String text, int tagWidth, int tagHeight) {
        Drawable drawable = ContextCompat.getDrawable(context, tagResId);
        String content = text == null ? "" : text;
        if (drawable == null) {
            setText(content);
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        drawable.setBounds(0, 0, (int) (tagWidth * density), (int) (tagHeight * density));
        SpannableString spannable = new SpannableString(content + "  ");
        spannable.setSpan(new CenterImageSpan(drawable), spannable.length() - 1, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
}
