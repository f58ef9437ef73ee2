/*
 * Draws a TextView as a filled disc inside a two-part ring and animates the ring as a countdown.
 * The constructor reads colors and stroke width from styled attributes. iniView sets up the three
 * paints and paths, and createBorderPath rebuilds the ring bounds whenever layout changes the
 * size. startAnimation drives a ValueAnimator from 0 to 1, and each frame moves the boundary
 * between the two arcs clockwise from the top and reports the whole seconds left. When a run ends,
 * the callback fires once and resetAnimation drops both the animator and the callback, so
 * setCallBack must be called again before the next run.
 */
package com.fendafen.zzss480.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class CountDownCircleButton extends TextView {
    Paint bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint belowBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint aboveBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float width, height;
    float borderWidth = 4f;
    /**
     * All three colors default to transparent 0, and onDraw skips any layer whose paint color is
     * 0, so a layer not set in XML is never drawn.
     */
    int bodyColor = 0x00000000 ;
    int belowBorderColor = 0x00000000;
    int aboveBorderColor = 0x00000000;
    private CallBack callBack;
    // 画主体部分
    private Path bodyPath;
    // 画下方的遮罩
    private Path belowBorderPath;
    // 画上层的
    private Path aboveBorderPath;
    /**
     * Ring bounds, inset by half the stroke plus one pixel so the stroke stays inside the view.
     */
    RectF rectF;
    ValueAnimator anim;
    public CountDownCircleButton(Context context) {
        this(context,null);
    }

    public CountDownCircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 to 3 are positions in the CountDownCircleButton styleable array; each falls
        // back to the field default when the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.CountDownCircleButton);
        bodyColor = array.getColor(2, bodyColor);
        belowBorderColor = array.getColor(1, belowBorderColor);
        aboveBorderColor = array.getColor(0, aboveBorderColor);
        borderWidth = array.getDimension(3, borderWidth);
        array.recycle();
        iniView(context);
    }

    void iniView(Context context){
        setGravity(Gravity.CENTER);
        bodyPaint.setColor(bodyColor);
        bodyPaint.setStyle(Paint.Style.FILL);

        belowBorderPaint.setColor(belowBorderColor);
        belowBorderPaint.setStrokeWidth(borderWidth);
        belowBorderPaint.setStyle(Paint.Style.STROKE);

        aboveBorderPaint.setColor(aboveBorderColor);
        aboveBorderPaint.setStrokeWidth(borderWidth);
        aboveBorderPaint.setStyle(Paint.Style.STROKE);

        bodyPath = new Path();
        belowBorderPath = new Path();
        aboveBorderPath = new Path();

        // At construction the measured size is still 0, so these first paths are empty until
        // onLayout rebuilds them.
        createBorderPath();
    }

    public void stopAnimation(){
        if(anim!=null){
            // ValueAnimator.cancel on a running animation also sends onAnimationEnd, so this fires
            // the callback and then resetAnimation through the listener added in startAnimation.
            anim.cancel();
        }
    }

    public void resetAnimation(){
        callBack=null;
        if(anim!=null){
            // Listeners are removed before cancel so that cancelling here does not reach
            // onAnimationEnd and the finished callback.
            anim.removeAllListeners();
            anim.removeAllUpdateListeners();
            anim.cancel();
            anim=null;

        }
    }

    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }

    public void startAnimation(int duration){
        if(anim!=null){
            anim.removeAllListeners();
            anim.removeAllUpdateListeners();
            anim.cancel();
        }
        anim = ValueAnimator.ofFloat(0f, 1.0f);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                resetAboveBorderPath((int) (value*360));
                if (callBack != null) {
                    // Remaining seconds truncate toward zero: with a 5000 ms duration at value
                    // 0.25 this gives 0.75 * 5000 / 1000 = 3.75, reported as 3.
                    callBack.getCountTime((int) ((1 - value) * animation.getDuration() / 1000));
                }
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callBack != null) {
                    callBack.callBack();
                }
            resetAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(changed){
            createBorderPath();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void createBorderPath(){
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        rectF = new RectF(borderWidth/2+1, borderWidth/2+1, width - borderWidth/2-1, height - borderWidth/2-1);
        resetAboveBorderPath(0);
    }

    public void resetAboveBorderPath(int i){
        bodyPath.reset();
        bodyPath.addCircle(width/2, height/2, width / 2 -borderWidth-1, Path.Direction.CW);

        belowBorderPath.reset();
        // For i = 90 the upper arc runs from the top (-90 degrees) clockwise 90 degrees to the
        // right side, and this lower arc covers the remaining 270 degrees from there back to the
        // top.
        belowBorderPath.addArc(rectF, i-90, 360 - i);
        aboveBorderPath.reset();
        aboveBorderPath.addArc(rectF, -90, i);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bodyPaint.getColor() != 0)
            canvas.drawPath(bodyPath, bodyPaint);
        if (belowBorderPaint.getColor() != 0)
            canvas.drawPath(belowBorderPath, belowBorderPaint);
        if (aboveBorderPaint.getColor() != 0)
            canvas.drawPath(aboveBorderPath, aboveBorderPaint);
        super.onDraw(canvas);
    }

    public interface CallBack{
        void callBack();

        // the whole seconds still to run, on each frame of the countdown
        default void getCountTime(int countTime) {
        }
    }
}
