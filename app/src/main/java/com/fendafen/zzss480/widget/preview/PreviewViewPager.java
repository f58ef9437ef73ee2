/*
 * A ViewPager that builds one PreviewViewItem per PreviewData and keeps every page it creates for
 * reuse. Callers must call setImageData and then Build. setImageData sizes the page cache from the
 * list, and Build installs the adapter, whose page count is that cache's length. Each page is
 * created and starts loading the first time the pager asks for it, and a tap on a page reports its
 * position to the registered OnItemClickListener.
 */
package com.fendafen.zzss480.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PreviewViewPager extends ViewPager {
    /**
     * One slot per data item, null until that page is first instantiated, and never cleared, so
     * pages keep their loaded images when swiped away.
     */
    private PreviewViewItem[] views;
    private OnItemClickListener onItemClickListener;
    private ArrayList<PreviewData> datas = new ArrayList<>();
    private Context mContext;

    public PreviewViewPager(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    public PreviewViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 设置数据后需要build一下
     */
    public void Build() {
        // Each call makes a new adapter, so call it again after setImageData so the count matches
        // the new list.
        ViewPageAdapter adapter = new ViewPageAdapter();
        this.setAdapter(adapter);
    }

    public String getUrl(int position) {
        // Returns the full image URL, not the thumbnail, and position must be within the list.
        return datas.get(position).getImage();
    }


    class ViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page is built once, and later calls reattach the cached view.
            if (views[position] == null) {
                PreviewData data = datas.get(position);
                PreviewViewItem viewItem = new PreviewViewItem(mContext);
                viewItem.setPreviewData(data);
                viewItem.setOnItemClickListener(new PreviewViewItem.OnImageClickListener() {
                    @Override
                    public void onImageClick(View v) {
                        // The listener is read at tap time, so one set after Build still receives
                        // clicks.
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(position);
                    }
                });
                viewItem.startLoading();
                views[position] = viewItem;
            }
            container.addView(views[position]);
            return views[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view, and the cached item and its image stay for the next
            // instantiateItem.
            container.removeView(views[position]);
        }
    }

    public int getViewCount() {
        // Valid only after setImageData, since views is null before that.
        return views.length;
    }

    public PreviewViewPager setImageData(ArrayList<PreviewData> datas) {
        this.datas = datas;
        // Resets the cache, dropping any pages built for a previous list.
        views = new PreviewViewItem[datas.size()];
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
