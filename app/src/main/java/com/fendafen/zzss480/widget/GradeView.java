/*
 * A star-rating view that draws maxGrade icons in a row: lit icons for the whole part of the
 * grade, one icon lit only partway for the fraction, and dark icons for the rest. The lit and dark
 * images are scaled to iconWidth × iconHeight when set. The partial icon is rebuilt from those two
 * bitmaps whenever either image or the grade changes. onMeasure sizes the view exactly to the icon
 * row plus padding. When picking is enabled, the internal touch listener maps the touch x position
 * to a grade, which is rounded by gradeStep in setGrade before listeners are notified.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

/**
 * 评分控件，可自定义星级的图片，可设置最大最小值等
 */

public class GradeView extends View {
    private Context mContext;
    /**
     * While this stays -1, every icon is drawn dark, because the loop in onDraw never meets an
     * index equal to -1.
     */
    private float grade = -1;   //等级
    private float minGrade = 0;    //最小等级
    private int maxGrade = 5;  //最大星级
    private float gradeStep = 0;  //每次等级变化的刻度
    private Bitmap lightBitmap;    //亮起的位图
    private Bitmap darkBitmap;    //不亮的位图
    private Bitmap halfBitmap;    //部分亮的位图
    private int iconWidth = 0;      //星级的宽度
    private int iconHeight = 0;      //星级的高度
    private int iconGap = 5;       //星级图标间的空隙
    private int viewW = 0;      //View总宽度
    private int viewH = 0;      //View总高度
    private int drawW = 0;      //绘制的总宽度
    private int drawH = 0;      //绘制的总高度
    private int paddl = 0;     //左边距
    private int paddr = 0;     //右边距
    private int paddt = 0;     //上边距
    private int paddb = 0;     //下边距
    /**
     * Listener supplied by callers through setOnTouchListener; the internal listener calls it
     * before doing its own handling.
     */
    View.OnTouchListener outerOnTouchListener;  //点击的监听器

    private OnGradeChangedListener onGradeChangedListener;  //评分变化监听器

    public void setOnGradeChangedListener(OnGradeChangedListener onGradeChangedListener) {
        this.onGradeChangedListener = onGradeChangedListener;
    }

    public interface OnGradeChangedListener {
        void onChange(float grade);
    }

    public GradeView(Context context) {
        this(context, null);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray tarray = context.obtainStyledAttributes(attrs, R.styleable.GradeView);
        //从attrs资源文件读取属性用于初始化
        setMinGrade(tarray.getFloat(R.styleable.GradeView_minGrade, minGrade));
        setMaxGrade(tarray.getInteger(R.styleable.GradeView_maxGrade, maxGrade));
        setGradeStep(tarray.getFloat(R.styleable.GradeView_gradeStep, gradeStep));
        setEnablePick(tarray.getBoolean(R.styleable.GradeView_enablePick, enablePick));
        setIconGap((int) tarray.getDimension(R.styleable.GradeView_iconGap, iconGap));
        setIconWidth((int) tarray.getDimension(R.styleable.GradeView_iconWidth, iconWidth));
        setIconHeight((int) tarray.getDimension(R.styleable.GradeView_iconHeight, iconHeight));
        // Width and height are read before the icons because the icon setters scale each bitmap to
        // the current iconWidth and iconHeight; the grade is set last so the partial icon can be
        // built from both bitmaps.
        setDarkIcon(tarray.getResourceId(R.styleable.GradeView_darkIcon, 0));
        setLightIcon(tarray.getResourceId(R.styleable.GradeView_lightIcon, 0));
        setGrade(tarray.getFloat(R.styleable.GradeView_grade, grade));
        tarray.recycle();
        // The internal listener goes through super because the overridden setOnTouchListener below
        // only stores an outer listener.
        super.setOnTouchListener(onTouchListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //每次测量重新计算长宽和区域
        paddl = getPaddingLeft();
        paddr = getPaddingRight();
        paddt = getPaddingTop();
        paddb = getPaddingBottom();
        // The gaps fall only between icons, so with iconWidth 40, iconGap 5 and maxGrade 5 the row
        // is 5*40 + 4*5 = 220 px wide.
        drawW = maxGrade * iconWidth + (maxGrade - 1) * iconGap;
        drawH = iconHeight;
        viewW = drawW + paddl + paddr;
        viewH = drawH + paddt + paddb;
        drawStartPoint.set(paddl,paddt);
        // The incoming specs are ignored and the size is forced as EXACTLY, so layout params such
        // as match_parent do not change the measured size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewW,MeasureSpec.EXACTLY)
                ,MeasureSpec.makeMeasureSpec(viewH,MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制星级评级
        super.onDraw(canvas);
        if(lightBitmap == null || darkBitmap == null){
            return ;
        }
        // Shifts the origin past the left and top padding, so the icon x positions below start at
        // 0.
        canvas.translate(drawStartPoint.x,drawStartPoint.y);
        // Truncation picks the split: grade 3.5 gives three lit icons, index 3 partial and index 4
        // dark; for a whole grade such as 3.0, index 3 still uses halfBitmap, which then holds no
        // lit pixels.
        int lightCount = (int)grade;
        for(int i=0;i<maxGrade;i++){
            if(i < lightCount){
                canvas.drawBitmap(lightBitmap,i * (iconWidth + iconGap),0,null);
            }else if(i == lightCount){
                canvas.drawBitmap(halfBitmap,i * (iconWidth + iconGap),0,null);
            }else{
                canvas.drawBitmap(darkBitmap,i * (iconWidth + iconGap),0,null);
            }
        }
        canvas.save();
        canvas.restore();
    }
    /**
     * 设置评分刻度，0为自由刻度
     */
    public void setGradeStep(float gradeStep){
        this.gradeStep = gradeStep;
    }
    /**
     * 设置星级的宽度
     */
    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        invalidate();
    }
    /**
     * 设置星级的高度
     */
    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        invalidate();
    }

    /**
     * 设置星级不亮的icon
     */
    public void setDarkIcon(Drawable drawable){
        setDarkIcon(drawable2Bitmap(drawable));
    }

    /**
     * 设置星级不亮的icon
     */
    public void setDarkIcon(int darkIconId){
        setDarkIcon(BitmapFactory.decodeResource(mContext.getResources(),darkIconId));
    }
    /**
     * 设置评分不亮的图标
     */
    public void setDarkIcon(Bitmap darkBitmap){
        if(darkBitmap != null){
            this.darkBitmap = resizeBitmap(darkBitmap);
            updateHalfBitmap();
            invalidate();
        }
    }
    /**
     * 设置亮图标
     */
    public void setLightIcon(Drawable drawable){
        setLightIcon(drawable2Bitmap(drawable));
    }
    /**
     * 设置亮图标
     */
    public void setLightIcon(int lightIconId){
        setLightIcon(BitmapFactory.decodeResource(mContext.getResources(),lightIconId));
    }
    /**
     * 设置星级亮图标
     */
    public void setLightIcon(Bitmap lightBitmap){
        if(lightBitmap != null){
            this.lightBitmap = resizeBitmap(lightBitmap);
            updateHalfBitmap();
            invalidate();
        }
    }
    /**
     * 设置最小评级
     */
    public void setMinGrade(float minGrade){
        this.minGrade = minGrade;
        invalidate();
    }
    /**
     * 设置最大星级
     */
    public void setMaxGrade(int maxGrade) {
        this.maxGrade = maxGrade;
        invalidate();
    }
    /**
     * 设置评分
     */
    public void setGrade(float grade){
        // The equality check keeps a drag that stays inside one step from firing the listener
        // again; minGrade is not applied here, only in the touch handler.
        float nGrade = stepFilter(gradeStep,grade);
        if(nGrade != this.grade){
            this.grade = nGrade;
            // The partial icon depends on the fractional part of the grade, so it must be rebuilt
            // before the redraw.
            updateHalfBitmap();
            if(onGradeChangedListener != null)
                onGradeChangedListener.onChange(this.grade);
            invalidate();
        }
    }
    private void updateHalfBitmap(){
        if(lightBitmap == null || darkBitmap == null){
            return;
        }
        // Fraction of the partial icon to light, e.g. grade 2.5 gives 0.5.
        float filter = this.grade - (int)this.grade;
        int w = lightBitmap.getWidth();
        int h = lightBitmap.getHeight();

        // Drawing with a Canvas needs a mutable bitmap, so the dark icon is copied with mutable
        // set to true instead of being drawn on directly.
        halfBitmap = darkBitmap.copy(darkBitmap.getConfig(),true);
        Canvas halfCanvas = new Canvas(halfBitmap);
        // Source and destination rects are the same, so the left w*filter pixels of the lit icon
        // are copied over the dark copy without scaling.
        halfCanvas.drawBitmap(lightBitmap,
                new Rect(0,0,(int)(w * filter),h),
                new Rect(0,0,(int)(w * filter),h),null);
    }
    /**
     * 设置间隙
     */
    public void setIconGap(int iconGap) {
        this.iconGap = iconGap;
        invalidate();
    }

    public float getGrade(){
        return grade;
    }

    public int getMaxGrade() {
        return maxGrade;
    }

    public float getGradeStep(){
        return gradeStep;
    }

    public Bitmap resizeBitmap(Bitmap source){
        Bitmap remap;
        if(null == source){
            remap = null;
        }else{
            // Scale factors map the source onto the configured icon size, e.g. an 80×80 image with
            // a 40×40 icon gives 0.5 on each axis.
            float scaleWidth = ((float) iconWidth) / source.getWidth();
            float scaleHeight = ((float) iconHeight) / source.getHeight();
            Matrix matrix = new Matrix();
            matrix.setScale(scaleWidth, scaleHeight);
            remap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        return remap;
    }

    private Point drawStartPoint = new Point();
    /**
     * 设置是否可以拖动滑动，默认不可拖动
     */
    public void setEnablePick(boolean enablePick){
        this.enablePick = enablePick;
    }

    private boolean enablePick = false;

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.outerOnTouchListener = l;
    }

    /**
     * The outer listener runs first on every event. When picking is disabled, the event is still
     * consumed without changing the grade.
     */
    OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(outerOnTouchListener != null)
                outerOnTouchListener.onTouch(v,event);
            if(!enablePick){
                return true;
            }
            float touchX = event.getX();
            float right = viewW - paddr;
            // Touches right of the icon row are ignored; touches left of it produce a negative
            // progress and fall to minGrade below.
            if(right < paddl || touchX > right){
                return true;
            }

            float w = touchX - paddl;
            // Maps position to grade across the whole row, gaps included: 110 px into a 220 px row
            // with maxGrade 5 gives 2.5.
            float progress = w / drawW * maxGrade;
            if(progress >= minGrade){
                setGrade(progress);
            }else{
                //小于最小评分，即最小评分
                setGrade(minGrade);
            }
            return true;
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(!enablePick)
            return super.dispatchTouchEvent(event);
        // Keeps a scrolling parent from taking over the gesture while the user drags across the
        // stars.
        ViewGroup parent = ((ViewGroup)getParent());
        if(parent != null)
            parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 按刻度对评分四舍五入，刻度为0时不处理
     */
    public static float stepFilter(float step,float value){
        if(step == 0f){
            return value;
        }else{
            // Rounds to the nearest step, with an exact half rounding down: step 0.5 and value 3.3
            // leave 0.3, which is more than 0.25, giving 3.5; value 3.2 gives 3.0.
            float mod = value % step;//余数
            if(mod > step / 2f){
                return ((int)(value / step) + 1) * step;
            }else{
                return (int)(value / step) * step;
            }
        }

    }
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        Bitmap bitmap;
        // A BitmapDrawable returns its own backing bitmap; any other drawable is drawn into a new
        // bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Uses RGB_565 only for opaque drawables; anything that may hold transparency keeps an
            // alpha channel with ARGB_8888.
            bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        return bitmap;
    }
}
