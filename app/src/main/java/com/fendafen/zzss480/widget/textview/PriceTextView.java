/*
 * Formats price strings as spanned text with a small currency sign, a large integer part and small
 * decimals. Each setText call with a NORMAL buffer goes through the override, which rewrites the
 * string, applies AbsoluteSizeSpans and re-enters setText as SPANNABLE so that the super call
 * takes it. The setPrice and setPriceWithoutRmb overloads set withOutRMB, while minus is set
 * separately; both must be set before the text. onDraw can thicken the glyphs with a stroke.
 */
package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

/**
 * 自定义显示价格的TextView<p>
 * <p>
 * 如果使用stroke，使用Paint的描边，来加粗字体<p>
 */
public class PriceTextView extends AppCompatTextView {
    public static final float DEF_TEXT_SIZE_SMALL = 12f;
    public static final float DEF_TEXT_SIZE_BIG = 18f;
    private final int textSizeSmall;
    private final int textSizeBig;

    private boolean isBold;//是否显示粗体

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute indices 0, 1 and 2 are read as the bold flag, the big size and the small size.
        // The defaults are 18 and 12, converted through DimenUtil.Dp2Px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
        textSizeBig = (int) typedArray.getDimension(1, DimenUtil.Dp2Px(DEF_TEXT_SIZE_BIG));//默认18
        textSizeSmall = (int) typedArray.getDimension(2, DimenUtil.Dp2Px(DEF_TEXT_SIZE_SMALL));//默认12
        isBold = typedArray.getBoolean(0, false);

        if (!isBold) {
            // Letter spacing is measured in ems, so 0.03 adds three hundredths of the text size
            // between characters. Bold text keeps the default spacing.
            setLetterSpacing(0.03f);//设置字间距
        }

        typedArray.recycle();

        // The super constructor's setText ran before the sizes were read; format the XML text now.
        setText(getText(), BufferType.NORMAL);
    }

    private float strokeWidth;

    @Override
    protected void onDraw(Canvas canvas) {
        if (isBold) {
            Paint paint = getPaint();

            // FILL_AND_STROKE draws a 0.7px outline around each glyph on top of its fill, which
            // widens the strokes without a bold font.
            paint.setStrokeWidth(0.7f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        super.onDraw(canvas);
    }

    /**
     * This is read only inside setText, so changing it affects the next text that is set, not the
     * text already shown.
     */
    boolean minus = false;

    public void setMinus(boolean showMinus) {
        this.minus = showMinus;
    }

    /**
     * Math.abs drops any sign; a negative amount shows a leading '- ' only when minus is set.
     */
    public void setPrice(double price) {
        this.withOutRMB = true;
        setText(Util.convertStr(Math.abs(price)), BufferType.NORMAL);
    }

    public void setPriceWithoutRmb(double price) {
        // This clears withOutRMB; the setPrice overloads set it back, so later setPrice calls on
        // this view show the ¥ again.
        this.withOutRMB = false;
        setText(Util.convertStr(Math.abs(price)), BufferType.NORMAL);
    }


    public void setPrice(String price) {
        this.withOutRMB = true;
        setText(Util.convertStr(price), BufferType.NORMAL);
    }


    public void setPriceWithoutRmb(String price) {
        this.withOutRMB = false;
        setText(Util.convertStr(price), BufferType.NORMAL);
    }


    public void setPrice(float price) {
        this.withOutRMB = true;
        setText(Util.convertStr(Math.abs(price)), BufferType.NORMAL);
    }


    public void setPriceWithoutRmb(float price) {
        this.withOutRMB = false;
        setText(Util.convertStr(Math.abs(price)), BufferType.NORMAL);
    }

    /**
     * True means the ¥ sign is forced on. This initializer runs only after the super constructor,
     * where the textSizeBig guard already skips formatting.
     */
    boolean withOutRMB = true;

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (type == null) {
            type = BufferType.NORMAL;
        }

        // The SPANNABLE re-entry below fails this NORMAL check, which ends the recursion.
        // textSizeBig is 0 only while the super constructor runs.
        if (type == BufferType.NORMAL && text != null && textSizeBig != 0) {//只有是标准类型时，才做处理
            String priceText = text.toString();

            // Text without a dot, such as '¥12', is left unformatted and gets no sign added.
            if (priceText.length() > 0 && priceText.contains(".")) {

                // If a half-width ¥ is found after position 0, index stays above 0 and the text is
                // set plain.
                int index = priceText.indexOf("¥");
                if (index < 0) {
                    index = priceText.indexOf("￥");
                    //强制显示¥
                    if (withOutRMB) {
                        // 已经有¥符号
                        if (index >= 0) {
                            // A full-width ￥ is assumed to be the first character and is swapped
                            // for ¥; index keeps the position where it was found.
                            priceText = "¥" + priceText.substring(1);
                        } else {
                            // 没有¥符号
                            index = 0;
                            priceText = "¥" + priceText;
                        }
                    } else {
                        // 不显示¥符号
                        index = 0;
                    }
                }

                //显示负号
                if (minus) {
                    // The prefix moves the sign to position 2 while index stays 0, so the small
                    // span at [0,1) then covers the '-'.
                    priceText = "- " + priceText;
                }

                //小数点的位置
                int dotIndex = priceText.indexOf(".");

                if (index == 0) {
                    // Whole amounts drop their decimals: '¥12.00' becomes '¥12', sized small for
                    // [0,1) and big for [1,3).
                    boolean isInteger = priceText.endsWith(".0") || priceText.endsWith(".00");
                    if (isInteger) {
                        if (priceText.endsWith(".0")) {
                            priceText = priceText.replace(".0", "");
                        }

                        if (priceText.endsWith(".00")) {
                            priceText = priceText.replace(".00", "");
                        }

                        SpannableString spannableString = new SpannableString(priceText);
                        if (!withOutRMB) {//不带符号处理
                            spannableString.setSpan(new AbsoluteSizeSpan(textSizeBig), 0, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            //第一个字符，大小为textSizeSmall
                            spannableString.setSpan(new AbsoluteSizeSpan(textSizeSmall), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//position==1,表示previous［0,1)
                            //其余文字，大小为textSizeBig
                            spannableString.setSpan(new AbsoluteSizeSpan(textSizeBig), 1, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//position==start,表示upper ［start,len)
                        }

                        text = spannableString;
                    } else {

                        // One trailing zero is cut. '¥12.50' becomes '¥12.5' with dotIndex 3,
                        // giving small [0,1), big [1,4) for '12.' and small [4,5) for '5'.
                        if (priceText.length() > 2 && priceText.contains(".") && priceText.endsWith("0")) {
                            priceText = priceText.substring(0, priceText.length() - 1);
                        }

                        SpannableString spannableString = new SpannableString(priceText);
                        if (!withOutRMB) {//不带符号处理
                            spannableString.setSpan(new AbsoluteSizeSpan(textSizeBig), 0, dotIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            //第一个字符，大小为textSizeSmall
                            spannableString.setSpan(new AbsoluteSizeSpan(textSizeSmall), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//position==1,表示previous［0,1)
                            //小数点及之前的文字，大小为textSizeBig
                            spannableString.setSpan(new AbsoluteSizeSpan(textSizeBig), 1, dotIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//position==start,表示upper ［start,len)
                        }

                        //小数点后的文字，大小为textSizeSmall
                        spannableString.setSpan(new AbsoluteSizeSpan(textSizeSmall), dotIndex + 1, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        text = spannableString;
                    }

                    setText(text, BufferType.SPANNABLE);
                    return;
                }
            }
        }
        // Text reaches the platform setText unchanged in these cases: non-NORMAL buffers, null,
        // text without a dot, and text whose sign is not at position 0.
        super.setText(text, type);
    }
}
