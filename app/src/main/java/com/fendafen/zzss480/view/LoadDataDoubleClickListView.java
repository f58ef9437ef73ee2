/*
 * A ListView that tells single item taps from double taps and asks for more data when scrolling
 * stops at the end. Its own click handler counts taps and restarts a 100 ms Timer task on each
 * one. When the timer fires, switchItemClickEvent runs on the UI thread, calls the single- or
 * double-click listener, and resets the count. The Timer is cancelled on detach and recreated on
 * attach.
 */
package com.fendafen.zzss480.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Timer;
import java.util.TimerTask;

public class LoadDataDoubleClickListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * True from the start of a measure pass until the next layout pass; onMeasure sets it and
	 * onLayout clears it.
	 */
	public boolean isOnMeasure = false; 

	private OnItemDoubleClickListener onItemDoubleClickListener;

	public interface OnItemDoubleClickListener {
		abstract public void onDoubleClick(AdapterView<?> parent, View view, int position, long id);
	}

	/**
	 * When false, reaching the end of the list no longer triggers loadData; defaults to true.
	 */
	private boolean canLoad = true;

	public interface OnReadyLoadDataListener {
		abstract public void loadData();
	}

	OnReadyLoadDataListener onReadyLoadDataListener = null;
	public void setOnReadyLoadDataListener(OnReadyLoadDataListener onReadyLoadDataListener) { 
		this.onReadyLoadDataListener = onReadyLoadDataListener;
	} 

	Context mContext;
	public LoadDataDoubleClickListView(Context context) {
		this(context, null);
	}

	public LoadDataDoubleClickListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		iniView();
	}

	AdapterView.OnItemClickListener onItemClickListener;

	/**
	 * Keeps the caller's listener instead of handing it to ListView, because the ListView slot
	 * holds the tap-counting listener from iniView; calling super here would replace it and stop
	 * double-tap detection.
	 */
	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	Timer clickTimer = new Timer();
	TimerTask clickTimerTask = null;

	void iniView() {

		setOnScrollListener(this);

		// Clicks within 100 ms are counted together to tell single from double clicks
		super.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

				// Each tap cancels the pending task and schedules a new one, so the count grows
				// while taps are under 100 ms apart. Example: taps at 0 ms and 60 ms give
				// clickTimes 2, and the task firing at 160 ms reports a double tap.
				clickTimes ++ ;

				if (clickTimerTask != null) {
					clickTimerTask.cancel();
					clickTimerTask = null;
				}

				clickTimerTask = new TimerTask() {
					@Override
					public void run() {

						// TimerTask runs on the Timer's own thread, so with an Activity context
						// dispatch is moved to its UI thread; otherwise it is posted to this
						// view's UI thread.
						if (mContext instanceof Activity) {
							((Activity) mContext).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									switchItemClickEvent(parent, view, position, id);
								}
							});
						} else {
							LoadDataDoubleClickListView.this.post(new Runnable() {
								@Override
								public void run() {
									try {
										switchItemClickEvent(parent, view, position, id);
									} catch(Exception e) {
										e.printStackTrace();
									}
								}
							});
						}
					}
				};
				clickTimer.schedule(clickTimerTask, 100);
			}
		});

	}

	int clickTimes = 0;

	/**
	 * 必须要在 UI 线程 进行处理 否则会出崩溃
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	final void switchItemClickEvent(final AdapterView<?> parent, final View view, final int position, final long id) {

		// Three or more taps in one burst fall to default and are dropped.
		switch (clickTimes) {
			case 1:
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(parent, view, position, id);
				}
				break;
			case 2:
				if (onItemDoubleClickListener != null) {
					onItemDoubleClickListener.onDoubleClick(parent, view, position, id);
				}
				break;
			default:
				break;
		}
		clickTimes = 0;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (canLoad) {
			if (scrollState == SCROLL_STATE_IDLE) {
				//判断当前屏幕显示的是否为最后一个item
				if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
					// An empty list also passes the check above, since both sides are then -1.
					if (onReadyLoadDataListener != null) {
						onReadyLoadDataListener.loadData();
					}
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}


	public void setCanLoad(boolean canLoad) {
		this.canLoad = canLoad;
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		isOnMeasure = true;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		isOnMeasure = false;
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (clickTimer == null) {
			clickTimer = new Timer();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancelling the Timer discards any pending tap task and ends its thread; the count is
		// cleared so a burst cut off by detaching does not carry into the next one.
		if (clickTimer != null) {
			clickTimer.cancel();
			clickTimer = null;
		}
		clickTimerTask = null;
		clickTimes = 0;
		super.onDetachedFromWindow();
	}

	public void setOnItemDoubleClickListener(OnItemDoubleClickListener onItemDoubleClickListener) {
		this.onItemDoubleClickListener = onItemDoubleClickListener;
	}
}
