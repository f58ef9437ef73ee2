/*
 * Shows a rating as maxGrade icons in a row: lit icons below the grade, one partly lit icon at its
 * integer part, and dark icons after. When enablePick is set, a touch picks the grade. Attributes
 * are read in the constructor, onMeasure computes an exact size from icon metrics and padding, and
 * the touch listener converts x into a grade for setGrade. setGrade rounds the value, prepares
 * halfBitmap, notifies the listener and requests a redraw. Icons are scaled to iconWidth and
 * iconHeight when set, so those sizes must come first.
 */
package com.fendafen.zzss480.widget.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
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
 * 自定义的星级评分view,和RatingBar类似.
 */
public class GradeView extends View {
    /**
     * Used by setDarkIcon(int) and setLightIcon(int) to get Resources for decoding.
     */
    private Context mContext;
    private Bitmap lightBitmap;/* 亮的图片 */
    private Bitmap darkBitmap;/* 暗的图片 */
    /**
     * A copy of the dark icon whose left fraction shows the light icon, matching the grade's
     * fractional part; drawn only in slot (int) grade.
     */
    private Bitmap halfBitmap;
    /**
     * Initial -1 matches no slot index, so every icon draws dark until a real grade is set.
     */
    private float grade = -1;/* 当前分数 */
    private float minGrade = 0;
    private int maxGrade = 5; /* 最大的星星数量 */
    /**
     * Zero leaves grades unrounded in stepFilter.
     */
    private float gradeStep = 0f;
    private int iconWidth = 0;
    private int iconHeight = 0;
    private int iconGap = 5;
    /**
     * Measurement results stored by onMeasure; the touch listener relies on them to map x to a
     * grade.
     */
    private int viewW = 0;
    private int viewH = 0;
    private int drawW = 0;
    private int drawH = 0;
    private int paddl = 0;
    private int paddr = 0;
    private int paddt = 0;
    private int paddb = 0;
    /**
     * The caller's touch listener, kept aside so the internal picking listener stays installed;
     * its return value is ignored.
     */
    View.OnTouchListener outerOnTouchListener;
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (outerOnTouchListener != null) {
                outerOnTouchListener.onTouch(v, event);
            }
            if (enablePick) {
                float x = event.getX();
                float l = paddl;
                float r = viewW - paddr;
                // Padding wider than the view leaves no span to pick from, so the event is
                // consumed without a change.
                if (r < l) {
                    return true;
                }
                // Only touches at or left of the drawn area's right edge change the grade. A touch
                // left of paddl yields a negative rel and so falls to minGrade.
                if (x <= r) {
                    // Example: paddl 10, drawW 220, maxGrade 5 and x 76 give (66 / 220) * 5 = 1.5.
                    float rel = (x - l) / drawW;
                    rel *= maxGrade;
                    // Keeps a picked grade from going under minGrade. With minGrade 1, a touch
                    // mapping to 0.4 sets 1.
                    if (rel >= minGrade) {
                        setGrade(rel);
                    } else {
                        setGrade(minGrade);
                    }
                }
            }
            // Returning true for every event keeps the rest of the gesture coming to this view, so
            // dragging updates the grade continuously.
            return true;
        }
    };
    private boolean enablePick = false;
    private Point gradeStartPoint = new Point();
    private OnGradeChangedListener onGradeChangedListener;

    /**
     * 当评分发生改变时触发的事件.
     */
    public interface OnGradeChangedListener {
        void onChange(float grade);
    }

    public GradeView(Context context) {
        this(context, null);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Sizes are applied before icons because the icon setters scale to them, and icons before
        // setGrade, which reads both bitmaps when the grade differs from -1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradeView);
        setMinGrade(typedArray.getFloat(R.styleable.GradeView_minGrade, minGrade));
        setMaxGrade(typedArray.getInteger(R.styleable.GradeView_maxGrade, maxGrade));
        setGradeStep(typedArray.getFloat(R.styleable.GradeView_gradeStep, gradeStep));
        setEnablePick(typedArray.getBoolean(R.styleable.GradeView_enablePick, enablePick));
        setIconGap((int) typedArray.getDimension(R.styleable.GradeView_iconGap, iconGap));
        setIconWidth((int) typedArray.getDimension(R.styleable.GradeView_iconWidth, iconWidth));
        setIconHeight((int) typedArray.getDimension(R.styleable.GradeView_iconHeight, iconHeight));
        setDarkIcon(typedArray.getResourceId(R.styleable.GradeView_darkIcon, 0));
        setLightIcon(typedArray.getResourceId(R.styleable.GradeView_lightIcon, 0));
        setGrade(typedArray.getFloat(R.styleable.GradeView_grade, grade));
        typedArray.recycle();
        // Goes to the superclass because the overridden setOnTouchListener only records the
        // caller's listener.
        super.setOnTouchListener(onTouchListener);
    }

    /**
     * drawable转bitmap.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // Returns the drawable's own bitmap rather than a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Drawables that are not opaque need an alpha channel, so they get ARGB_8888; opaque ones
        // use RGB_565.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 将grade处理为stepSize的整数倍的方法 也就是来个数字你要给我弄到最近的stepSize的整数倍.
     */
    public static float stepFilter(float stepSize, float grade) {
        if (stepSize == 0) {
            return grade;
        }
        // Rounds to the nearest multiple of stepSize, ties going down. Example with step 1 and
        // grade 3.7: the remainder 0.7 > 0.5 gives inverse 1, (int) 3.7 = 3, and the result is 4.
        // Grade 3.5 stays at 3.
        float inverse = grade % stepSize > stepSize / 2 ? 1.0f : 0.0f;
        grade = (stepSize * ((int) (grade / stepSize) + inverse));
        return grade;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!enablePick) {
            return super.dispatchTouchEvent(ev);
        }
        // Asks the parent chain not to intercept while picking, so a drag across the icons is not
        // taken by a scrolling parent.
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
            viewGroup.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取当前分数.
     */
    public float getGrade() {
        return grade;
    }

    public float getGradeStep() {
        return gradeStep;
    }

    /**
     * 获取最大的评分数量.
     */
    public int getMaxGrade() {
        return maxGrade;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lightBitmap == null || darkBitmap == null) {
            return;
        }
        // Moves the origin to the top-left padding corner that onMeasure stored in
        // gradeStartPoint.
        canvas.translate(gradeStartPoint.x, gradeStartPoint.y);
        int gradeInt = (int) grade;

        // Slot i sits at i * (iconWidth + iconGap). With grade 3.2, slots 0–2 are light, slot 3 is
        // halfBitmap, and slot 4 is dark.
        for (int i = 0; i < maxGrade; i++) {
            if (i < gradeInt) {
                canvas.drawBitmap(lightBitmap, i * (iconWidth + iconGap), 0, null);
            } else if (i == gradeInt) {
                canvas.drawBitmap(halfBitmap, i * (iconWidth + iconGap), 0, null);
            } else {
                canvas.drawBitmap(darkBitmap, i * (iconWidth + iconGap), 0, null);
            }
        }
        canvas.save();
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paddl = getPaddingLeft();
        paddr = getPaddingRight();
        paddt = getPaddingTop();
        paddb = getPaddingBottom();
        // The given specs are replaced by an EXACTLY size. Example: maxGrade 5, iconWidth 30 and
        // gap 5 give drawW 150 + 20 = 170.
        drawW = maxGrade * iconWidth + (maxGrade - 1) * iconGap;
        drawH = iconHeight;
        viewW = paddl + drawW + paddr;
        viewH = paddt + drawH + paddb;
        gradeStartPoint.set(paddl, paddt);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(viewW, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(viewH, View.MeasureSpec.EXACTLY));
    }

    /**
     * 重新调整图片大小为自己想要的大小. 用了matrix
     */
    public Bitmap resizeBitmap(Bitmap source) {
        if (source == null) {
            return null;
        }
        // Each axis gets its own factor, so the bitmap is stretched to exactly iconWidth by
        // iconHeight whatever its aspect ratio.
        float scaleW = (float) iconWidth / source.getWidth();
        float scaleH = (float) iconHeight / source.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleW, scaleH);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                true);
    }

    /**
     * 设置暗的图标.一个Drawable的入口,下面是Bitmap的出口.
     */
    public void setDarkIcon(Drawable darkDrawable) {
        setDarkIcon(drawable2Bitmap(darkDrawable));
    }

    /**
     * 设置是否可以选择比例.
     */
    public void setEnablePick(boolean enablePick) {
        this.enablePick = enablePick;
    }

    /**
     * 设置当前评分.
     */
    public void setGrade(float grade) {
        grade = stepFilter(gradeStep, grade);
        if (grade == this.grade) {
            return;
        }
        this.grade = grade;

        int w = lightBitmap.getWidth();
        int h = lightBitmap.getHeight();
        // A mutable copy is needed to draw the light part onto it without changing darkBitmap.
        halfBitmap = darkBitmap.copy(darkBitmap.getConfig(), true);
        Canvas c = new Canvas(halfBitmap);
        // Example: grade 3.25 with icon width 40 gives partH 0.25 and realW 10, so the left 10
        // pixels are light. For whole grades realW is 0 and the copy stays dark.
        float partH = grade - (int) grade;
        int realW = (int) (w * partH);
        Rect srcRect = new Rect(0, 0, realW, h);
        Rect dstRect = new Rect(0, 0, realW, h);
        c.drawBitmap(lightBitmap, srcRect, dstRect, null);

        // Notified after the new grade and halfBitmap are in place, and only when the rounded
        // grade differs from the old one.
        if (onGradeChangedListener != null) {
            onGradeChangedListener.onChange(this.grade);
        }
        invalidate();
    }

    /**
     * 设置grade步进 也就是grade变化的最小单位.
     */
    public void setGradeStep(float gradeStep) {
        // The current grade is not rounded again; the step applies from the next setGrade.
        this.gradeStep = gradeStep;
    }

    /**
     * 每个图标之间的空隙.
     */
    public void setIconGap(int iconGap) {
        this.iconGap = iconGap;
        invalidate();
    }

    /**
     * 设置每个图标的高度.
     */
    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        invalidate();
    }

    /**
     * 设置每个图标的宽度.
     */
    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        invalidate();
    }

    /**
     * 设置亮的图标 一个Drawable的入口,下面是Bitmap的出口.
     */
    public void setLightIcon(Drawable lightDrawable) {
        setLightIcon(drawable2Bitmap(lightDrawable));
    }

    /**
     * 设置最大评分数量.
     */
    public void setMaxGrade(int maxGrade) {
        this.maxGrade = maxGrade;
        invalidate();
    }

    /**
     * 设置最低分数, 触摸选择的评分不会低于此值.
     */
    public void setMinGrade(float minGrade) {
        this.minGrade = minGrade;
        invalidate();
    }

    public void setOnGradeChangedListener(OnGradeChangedListener onGradeChangedListener) {
        this.onGradeChangedListener = onGradeChangedListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // Records the caller's listener; the internal listener calls it before handling picking.
        outerOnTouchListener = l;
    }

    /**
     * 设置暗的图标.
     */
    public void setDarkIcon(int darkIconResId) {
        Resources resources = mContext.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, darkIconResId);
        setDarkIcon(bitmap);
    }

    /**
     * 设置亮的图标.
     */
    public void setLightIcon(int lightIconResId) {
        Resources resources = mContext.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, lightIconResId);
        setLightIcon(bitmap);
    }

    /**
     * 设置暗的图标.
     */
    public void setDarkIcon(Bitmap darkBitmap) {
        // Null input keeps the old icon. The stored bitmap is scaled to the icon size at the time
        // of the call.
        if (darkBitmap == null) {
            return;
        }
        this.darkBitmap = resizeBitmap(darkBitmap);
        invalidate();
    }

    /**
     * 设置亮的图标.
     */
    public void setLightIcon(Bitmap lightBitmap) {
        if (lightBitmap == null) {
            return;
        }
        this.lightBitmap = resizeBitmap(lightBitmap);
        invalidate();
    }
}
