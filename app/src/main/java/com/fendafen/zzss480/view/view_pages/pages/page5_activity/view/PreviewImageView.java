/*
 * Swipeable pager of zoomable images loaded from URLs. setImageData creates one ZoomImageView per
 * URL up front and starts each load through GlideUtils. Build then attaches an adapter that pages
 * through those same view instances. setImageData must be called before Build, and a tap on a page
 * reports its zero-based position.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.view;

import android.content.Context;
import android.os.Build;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageView extends ViewPager {
    private final String TAG = "PreviewImageView";

    private Context mContext;
    private List<View> images = new ArrayList<>();
    private List<String> imageUrl = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public PreviewImageView(Context context) {
        super(context);
        mContext = context;
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The position indexes the URL list from the last setImageData call; an out-of-range value
     * throws IndexOutOfBoundsException.
     */
    public String getUrl(int position) {
        return imageUrl.get(position);
    }

    /**
     * Both lists are cleared first, so a new call replaces the pages rather than appending to
     * them. The URLs are copied into imageUrl, so later changes to the caller's list do not affect
     * it.
     */
    public PreviewImageView setImageData(List<String> urls) {
        images.clear();
        imageUrl.clear();
        imageUrl.addAll(urls);
        for (int i = 0; i < urls.size(); i++) {
            ZoomImageView view = new ZoomImageView(mContext);
            view.placeholder(R.mipmap.img_empt_default);
            view.reSetState();
            GlideUtils.showImage(mContext, urls.get(i), view, null, R.mipmap.img_empt_default, R.mipmap.img_empt_default);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Every page gets the same transition name; the API only exists from Lollipop on.
                view.setTransitionName("preview_image");
            }
            images.add(view);
        }
        return this;
    }

    public void Build() {
        this.setAdapter(new ViewPageAdapter());
    }

    public int getViewCount() {
        return images.size();
    }

    class ViewPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The click listener is reattached each time a page is instantiated and captures that
            // page's position.
            images.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.click(position);
                    }
                }
            });
            // Views are reused rather than recreated, so destroyItem must remove a page from the
            // container before it can be added again.
            container.addView(images.get(position));
            return images.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    public interface OnItemClickListener {
        public void click(int position);
    }
}
