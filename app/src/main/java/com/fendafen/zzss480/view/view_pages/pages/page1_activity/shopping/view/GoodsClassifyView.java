/*
 * Shows a horizontally scrolling row of category items, each with an image and a name from a
 * TypeStruct. setTypeView rebuilds the inner TypeViewLinearLayout, which places each child in a
 * slot a quarter of the screen width wide, so four items fit on screen and any more scroll. That
 * layout pass stores how far the row can scroll. onScrollChanged turns the scroll offset into a 0
 * to 1 ratio for the OnRatioListener, and item taps go to OnItemClick with the entry's id and
 * name.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.TypeStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.List;

public class GoodsClassifyView extends HorizontalScrollView{

    /**
     * The number of items that fill one screen width; each slot is screenWidth divided by this
     * value.
     */
    public static final float SCREEN_ITEMS_COUNT = 4;

    private Context mContext;
    private TypeViewLinearLayout typeLayout;

    private OnItemClick onItemClick;

    public GoodsClassifyView(Context context) {
        super(context);

        mContext = context;

        initView(context);
    }

    public GoodsClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        initView(context);
    }

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public void initView(Context context){
        typeLayout = new TypeViewLinearLayout(context);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Clears the old items, builds one TypeView per entry and re-attaches the row. Each click
     * handler captures its own TypeStruct and checks onItemClick at tap time, so the listener can
     * be set before or after this call.
     */
    public void setTypeView(List<TypeStruct> list){
        typeLayout.removeAllViews();
        for (int i = 0;i < list.size();i++){
            final TypeStruct typeStruct = list.get(i);
            TypeView typeView = new TypeView(mContext);
            typeView.setImageUrl(typeStruct.getImageurl());
            typeView.setNameText(typeStruct.getName());

            typeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null){
                        onItemClick.click(typeStruct.getId(),typeStruct.getName());
                    }
                }
            });
            typeLayout.addView(typeView);
        }
        // A HorizontalScrollView can hold only one direct child, so the row is removed before it
        // is added again on repeat calls.
        removeAllViews();
        addView(typeLayout);
    }

    class TypeView extends LinearLayout{

        private NetImageView imageView;
        private TextView textView;

        private String imageUrl = "";
        private String name = "";
        public TypeView(Context context) {
            super(context);

            initView(context);

        }

        public TypeView(Context context, AttributeSet attrs) {
            super(context, attrs);

            initView(context);
        }

        private void initView(Context context){
            LayoutInflater.from(context).inflate(R.layout.view_page5_type_linearlayout_item,this,true);

            imageView = (NetImageView) findViewById(R.id.netImageView);

            textView = (TextView) findViewById(R.id.name);

            this.setGravity(Gravity.CENTER);

        }

        public void setImageUrl(String url){
            this.imageUrl = url;
            imageView.setUrl(imageUrl);
        }

        public void setNameText(String name){
            this.name = name;
            textView.setText(name);
        }
    }

    class TypeViewLinearLayout extends LinearLayout{

        public TypeViewLinearLayout(Context context) {
            super(context);
        }

        public TypeViewLinearLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.setGravity(Gravity.CENTER);
        }

        /**
         * Width is one slot per child, and height is that of the last child. For example, with
         * screenWidth 1080 each slot is 270, and five items give a width of 1350.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int childcount = getChildCount();
            float everyWidth = 0;
            int x = 0;
            int y = 0;

            everyWidth = S.Hardware.screenWidth / SCREEN_ITEMS_COUNT;

            for (int i = 0;i < childcount;i++){
                View chirld = getChildAt(i);
                chirld.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // The compound assignment truncates to int on every step, so a fractional slot
                // width loses a little per item.
                x += everyWidth;
                y = chirld.getMeasuredHeight();
            }

            setMeasuredDimension(x, y);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int childCount = getChildCount();
            float everyWithh = 0;

            everyWithh = S.Hardware.screenWidth / SCREEN_ITEMS_COUNT;

            int x = 0;
            for (int i = 0;i < childCount;i++){
                View chirld  = getChildAt(i);
                // Every child gets the same slot width and the row's full measured height,
                // whatever its own measured width.
                chirld.layout(x, 0, (int) (x + everyWithh), getMeasuredHeight());

                x = (int) (x + everyWithh);
            }

            // Content width minus screen width. With five items on a 1080-wide screen this is 270,
            // while four or fewer items give zero or less.
            canScrollWidth = x - S.Hardware.screenWidth;
        }
    }

    public interface OnItemClick{
        void click(String id,String name);
    }
    /**
     * Written only in onLayout, so it stays 0 until the row has been laid out.
     */
    private int canScrollWidth = 0;

    private OnRatioListener onRatioListener;
    public interface OnRatioListener{
        void onRatio(float ratio);
    }

    public void setOnRatioListener(OnRatioListener onRatioListener) {
        this.onRatioListener = onRatioListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (onRatioListener != null){
            // No ratio is reported until the row is wider than the screen. The offset is clamped:
            // l = 135 with canScrollWidth 270 gives 0.5, and overscroll past either end gives 0 or
            // 1.
            if (canScrollWidth > 0){
                int sl = l < 0 ? 0 : l;
                float ratio = sl * 1.0f / canScrollWidth;

                ratio = ratio < 0 ? 0 : ratio;
                ratio = ratio > 1 ? 1 : ratio;
                onRatioListener.onRatio(ratio);
            }
        }
    }
}
