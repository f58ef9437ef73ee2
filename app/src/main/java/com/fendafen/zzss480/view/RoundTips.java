/*
 * Shows and hides a round badge built on RoundButton, which is set round with touch feedback
 * turned off at construction. Both show and hide check the current visibility first, so repeated
 * calls do nothing and replay no animation. The no-argument show appears without a fade, while the
 * no-argument hide fades out by default.
 */
package com.fendafen.zzss480.view;

import com.fendafen.zzss480.widget.button.RoundButton;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fendafen.zzss480.R;

public class RoundTips extends RoundButton {
	Context mContext = null;

	public RoundTips(Context context) {
		this(context, null);
	}

	public RoundTips(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		iniView();
	}

	void iniView() {
		this.setIsRound(true);
		this.setDisableTouchEffect(true);
	}



	public void  show() {
		show(false);
	}
	public void  show(boolean showAnim) {
		if (this.getVisibility() != View.VISIBLE) {
			if (showAnim) {
				Animation anim = AnimationUtils.loadAnimation(mContext,
						R.anim.abc_fade_in);
				this.startAnimation(anim);
			}
			setVisibility(View.VISIBLE);
		}
	}
	public void  hide() {
		hide(true);
	}
	/**
	 * Uses GONE rather than INVISIBLE, so the hidden badge also gives up its layout space.
	 */
	public void  hide(boolean animate) {
		if (this.getVisibility() != View.GONE) {
			if (animate) {
				Animation anim = AnimationUtils.loadAnimation(mContext,
						R.anim.abc_fade_out);
				this.startAnimation(anim);
			}
			setVisibility(View.GONE);
		}
	}

}
