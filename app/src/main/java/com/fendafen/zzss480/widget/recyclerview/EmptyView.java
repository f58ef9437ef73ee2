/*
 * Builds a placeholder view from an inflated layout holding a text view, an image and a button.
 * XML attributes are read into fields, and initView then applies those fields to the views.
 * setText and setButtonText update the views at once. setImgRes and setTextStr only store their
 * value, which appears once initView runs again. A button click is tracked first and then passed
 * to the registered callback.
 */
package com.fendafen.zzss480.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewEmptyBinding;

import v1.ClickTracker;

public class EmptyView extends RelativeLayout {


    private final ViewEmptyBinding binding;

    private int img = 0;
    private String text = "";
    private boolean display = false;
    private boolean displayImg = true;
    private String buttonText = "";


    /**
     * This may stay null, because the button listener checks it on each click, so it can be set
     * before or after initView.
     */
    private OnClickButton onClickButton;

    private void setTextColor(int textColor) {
        binding.textView.setTextColor(textColor);
    }

    public interface OnClickButton {
        void onClick(View view);
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        binding = DataBindingUtil.inflate(LayoutInflater.from
                (context), R.layout.view_empty, this, true);
        // Attributes are read by styleable index. A missing image keeps 0, and then no image
        // resource is applied.
        img = array.getResourceId(2, img);
        // This is null when the attribute is absent, and initView then keeps the layout's own
        // text.
        text = array.getString(4);
        display = array.getBoolean(0, display);
        displayImg = array.getBoolean(3, displayImg);
        buttonText = array.getString(1);

        setTextColor(array.getColor(5, context.getResources().getColor(R.color.theme_text_title_2)));
        // The array is recycled only after every read, since it must not be used afterwards.
        array.recycle();

        initView();
    }

    public void initView() {

        if (!TextUtils.isEmpty(text)) {
            binding.textView.setText(text);
        }
        binding.imageView.setVisibility(displayImg ? View.VISIBLE : View.GONE);
        if (img != 0) {
            binding.imageView.setImageResource(img);
        }
        if (display) {
            binding.button.setText(buttonText);
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setOnClickListener(v -> {
                ClickTracker.track(v);
                if (onClickButton != null) {
                    onClickButton.onClick(v);
                }
            });
            // While the button is shown, the image is made visible even when displayImg is false.
            if (img != 0) {
                binding.imageView.setVisibility(View.VISIBLE);
                binding.imageView.setImageResource(img);
            }
        } else {
            binding.button.setVisibility(View.GONE);
        }
    }


    public void setButtonText(String text) {
        this.buttonText = text;
        if (null != binding && !TextUtils.isEmpty(text)) {
            binding.button.setText(text);
        }
    }

    public void setImgRes(int imgRes) {
        this.img = imgRes;
    }

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }

    //设置文字
    public void setText(String text) {
        this.text = text;
        if (!TextUtils.isEmpty(text)) {
            binding.textView.setText(text);
        }
    }

    public void setTextStr(String s) {
        this.text = s;
    }
}
