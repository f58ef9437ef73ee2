/*
 * Renders a post body as a vertical run of TextViews and NetImageViews, with "&" in the text
 * marking where images go. Callers pass the text and image URLs to setPostsData, then call build.
 * build either interleaves text segments with images or, when the counts do not line up, shows the
 * whole text followed by every image. build adds views without removing existing ones, so each
 * call appends another copy. Image taps report their index and the full URL list to an optional
 * listener.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.ArrayList;

import v1.ClickTracker;

public class PostsContentView extends LinearLayout {
    private String postsCon;
    private ArrayList<String> imageUrlList;
    /**
     * Marks an image slot in the post text; split treats it as a regex, and "&" has no special
     * meaning there, so it matches literally.
     */
    private CharSequence placeholder = "&";
    /**
     * One params object is shared by every image view, and TextoutParams below by every text view.
     */
    private LayoutParams ImagelayoutParams;
    private LayoutParams TextoutParams;
    private OnImageClickListener onImageClickListener;
    private Context mContext;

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

    private void loadImageUrl(NetImageView imageView, String url) {
        imageView.setUrl(url);
    }

    /**
     * When images exist, postsCon must be non-null, because contains is called on it.
     */
    public void build() {
        if (imageUrlList != null && imageUrlList.size() > 0) {
            if (!postsCon.contains(placeholder)) {

                createTextView(postsCon);
                for (int i = 0; i < imageUrlList.size(); i++) {
                    createImage(imageUrlList.get(i), i);
                }
            } else {
                if (TextUtils.isEmpty(postsCon) && Util.isListNonEmpty(imageUrlList)) {
                    for (int i = 0; i < imageUrlList.size(); i++) {
                        createImage(imageUrlList.get(i), i);
                    }
                } else {
                    // Trailing empty pieces are dropped by split. For example, "a&b&" gives
                    // ["a","b"], not three pieces.
                    String[] strAll = postsCon.split(placeholder.toString());
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : strAll) {
                        // Newlines and carriage returns are removed so that a body made only of
                        // placeholders and line breaks counts as empty. For example, "&\n&" yields
                        // "".
                        stringBuilder.append(s.replaceAll("\n", "").replaceAll("\r", ""));
                    }
                    String content = stringBuilder.toString().trim();

                    if (content.length() == 0) {
                        // The body is cleared and only the images are added.
                        postsCon = "";
                        for (int i = 0; i < imageUrlList.size(); i++) {
                            createImage(imageUrlList.get(i), i);
                        }
                        return;
                    }

                    // Placeholders and images must satisfy segments - 1 == images. For example,
                    // "a&b" has 2 segments, which fits 1 image. On a mismatch the raw text,
                    // placeholders included, is shown above all the images.
                    if (strAll.length - 1 != imageUrlList.size()) {
                        createTextView(postsCon);
                        for (int i = 0; i < imageUrlList.size(); i++) {
                            createImage(imageUrlList.get(i), i);
                        }
                    } else {
                        // text segments and images alternate
                        for (int i = 0; i < strAll.length; i++) {
                            String text = strAll[i].trim();
                            if (!TextUtils.isEmpty(text)) {
                                createTextView(text);
                            }
                            // The last segment has no image after it, so this guard stops an index
                            // past the list.
                            if (i < imageUrlList.size()) {
                                createImage(imageUrlList.get(i), i);
                            }
                        }
                    }
                }
            }
        } else {
            createTextView(postsCon);
        }
        invalidate();
    }

    /**
     * An empty URL adds no view, but callers still pass its list index, so finalI always refers to
     * a position in imageUrlList.
     */
    public void createImage(String url, final int finalI) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImagelayoutParams.setMargins(0, DimenUtil.Dp2Px(5f), 0, DimenUtil.Dp2Px(5f));
        NetImageView imageView = new NetImageView(mContext);
        imageView.setLayoutParams(ImagelayoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        imageView.setFlowVertical(true);
        loadImageUrl(imageView, url);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                if (onImageClickListener != null) {
                    // Sends the full URL list and its size along with the tapped index.
                    onImageClickListener.click(finalI, imageUrlList.size(), imageUrlList);
                }
            }
        });
        addView(imageView);
    }

    public void createTextView(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextoutParams.gravity = Gravity.START;
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setLineSpacing(DimenUtil.Dp2Px(5f), 1f);
        textView.setLayoutParams(TextoutParams);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14);
        addView(textView);
    }

    /**
     * Runs from both constructors. The shared layout params are created here, before createImage
     * or createTextView can use them.
     */
    public void init() {
        setOrientation(LinearLayout.VERTICAL);
        ImagelayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        TextoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Only stores the two references. No view is created until build, and returning this lets a
     * caller write setPostsData(text, urls).build().
     */
    public PostsContentView setPostsData(String content, ArrayList<String> imgUrls) {
        postsCon = content;
        imageUrlList = imgUrls;
        return this;
    }

    public interface OnImageClickListener {
        void click(int position, int allSize, ArrayList<String> imgUrls);
    }
}
