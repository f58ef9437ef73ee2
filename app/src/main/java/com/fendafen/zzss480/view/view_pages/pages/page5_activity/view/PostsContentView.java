/*
 * Renders a post body as a vertical stack of TextViews and network images, interleaving them where
 * the text marks image positions with an ampersand. Callers pass the text and URL list to
 * setPostsData and then call Build, which adds the child views; nothing is shown until Build runs.
 * All image children share one layout-params object, and all text children share another. Tapping
 * an image reports its index, the URL count and the list held at tap time.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.ArrayList;

public class PostsContentView extends LinearLayout {

    private Context mContext;
    /**
     * Marks an image slot in the post text; Build interleaves text and images only when the number
     * of markers equals the number of images.
     */
    private CharSequence placeholder = "&";
    private OnImageClickListener onImageClickListener;

    private String postsCon;
    private ArrayList<String> imageUrl;

    /**
     * A single instance is reused for every image child, so a margin change here applies to all of
     * them.
     */
    private LinearLayout.LayoutParams ImagelayoutParams;
    private LinearLayout.LayoutParams TextoutParams;


    public PostsContentView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PostsContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void init() {
        this.setOrientation(VERTICAL);
        ImagelayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only stores the data and returns this, so Build can be chained onto the call.
     */
    public PostsContentView setPostsData(String postsCon, ArrayList<String> imageUrl) {
        this.postsCon = postsCon;
        this.imageUrl = imageUrl;
        return this;
    }

    public void Build() {
        // Without images, the whole text becomes a single TextView, or nothing at all if the text
        // is null or empty.
        if (imageUrl != null && imageUrl.size() > 0) {
            // With no marker in the text, the text goes first and all images follow below it.
            if (postsCon == null || !postsCon.contains(placeholder )){
                CreateTextView(postsCon);
                for (int i = 0; i < imageUrl.size(); i++) {
                    CreateImage(imageUrl.get(i), i,true);
                }
            }else {
                if (TextUtils.isEmpty(postsCon)){
                    for (int i = 0; i < imageUrl.size(); i++) {
                        CreateImage(imageUrl.get(i), i,true);
                    }
                }else {
                    // Split keeps trailing empty strings, so "a&b&c" with 2 URLs gives 3
                    // segments and interleaves as a, img0, b, img1, c. "text&" with 1 URL gives 2
                    // segments, the second one empty.
                    String[] strings=postsCon.split(placeholder.toString(), -1);
                    // On a marker count mismatch the text is not split. For example, "a&b" with 2
                    // URLs gives 2 segments but only 1 marker, so the full text goes first and
                    // then all images in order.
                    if(!(strings.length - 1==imageUrl.size())){
                        CreateTextView(postsCon);
                        for (int i = 0; i < imageUrl.size(); i++) {
                            CreateImage(imageUrl.get(i), i,true);
                        }
                    }else {
                        for (int i = 0; i < strings.length; i++) {
                            // Trimmed blank segments add no TextView, so "&b" with 1 URL puts
                            // image 0 first.
                            String string=strings[i].trim() ;
                            if (!TextUtils.isEmpty(string)) {
                                    CreateTextView(string);
                            }
                            // There is one more segment than there are images, so the last segment
                            // is text only.
                            if (i<imageUrl.size()){
                                CreateImage(imageUrl.get(i), i,true);
                            }
                        }
                    }
                }
            }
        } else {
            CreateTextView(postsCon);
        }
        this.invalidate();
    }

    /**
     * Null or empty content adds nothing. The gravity is written to the shared TextoutParams on
     * every call.
     */
    public void CreateTextView(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.TextoutParams.gravity = Gravity.LEFT;
            TextView textView = new TextView(mContext);
            textView.setText(content);
            // Adds 5 dp of extra spacing between lines, with the line-height multiplier left at 1.
            textView.setLineSpacing(Util.dip2px(mContext, 5), 1);
            textView.setLayoutParams(this.TextoutParams);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(14);
            this.addView(textView);
        }
    }

    /**
     * Empty URLs are skipped, but i stays the URL's position in imageUrl, so a click still reports
     * the correct slot. isPreview is not read here.
     */
    public void CreateImage(String ImageUrl, final int i,boolean isPreview) {

        if (!TextUtils.isEmpty(ImageUrl)) {
            this.ImagelayoutParams.setMargins(0, Util.Dp2Px(5), 0, Util.Dp2Px(5));
            NetImageView NetImageView = new NetImageView(mContext);
            NetImageView.setLayoutParams(this.ImagelayoutParams);
            NetImageView.setScaleType(ImageView.ScaleType.FIT_START);
            NetImageView.setFlowVertical(true);
            NetImageView.setUrl(ImageUrl);
            NetImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener != null) {
                        // Reads the field at tap time, so a later setPostsData call changes the
                        // list reported by images created earlier.
                        onImageClickListener.click(i, imageUrl.size(), imageUrl);
                    }
                }
            });
            this.addView(NetImageView);
        }
    }


    public interface OnImageClickListener {
        public void click(int i, int count, ArrayList<String> urls);
    }

}
