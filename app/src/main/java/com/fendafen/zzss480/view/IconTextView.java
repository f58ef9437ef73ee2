/*
 * TextView that draws a bitmap icon beside its text and swaps between a default and a selected
 * icon. Icons are decoded at a reduced sample size and scaled to exactly iconW wide, so the size
 * setters must run before the icons are set, as the constructor does. onMeasure widens the view by
 * the icon and gap and raises the height to iconH. onDraw shifts the text right by half that width
 * and draws the icon at offsets that are recomputed lazily after layout or text-length changes.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fendafen.zzss480.R;

public class IconTextView extends TextView {
    int iconW=20;
    int iconH=20;
    int imageTextGap=10;
    Context mContext;
    private boolean isSelect=false;
    Bitmap selectIconBitmap;
    Bitmap defaultIconBitmap;
    Bitmap drawBitmap;
    Paint paint=new Paint();
    private boolean needUpdateOffset=false;
    int offsetY=0;
    int offsetX=0;


    private SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public IconTextView(Context context) {
        this(context,null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.IconTextView);
        setIconW((int) array.getDimension(3,iconW));
        setIconH((int) array.getDimension(2,iconH));
        setImageTextGap((int) array.getDimension(1,imageTextGap));
        setDefaultIcon(array.getResourceId(0,0));
        setSelectIcon(array.getResourceId(5,0));
        // Runs before any listener can be set, so this first state change notifies nobody.
        setSelect(array.getBoolean(4,false));
        array.recycle();
    }

    public void setIconW(int iconW) {
        this.iconW = iconW;
    }

    public void setIconH(int iconH) {
        this.iconH = iconH;
    }

    public void setImageTextGap(int imageTextGap) {
        this.imageTextGap = imageTextGap;
    }

    private Bitmap getBitmap(int resId){
        Bitmap bitmap=null;
        if(resId!=0){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resId, options);
            // Integer division: a 96-pixel-wide resource with iconW 20 gives a sample size of 4,
            // decoding 24 pixels wide before resizeBitmap scales it to 20.
            options.inSampleSize = options.outWidth / iconW;
            if (options.inSampleSize < 1) {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;
            bitmap=BitmapFactory.decodeResource(getResources(), resId, options);
        }
        return bitmap;
    }

    public  Bitmap resizeBitmap(Bitmap bitmap){
        // A uniform scale keeps the aspect ratio, so the icon height follows from iconW rather
        // than iconH.
        float scale = ((float)iconW)/bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap resizeBitmap=Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBitmap;
    }

    public void setSelectIcon(int resId){
        setSelectIcon(getBitmap(resId));
    }

    public void setSelectIcon(Bitmap  bitmap){
        if(bitmap!=null){
            selectIconBitmap=resizeBitmap(bitmap);
            invalidate();
        }
    }

    public void setDefaultIcon(Bitmap  bitmap){
        if(bitmap!=null){
            defaultIconBitmap=resizeBitmap(bitmap);
            // Shows the default icon even while selected, until setSelect runs again.
            drawBitmap=defaultIconBitmap;
            invalidate();
        }
    }
    public void setDefaultIcon(int resId){
        setDefaultIcon(getBitmap(resId));
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // If the chosen bitmap is null, no icon is drawn.
        drawBitmap=isSelect? selectIconBitmap: defaultIconBitmap;
        invalidate();
        if(selectListener!=null){
            selectListener.select(isSelect);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first measure pass sizes the text alone, and the second fixes both dimensions
        // EXACTLY; for text 80 wide with iconW 20 and gap 10, the width becomes 110, capped at the
        // size in the width spec.
        int realW=getMeasuredWidth();
        int realH=getMeasuredHeight();
        int w=realW;
        int h=realH>iconH?realH:iconH;
        int maxW=MeasureSpec.getSize(widthMeasureSpec);
        w+=iconW+imageTextGap;
        if(w>maxW){
            w=maxW;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed,left,top,right,bottom);
        if(changed){
            needUpdateOffset=true;
        }
    }

    private void updateOffset(){
        needUpdateOffset=false;
        // The icon is centered vertically, using iconH when no bitmap is set.
        offsetY=(getMeasuredHeight()-(drawBitmap!=null?drawBitmap.getHeight():iconH))/2;
        paint.setTextSize(getTextSize());
        float textW=paint.measureText(getText().toString());
        // Centers the icon-plus-text block: width 200, text 60, icon 20 and gap 10 give offsetX
        // (200 - 60 - 30) / 2 = 55.
        offsetX=(int) ((getWidth() - textW - (iconW + imageTextGap)) / 2f);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only a change in length marks the offsets stale, so a same-length replacement keeps the
        // old horizontal offset.
        if (lengthBefore != lengthAfter){
            needUpdateOffset=true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(needUpdateOffset){
            updateOffset();
        }
        canvas.save();
        // Integer division: icon 20 and gap 10 shift the text 15 pixels right.
        canvas.translate((iconW + imageTextGap) / 2, 0);
        super.onDraw(canvas );
        canvas.restore();
        if(drawBitmap!=null){
            canvas.drawBitmap(drawBitmap,offsetX,offsetY,null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public interface SelectListener{
        public void select(boolean isSelect);
    }
}
