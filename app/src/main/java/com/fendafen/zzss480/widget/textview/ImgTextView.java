/*
 * Square tile that inflates an icon, a caption, an optional foreground image and an optional
 * corner label into itself. The XML constructor reads icon, text, size, colour and label settings
 * from the ImgTextView styleable attributes. The label is either a static drawable or one of two
 * GIFs chosen by labelGifId. Setters let code change the icon (resource or URL), text, colour,
 * label and foreground image after creation.
 */
package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.widget.layout.SquareLayout;

public class ImgTextView extends SquareLayout {
    private ImageView ivTabIcon, ivForeBg, ivLabel;
    private TextView tvTabName;
    private boolean showLabel, isGifLabel;
    private int labelResourceId, labelGifId;
    /**
     * Set by the code constructor, and in the XML constructor by the showLabelIcon call;
     * setIconUrl and setForeBg use it to load images.
     */
    private Context context;

    public ImgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniView(context);
        // Attributes are read by position in the R.styleable.ImgTextView array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView);
        setIcon(a.getDrawable(0));
        setText(a.getString(7));
        // Falls back to 11 sp when the attribute is absent. A set value is applied in pixels.
        if (a.hasValue(10)) {
            tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(10, 0));
        } else {
            setTextSize(11);
        }
        // Defaults to the theme_text_title_1 colour when no colour attribute is given.
        setTextColor(a.getColor(9, getResources().getColor(R.color.theme_text_title_1)));

        showLabel = a.getBoolean(6, false);
        isGifLabel = a.getBoolean(4, false);
        // Both ids read as 0 when their attribute is absent.
        labelResourceId = a.getResourceId(5, 0);
        labelGifId = a.getResourceId(3, 0);
        // The GIF id is passed in, while the static label drawable is read from the
        // labelResourceId field inside showLabelIcon.
        showLabelIcon(context, showLabel, isGifLabel, labelGifId);

        a.recycle();//回收TypedArray
    }

    public ImgTextView(Context context) {
        super(context);
        this.context = context;
        iniView(context);
    }

    private void iniView(Context context) {
        // Hardware layer type renders the tile into an off-screen GPU buffer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // attachToRoot is true, so the inflated children are added directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.view_img_text_view, this, true);
        ivTabIcon = (ImageView) findViewById(R.id.ivTabIcon);
        tvTabName = (TextView) findViewById(R.id.tvTabName);
        ivForeBg = (ImageView) findViewById(R.id.ivForeBg);
        ivLabel = (ImageView) findViewById(R.id.ivLabel);
    }

    public void setIcon(Drawable icon) {
        this.ivTabIcon.setImageDrawable(icon);
    }

    public void setIcon(int icon) {
        this.ivTabIcon.setImageResource(icon);
    }

    public void setText(String text) {
        this.tvTabName.setText(text);
    }

    /**
     * The value is taken as sp, while the XML size above is applied in px.
     */
    public void setTextSize(int text) {
        this.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, text);
    }

    public void showLabelIcon(Context context, boolean showLabel, boolean isGifLabel, int labelGifId) {
        this.context = context;
        if (showLabel) {
            this.ivLabel.setVisibility(VISIBLE);
            if (isGifLabel) {
                // Only the value 1 picks the gift GIF; any other value, 0 included, picks the
                // award GIF.
                if (labelGifId == 1) {
                    GlideUtils.loadGifImage(context, R.mipmap.gif_pop_gift, this.ivLabel, null, 0, 0);
                } else {
                    GlideUtils.loadGifImage(context, R.mipmap.gif_pop_award, this.ivLabel, null, 0, 0);
                }
            } else {
                this.ivLabel.setImageResource(labelResourceId);
            }
        } else {
            this.ivLabel.setVisibility(GONE);
        }
    }

    public void hideLabel() {
        // clearAnimation stops any running view animation on the label before it is hidden.
        this.ivLabel.clearAnimation();
        this.ivLabel.setVisibility(GONE);
    }

    public void setTextColor(int color) {
        this.tvTabName.setTextColor(color);
    }

    public void setIconUrl(String url, int resourceId) {
        // The same resourceId is passed for both image slots.
        GlideUtils.showImage(context, url, this.ivTabIcon, resourceId, resourceId);
    }

    public void setForeBg(String url) {
        // TextUtils.isEmpty covers null and "". In that case the foreground image keeps its
        // current visibility and content rather than being hidden.
        if (!TextUtils.isEmpty(url)) {
            ivForeBg.setVisibility(VISIBLE);
            GlideUtils.showImage(context, url, ivForeBg, 0, 0);
        }
    }
}
