/*
 * Draws a horizontal progress bar, optionally with a percentage label, replacing ProgressBar's own
 * drawing. Colours, text size, text gap and bar heights come from field defaults, which are
 * overridden by styled attributes read in the constructor. onMeasure fixes the drawable width and
 * sets the unreached bar's stroke height to the measured view height. onDraw splits the width at
 * progress / max into a reached segment and an unreached segment.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.fendafen.zzss480.R;

public class QuestionnaireProqress extends ProgressBar {
    private static final int DEFAULT_TEXT_SIZE = 10;
    private static final int DEFAULT_TEXT_COLOR = 0x0ffc00d1;
    private static final int DEFAULT_COLOR_UNREACH = 0xffd3d6da;
    private static final int DEFAULT_HEIGHT_REACH = 2;
    private static final int DEFAULT_HEIGHT_UNREACH = 2;
    private static final int DEFAULT_COLOR_REACH = 0x0ffc00d1;
    private static final int DEFAULT_TEXT_OFFSET = 10;

    /**
     * painter of all drawing things
     */
    private Paint mPaint = new Paint();
    /**
     * Field initializers run after the super constructor returns, so getResources already works
     * for these unit conversions.
     */
    private int mTextSize = sp2px(DEFAULT_TEXT_SIZE);
    private int mTextColor = DEFAULT_TEXT_COLOR;
    private int mUnReachColor = DEFAULT_COLOR_UNREACH;
    private int mUnReachHeight = dp2px(DEFAULT_HEIGHT_UNREACH);
    private int mReachColor = DEFAULT_COLOR_REACH;
    private int mReachHeight = dp2px(DEFAULT_HEIGHT_REACH);
    private int mTextOffset = dp2px(DEFAULT_TEXT_OFFSET);

    /**
     * width available for drawing the bar, set in onMeasure
     */
    private int mRealWidth;
    /**
     * When false, only the two bar segments are drawn; when true, the "NN%" label sits between
     * them.
     */
    private boolean showtext = false;

    public QuestionnaireProqress(Context context) {
        this(context, null);
    }

    public QuestionnaireProqress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionnaireProqress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(attrs);
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * get the styled attributes
     */
    private void obtainStyledAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QuestionnaireProqress);
        // read the custom attributes by their index in the styleable
        mTextSize = (int) ta.getDimension(4, mTextSize);// 默认为10sp
        mTextColor = ta.getColor(2, mTextColor);// 默认颜色为：0x0FFC00D1
        mTextOffset = (int) ta.getDimension(3, mTextOffset);// 默认为10dp

        mUnReachColor = ta.getColor(5, mUnReachColor);// 默认颜色为：0xFFD3D6DA
        mUnReachHeight = (int) ta.getDimension(1, mUnReachHeight);// 默认为2dp

        mReachColor = ta.getColor(0, mReachColor);// 默认颜色为：0x0FFC00D1
        mReachHeight = (int) ta.getDimension(1, mReachHeight);// 默认为2dp

        ta.recycle();

        // The paint's text size must be set here because both measureHeight and onDraw measure
        // text with this paint.
        mPaint.setTextSize(mTextSize);
    }

    /**
     * sp 2 px
     */
    private int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources()
                .getDisplayMetrics());
    }
    /**
     * EXACTLY uses the spec size; otherwise the result is padding plus the tallest of both bars
     * and the text. For example, padding 4+4, bars 6 and text 30 give 38, and AT_MOST 40 keeps 38.
     */
    public int measureHeight(int measureSpec){
        int mode = View.MeasureSpec.getMode(measureSpec);
        int val = View.MeasureSpec.getSize(measureSpec);

        int result = 1;

        if(mode == View.MeasureSpec.EXACTLY){
            result = val;
        }else{
            // ascent is negative, so descent minus ascent is the full text height.
            int text =  (int) (mPaint.descent() - mPaint.ascent());
            result = getPaddingTop()+getPaddingBottom()+ Math.max(Math.max(mReachHeight,mUnReachHeight),Math.abs(text));

            if(mode == View.MeasureSpec.AT_MOST){
                result = Math.min(result, val);
            }
        }
        return result;

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the origin to the left padding at mid-height so that every segment is drawn along
        // y = 0.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        boolean noNeedUnReach = false;
        // draw reach bar
        if (showtext) {
            String text = getProgress() + "%";
            int textWidth = (int) mPaint.measureText(text);
            // Example: progress 90 of 100 with mRealWidth 200 gives 180; with a 30px label, 180+30
            // exceeds 200, so the label moves to 170 and no unreached segment is drawn.
            float radio = getProgress() * 1.0f / getMax();
            float progressX = radio * mRealWidth;
            if (progressX + textWidth > mRealWidth) {
                progressX = mRealWidth - textWidth;
                noNeedUnReach = true;
            }
            // The reached segment stops half a text offset before the label; nothing is drawn when
            // that end is not positive.
            float endX = progressX - mTextOffset / 2;
            if (endX > 0) {
                mPaint.setColor(mReachColor);
                mPaint.setStrokeWidth(mReachHeight);
                canvas.drawLine(0, 0, endX, 0, mPaint);
            }


            mPaint.setColor(mTextColor);

            canvas.drawText(text, progressX, (int) -(mPaint.descent() + mPaint.ascent() / 2), mPaint);


            if (!noNeedUnReach) {
                // draw unreach bar
                float start = progressX + mTextOffset / 2 + textWidth;
                mPaint.setColor(mUnReachColor);
                mPaint.setStrokeWidth(mUnReachHeight);
                canvas.drawLine(start, 0, mRealWidth, 0, mPaint);
            }
        } else {

            float radio = getProgress() * 1.0f / getMax();
            // Example: progress 25 of 100 over 200px draws the reached segment to 50 and the
            // unreached segment from 50 to 200.
            float progressX = radio * mRealWidth;
            if (progressX > mRealWidth) {
                progressX = mRealWidth;
                noNeedUnReach = true;
            }
            if (progressX > 0) {
                mPaint.setColor(mReachColor);
                mPaint.setStrokeWidth(mReachHeight);
                canvas.drawLine(0, 0, progressX, 0, mPaint);
            }


            if (!noNeedUnReach) {
                // draw unreach bar
                mPaint.setColor(mUnReachColor);
                mPaint.setStrokeWidth(mUnReachHeight);
                canvas.drawLine(progressX, 0, mRealWidth, 0, mPaint);
            }
        }
        canvas.restore();

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec size in every mode, so wrap_content takes all the offered width.
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(maxWidth,maxHeight);

        // The unreached stroke is set to the full measured height, replacing any styled or default
        // value.
        mUnReachHeight = maxHeight;

        // mRealWidth excludes horizontal padding and is the span that progress maps onto in
        // onDraw.
        mRealWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

    }


    /**
     * Each setter calls invalidate so the new colour shows on the next draw.
     */
    public void setReachColor(int mReachColor) {
        this.mReachColor = mReachColor;
        invalidate();
    }
    public void setUnReachColor(int mUnReachColor) {
        this.mUnReachColor = mUnReachColor;
        invalidate();
    }

}
