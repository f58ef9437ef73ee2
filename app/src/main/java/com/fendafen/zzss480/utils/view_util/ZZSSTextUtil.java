/*
 * Colors parts of a sentence in one fixed color, using marker strings to find where each part
 * starts and ends. It then sets the result on the given TextView with LinkMovementMethod and
 * returns the same SpannableString. The one-marker form colors up to the end of the text, the
 * two-marker form colors two stretches, and the five-argument form colors three stretches cut at
 * the fixed markers "，再买" and "，可再减".
 */
package com.fendafen.zzss480.utils.view_util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class ZZSSTextUtil {
    /**
     * Coloring starts one character after the last occurrence of tag and runs to the end, so with
     * a one-character tag everything after it is colored. If tag is absent, lastIndexOf returns −1
     * and the whole text is colored.
     */
    public static SpannableString getSpannableString(String text, String tag, TextView rewardContentTv) {

        SpannableString spanPhoneString = new SpannableString(text);
        int indexColor = spanPhoneString.toString().lastIndexOf(tag);
        int lastIndex = indexColor + 1;
        int len = text.length();
        spanPhoneString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5348")), lastIndex, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        rewardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        rewardContentTv.setText(spanPhoneString);
        return spanPhoneString;
    }

    /**
     * The first stretch runs from one past the last skin to the first full-width comma "，", which
     * must come after that point or setSpan rejects the range. The second stretch runs from one
     * past the last serve to the last character, exclusive, so the final character stays
     * uncolored.
     */
    public static SpannableString getSpannableString(String text, String skin, String serve, TextView rewardContentTv) {
        SpannableString spanPhoneString = new SpannableString(text);
        int indexColor = spanPhoneString.toString().lastIndexOf(skin);
        int lastIndex = indexColor + 1;
        int index1 = spanPhoneString.toString().indexOf("，");
        spanPhoneString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5348")), lastIndex, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        rewardContentTv.setText(spanPhoneString);
        int indexColor2 = spanPhoneString.toString().lastIndexOf(serve);
        int lastIndex2 = indexColor2 + 1;
        int len = text.length();
        spanPhoneString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5348")), lastIndex2, len - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again after the second span so that the view receives the version
        // carrying both spans.
        rewardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        rewardContentTv.setText(spanPhoneString);
        return spanPhoneString;
    }

    public static SpannableString getSpannableString(String text, String tag1, String tag2, String tag3, TextView
            rewardContentTv) {
        SpannableString spanPhoneString = new SpannableString(text);
        int indexColor = spanPhoneString.toString().lastIndexOf(tag1);
        int lastIndex = indexColor + 1;
        int index1 = spanPhoneString.toString().indexOf("，再买");
        spanPhoneString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5348")), lastIndex, index1, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        rewardContentTv.setText(spanPhoneString);

        int indexColor2 = spanPhoneString.toString().lastIndexOf("，再买");
        int index2 = spanPhoneString.toString().indexOf("，可再减");
        // This stretch and the next start at the marker itself, so the marker's comma is colored
        // too, unlike the first stretch, which starts one character past tag1.
        spanPhoneString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5348")), indexColor2, index2, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        rewardContentTv.setText(spanPhoneString);

        int indexColor3 = spanPhoneString.toString().lastIndexOf("，可再减");
        // Ending at length − 1 leaves the final character out of the last colored stretch.
        int index3 = text.length() - 1;
        spanPhoneString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5348")), indexColor3, index3, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        rewardContentTv.setText(spanPhoneString);
        return spanPhoneString;
    }
}
