/*
 * Shows a horizontally scrollable row of activity categories, each drawn as an image above a name,
 * and reports taps back to the caller. setTypeView rebuilds the row from a list of TypeStruct,
 * placing one TypeView per entry in an inner container that is the scroll view's only child. The
 * container measures and lays out its children itself at a fixed quarter-screen width each, so
 * more than four entries run past the screen and scroll. The click listener is read when a tap
 * happens, so it may be set before or after the row is filled.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.view;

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
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.TypeStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.List;

/** 活动分类横向列表，每个分类宽度为屏幕宽度的四分之一 */
public class TypeLinearLayoutScrollView extends HorizontalScrollView{
    private TypeViewLinearLayout typeContainer;
    private Context mContext;
    /**
     * Null until setOnItemClick is called; taps are ignored while it is null.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick{
        void click(String id, String name);
    }

    public void setOnItemClick(OnItemClick itemClick) {
        this.onItemClick = itemClick;
    }

    public TypeLinearLayoutScrollView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public TypeLinearLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    /**
     * Only creates the container; it is not attached to this view until setTypeView runs.
     */
    public void initView(Context context){
        typeContainer = new TypeViewLinearLayout(context);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Rebuilds the whole row each call; the list must not be null since its size is read directly.
     * An empty list leaves an empty container.
     */
    public void setTypeView(List<TypeStruct> typeStructs){
        typeContainer.removeAllViews();
        for (int i=0; i<typeStructs.size(); i++){
            // Each listener captures its own entry, so a tap reports that entry's id and name.
            final TypeStruct typeStruct = typeStructs.get(i);
            TypeView typeView = new TypeView(mContext);
            typeView.setImageUrl(typeStruct.getImageurl());
            typeView.setNameText(typeStruct.getName());
            typeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null){
                        onItemClick.click(typeStruct.getId(), typeStruct.getName());
                    }
                }
            });
            typeContainer.addView(typeView);
        }

        // HorizontalScrollView accepts a single direct child, so the container is detached before
        // being added back; without this a second call would fail when adding it again.
        removeAllViews();
        addView(typeContainer);
    }

    class TypeViewLinearLayout extends LinearLayout{

        public TypeViewLinearLayout(Context context) {
            super(context);
        }

        public TypeViewLinearLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setGravity(Gravity.CENTER);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int childCount = this.getChildCount();
            // Item width comes from the screen width, not from the width the parent offers; e.g. a
            // 1080 px screen gives 270 px items, and six items give a 1620 px wide row.
            int itemWidth = S.Hardware.screenWidth / 4;
            int totalWidth = 0;
            int itemHeight = 0;

            for (int i=0; i<childCount; i++){
                View view = this.getChildAt(i);
                view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                totalWidth = totalWidth + itemWidth;
                // Overwritten on each pass, so the row takes the height of the last child; with no
                // children the row measures 0 by 0.
                itemHeight = view.getMeasuredHeight();
            }

            setMeasuredDimension(totalWidth, itemHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int childCount = this.getChildCount();
            int itemWidth = S.Hardware.screenWidth / 4;
            int curWidth = 0;

            for (int i=0; i<childCount; i++){
                View view = this.getChildAt(i);
                // Children are placed side by side from x 0 in list order, each filling the
                // container's measured height; integer division drops the remainder, so a 1082 px
                // screen still gives 270 px items.
                view.layout(curWidth, 0, curWidth+itemWidth, getMeasuredHeight());
                curWidth += itemWidth;
            }
        }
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
            // Inflates the item layout with this view as its root, so the lookups below find the
            // image and name views inside this TypeView.
            LayoutInflater.from(context).inflate(R.layout.view_page5_type_linearlayout_item, this, true);
            imageView = (NetImageView) this.findViewById(R.id.netImageView);
            textView = (TextView) this.findViewById(R.id.name);
            setGravity(Gravity.CENTER);
            // Uses the outer view's context for the dp conversion, giving 12 dp above and 8 dp
            // below the content.
            setPadding(0, Util.Dp2Px(mContext, 12.0F), 0,
                    Util.Dp2Px(mContext, 8.0F));
        }

        /**
         * Passes the URL on to NetImageView, which does the loading; the value is also kept in
         * imageUrl.
         */
        public void setImageUrl(String url){
            this.imageUrl = url;
            imageView.setUrl(imageUrl);
        }

        public void setNameText(String text){
            this.name = text;
            textView.setText(text);
        }
    }
}
