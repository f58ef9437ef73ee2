/*
 * Dims the old ViewPageActivity screens with a translucent layer that can be dismissed by a tap or
 * the back key. show() attaches this view to the activity content the first time, fades the dim
 * view in and registers a back-key listener. hide() fades it out, unregisters that listener and
 * detaches the view after the fade, unless show() ran again meanwhile. setCancelable(false) makes
 * both tap and back key leave it showing.
 */
package com.fendafen.zzss480.view;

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
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

/**
 * 半透明遮罩层 (old screens, on the old ViewPageActivity): shown over the activity content, a tap on
 * the dim area or the back key hides it.
 */
public class CoverView extends FrameLayout {

	protected ViewPageActivity mActivity;
	private boolean cancleable = true;
	View coverView;

	protected boolean isShow = false;

	FrameLayout.LayoutParams layoutParams;

	private CoverView(Context context) {
		super(context);
	}

	public CoverView(ViewPageActivity activity) {
		this(activity, null);
	}

	public CoverView(ViewPageActivity activity, View topView) {
		this((Context) activity);
		mActivity = activity;

		if (topView != null) {
			// 只盖住 topView 以上的部分
			int[] location = new int[2];
			topView.getLocationInWindow(location);
			// The height is topView's vertical position in the window, read once here, so topView
			// should already be laid out when this runs.
			layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, location[1]);
		} else {
			layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
		}

		coverView = new View(activity);
		coverView.setBackgroundColor(0x66000000);
		coverView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		addView(coverView);
		coverView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (cancleable)
					hide();
			}
		});
	}

	// 拦截所有触摸，下层收不到
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The children still get the event, so the dim view's click works, but returning true
		// means nothing beneath the cover receives the touch.
		super.dispatchTouchEvent(ev);
		return true;
	}

	public void hide() {
		if (!isShow)
			return;
		// Cleared before the animation starts, so the isShow check in the removal callback can
		// tell whether show() was called during the fade-out.
		isShow = false;
		Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.fade_out);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Removal is posted as a later main-thread message instead of being done inside
				// the animation callback.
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
			// When not cancelable it pushes itself onto the activity again instead of hiding.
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
		// A cover still fading out is still attached, so it is reused rather than added twice.
		if (getParent() == null)
			mActivity.addContentView(this, layoutParams);
		coverView.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in));

		mActivity.pushOnKeyBackListener(onKeyBackListener);
	}
}
