/*
 * A reusable error panel that inflates a layout with a network-error icon and text, a
 * location-error icon and text, and a reload button. Only one icon and text pair is visible at a
 * time. XML attributes choose the pair and can override the icons and the button text. Reload
 * clicks are tracked, then passed to an optional listener.
 */
package com.fendafen.zzss480.widget.errorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

import v1.ClickTracker;

public class CustomErrorView extends RelativeLayout {

	private OnButtonClickListener onButtonClickListener;

	private ImageView ivErrorNet;
	private ImageView ivErrorLocation;

	private TextView tvErrorOfNetwork;
	private TextView tvErrorOfLocation;

	private RoundButton btnReload;

	public CustomErrorView(Context context) {
		this(context, null);
	}

	public CustomErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_page_error_view, this, true);

		ivErrorNet = findViewById(R.id.ivErrorNet);
		ivErrorLocation = findViewById(R.id.ivErrorLocation);

		tvErrorOfNetwork = findViewById(R.id.tvErrorOfNetwork);
		tvErrorOfLocation = findViewById(R.id.tvErrorOfLocation);

		btnReload = findViewById(R.id.btnReload);

		// The listener is read when the click happens, so setOnButtonClickListener can be called
		// before or after inflation; with no listener the click is only tracked.
		btnReload.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ClickTracker.trackClick(v);
				if (onButtonClickListener != null) {
					onButtonClickListener.onClick();
				}
			}
		});

		// styleable indices of R.styleable.CustomErrorView
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomErrorView);
		// Order matters: setShowType always overwrites the button text, so the attribute text is
		// applied after it to win. With no attributes, showNetError is false and the location
		// variant shows.
		setShowType(array.getBoolean(3, false));
		setNetIcon(array.getResourceId(2, 0));
		setLocationIcon(array.getResourceId(1, 0));
		setBtnText(array.getString(0));
		array.recycle();
	}

	/**
	 * A null or empty string keeps whatever text setShowType last set.
	 */
	private void setBtnText(String btnText) {
		if (!TextUtils.isEmpty(btnText)) {
			btnReload.setText(btnText);
		}
	}

	/**
	 * getResourceId returns 0 when the attribute is absent; 0 keeps the icon defined in the
	 * layout.
	 */
	private void setLocationIcon(int locationIcon) {
		if (locationIcon != 0)
			ivErrorLocation.setImageResource(locationIcon);
	}

	private void setNetIcon(int errNetIcon) {
		if (errNetIcon != 0)
			ivErrorNet.setImageResource(errNetIcon);
	}

	public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
		this.onButtonClickListener = onButtonClickListener;
	}

	/**
	 * Calling this after construction also resets the button text, discarding any text set from
	 * XML.
	 */
	public void setShowType(boolean showNetError) {
		if (showNetError) {
			ivErrorNet.setVisibility(View.VISIBLE);
			ivErrorLocation.setVisibility(View.GONE);
			tvErrorOfNetwork.setVisibility(View.VISIBLE);
			tvErrorOfLocation.setVisibility(View.GONE);
			btnReload.setText("点击加载");
		} else {
			ivErrorNet.setVisibility(View.GONE);
			ivErrorLocation.setVisibility(View.VISIBLE);
			tvErrorOfNetwork.setVisibility(View.GONE);
			tvErrorOfLocation.setVisibility(View.VISIBLE);
			btnReload.setText("重新加载");
		}
	}

	public interface OnButtonClickListener {
		void onClick();
	}
}
