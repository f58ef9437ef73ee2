/*
 * Popup showing a fixed text bubble, white on a dark rounded background and sized to its content.
 * The transparent background, together with the outside-touchable and focusable settings, lets a
 * touch outside or the back key dismiss it.
 */
package com.fendafen.zzss480.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 站点休息中的提示气泡; 点击外部关闭
 */
public class MachineWorkTimeTipsPop extends PopupWindow {

    public MachineWorkTimeTipsPop(Context context) {
        // The content has to exist before the superclass constructor runs, which is why it comes
        // from a static factory.
        super(createContent(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private static View createContent(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText("当前站点休息中，暂时无法取货");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = (int) (8 * density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // ARGB value for a partly transparent black.
        bg.setColor(0xcc000000);
        bg.setCornerRadius(4 * density);
        textView.setBackground(bg);
        return textView;
    }

    /**
     * 把 PopupWindow 的宽或高 (WRAP_CONTENT / MATCH_PARENT / 具体值) 转为测量内容用的 MeasureSpec
     */
    public int makeDropDownMeasureSpec(int measureSpec) {
        // Only WRAP_CONTENT maps to UNSPECIFIED, where the size is ignored. MATCH_PARENT and fixed
        // sizes map to EXACTLY with MeasureSpec.getSize of the given value as the size.
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
