/*
 * Shows a list of strings as selectable chips that wrap onto new rows, and tracks which chips are
 * selected. Styling comes from XML attributes read in the two-argument constructor. Each setData
 * variant rebuilds one TableItem child per string, and that child's setPosition applies the
 * initial selection from numberSelect. onMeasure and onLayout walk the children with the same
 * left-to-right wrapping rule. Clicks go through each item's listener into setSelect, which
 * redraws the chip and notifies onItemClickListener or onItemCancelSelectListener; the multiple
 * flag chooses single or multiple selection.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.CommentItemsStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class ZZSSLable extends LinearLayout {
    private OnItemClickListener onItemClickListener;
    private OnItemCancelSelectListener onItemCancelSelectListener;
    private Drawable drawable;
    private Context mContext;
    private Paint paint;

    private int borderCheckColor;
    private int borderUncheckedColor;
    private float radius;
    private int borderWidth;
    private int CheckBgColor;
    private int UncheckedBgColor;

    private float textSize;
    private int textCheckColor;
    private int textUncheckedColor;

    private float space;
    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;
    private boolean corner;
    private boolean multiple;
    private boolean center;
    /**
     * Read by TableItem.setPosition as the zero-based index to preselect when items are built.
     */
    private int numberSelect;

    int tempPosition = -1;

    public String gid = "";
    public String jobid = "";
    public String grade = "";
    /**
     * With this constructor every style field keeps its Java default. numberSelect 0 preselects
     * the first item, multiple false means single selection, and sizes, paddings and space are 0.
     */
    public ZZSSLable(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public ZZSSLable(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Attributes are read by raw index into the ZZSSLable styleable, and any attribute absent
        // in XML takes the second argument as its value.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ZZSSLable);
        borderCheckColor = attributes.getColor(3, Color.RED);
        borderUncheckedColor = attributes.getColor(4, Color.BLACK);
        radius = attributes.getDimension(15, 0);
        borderWidth = (int) attributes.getDimension(5, 0);
        CheckBgColor = attributes.getColor(0, Color.WHITE);
        UncheckedBgColor = attributes.getColor(1, Color.WHITE);

        textSize = attributes.getDimension(18, 14);
        textCheckColor = attributes.getColor(17, Color.RED);
        textUncheckedColor = attributes.getColor(19, Color.BLACK);
        space = attributes.getDimension(16, 5);
        // The XML value is one-based, so an attribute of 3 preselects position 2. The default -1
        // becomes -2, which matches no position, so nothing is preselected.
        numberSelect = attributes.getInteger(9, -1) - 1;
        corner = attributes.getBoolean(7, false);
        multiple = attributes.getBoolean(8, true);
        center = attributes.getBoolean(6, false);

        paddingLeft = attributes.getDimension(12, 10);
        paddingRight = attributes.getDimension(13, 10);
        paddingTop = attributes.getDimension(14, 5);
        paddingBottom = attributes.getDimension(11, 5);
        paddingBottom = attributes.getDimension(11, 5);
        attributes.recycle();
        init(context);
    }

    /**
     * The tag must be set before setPosition, because setPosition can call setSelect, which reads
     * getTag().toString() for the click callback. Every item here gets an empty tag, so
     * getSelectID returns empty strings for them.
     */
    public void setData(List<String> stringList) {
        clearData();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(100, 100, 10, 10);
        for (int i = 0; i < stringList.size(); i++) {
            TableItem tableItem = new TableItem(mContext);
            tableItem.setText(stringList.get(i));
            tableItem.setTag("");
            tableItem.setPosition(i);
            tableItem.setLayoutParams(lp);
            addView(tableItem);
        }
    }

    /**
     * IDs needs at least as many entries as stringList. Item i takes IDs[i] as its tag, and that
     * tag is the ID passed to listeners and returned by getSelectID.
     */
    public void setData(List<String> stringList, List<String> IDs) {
        clearData();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(100, 100, 10, 10);

        for (int i = 0; i < stringList.size(); i++) {
            TableItem tableItem = new TableItem(mContext);
            tableItem.setText(stringList.get(i));
            tableItem.setLayoutParams(lp);
            tableItem.setTag(IDs.get(i));
            tableItem.setPosition(i);
            addView(tableItem);
        }
    }

    //关于评论的逻辑
    public void setDataOfComment(List<CommentItemsStruct.Tag> stringList, boolean isNeedHasPoundSymbol) {
        // When isNeedHasPoundSymbol is true, each Tag's name in the caller's list is overwritten
        // with Util.getTopicLabel's result. Calling again with the same list therefore applies it
        // a second time.
        clearData();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(100, 100, 10, 10);

        for (int i = 0; i < stringList.size(); i++) {
            TableItem tableItem = new TableItem(mContext);
            tableItem.setTag(stringList.get(i).id);
            if (isNeedHasPoundSymbol) {
                stringList.get(i).name = Util.getTopicLabel(stringList.get(i).name);
            }
            tableItem.setText(stringList.get(i).name);
            tableItem.setPosition(i);
            tableItem.setLayoutParams(lp);
            addView(tableItem);
        }
    }

    //根据选中的标签，取出选中的positon来。
    public void updateSelectedStatus(List<String> str, List<String> IDs, String tag) {
        // clearData resets tempPosition to -1 before the search. The search runs to the end, so if
        // several IDs equal tag the last one wins. If none match, numberSelect keeps its previous
        // value and that index is preselected instead.
        clearData();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(100, 100, 10, 10);

        for (int i = 0; i < IDs.size(); i++) {
            if (tag.equals(IDs.get(i))) {
                numberSelect = i;
                tempPosition = i;
            }
        }
        for (int i = 0; i < str.size(); i++) {
            TableItem tableItem = new TableItem(mContext);
            tableItem.setText(str.get(i));
            tableItem.setLayoutParams(lp);
            tableItem.setTag(IDs.get(i));
            tableItem.setPosition(i);
            addView(tableItem);
        }
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getJobID() {
        return jobid;
    }

    public void setJobID(String jobID) {
        this.jobid = jobID;
    }

    /**
     * Runs after the attribute fields are read, so center reflects XML in the two-argument
     * constructor.
     */
    public void init(Context context) {
        paint = new Paint();
        paint.setTextSize(DimenUtil.Dp2Px(textSize));
        if (center) {
            setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Removing children discards their selection state. numberSelect is not reset, so the next
     * setData preselects the same index again.
     */
    public void clearData() {
        removeAllViews();
        tempPosition = -1;
    }

    /**
     * Passes callback false, so items deselected here never reach onItemCancelSelectListener.
     */
    public void clearAllSelect() {
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            TableItem childAt = (TableItem) getChildAt(i);
            if (childAt.isSelect()) {
                childAt.setSelect(false, false);
            }
        }
    }

    /**
     * Results follow child order, which matches position order from setData. The list is empty
     * when nothing is selected.
     */
    public List<String> getSelectData() {
        List<String> datas = new ArrayList<>();
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            TableItem childAt = (TableItem) getChildAt(i);
            if (childAt.isSelect()) {
                datas.add(childAt.getText().toString());
            }
        }
        return datas;
    }

    public List<String> getSelectID() {
        List<String> datas = new ArrayList<>();
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            TableItem childAt = (TableItem) getChildAt(i);
            if (childAt.isSelect()) {
                datas.add(childAt.getTag().toString());
            }
        }
        return datas;
    }


    /**
     * Places children left to right from (space, space) with space between them. A child whose
     * right edge would pass the measured width starts a new row, one child height plus space
     * lower. Example: width 200, space 5, widths 80, 80, 80. The first two get lefts 5 and 90; the
     * third would end at 255, so it goes to left 5 on the next row.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int l = (int) space;
        int t = (int) space;
        int count = this.getChildCount();

        for (int i = 0; i < count; i++) {
            TableItem childAt = (TableItem) getChildAt(i);
            int measuredWidth = childAt.getMeasuredWidth();
            int nl = l + measuredWidth;
            if (nl > width) {
                l = (int) space;
                t += childAt.getMeasuredHeight() + space;
            }
            childAt.layout(l, t, l + measuredWidth, t + childAt.getMeasuredHeight());
            l += measuredWidth + space;
        }
    }

    /**
     * Repeats the onLayout wrapping walk to find the top of the last row. Height is that top plus
     * the last child's height plus space. After any wrap the width is the full spec width;
     * otherwise it is the running offset, including leading and trailing space. Example: space 5,
     * widths 40 and 50 in 200 gives pl of 5, 50, 105, so width 105. With no children the result is
     * width 0 and height space.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so that getMeasuredWidth holds the width the wrap test
        // compares against.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int pl = (int) space;
        int pt = (int) space;
        int rowMaxHeight = 0;
        int maxWidth = 0;
        boolean newLine = false;
        int count = this.getChildCount();
        int measuredWidth1 = getMeasuredWidth();
        // top of the last row; stays 0 when there are no children
        int lastRowTop = 0;
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                TableItem childAt = (TableItem) getChildAt(i);
                childAt.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int measuredWidth = (int) (childAt.getMeasuredWidth() + space);
                rowMaxHeight = childAt.getMeasuredHeight();
                int tw = pl + childAt.getMeasuredWidth();
                if (tw > measuredWidth1) {
                    pl = (int) space;
                    pt += childAt.getMeasuredHeight() + space;
                    newLine = true;
                }
                pl += measuredWidth;
            }
            lastRowTop = pt;
            maxWidth = width;
            if (!newLine) {
                maxWidth = pl;
            }
        }
        int h = (int) (lastRowTop + rowMaxHeight + space);
        setMeasuredDimension(maxWidth, h);
    }

    /**
     * Used only as the selected background; unselected items still get the generated
     * GradientDrawable. It applies at each item's next setSelect call.
     */
    public void setCustomBackgroundDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Only stores the value. Items created afterwards read it in TableItem.init, and setSelect
     * uses it for the chip height; existing items keep their text size.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * ID is the item's tag string, or empty when the tag is empty. str is its text and position
     * its index from setData.
     */
    public interface OnItemClickListener {
        void click(String ID, String str, int position);
    }

    //取消选中的逻辑
    public interface OnItemCancelSelectListener {
        void cancel(String ID, String str, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOnItemCancelSelectListener(OnItemCancelSelectListener onItemCancelSelectListener) {
        this.onItemCancelSelectListener = onItemCancelSelectListener;
    }

    /**
     * An inner class, so each item reads the enclosing layout's style fields and listeners
     * directly.
     */
    class TableItem extends AppCompatTextView {
        private boolean isSelect = false;
        int position = -1;

        public int getPosition() {
            return position;
        }

        /**
         * Besides storing the index, this applies the initial look: selected if the index equals
         * numberSelect. The select branch of setSelect notifies onItemClickListener whatever the
         * callback flag, so a listener set before setData hears about the preselected item.
         */
        public void setPosition(int position) {
            this.position = position;
            if (numberSelect == position) {
                setSelect(true, false);
            } else {
                setSelect(false, false);
            }
        }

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
            setPadding((int) (paddingLeft), (int) (paddingTop), (int) (paddingRight), (int) (paddingBottom));
            // textSize is a pixel dimension, while TextView.setTextSize(float) takes scaled units,
            // which is why it is passed through px2dip.
            setTextSize(DimenUtil.px2dip(mContext, textSize));
            setOnClickListener(onClickListener);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }

        /**
         * fontSize is treated as pixels. The ceiling of descent minus ascent gives the line height
         * used for the chip's corner radius.
         */
        public float getFontHeight(float fontSize) {
            Paint paint = new Paint();
            paint.setTextSize(fontSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            return (float) Math.ceil(fm.descent - fm.ascent);
        }

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                TableItem item = (TableItem) v;
                // In single mode, clicking a selected item deselects it; clicking an unselected
                // item first clears all the others without cancel callbacks, then toggles the
                // clicked one. tempPosition remembers the last clicked item.
                if (!multiple) {
                    if (item.isSelect()) {
                        setSelect(!item.isSelect(), true);
                    } else {
                        clearAllSelect();
                        setSelect(!item.isSelect(), true);
                    }
                    tempPosition = item.getPosition();
                } else {
                    // Multiple mode toggles only the clicked item and leaves the others untouched.
                    setSelect(!item.isSelect(), true);
                }
            }
        };

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Changes only the flag, with no redraw and no callbacks. getSelectData and getSelectID
         * see the change, but the chip keeps its old colors.
         */
        public void setSelectState(boolean select) {
            isSelect = select;
        }

        /**
         * Every call builds a new background, so style changes made since the last call take
         * effect. callback gates only the cancel listener.
         */
        public void setSelect(boolean select, boolean callback) {
            isSelect = select;
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Estimated item height is vertical padding plus font height plus the border on both
            // sides. Example: paddings 5 and 5, font height 19 and border 1 give 31, so corner
            // mode uses radius 15.5 for fully rounded ends.
            int h = (int) (paddingTop + paddingBottom + getFontHeight(textSize)) + borderWidth * 2;
            if (corner) {
                gradientDrawable.setCornerRadius(h / 2f);
            } else {
                gradientDrawable.setCornerRadius(radius);
            }
            if (select) {
                gradientDrawable.setColor(CheckBgColor);
                gradientDrawable.setStroke(borderWidth, borderCheckColor);
                if (drawable != null) {
                    setBackgroundDrawable(drawable);
                } else {
                    setBackgroundDrawable(gradientDrawable);
                }
                setTextColor(textCheckColor);
                if (onItemClickListener != null) {
                    onItemClickListener.click(!TextUtils.isEmpty(getTag().toString()) ? getTag().toString() : "", getText().toString(), getPosition());
                }
            } else {
                gradientDrawable.setColor(UncheckedBgColor);
                gradientDrawable.setStroke(borderWidth, borderUncheckedColor);
                setBackgroundDrawable(gradientDrawable);
                setTextColor(textUncheckedColor);
                if (onItemCancelSelectListener != null) {
                    if (callback) {
                        onItemCancelSelectListener.cancel(!TextUtils.isEmpty(getTag().toString()) ? getTag().toString() : "", getText().toString(), getPosition());
                    }
                }
            }
        }
    }

}
