/*
 * Lays out a wrapping flow of selectable text labels and tracks which ones the user has picked.
 * setData clears the old children and adds one TableItem per string; each item is styled through
 * setSelect and may be preselected by the numberSelect attribute. onMeasure and onLayout then
 * place the items left to right, starting a new row when the next one would cross the width. Both
 * methods use the same wrap rule, so the measured height matches the rows actually placed. Tapping
 * an item toggles it (in single mode after clearing the others) and reports through
 * OnItemClickListener or OnItemCancelSelectListener, while getSelectData and getSelectID read the
 * selection back from the children.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;

import java.util.ArrayList;
import java.util.List;

public class ZZSSLable extends LinearLayout {

    /**
     * Used to create TableItems in setData and to convert the text size in TableItem.init.
     */
    private Context mContext;

    private Paint paint;

    /**
     * 是否多选
     */
    private boolean multiple;

    /**
     * Read only once, in init, so changing it later has no effect.
     */
    private boolean center;

    /**
     * 选中时的边框颜色
     */
    private int borderCheckColor;
    /**
     * 未选中时的边框颜色
     */
    private int borderUncheckedColor;
    /**
     * 选中时得背景颜色
     */
    private int CheckBgColor;
    /**
     * 未选中时得背景颜色
     */
    private int UncheckedBgColor;
    /**
     * 边框宽度
     */
    private int borderWidth;
    /**
     * 字体大小
     * */
    private float textSize;
    /**
     * 选中时得字体颜色
     * */
    private int textCheckColor;
    /**
     * 未选中时的字体颜色
     * */
    private int textUncheckedColor;

    /**
     * Applied to every item in TableItem.init; top and bottom also feed the rounded-corner radius
     * computed in setSelect.
     */
    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;

    /**
     * 设置该字段，将自己绘制成圆形背景
     */
    private boolean corner;

    /**
     * item间的间距
     */
    private float space;

    private float padding;

    /**
     * 默认选中的位置（属性值减一），不设置则不选中
     * */
    private int numberSelect;

    /**
     * 圆角弧度
     * */
    private float radius;
    /**
     * 选中了哪一个
     * */
    int tempPosition = -1;

    /**
     * 寻主键
     * */
    public String gid = "";
    /**
     * 岗位ID
     * */
    public String jobid = "";

    /**
     * 年级
     * */
    public String grade = "";

    private boolean isSelect = false;

    private List<String> stringlist = new ArrayList<>();

    private List<TableItem> tableItems = new ArrayList<>();
    /**
     * item点击事件回调
     */
    private OnItemClickListener onItemClickListener;
    /**
     * item 取消点击事件回调
     * */
    private OnItemCancelSelectListener onItemCancelSelectListener;

    /**
     * Delegates with a null attribute set, so every styled value falls back to its default in the
     * two-argument constructor.
     */
    public ZZSSLable(Context context) {
        this(context, null);
    }

    public ZZSSLable(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Values are read by index into R.styleable.ZZSSLable, so each index must match that
        // styleable's declaration order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZZSSLable);
        this.borderCheckColor = typedArray.getColor(2, 0xFFFF0000);
        this.borderUncheckedColor = typedArray.getColor(3, 0xFF000000);
        this.radius = typedArray.getDimension(14, 0);
        this.CheckBgColor = typedArray.getColor(0, 0xFFFFFFFF);
        this.UncheckedBgColor = typedArray.getColor(1, 0xFFFFFFFF);
        this.borderWidth = (int) typedArray.getDimension(4, 1);
        this.textSize = typedArray.getDimension(17, 14);
        this.textCheckColor = typedArray.getColor(16, 0xFFFF0000);
        this.textUncheckedColor = typedArray.getColor(18, 0xFF000000);
        this.padding = typedArray.getDimension(9, 5);
        this.space = typedArray.getDimension(15, 5);
        // Positions start at 0, so an attribute value of 1 gives 0 and preselects the first item.
        // The default -1 gives -2 and a value of 0 gives -1, and neither matches any item.
        this.numberSelect = typedArray.getInteger(8, -1) - 1;
        this.corner = typedArray.getBoolean(6, false);
        this.multiple = typedArray.getBoolean(7, true);
        this.center = typedArray.getBoolean(5, false);
        this.paddingLeft = typedArray.getDimension(11, 10);
        this.paddingRight = typedArray.getDimension(12, 10);
        this.paddingTop = typedArray.getDimension(13, 5);
        this.paddingBottom = typedArray.getDimension(10, 5);
        typedArray.recycle();
        // Must run after the attributes are read, because init uses textSize and center.
        init(context);
    }

    /**
     * Set this before setData if a preselected item should be reported, since preselection fires
     * the click callback during setData.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The cancel callback fires only on taps, never when clearAllSelect or setPosition unselects
     * an item.
     */
    public void setOnOnItemCancelSelectListener(OnItemCancelSelectListener onItemCancelSelectListener) {
        this.onItemCancelSelectListener = onItemCancelSelectListener;
    }

    public void init(Context context) {

        paint = new Paint();
        paint.setTextSize(Util.dip2px(context, textSize));

        if (center) {
            setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * 设置选项数据
     */
    public void setData(List<String> stringList) {
        // clearData also resets tempPosition, so single-select tap logic starts fresh for the new
        // items.
        clearData();
        stringlist.addAll(stringList);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(100, 100, 10, 10);
        for (int i = 0; i < stringList.size(); i++) {
            TableItem tableItem = new TableItem(mContext);
            tableItem.setText(stringList.get(i));
            // setPosition runs before setTag(""), so the tag is still null if this item is
            // preselected; setSelect guards that case and passes "" as the key.
            tableItem.setPosition(i);
            tableItem.setLayoutParams(params);
            tableItem.setTag("");
            addView(tableItem);
        }
    }

    public void setData(List<String> stringList, List<String> idList) {
        clearData();
        stringlist.addAll(stringList);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(100, 100, 10, 10);
        for (int i = 0; i < stringList.size(); i++) {
            TableItem tableItem = new TableItem(mContext);
            tableItem.setText(stringList.get(i));
            tableItem.setLayoutParams(params);
            // idList needs at least as many entries as stringList, or get(i) throws
            // IndexOutOfBoundsException. The tag is set before setPosition, so a preselected item
            // reports its id.
            tableItem.setTag(idList.get(i));
            tableItem.setPosition(i);
            addView(tableItem);
        }
    }

    public void setJobID(String jid)
    {
        // gid, jobid and grade are only stored for callers; none of the view's layout or selection
        // logic reads them.
        this.jobid = jid;
    }

    public String getJobID()
    {
        return jobid;
    }

    public void setGid(String gid)
    {
        this.gid = gid;
    }

    public String getGid()
    {
        return gid;
    }

    public void setGrade(String grade)
    {
        this.grade = grade;
    }

    public String getGrade()
    {
        return grade;
    }

    /**
     * 返回选中项的所有文字
     */
    public List<String> getSelectData() {
        List<String> stringList = new ArrayList<>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child is cast to TableItem, so adding any other view type makes this throw
            // ClassCastException. Results follow child order, not tap order.
            TableItem item = (TableItem) getChildAt(i);
            if (item.isSelect()) {
                stringList.add(item.getText().toString());
            }
        }
        return stringList;

    }

    /**
     * 返回选中项的所有Tag
     */
    public List<String> getSelectID() {
        List<String> stringList = new ArrayList<>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TableItem item = (TableItem) getChildAt(i);
            if (item.isSelect()) {
                // Items added through the one-list setData carry an empty tag, so they yield ""
                // here.
                stringList.add(item.getTag().toString());
            }
        }
        return stringList;

    }


    /**
     * 清除所有数据
     */
    public void clearData() {
        // Selection state lives only in the child views, so removing them also discards the
        // selection.
        removeAllViews();
        tempPosition = -1;
        if (stringlist != null) {
            stringlist.clear();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childHeight = 0;
        // The parent measure runs first only to get the available width for the wrap test below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Each row starts with one leading space gap, and the height starts with the top gap.
        int itemWidth = (int) space;
        int height = (int) (space);

        boolean newLineFlag = false;

        int childItemCount = getChildCount();

        int viewGroupWidth = getMeasuredWidth();

        if (childItemCount <= 0) {
            height = 0;
            itemWidth = 0;
        } else {
            for (int i = 0; i < childItemCount; i++) {
                TableItem childItem = (TableItem) getChildAt(i);
                childItem.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int newItemWidth = (int) (childItem.getMeasuredWidth() + space);
                childHeight = childItem.getMeasuredHeight();

                // Wraps when the row width plus this child, without its trailing gap, exceeds the
                // width. Example: space 5, width 100, three items 40 wide and 20 tall. The first
                // two fit (5+40 ≤ 100, then 50+40 ≤ 100). The third wraps (95+40 > 100), so height
                // goes from 5 to 30.
                if (itemWidth + childItem.getMeasuredWidth() > viewGroupWidth) {
                    itemWidth = (int) space;
                    height = (int) (childItem.getMeasuredHeight() + space + height);
                    newLineFlag = true;
                }
                itemWidth = itemWidth + newItemWidth;
            }

            // Once any wrap happens the view claims the full spec width; otherwise it hugs the
            // single row (space + Σ(width + space)).
            if (newLineFlag) {
                itemWidth = sizeWidth;
            }

        }

        // Height adds the last child's height for the final row plus a bottom gap, assuming all
        // rows share one height. Continuing the example: 20 + 30 + 5 = 55. With no children this
        // is just space.
        setMeasuredDimension(itemWidth, (int) (childHeight + height + space));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int columnWidth = (int) (space);
        int rowHeight = (int) (space);

        int childCount = getChildCount();
        int viewGroupWidth = getMeasuredWidth();
        for (int i = 0; i < childCount; i++) {
            TableItem childItem = (TableItem) getChildAt(i);
            int childItemWidth = childItem.getMeasuredWidth();
            // Mirrors the wrap test in onMeasure; if the two diverge, items are drawn outside the
            // measured height.
            if (columnWidth + childItemWidth > viewGroupWidth) {
                columnWidth = (int) space;
                rowHeight += (childItem.getMeasuredHeight() + space);
            }

            childItem.layout(columnWidth, rowHeight, columnWidth + childItemWidth, rowHeight + childItem.getMeasuredHeight());
            columnWidth += childItemWidth + space;
        }

    }

    /**
     * Only stores the value. It affects items created afterwards through TableItem.init, so call
     * it before setData.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * A non-static inner class, so every item reads the enclosing view's colors, padding, flags
     * and listeners directly.
     */
    class TableItem extends TextView {
        private boolean isSelect = false;
        int position = -1;

        public TableItem(Context context) {
            super(context);
            init();
        }

        public TableItem(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public void init() {
            setGravity(Gravity.CENTER);
            setPadding((int) paddingLeft, (int) paddingTop, (int) paddingRight, (int) paddingBottom);
            setTextSize(Util.px2dip(mContext, textSize));
            // Field initializers run before the constructor body, so onClickListener is already
            // assigned here.
            setOnClickListener(onClickListener);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        public  float getFontHeight(float fontSize)
        {
            Paint paint = new Paint();
            paint.setTextSize(fontSize);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Ascent is negative, so descent - ascent gives the full line height, rounded up.
            return (float) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        }

        /**
         * 设置选中后的背景颜色
         */
        public void setSelect(boolean isSelect, boolean isCancelSelectCallBack) {
            this.isSelect = isSelect;
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Approximates the item's full height. Example: padding 5 + 5, font height 20 and
            // border 1 give (int)30 + 2 = 32, so corner mode uses 32 / 2 = 16, turning the ends
            // into semicircles.
            int radius = (int) (paddingTop + paddingBottom + getFontHeight(textSize)) + borderWidth * 2;
            if (corner) {
                gradientDrawable.setCornerRadius(radius / 2);
            } else {
                gradientDrawable.setCornerRadius(ZZSSLable.this.radius);
            }

            if (isSelect) {
                gradientDrawable.setColor(CheckBgColor);
                gradientDrawable.setStroke(borderWidth, borderCheckColor);
                setBackgroundDrawable(gradientDrawable);

                setTextColor(textCheckColor);
                // Fires on every select, including the preselection from setPosition, regardless
                // of isCancelSelectCallBack.
                if (onItemClickListener != null) {
                    // The tag may not be set yet when an item is preselected during setData
                    onItemClickListener.click(getTag() == null || TextUtils.isEmpty(getTag().toString()) ? "" : getTag().toString(), getText().toString(), getPosition());
                }
            } else {

                gradientDrawable.setColor(UncheckedBgColor);
                gradientDrawable.setStroke(borderWidth, borderUncheckedColor);
                setBackgroundDrawable(gradientDrawable);

                setTextColor(textUncheckedColor);
                // setPosition passes false, so the tag is never read here before setData assigns
                // it.
                if (onItemCancelSelectListener != null && isCancelSelectCallBack) {
                    onItemCancelSelectListener.cancel(TextUtils.isEmpty(getTag().toString()) ? "" : getTag().toString(), getText().toString(), getPosition());
                }
            }


        }

        public void setPosition(int position) {
            this.position = position;
            // This is where each new item first receives its background and text color.
            if (numberSelect == position) {
                setSelect(true, false);
            } else {
                setSelect(false, false);
            }
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changes only the flag, with no restyling and no callback, so the look can disagree with
         * isSelect().
         */
        public void setSelectState(boolean select) {
            isSelect = select;
        }

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                TableItem tableItem = ((TableItem) v);
                if (!multiple) {
                    // Single mode: tapping the last-tapped item toggles it off and on. Example:
                    // item 0 is preselected and tempPosition is -1. The first tap on it clears
                    // everything and selects it again, firing click. A second tap toggles it off
                    // and fires cancel.
                    if (tempPosition == tableItem.getPosition()) {
                        setSelect(!tableItem.isSelect(), true);
                    } else {
                        // Unselects every item without a cancel callback, so the toggle below
                        // always selects.
                        clearAllSelect();
                        setSelect(!tableItem.isSelect(), true);
                    }
                    tempPosition = tableItem.getPosition();
                } else {
                    setSelect(!tableItem.isSelect(), true);
                }
            }
        };
    }


    public interface OnItemClickListener {
        void click(String key, String value, int position);
    }

    public interface OnItemCancelSelectListener {
        void cancel(String key, String value, int position);
    }

    /**
     * 取消点击所有选中
     */
    public void clearAllSelect() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            TableItem item = (TableItem) getChildAt(i);
            if (item.isSelect()) {
                // Passing false suppresses cancel callbacks. tempPosition is left as is, so the
                // next tap on the last-tapped item toggles it back on.
                item.setSelect(false, false);
            }
        }
    }
}
