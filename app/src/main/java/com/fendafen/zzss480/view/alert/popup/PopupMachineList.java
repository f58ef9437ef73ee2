/*
 * Shows a popup list of machines for one article, fetched from the server page by page with
 * pull-to-refresh and auto load-more. Two filter toggles, include out-of-stock and only followed,
 * restart the list from the first page. Construction inflates the views and dims the host window
 * until dismissal. It starts the first load either at once, when location is off and a settings
 * prompt is shown, or after a location callback. start_position, the filter flags and
 * isShowLoading are shared by the toggles, the list callbacks and loadMachineList, which rebuilds
 * the request from them on every call. The response handler decides whether more pages may load.
 */
package com.fendafen.zzss480.view.alert.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.view.adapter.MachineListAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomePoleStruct;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.listview.XListView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:     商品详情页面 售货机列表
 */
public class PopupMachineList extends PopupWindow implements
        View.OnClickListener,
        NetKey, XListView.IXListViewListener {

	private View mPopView;
	private RelativeLayout mParentView;
	private XListView lvFetList;
	private MachineListAdapter adapter;
	/**
	 * Sent as includeZero. It starts false, so out-of-stock machines are left out until the stock
	 * toggle is tapped.
	 */
	private boolean isIncludeZero = false;
	private ImageView ivStock, ivRemind;
	/**
	 * True while the stock filter is on. It is flipped together with isIncludeZero and always
	 * holds its opposite.
	 */
	private boolean isClickStock = true;
	/**
	 * Sent as onlyFocus; it can only be turned on by a logged-in user.
	 */
	private boolean isClickRemind = false;
	/**
	 * Offset of the page to request. A value of 0 makes the response replace the list instead of
	 * appending to it.
	 */
	private int start_position = 0;
	/**
	 * Index of the last record according to the server total; it stays at MAX_VALUE until the
	 * first successful response.
	 */
	private int end_position = Integer.MAX_VALUE;
	private final int limit = 10;
	private final List<Fet> fetList = new ArrayList<Fet>();
	private final ActivityMarketGoodsDetail activity;
	private final String articleId;
	/**
	 * View handed to GetData for its loading overlay; null means no overlay.
	 */
	private ViewGroup loadingParentView;
	/**
	 * Set true before the first load. onRefresh and onLoadMore set it false, and filter taps leave
	 * it unchanged.
	 */
	private boolean isShowLoading = false;
	private EmptyView emptyView;

	public PopupMachineList(ActivityMarketGoodsDetail activity, String articleId) {
		super(activity);
		this.activity = activity;
		this.articleId = articleId;

		initView(activity);
		setPopupWindow();
	}

	@SuppressLint("InflateParams")
	private void initView(Context mContext) {
		mPopView = LayoutInflater.from(mContext).inflate(
				R.layout.popup_market_detail_machine_list,
				null);
		mParentView = (RelativeLayout) mPopView.findViewById(R.id.parent);
		lvFetList = (XListView) mPopView.findViewById(R.id.lvFetList);
		emptyView = mPopView.findViewById(R.id.emptyMachineList);
		LinearLayout llStock = (LinearLayout) mPopView.findViewById(R.id.llStock);
		LinearLayout llRemind = (LinearLayout) mPopView.findViewById(R.id.llRemind);
		FrameLayout flClose = (FrameLayout) mPopView.findViewById(R.id.flClose);
		ivStock = (ImageView) mPopView.findViewById(R.id.ivStock);
		ivRemind = (ImageView) mPopView.findViewById(R.id.ivRemind);
		RelativeLayout rlLocationView = mPopView.findViewById(R.id.rlLocationView);
		RoundButton btnGoLocation = mPopView.findViewById(R.id.btnGoLocation);

		llStock.setOnClickListener(this);
		llRemind.setOnClickListener(this);

		// Pull-down calls onRefresh; pull-up and auto load call onLoadMore.
		lvFetList.setPullRefreshEnable(true);
		lvFetList.setPullLoadEnable(true);
		lvFetList.setAutoLoadEnable(true);
		lvFetList.setXListViewListener(this);
		lvFetList.hideRefreshTime();

		adapter = new MachineListAdapter(activity, fetList, articleId);
		lvFetList.setAdapter(adapter);

		// With location off, the settings prompt is shown and the list loads at once without
		// waiting for a fix.
		if(!PermissionHelper.isStartedLocation(activity)) {
			rlLocationView.setVisibility(View.VISIBLE);
			btnGoLocation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JumpActivity.jumpToAppDetails(activity);
					dismiss();
				}
			});

			isShowLoading = true;
			loadMachineList();
		} else {
			rlLocationView.setVisibility(View.GONE);

			// With location on, the first load waits for the location callback.
			S.Location.getDirectLocationOrStartPos(new S.Location.LocationSuccessListener() {
				@Override
				public void callback(BDLocation location) {
					isShowLoading = true;
					loadMachineList();
				}
			}, null);
		}
		
		flClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private void setPopupWindow() {
		setContentView(mPopView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Four fifths of the screen height, for example 2400 px gives 1920 px.
		setHeight(activity.getResources().getDisplayMetrics().heightPixels * 4 / 5);
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// Dims the host window to 0.4 alpha. The dismiss listener below restores it, so every way
		// of closing undoes the dimming.
		lp.alpha = .4f;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
		setFocusable(true);
		setAnimationStyle(R.style.mypopwindow_anim_style);
		// The transparent background, together with focusable and outside touchable, lets a tap
		// outside close the popup.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOutsideTouchable(true);
		update();
		setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
				lp.alpha = 1.0f;
				activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				activity.getWindow().setAttributes(lp);
			}
		});
	}

	private void loadMachineList() {
		// Switches back to the list. The empty view returns only if a first page comes back empty
		// or the request fails.
		lvFetList.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		// Load-more stays off while the request is pending, so auto load cannot send a second page
		// request. The response turns it back on.
		lvFetList.setPullLoadEnable(false);

		HashMap<String, Object> hashParams = new HashMap<>();

		BDLocation location = S.Location.getDirectLocation();

		hashParams.put("uid", G.getId());
		hashParams.put("aid", articleId);

		// In unlimited mode the stored station's coordinates and city are sent, but only when it
		// has a city id; otherwise no location keys are added.
		if(Config.isUnlimited){
			HomePoleStruct struct = G.getActStationInfo();
			if(struct.city != null && !TextUtils.isEmpty(struct.city.id)) {
				hashParams.put("longitude", struct.longitude);
				hashParams.put("latitude", struct.latitude);
				hashParams.put("cid", struct.city.id);
			}
		} else {
			hashParams.put("longitude", location.getLongitude());
			hashParams.put("latitude", location.getLatitude());
			hashParams.put("cid", G.getCityId());
		}

		hashParams.put("includeZero", isIncludeZero);
		hashParams.put("onlyFocus", isClickRemind);
		hashParams.put("start", start_position);
		hashParams.put("limit", limit);

		// The overlay is used only for the first page of a load that asked for one. If
		// isShowLoading is true and start_position is above 0, the previous value is kept.
		if (start_position == 0 && isShowLoading)
			loadingParentView = mParentView;

		if(!isShowLoading)
			loadingParentView = null;

		GetData.getDataPost(false, U.MATKET_GOODS_DETAIL_MACHINE_LIST, loadingParentView, hashParams, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse response) {
				if (response.typeIsJsonObject()) {
					JSONObject jsonObject = (JSONObject) response.getResponseObject();
					ZZSSLog.e("fet0", jsonObject.toString());
					try {
						if (jsonObject.getBoolean("success")) {
							// A first page clears the old rows before new ones are added.
							if (start_position == 0) {
								if (Util.isListNonEmpty(fetList)) {
									fetList.clear();
								}
							}

							// For example, a total of 25 gives 24.
							end_position = jsonObject.getInt("total") - 1;
							JSONArray dataArr = jsonObject.getJSONArray("data");
							int length = dataArr.length();

							if (length > 0) {
								boolean isSaved = false;

								List<Fet> items = new ArrayList<>();

								for (int i = 0; i < length; i++) {
									items.add(JCLoader.load(dataArr.getJSONObject(i), Fet.class));
								}

								// If any returned item equals one already in the list, the whole
								// page is skipped rather than merged. This relies on Fet.equals.
								if(Util.isListNonEmpty(items)) {
									for (Fet fet : items) {
										if (Util.isListNonEmpty(fetList) && fetList.contains(fet)) {
											isSaved = true;
										}
									}

									if (!isSaved) {
										adapter.addData(items);
									}
								}

								// Load-more stays on while the offset just loaded is within the
								// total. With a total of 25, the pages at 0, 10 and 20 all keep it
								// on.
								lvFetList.setPullLoadEnable(start_position <= end_position);

								// A first page shorter than the 10-row limit means there is
								// nothing more to load.
								if(start_position == 0 && length < limit){
									lvFetList.setPullLoadEnable(false);
								}
							} else {
								// An empty later page leaves the rows already shown in place.
								if(start_position == 0){
									lvFetList.setVisibility(View.GONE);
									emptyView.setVisibility(View.VISIBLE);
								}
							}
						} else {
							// On a server failure paging stops, a first page shows the empty view,
							// the offset goes back to 0 and the server's msg is shown as a toast.
							lvFetList.setPullLoadEnable(false);
							if(start_position == 0) {
								lvFetList.setVisibility(View.GONE);
								emptyView.setVisibility(View.VISIBLE);
							}

							start_position = 0;

							Util.showToast(activity, jsonObject.getString("msg"));
						}

						// Called on every path, including JSON errors, so the refresh header and
						// load footer always stop.
						setListViewStatus();
					} catch (JSONException e) {
						e.printStackTrace();
						setListViewStatus();
					}
				} else {
					lvFetList.setPullLoadEnable(false);
					setListViewStatus();
				}
			}
		}, null);
	}

	private void setListViewStatus() {
		if (lvFetList != null) {
			// The refresh and load animations stop 1.5 seconds after the response arrives.
			lvFetList.postDelayed(new Runnable() {
				@Override
				public void run() {
					lvFetList.stopRefresh();
					lvFetList.stopLoadMore();
				}
			}, 1500);
		}
	}

	@Override
	public void onRefresh() {
		// A refresh shows the list's own header instead of the overlay and restarts at offset 0.
		isShowLoading = false;
		start_position = 0;
		loadMachineList();
	}

	@Override
	public void onLoadMore() {
		isShowLoading = false;
		// Moves one page forward, for example 0 to 10 to 20.
		start_position += limit;
		loadMachineList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.llStock:
				// A filter tap restarts at the first page, so the response replaces the list.
				start_position = 0;
				if (isClickStock){
					isIncludeZero = true;
					ivStock.setImageResource(R.mipmap.icon_machine_no_selected);
				} else{
					// Records an event when the stock filter is turned back on.
					S.record.rec101("19052130");
					isIncludeZero = false;
					ivStock.setImageResource(R.mipmap.icon_machine_selected);
				}

				isClickStock = !isClickStock;

				loadMachineList();
				break;
			case R.id.llRemind:
				start_position = 0;
				// A user who is not logged in is sent to login, and the method returns without
				// toggling or loading, although the offset has already been reset to 0.
				if (!G.isLogging()){
					JumpActivity.jumpToLogin(activity);
					return;
				}

				if (isClickRemind){
					ivRemind.setImageResource(R.mipmap.icon_machine_no_selected);
				} else{
					// Records an event when the followed-only filter is turned on.
					S.record.rec101("19052131");
					ivRemind.setImageResource(R.mipmap.icon_machine_selected);
				}

				isClickRemind = !isClickRemind;

				loadMachineList();
				break;
			default:
				break;
		}
	}
}
