/*
 * Hosts the list of comments the user has already written, wrapping each CommentsAlreadyJsonBean
 * in a row bean that keeps a reference back to this view. Rows use that handle to open a tapped
 * comment's pictures in a full-screen gallery. They also use it to delete a comment on the server,
 * and the row is removed only once the server reports success. Both constructors build the inner
 * list before anything else, so every public method can rely on recordsList.
 */
package com.fendafen.zzss480.view.view_lists.page4.my_comment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("rawtypes")
public class CommentsAlreadyListView extends LinearLayout implements NetKey{
	ZZSSListView recordsList = null;
	
	Context mContext = null;
	
	public CommentsAlreadyListView(Context context) {
		super(context);
		mContext = context;
		iniView(context);
	}

	public CommentsAlreadyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		iniView(context);
	}
	
	public void setOnScrollToBottomItemListener(ZZSSListView.OnScrollToBottomItemListener listener) {
		recordsList.setOnScrollToBottomItemListener(listener);
	}

	public void setSelector(Drawable drawable) {
		recordsList.setSelector(drawable);
	}
	
	@SuppressWarnings("unchecked")
	void iniView(Context context){
		LayoutInflater.from(context).inflate(R.layout.view_list_layout, this, true);
		recordsList = (ZZSSListView) findViewById(R.id.listView);
		recordsList.createView(CommentsAlreadyListBean.class);
	}
	
	public void addItem(CommentsAlreadyJsonBean bean){
		recordsList.addBeanData(new CommentsAlreadyListBean(mContext, this, bean));
		recordsList.notifyDataSetChanged();
	}
	
	public void clearData(){
		recordsList.clearBeanData();
		notifyDataSetChanged();
	}

	public void setEmptyView(View view) {
		recordsList.setEmptyView(view);
	}

	/**
	 * Collects the picture URLs in the same order as pics, so pos still points at the tapped
	 * image. mContext must be an Activity or the cast fails.
	 */
	public void jumpToBigPhoto(List<CommentsAlreadyJsonBean.Image> pics, int pos) {
		// 放大缩小查看图集
		ArrayList<String> list = new ArrayList<String>();
		for(CommentsAlreadyJsonBean.Image image : pics){
			list.add(image.pic);
		}
		JumpActivity.jumpToBigPhotos((Activity) mContext, list, pos);
	}
	
	/** 删除 */
	public void deleteItem(final CommentsAlreadyListBean bean){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ids", bean.getId());
		// Appends the current time in milliseconds as a time query parameter, so each delete
		// request URL differs. ids carries the single comment id.
		GetData.getDataNormal(
				false, false, 
				U.MY_COMMENTS_DELETE.setAddition("?time="+new Date().getTime()),
				null, params, new GetData.ResponseListener() {
					
					@Override
					public void onResponse(ResponseParse rp) {
						// Responses that are not a JSON object are ignored, and a missing success
						// or msg key is only logged, so the row stays in place.
						if(rp.typeIsJsonObject()){
							JSONObject json = rp.getJsonObject();
							try {
								boolean success = json.getBoolean("success");
								if(success){
									recordsList.removeBeanData(bean);
									recordsList.notifyDataSetChanged();
									Util.showToast(mContext, "删除成功");
								} else {
									Util.showToast(mContext, json.getString("msg"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
		}, null);
	}

	public void notifyDataSetChanged() {
		recordsList.notifyDataSetChanged();
	}
}
