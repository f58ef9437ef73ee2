/*
 * Edit box that mixes text with local pictures. addImage decodes each path into a drawable no
 * wider than the box and inserts it at the cursor as an image span on a line of its own, then
 * notifies an optional listener. imageSpans gathers those spans in text order: getImage turns them
 * into the list of paths, and getTextContent strips them out of the text. Reading relies on the
 * path given at insertion being kept as each span's source.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 图文输入框: addImage 在光标处插入本地图片 (每张图独占一行, 按输入框宽度缩放显示).
 * getTextContent 为去掉图片后的文字, getImage 为按出现顺序的图片路径.
 */
public class EditTextPlus extends AppCompatEditText {

    public interface OnInsertionImageListener {
        void insertion();
    }

    /**
     * Single placeholder character that each image span covers; getTextContent deletes exactly
     * these span ranges.
     */
    private static final String IMAGE_MARK = "\uFFFC";

    private OnInsertionImageListener onInsertionImageListener;

    public EditTextPlus(Context context) {
        super(context);
    }

    public EditTextPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInsertionImageListener(OnInsertionImageListener onInsertionImageListener) {
        this.onInsertionImageListener = onInsertionImageListener;
    }

    /**
     * @param paths       本地图片路径
     * @param currentText 当前全部文字 (插入位置取当前光标)
     */
    public void addImage(List<String> paths, String currentText) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // getSelectionStart can be -1 when there is no cursor, so it is clamped to the start of
        // the text.
        int index = Math.max(0, getSelectionStart());
        for (String path : paths) {
            Drawable drawable = loadDrawable(path);
            if (drawable == null) {
                // An undecodable path inserts nothing, but the listener below still fires once
                // paths was non-empty.
                continue;
            }
            SpannableString image = new SpannableString(IMAGE_MARK);
            image.setSpan(new ImageSpan(drawable, path), 0, IMAGE_MARK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example with text "ab", cursor at 2 and one image: a newline goes in at 2, the mark
            // at 3 and a newline at 4, so the cursor ends at 5. A second image then finds a
            // newline before it and gets no extra one.
            String before = index > 0 && editable.charAt(index - 1) != '\n' ? "\n" : "";
            editable.insert(index, before);
            index += before.length();
            editable.insert(index, image);
            index += image.length();
            editable.insert(index, "\n");
            index += 1;
        }
        setSelection(Math.min(index, editable.length()));
        if (onInsertionImageListener != null) {
            onInsertionImageListener.insertion();
        }
    }

    private Drawable loadDrawable(String path) {
        // This is zero before layout, so the screen width is used instead.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (maxWidth <= 0) {
            maxWidth = getResources().getDisplayMetrics().widthPixels;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size; a non-positive width means the file is not a
        // readable image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return null;
        }
        // Integer ratio of widths, e.g. 3000 px into 1000 px gives 3; the decoder may round down
        // to a power of two, so the bitmap can still be wider than maxWidth.
        options.inSampleSize = Math.max(1, options.outWidth / maxWidth);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        int width = Math.min(maxWidth, bitmap.getWidth());
        // Keeps the aspect ratio: a 1500x1000 bitmap into 1000 px becomes 1000x666; Math.max
        // avoids dividing by zero.
        int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private ImageSpan[] imageSpans() {
        Editable editable = getText();
        if (editable == null) {
            return new ImageSpan[0];
        }
        ImageSpan[] spans = editable.getSpans(0, editable.length(), ImageSpan.class);
        // getSpans gives no positional order, so the spans are sorted by start offset.
        Arrays.sort(spans, Comparator.comparingInt(editable::getSpanStart));
        return spans;
    }

    /**
     * 按出现顺序的图片路径
     */
    public List<String> getImage() {
        List<String> list = new ArrayList<>();
        for (ImageSpan span : imageSpans()) {
            if (span.getSource() != null) {
                list.add(span.getSource());
            }
        }
        return list;
    }

    /**
     * 去掉图片后的文字
     */
    public String getTextContent() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(editable.toString());
        ImageSpan[] spans = imageSpans();
        // Deleting from the last span backwards keeps the earlier spans' offsets valid in the
        // builder; the newlines around each image stay in the result.
        for (int i = spans.length - 1; i >= 0; i--) {
            int start = editable.getSpanStart(spans[i]);
            int end = editable.getSpanEnd(spans[i]);
            if (start >= 0 && end <= builder.length() && start < end) {
                builder.delete(start, end);
            }
        }
        return builder.toString();
    }
}
