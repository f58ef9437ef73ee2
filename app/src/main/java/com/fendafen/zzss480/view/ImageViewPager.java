/*
 * Shows a swipeable series of image pages, one fragment per string in a list, and paints a row of
 * dot indicators over them. initData builds the inner fragment adapter over the caller's list and
 * attaches it. After that, notifyDataSetChanged and clearData act through that adapter. A page
 * listener registered at construction records the selected page. Each draw rebuilds the dot paths
 * from that index and the list size, then places the row at a corner or edge chosen by
 * indexViewAttach, offset by the current scroll so it stays fixed over the moving pages.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fendafen.zzss480.R;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPager extends ViewPager {

    Context mContext;

    /**
     * After initData this is the same list object the adapter reads, so changes made here, as in
     * clearData, reach the adapter once it is notified.
     */
    List<String> adapterData = new ArrayList<>();
    ImagePagerAdapter imagePagerAdapter;

    /**
     * Set by the page listener in iniView and read by updateIndexViewPath to choose which dot uses
     * the selected paint.
     */
    int currentPageIndex = 0;

    /**
     * Aspect ratios for onMeasure: a positive w2h makes height = width * w2h, otherwise a positive
     * h2w makes width = height * h2w. While both stay 0, ViewPager measures as usual.
     */
    private float w2h = 0;
    private float h2w = 0;

    private float indexViewWidth;
    private float indexViewHeight;

    private Paint indexPointSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint indexPointNoSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean displayIndexCount = true;
    /**
     * Placement of the dot row. Draw uses only the low four bits: 2, 4, 8 and 12 choose top right,
     * bottom right, bottom left and bottom center, and any other value gives top left.
     */
    private int indexViewAttach = 4;
    private float indexViewMargin = 20;
    private float indexPointSize = 20;
    private float indexPointGap = 10;
    private int indexPointNoSelectColor = 0x88ffffff;
    private int indexPointSelectColor = 0xffe2e2e2;

    private Path noSelectPath = new Path();
    private Path selectPath = new Path();
    private Path borderPath = new Path();

    public ImageViewPager(Context context) {
        this(context, null);
    }

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Styled attributes are read by index into R.styleable.ImageViewPager, each falling back
        // to the field's initial value when the attribute is not set.
        TypedArray attrsArr = context
                .obtainStyledAttributes(attrs, R.styleable.ImageViewPager);
        displayIndexCount = attrsArr.getBoolean(0, displayIndexCount);
        indexViewAttach = attrsArr.getInt(7, indexViewAttach);
        indexViewMargin = attrsArr.getDimension(8, indexViewMargin);
        indexPointSize = attrsArr.getDimension(6, indexPointSize);
        indexPointGap = attrsArr.getDimension(3, indexPointGap);
        indexPointNoSelectColor = attrsArr.getColor(4,
                indexPointNoSelectColor);
        indexPointSelectColor = attrsArr.getColor(5,
                indexPointSelectColor);

        iniView();
    }

    /**
     * Calls into the adapter created by initData, so initData must run first or imagePagerAdapter
     * is still null.
     */
    public void notifyDataSetChanged() {
        imagePagerAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the configured colors to the two dot paints. The constructor calls it after reading
     * attributes, so the colors are in place before the first draw.
     */
    public void iniView() {
        indexPointNoSelectPaint.setColor(indexPointNoSelectColor);
        indexPointNoSelectPaint.setStyle(Paint.Style.FILL);

        indexPointSelectPaint.setColor(indexPointSelectColor);
        indexPointSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection updates the indicator. Scroll progress is ignored, so the
                // selected dot jumps rather than slides.
                currentPageIndex = position;
                updateIndexViewPath();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * The adapter keeps the passed list by reference and adapterData is replaced with it, so the
     * caller, this view and the adapter all share one list.
     */
    public void initData(FragmentManager fm, ArrayList<String> adapterData) {
        this.adapterData = adapterData;
        imagePagerAdapter = new ImagePagerAdapter(fm, adapterData);
        this.setAdapter(imagePagerAdapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception is delegated to ViewPager, but if it throws either of these exceptions the
        // event is reported as not intercepted instead of propagating, leaving it to the child
        // views.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {

        } catch (ArrayIndexOutOfBoundsException e) {

        }

        return false;
    }

    /**
     * Before initData this reads the initially created empty list and returns 0.
     */
    public int getSize() {
        return adapterData.size();
    }

    /**
     * Empties the shared list in place. Because getItemPosition returns POSITION_NONE, the notify
     * drops every existing page fragment. Needs initData to have run.
     */
    public void clearData() {
        adapterData.clear();
        imagePagerAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the dot paths in local coordinates from currentPageIndex and the list size. With
     * one page or none the paths are only reset, so nothing is drawn, and the stored width and
     * height keep their previous values.
     */
    private void updateIndexViewPath() {
        noSelectPath.reset();
        selectPath.reset();
        borderPath.reset();
        int size = adapterData.size();
        if (size > 1) {
            for (int i = 0; i < size; i++) {
                if (currentPageIndex != i) {
                    // Dot i is centered at x = i * (size + gap), y = size / 2. With size 20 and
                    // gap 10 the centers are 0, 30, 60, so draw shifts the row right by half a dot
                    // to put the first dot's left edge at the origin.
                    noSelectPath.addCircle(i * (indexPointSize + indexPointGap),
                            indexPointSize / 2,
                            indexPointSize / 2, Path.Direction.CW);
                } else {
                    selectPath.addCircle(i * (indexPointSize + indexPointGap),
                            indexPointSize / 2,
                            indexPointSize / 2, Path.Direction.CW);
                }
            }
            borderPath.addPath(noSelectPath);
            borderPath.addPath(selectPath);
            // Span from the first dot's left edge to the last one's right edge: 3 dots of 20 with
            // gap 10 give 3 * 20 + 2 * 10 = 80.
            indexViewWidth = size * indexPointSize + (size - 1)
                    * indexPointGap;
            indexViewHeight = indexPointSize;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Paths are recomputed on every frame, so a change in list size shows up without a
        // separate update call.
        updateIndexViewPath();
        if (displayIndexCount) {
            // ViewPager moves its pages by scrolling its own content, so starting from getScrollX
            // and getScrollY keeps the dots at one place on screen while pages slide under them.
            float indexViewX = getScrollX() + indexPointSize / 2;
            float indexViewY = getScrollY();
            canvas.save();
            switch (indexViewAttach & 0xf) {
                case 2:
                    // top right
                    canvas.translate(indexViewX
                                    + (getMeasuredWidth() - indexViewWidth)
                                    - indexViewMargin,
                            indexViewY + indexViewMargin);
                    break;

                // Example: measured width 1080, row width 80, margin 20 gives x = scrollX + 10 +
                // 1000 - 20 = scrollX + 990.
                case 4:
                    // bottom right
                    canvas.translate(indexViewX
                                    + (getMeasuredWidth() - indexViewWidth)
                                    - indexViewMargin,
                            indexViewY + (getMeasuredHeight() - indexViewHeight)
                                    - indexViewMargin);
                    break;

                case 8:
                    // bottom left
                    canvas.translate(indexViewX + indexViewMargin,
                            indexViewY + (getMeasuredHeight() - indexViewHeight)
                                    - indexViewMargin);
                    break;

                case 12:
                    // bottom center
                    canvas.translate(indexViewX + (getMeasuredWidth() - indexViewWidth)
                                    / 2,
                            indexViewY + (getMeasuredHeight() - indexViewHeight)
                                    - indexViewMargin);
                    break;

                default:
                    // top left
                    canvas.translate(indexViewX + indexViewMargin,
                            indexViewY + indexViewMargin);
                    break;
            }

            canvas.drawPath(noSelectPath, indexPointNoSelectPaint);
            canvas.drawPath(selectPath, indexPointSelectPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setMeasuredDimension runs first only so getMeasuredWidth or getMeasuredHeight returns
        // the size granted by the parent spec. The derived pair is then passed to ViewPager as
        // exact specs, e.g. width 1080 with w2h 0.5 gives an exact height of 540.
        if (w2h > 0) {
            this.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
            int mWidth = getMeasuredWidth();
            int mHeight = (int) (mWidth * w2h);
            // Children are laid out to fit these exact dimensions
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mWidth,
                    MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight,
                    MeasureSpec.EXACTLY);
        } else if (h2w > 0) {
            this.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
            int mHeight = getMeasuredHeight();
            int mWidth = (int) (mHeight * h2w);
            // Children are laid out to fit these exact dimensions
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mWidth,
                    MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight,
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Creates one ImageDetailFragment per string in the list, passing that string to newInstance.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A null list counts as no pages.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every fragment as gone makes notifyDataSetChanged destroy and recreate all
            // pages, so any edit to the list is reflected, not only appends.
            return POSITION_NONE;
        }

    }
}
