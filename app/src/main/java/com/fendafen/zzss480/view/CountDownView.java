package com.fendafen.zzss480.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

/**
 * Shows the remaining time as four separate digits, in minutes and seconds.
 */
public class CountDownView extends RelativeLayout {

	private TextView minute_decade;
	private TextView minute_unit;
	private TextView second_decade;
	private TextView second_unit;
	private long countSecs = 0;
	private String articleId = "";

	public CountDownView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_count_down, this, true);
		minute_decade = (TextView) findViewById(R.id.minute_decade);
		minute_unit = (TextView) findViewById(R.id.minute_unit);
		second_decade = (TextView) findViewById(R.id.second_decade);
		second_unit = (TextView) findViewById(R.id.second_unit);
	}
	
	private void setCountTime(long countSecs) {
		// One extra second is stored. With remainSec 10, elapse 10 shows 1 second, elapse 11 shows
		// 0, and from elapse 12 the count reports false.
		this.countSecs = countSecs + 1;
	}

	private void setArticleId(String articleId) {
		this.articleId = articleId;
	}
	
	public String getArticleId(){
		return articleId;
	}

	/**
	 * 
	 * @param remainSec 倒计时时长
	 * @param articleId 用来关联使用该倒计时的玩法的id
	 */
	public void setData(long remainSec, String articleId) {
		setCountTime(remainSec);
		setArticleId(articleId);
	}
	/**
	 * Returns false only once the remaining time is negative.
	 */
	public boolean setElapseTime(long sec) {
		boolean counting = true;
		long remainSecs = this.countSecs - sec;
		// 5940 seconds is 99 minutes, the most that two minute digits can show. Above that the
		// digits are hidden but the count still reports counting; they show again once the time
		// fits. The view itself stays visible, as the cart's tick skips hidden countdowns.
		if(remainSecs > 5940){
			getChildAt(0).setVisibility(GONE);
		} else if(remainSecs < 0) {
			counting=false;
		}else {
			getChildAt(0).setVisibility(VISIBLE);
			long minute = remainSecs / 60;
			long second = remainSecs % 60;
			minute_decade.setText(minute / 10 + "");
			minute_unit.setText(minute % 10 + "");
			second_decade.setText(second / 10 + "");
			second_unit.setText(second % 10 + "");
		}
		return counting;
	}

}
