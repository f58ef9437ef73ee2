/*
 * Shows one paged list that mixes red packets and usable coupons, with price and expiry sort
 * toggles, and reloads from the first page when a FirstEvent with value 1 arrives. The view
 * binding is built once and reused. loadData asks GetQuna for the page at offset start, and its
 * callback turns the two returned arrays into recycler items. The offset, the two sort strings and
 * the load-more listener are shared by the click handler, the load-more lambda and the callbacks.
 * Load-more is detached for each request, so scrolling cannot ask for another page while one is
 * pending. A first page also triggers the enterprise WeChat group check, which may put a group
 * item at the top or show the empty view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentCouponListOfAllBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponItemBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponListEndLookMoreItemBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponWeChatGroupBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyRedPacketItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.utils.FirstEvent;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.json.JSONException;

import v1.ClickTracker;

public class CouponListOfAllTypeFragment extends ViewPageFragment {
	private FragmentCouponListOfAllBinding binding;

	private int start = 0;                      //查询起始值
	private final int limit = 10;               //查询长度
	/**
	 * Sort flags sent with every request. At most one of them is non-empty at any time, and the
	 * list starts sorted by price with "1".
	 */
	private String moneyComp = "1", timeComp = "";
	
	/**
	 * Runs only from onCreateView while no binding exists. It wires both sort labels and starts
	 * the first load, so data is requested as soon as the view is first built.
	 */
	private void initView(){
		binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_coupon_list_of_all, null, false);

		binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		binding.tvSortByPrice.setOnClickListener(onClickListener);
		binding.tvSortByOverTime.setOnClickListener(onClickListener);

		loadData(true);
	}

	@SuppressLint("NonConstantResourceId")
	private final View.OnClickListener onClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View view) {
			ClickTracker.track(view);
			switch (view.getId()){
				case R.id.tvSortByPrice:
					binding.tvSortByPrice.setTextColor(getResources().getColor(R.color.theme_text_title_1));
					binding.tvSortByOverTime.setTextColor(getResources().getColor(R.color.theme_text_title_3));
					timeComp = "";
					boolean isTextEmpty = TextUtils.isEmpty(moneyComp);
					if(isTextEmpty){
						moneyComp = "0";
					}else if("0".equals(moneyComp)){
						moneyComp = "1";
					}else{
						moneyComp = "0";
					}
					// The variable is reused to mean the flag is not "0", which selects the down
					// arrow.
					isTextEmpty = !"0".equals(moneyComp);
					if(isTextEmpty){
						binding.ivSortByPrice.setImageResource(R.mipmap.icon_coupon_sort_down);
					}else{
						binding.ivSortByPrice.setImageResource(R.mipmap.icon_coupon_sort_up);
					}
					loadData(true);
					break;
				case R.id.tvSortByOverTime:
					binding.tvSortByPrice.setTextColor(getResources().getColor(R.color.theme_text_title_3));
					binding.tvSortByOverTime.setTextColor(getResources().getColor(R.color.theme_text_title_1));
					moneyComp = "";
					boolean isTextEmpty2 = TextUtils.isEmpty(timeComp);
					if(isTextEmpty2){
						timeComp = "0";
					}else if("0".equals(timeComp)){
						timeComp = "1";
					}else{
						timeComp = "0";
					}
					isTextEmpty2 = !"0".equals(timeComp);
					if(isTextEmpty2){
						binding.ivSortByOverTime.setImageResource(R.mipmap.icon_coupon_sort_down);
					}else{
						binding.ivSortByOverTime.setImageResource(R.mipmap.icon_coupon_sort_up);
					}
					loadData(true);
					break;
			}
		}
	};

	/**
	 * Moves the offset one page forward before asking for it. onFailed steps it back, so 0 becomes
	 * 10 and returns to 0 if that page fails.
	 */
	private final BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = () -> {
		start = start + limit;
		loadData(false);
	};
    
	public void loadData(final boolean isClearList){
		// A reload resets the offset, but the old items are dropped only when the response
		// arrives, so they stay on screen during the request.
		if(isClearList) start = 0;

		binding.baseRecyclerView.setOnLoadMoreListener(null);
		
		GetQuna.getMyCouponList(isClearList,"2", moneyComp, timeComp, start, limit, binding.parentView, new GetQuna.GetMyCouponListCallback() {
			// The counts are not used by this list.
			public void getNumber(String number1, String validNumber, String invalidNumber) {

			}

			@Override
			public void getList(JSONArray originalList, JSONArray reverseList) {
				// A reload clears the old rows and hides the empty view before anything new is
				// added.
				if(isClearList){
					binding.baseRecyclerView.scrollToPosition(0);
					binding.baseRecyclerView.clearBeans();
					binding.emptyView.setVisibility(View.GONE);
				}

				int originalLen = originalList.length();
				int reverseLen = reverseList.length();

				// Nothing at all on the first page. The WeChat check then decides between a group
				// item and the empty view, and load-more stays off.
				if(originalLen <= 0 && reverseLen <= 0 && start == 0){
					getEnterpriseWeChatStatus(true);
					return;
				}

				// On a non-empty first page the group item, if the status reports one, is inserted
				// at position 0 above the coupons.
				if(start == 0){
					getEnterpriseWeChatStatus(false);
				}

				if(originalLen > 0){
					for(int i = 0; i < originalLen; i++){
						// A row that fails to parse is skipped, and the rest are still added.
						try {
							ShoppingCartCoupon coupon = new ShoppingCartCoupon(originalList.getJSONObject(i));
							MyRedPacketItemBean redPacket = new MyRedPacketItemBean(getContext(), coupon);
							binding.baseRecyclerView.addBean(redPacket);
						} catch (JSONException e) {

						}
					}
					binding.baseRecyclerView.notifyDataSetChanged();
				}

				// A full page of red packets means more may follow, and the coupon array of this
				// response is then not read. Otherwise coupons are appended after the red packets.
				if(originalLen >= limit){   //本页已满，可继续加载
					binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
				}else{
					// When coupons are present, paging stays on. When there are none, a look-more
					// end item closes the list and load-more stays off.
					if(reverseLen > 0){
						binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
						for(int i = 0; i < reverseLen; i++){
							try {
								ShoppingCartCoupon coupon = new ShoppingCartCoupon(reverseList.getJSONObject(i));
								coupon.isAvailable = true;
								MyCouponItemBean couponItemBean = new MyCouponItemBean(getContext(), coupon);
								couponItemBean.setOnClickButtonListener(onClickButtonListener);
								binding.baseRecyclerView.addBean(couponItemBean);
							} catch (JSONException e) {
							}
						}
					}else{//没有更多可用券时，添加“查看更多”
						binding.baseRecyclerView.addBean(new MyCouponListEndLookMoreItemBean(getContext(), 0));
					}
					binding.baseRecyclerView.notifyDataSetChanged();
				}
				// Scrolls again once the new items are in, so a reloaded list opens at the top.
				if(isClearList) binding.baseRecyclerView.scrollToPosition(0);
			}

			@Override
			public void onFailed(String msg) {
				toast(msg);
				// A failed further page gives back its offset step and re-enables load-more so it
				// can be asked for again. A failed first page leaves load-more off.
				if(!isClearList){
					start = start - limit;
					binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
				}
			}
		});
	}

	/**
	 * Each coupon item's button passes its machine code here.
	 */
	private final MyCouponItemBean.OnClickButtonListener onClickButtonListener = this::getMachineInfo;

	//优惠券选择机器
	private void getMachineInfo(String mCode){
		// An empty code does nothing. On success the returned Fet is saved and the switch flag set
		// before the jump. On failure it still jumps to the main screen, without saving.
		if(TextUtils.isEmpty(mCode)) return;
		GetQuna.getMachineInfo(mCode, new GetQuna.GetMachineInfoCallback() {
			@Override
			public void getMachineInfo(Fet fet) {
				G.saveFet(fet);
				G.ActionFlag.isSwitchStationOfSrpTop = true;
				JumpActivity.jumpToZZSSMain(getActivity(), "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
			}

			@Override
			public void onFailed(String msg) {
				JumpActivity.jumpToZZSSMain(getActivity(), "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
			}
		}, true);
	}

	private void getEnterpriseWeChatStatus(boolean isEmpty){
		// Without a group or without a QR code, the empty view appears only when the page was
		// empty, and a non-empty page is left as it is. With both, the group item goes to the top
		// in either case.
		GetQuna.getEnterpriseWeChatStatus(8, (hasGroup, appId, path, groupQR) -> {
			if(!hasGroup || TextUtils.isEmpty(groupQR)){
				if(isEmpty){
					binding.baseRecyclerView.setOnLoadMoreListener(null);
					binding.emptyView.setVisibility(View.VISIBLE);
					// Opens the history through the end item's helper with 0, the same value this
					// list's look-more item is built with.
					binding.emptyView.setOnClickButton(view -> MyCouponListEndLookMoreItemBean.clickHistory(getActivity(),0));
				}
			}else{
				showWeChatData(appId, path, groupQR);
			}
		});
	}

	private void showWeChatData(String appId, String path, String groupQR){
		MyCouponWeChatGroupBean weChatItemBean = new MyCouponWeChatGroupBean(getContext(), groupQR, appId, path);
		// Inserted at position 0 so the group item sits above every item already in the list.
		binding.baseRecyclerView.addBeanToPosition(weChatItemBean, 0);
		binding.baseRecyclerView.notifyDataSetChanged();
	}

//****************************************以下为ViewPageFragment的相关代码**************************
	
	///////////////////////////////////////////////////////////////////////////
	// 初始化相关
	///////////////////////////////////////////////////////////////////////////
	
	public CouponListOfAllTypeFragment(){}
	
	public static CouponListOfAllTypeFragment newInstance() {
		CouponListOfAllTypeFragment fragment = new CouponListOfAllTypeFragment();
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with unregister in onDestroy, so reload events are received for the fragment's
		// whole life, not only while its view is shown.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup parent;

		// The binding outlives the view. On a later call the same root is detached from its old
		// parent, since a view that still has a parent cannot be added to a new one. The list
		// keeps its items without a reload.
		if(binding == null){
			initView();
		}else{
			parent = (ViewGroup) binding.getRoot().getParent();
			if(parent != null){
				parent.removeView(binding.getRoot());
			}
		}

		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	///////////////////////////////////////////////////////////////////////////
	// 业务逻辑
	///////////////////////////////////////////////////////////////////////////

	public void onEventMainThread(FirstEvent event){
		switch(event.getValue()){
			case 1:
				loadData(true);
				break;
		}
	}
}
