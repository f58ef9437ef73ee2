/*
 * Builds the pull-to-refresh header from pull_to_refresh_header and switches it between visual
 * states. pullToRefresh and releaseToRefresh change the label and turn the arrow back to 0 or over
 * to -180 degrees. refreshing hides the arrow and shows the progress bar, and reset restores the
 * arrow, hides the bar and shows the pull label. The labels come from the constructor; the setters
 * change them for the next state switch.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendafen.zzss480.R;

/**
 * 下拉刷新加载时候的布局
 */
public class LoadingLayout extends FrameLayout {
	private final TextView labelView;
	private final Animation releaseAnimation;
	private final Animation resetAnimation;
	private final ImageView arrowView;
	private final ProgressBar progressBar;
	private String pullLabel;
	private String refreshingLabel;
	private String releaseLabel;

	/**
	 * type 2 selects the up arrow and every other value the down arrow; pYesLabel becomes the
	 * release label.
	 */
	public LoadingLayout(Context context, int type, String pYesLabel, String pullLabel, String freshingLabel) {
		super(context);
		// Inflating with this as the root attaches the header to the layout and returns this
		// layout, so the lookups below search its children.
		ViewGroup headerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
		
		this.labelView = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
		this.arrowView = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
		this.progressBar = (ProgressBar) headerView.findViewById(R.id.pull_to_refresh_progress);
		LinearInterpolator linearInterpolator = new LinearInterpolator();
	
		// Both rotations pivot on the arrow's centre, last 150 ms and keep their end angle. The
		// arrow therefore stays flipped until the opposite animation runs.
		this.releaseAnimation = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		this.releaseAnimation.setInterpolator(linearInterpolator);
		this.releaseAnimation.setDuration(150L);
		this.releaseAnimation.setFillAfter(true);
		
		this.resetAnimation = new RotateAnimation(-180.0F, 0.0F, RotateAnimation.RELATIVE_TO_SELF, 0.5F,
				RotateAnimation.RELATIVE_TO_SELF, 0.5F);
		this.resetAnimation.setInterpolator(linearInterpolator);
		this.resetAnimation.setDuration(150L);
		this.resetAnimation.setFillAfter(true);
		
		this.releaseLabel = pYesLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = freshingLabel;
		switch (type) {
		case 2:
			this.arrowView.setImageResource(R.drawable.pulltorefresh_up_arrow);
			break;
		default:
			this.arrowView.setImageResource(R.drawable.pulltorefresh_down_arrow);
		}
	}

	public void pullToRefresh() {
		this.labelView.setText(this.pullLabel);
		// Clearing first stops an unfinished flip before the new animation starts.
		this.arrowView.clearAnimation();
		this.arrowView.startAnimation(this.resetAnimation);
	}

	public void refreshing() {
		this.labelView.setText(this.refreshingLabel);
		this.arrowView.clearAnimation();
		// reset must follow refreshing to show the arrow again; pullToRefresh animates the arrow
		// but leaves it invisible.
		this.arrowView.setVisibility(View.INVISIBLE);
		this.progressBar.setVisibility(View.VISIBLE);
	}

	public void releaseToRefresh() {
		this.labelView.setText(this.releaseLabel);
		this.arrowView.clearAnimation();
		this.arrowView.startAnimation(this.releaseAnimation);
	}

	public void reset() {
		this.labelView.setText(this.pullLabel);
		this.arrowView.setVisibility(View.VISIBLE);
		this.progressBar.setVisibility(View.GONE);
	}

	public void setPullLabel(String pullLabel) {
		this.pullLabel = pullLabel;
	}

	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	public void setTextColor(int color) {
		this.labelView.setTextColor(color);
	}
}
