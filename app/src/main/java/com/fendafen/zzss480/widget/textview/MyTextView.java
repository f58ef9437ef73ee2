/*
 * Draws its text by hand, stretching each wrapped line to the full view width by adding equal
 * space after every character. onDraw walks the Layout's lines and sends each line except the last
 * to drawScaledText, unless that line ends in a newline; all other lines are drawn left-aligned.
 * mViewWidth and mLineY are set in onDraw and read by drawScaledText, so that method only works
 * when called from inside that loop.
 */
package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    private int mViewWidth;
    private int mLineY;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 将当前行文字按视图宽度分散对齐绘制
     *
     * @param canvas   画布
     * @param line     当前行起始位置
     * @param lineText 当前行文字内容
     * @param width    当前行内容宽度
     */
    private void drawScaledText(Canvas canvas, int line, String lineText, float width) {
        float x = 0;
        // A paragraph's first line starts with two spaces. Two blanks are drawn and those two
        // spaces are dropped from lineText.
        if (isFirstLineOfParagraph(line, lineText)) { //段落的第一行先绘制2个空格
            String blanks = "  ";
            canvas.drawText(blanks, 0, mLineY, getPaint());
            float bw = Layout.getDesiredWidth(blanks, getPaint());
            x += bw;

            lineText = lineText.substring(2);
        }

        // 字符之间的间隔数
        int length = lineText.length() - 1;

        // Two leading full-width ideographic spaces (U+3000) are drawn at their natural width and
        // are not stretched.
        if (lineText.length() > 2 && lineText.charAt(0) == 12288 && lineText.charAt(1) == 12288) {
            String blanks = lineText.substring(0, 2);
            float bw = Layout.getDesiredWidth(blanks, getPaint());
            canvas.drawText(blanks, x, mLineY, getPaint());
            x += bw;
            lineText = lineText.substring(2);
        }

        // This is the spare width per gap: a 300px view holding a 270px line of 11 characters
        // gives d = 30 / 10 = 3px added after each character.
        float d = (mViewWidth - width) / length;
        for (int i = 0; i < lineText.length(); ++i) {
            String c = String.valueOf(lineText.charAt(i));
            float cw = Layout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, mLineY, getPaint());
            x += cw + d;
        }
    }

    /**
     * The decision comes only from the text: more than three characters, starting with two ASCII
     * spaces. The line offset is not consulted.
     */
    private boolean isFirstLineOfParagraph(int line, String lineText) {
        return lineText.length() > 3 && lineText.charAt(0) == ' ' && lineText.charAt(1) == ' ';
    }

    /**
     * A line ending in '\n' closes a paragraph and is drawn unstretched. Empty or null lines are
     * never stretched.
     */
    private boolean needScale(String line) {
        if (line == null || line.length() == 0) {
            return false;
        } else {
            return line.charAt(line.length() - 1) != '\n';
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // super.onDraw is not called, so this method draws all of the text itself; colour and
        // drawable state are copied onto the paint by hand.
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        mViewWidth = getMeasuredWidth();
        String text = getText().toString();
        mLineY = 0;
        mLineY += getTextSize();

        Layout layout = getLayout();
        if (layout == null) return;

        Paint.FontMetrics fm = paint.getFontMetrics();
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        // The line step is ceil(descent - ascent) scaled by the layout's spacing. For example,
        // 37.3 becomes 38, and 38 times 1.2 plus 0 gives 45.6, which is truncated to 45.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); ++i) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            if (i < layout.getLineCount() - 1) {
                if (needScale(line)) {
                    drawScaledText(canvas, lineStart, line, width);
                } else {
                    canvas.drawText(line, 0, mLineY, paint);
                }
            } else {
                canvas.drawText(line, 0, mLineY, paint);
            }

            mLineY += textHeight;
        }
    }
}
