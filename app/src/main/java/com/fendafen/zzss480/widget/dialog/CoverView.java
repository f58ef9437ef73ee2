/*
 * Shows a semi-transparent dimming layer over the activity's content and blocks touches to
 * everything beneath it. show() attaches the layer with stored layout params, fades it in and
 * registers a back-key listener. hide() fades it out, unregisters that listener and detaches the
 * layer once the animation ends. Tapping the dim area or pressing back hides it only while it is
 * cancelable. The isShow flag is shared by both paths so repeated calls do nothing.
 */
package com.fendafen.zzss480.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import v1.ClickTracker;

public class CoverView extends FrameLayout {

	protected ViewPageActivity mActivity;
	/**
	 * Read by both the tap handler and the back-key listener, so setCancelable affects both; the
	 * default is true.
	 */
	private boolean cancleable = true;
	View coverView;

	/**
	 * Checked again when the delayed removal runs, so the view is only detached if it is still
	 * hidden.
	 */
	protected boolean isShow = false;

	private CoverView(Context context) {
		super(context);
	}

	public CoverView(ViewPageActivity activity) {
		this(activity, null);
	}

	FrameLayout.LayoutParams layoutParams;

	public CoverView(ViewPageActivity activity, View topView) {
		this((Context) activity);
		mActivity = activity;

		if (topView != null) {
			// Cover only the area above the given view
			int[] location = new int[2];
			topView.getLocationInWindow(location);
			// The height is the top view's y position in the window, so a view at y=300 gives a
			// cover 300 pixels tall.
			layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, (location[1] + 0));
		} else {
			layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
		}

		coverView = new View(activity);
		coverView.setBackgroundColor(0x66000000);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		coverView.setLayoutParams(params);
		addView(coverView);
		coverView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ClickTracker.trackClick(v);
				if (cancleable)
					hide();
			}
		});
	}

	// Consumes every touch so nothing below the cover receives it
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The super call still delivers the event to children, which lets the dim view's click
		// listener fire.
		super.dispatchTouchEvent(ev);
		return true;
	}

	public void hide() {
		if (!isShow)
			return;
		isShow = false;
		Animation animation = AnimationUtils.loadAnimation(mActivity,
				R.anim.fade_out);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Removal is posted and not done inline; if show() runs during the fade-out,
				// isShow is true again and the view stays attached.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

					@Override
					public void run() {
						if (!isShow && getParent() != null)
							((ViewGroup) getParent()).removeView(CoverView.this);
					}
				}, 1);
			}
		});
		coverView.startAnimation(animation);

		mActivity.removeOnKeyBackListener(onKeyBackListener);
	}

	public boolean isShow() {
		return isShow;
	}

	ViewPageActivity.OnKeyBackListener onKeyBackListener = new ViewPageActivity.OnKeyBackListener() {

		@Override
		public boolean onKeyBack() {
			if (cancleable)
				hide();
			else
				mActivity.pushOnKeyBackListener(this);
			return false;
		}
	};

	public void setCancelable(boolean cancleable) {
		this.cancleable = cancleable;
	}

	public void show() {
		if (isShow)
			return;
		isShow = true;
		// After hide() has detached the view, this adds it back with the same layout params.
		if (getParent() == null)
			this.mActivity.addContentView(this, layoutParams);
		Animation animation = AnimationUtils.loadAnimation(mActivity,
				R.anim.fade_in);
		coverView.startAnimation(animation);

		// While shown, the back key hides the cover if it is cancelable.
		mActivity.pushOnKeyBackListener(onKeyBackListener);
	}

}
