/*
 * Runs the shopping-cart page as one lazily created shared instance. It loads the cart from the
 * server, puts group "3" items into a single ShoppingCartBoxBean, group "2" items into one
 * ShoppingCartFetParentBean per mid, and expired items into their own bean, then keeps selection,
 * totals and bottom-bar labels in step with those beans. setDataBinding must run before the UI
 * paths, because most of them read binding without checking it. Checkout groups the selection by
 * key, runs a risk check, then posts one clearing request or opens the split-pay sheet. The
 * confirm-order page reads clearedList and plusGoodsList back from this instance.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.page_util.UIDataUtil;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertCartDeleteGoodsDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertCartRefreshStockDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertLegsTipsDialog;
import com.fendafen.zzss480.view.view_lists.page3.shopping_cart.ShoppingCartBoxBean;
import com.fendafen.zzss480.view.view_lists.page3.shopping_cart.ShoppingCartBoxChildItemBean;
import com.fendafen.zzss480.view.view_lists.page3.shopping_cart.ShoppingCartExpiredBean;
import com.fendafen.zzss480.view.view_lists.page3.shopping_cart.ShoppingCartFetChildItemBean;
import com.fendafen.zzss480.view.view_lists.page3.shopping_cart.ShoppingCartFetParentBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import toast.Toast2;
import v1.ClickTracker;

/**
 * All mutable cart state lives in fields of the one instance returned by getInstance, so every
 * caller shares the same selection, request flag, stock map and checkout lists.
 */
public class ShoppingCartUtil implements NetKey, GlobalConstants, AppLogStaticEvents {
	/**
	 * Result of addExpressArticle: success after a reply whose success is true, failure on a false
	 * success or a network error; a reply that is not a JSON object calls neither.
	 */
	public interface AddCallBack {
		void success();

		void failure();
	}
	/**
	 * getAmount calls success with the integer in the reply's msg field and failure with the
	 * network error; a reply with success false or a parse error calls neither.
	 */
	public interface AmountCallBack {
		void success(int amount);

		void failure(Exception e);
	}
	/**
	 * Receives the raw reply object from increase, decrease and remove; callers read success and
	 * msg from it themselves.
	 */
	public interface ShoppingCartCallBack {
		void callBack(JSONObject jsonObject);
	}

	/**
	 * The single instance holds the binding and zzssMain references, which is why the static-field
	 * lint warning is suppressed.
	 */
	@SuppressLint("StaticFieldLeak")
	private static ShoppingCartUtil mInstance;

	/**
	 * Values of each item's group field: initCartData sends "3" items to the box list and "2"
	 * items to the per-mid list; an item with any other group is left out of both lists but still
	 * adds to the item count.
	 */
	public static final String SHOPPING_CART_GROUP_TYPE_SRP = "2";
	public static final String SHOPPING_CART_GROUP_TYPE_EXPRESS = "3";

	/**
	 * Keys of the map from getSelectedGoodsList: "box" for the box group, "fet" followed by the
	 * mid for each mid group. clearing compares its tag with "box" to choose the endpoint.
	 */
	public static final String SHOPPING_CART_GOODS_TYPE_SRP = "fet";
	public static final String SHOPPING_CART_GOODS_TYPE_EXPRESS = "box";

	public static String pageSource = "";

	private ViewPage3ShoppingCartBinding binding;
	private SlideUpCoverView slideUpCoverView;
	private ShoppingCartCoverViewSplitPay splitPayCoverView;
	private ZZSSMain zzssMain;
	/**
	 * Mirror of the bottom select-all button. checkAllSelect recomputes it, its click toggles it,
	 * and addGoodsList sets it true only when there is exactly one mid group and no box items.
	 */
	public boolean allSelect = false; //是否全选
	/**
	 * Lets only one of increase, decrease and remove run at a time; both the response and the
	 * error callbacks clear it. clearing also returns early while it is set.
	 */
	private boolean isRequest = false;
	/**
	 * Maps item aid and gift sid to display names; addGoodsList fills it and initNewStock reads it
	 * to name an item short of stock. It is never cleared, so names from earlier loads remain.
	 */
	private final HashMap<String, String> allNames = new HashMap<>();
	/**
	 * Items handed to the confirm-order page; each jump method sets it just before jumping, and
	 * getTotalGoodsCount reads it.
	 */
	public List<ShoppingCartListStruct> clearedList = new ArrayList<>();  //结算的超市商品
	/**
	 * Extra goods for checkout; the jump overloads that lack this argument pass null into it.
	 */
	public List<Goods> plusGoodsList = new ArrayList<>();  //结算的加价购商品
	/**
	 * 是否撤销
	 */
	public boolean addRevoke = false;

	/**
	 * clearing stops with a toast when both flags are true; resetUnsupport sets both false each
	 * time clearing parameters are built.
	 */
	private boolean unsupportAliPay = false;
	private boolean unsupportWxPay = false;

	/**
	 * 存储所有商品
	 */
	private final List<ShoppingCartListStruct> cartAllList = new ArrayList<>();

	/**
	 * The box group bean created by addGoodsList, kept so setSelectAll and changeSelectedGoods can
	 * mark it for refresh. It stays null when the cart has no group "3" items, and clearAll does
	 * not reset it.
	 */
	private ShoppingCartBoxBean shoppingCartBoxBean;
	/**
	 * When true, the pay button deletes the selection instead of checking out, updateClearCount
	 * does nothing and updateDelCount labels the button. isShowEditStatus sets it and clearAll
	 * resets it.
	 */
	private boolean isEditStatus = false; //是否为编辑状态

	/**
	 * Private so that getInstance is the only source of an instance.
	 */
	private ShoppingCartUtil() {}

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static ShoppingCartUtil getInstance() {
		if (mInstance == null)
			mInstance = new ShoppingCartUtil();

		return mInstance;
	}

	public boolean isInit = false; //是否第一次加载购物车商品
	/**
	 * mid of the group whose items are currently selectable, sent with the coupon request.
	 * addGoodsList sets it to the first mid group and changeSelectedGoods updates it; it is
	 * emptied when the box side becomes current.
	 */
	public String curMid = ""; //当前mid
	/**
	 * Paired with curMid. The code sets "1" while a mid group is current and "2" when the box side
	 * is current, and passes the value as the coupon request's platform.
	 */
	public String platform = "1"; //1:超市 2:速递

	/**
	 * Walks the top-level beans and leaves allSelect true only if every group counts as fully
	 * selected. Afterwards the button, the count label and the total are refreshed. Any exception
	 * is swallowed, and allSelect keeps whatever value it had reached.
	 */
	public void checkAllSelect() {
		if (binding == null)
			return;

		try {
			List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans();//获取所有商品
			// With no beans the walk is skipped and allSelect keeps its previous value.
			if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
				for (BaseRecyclerViewBean bean : baseRecyclerViewBeanList) {
					if (bean instanceof ShoppingCartBoxBean) {//超市
						ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) bean;
						// The box group's own flag is tried first; its children are checked only
						// when that flag is false, so a group whose every child is selected still
						// counts as selected.
						allSelect = shoppingCartBoxBean.getSelected();
						if (!allSelect) {
							List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans();//获取所有超市商品
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								allSelect = true;
								for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
									ShoppingCartListStruct struct = ((ShoppingCartBoxChildItemBean) childBean).getStruct();
									if (!struct.select) {
										allSelect = false;
										break;
									}
								}
							}
						}
					} else if (bean instanceof ShoppingCartFetParentBean) {//速递超市
						ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) bean;
						// A mid group counts only by its own flag; its children are not inspected.
						allSelect = shoppingCartFetParentBean.getSelected();
					}

					// Stopping at the first unselected group keeps a later, fully selected group
					// from setting allSelect back to true.
					if (!allSelect) {
						break;
					}
				}
			}
		} catch (Exception ignore) {}

		// allSelect is passed as needJudge, so the early zero return in getSelectedGoodsListSize
		// cannot fire here: it needs the argument true and the field false at once.
		setAllBtnStatus(allSelect);

		countPrice();  //统计价格
	}

	/**
	 * 设置全选按钮
	 * 是否执行全部状态判断
	 */
	private void setAllBtnStatus(boolean needJudge) {
		// The icon follows the field, not needJudge. needJudge only affects the count label: with
		// needJudge true and allSelect false the label shows "去结算" without a number.
		binding.bottom.selectAllBtnImg.setSelect(allSelect);
		updateClearCount(needJudge);
	}

	/**
	 * 全选选中或取消选中
	 */
	private void setSelectAll(boolean select) {
		// Sets select on every valid item and on every invalid item with stock above zero, in each
		// group's struct list and in its child beans' structs. Items that are invalid and out of
		// stock keep their state. The gifts of mid-group items follow their parent. The list then
		// redraws and the bottom bar updates. An exception stops the work silently, possibly part
		// way through.
		if (binding == null)
			return;

		try {
			List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans();//获取所有商品
			if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
				for (BaseRecyclerViewBean bean : baseRecyclerViewBeanList) {
					if (bean instanceof ShoppingCartBoxBean) {
						//超市
						ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) bean;
						// The box button changes only when isHasCanSelectList is true.
						if (shoppingCartBoxBean.isHasCanSelectList())
							shoppingCartBoxBean.setSelectBtnStatus(select);

						// The struct list and the child beans are both updated, because other
						// methods read child beans when the nested list exists
						// (getBaseRecyclerView non-null) and the struct list when it does not.
						List<ShoppingCartListStruct> structs = shoppingCartBoxBean.getStructs();
						if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
							for (ShoppingCartListStruct struct : structs) {
								// Valid items always follow select, and so do invalid items with
								// stock left; invalid items with no stock keep their current
								// state.
								if (struct.valid)
									struct.select = select;

								if (!struct.valid && struct.stock > 0)
									struct.select = select;
							}
						}
						if (shoppingCartBoxBean.getBaseRecyclerView() != null) {
							List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
									ShoppingCartBoxChildItemBean childItemBean = (ShoppingCartBoxChildItemBean) childBean;
									ShoppingCartListStruct struct = childItemBean.getStruct();
									if (struct.valid)
										struct.select = select;

									if (!struct.valid && struct.stock > 0) {
										struct.select = select;
									}
									childItemBean.setStruct(struct);
								}
							}
						}
					} else if (bean instanceof ShoppingCartFetParentBean) {
						//速递超市
						ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) bean;
						shoppingCartFetParentBean.resetFetIndex();

						List<ShoppingCartListStruct> structs = shoppingCartFetParentBean.getStructs();
						if (Util.isListNonEmpty(structs)) {
							for (ShoppingCartListStruct struct : structs) {
								if (struct.valid) {
									struct.select = select;
									// Gifts take the same state as the item they belong to.
									if (Util.isListNonEmpty(struct.gifts)) {
										for (GiftGoods gift : struct.gifts) {
											gift.select = select;
										}
									}
								}
								if (!struct.valid && struct.stock > 0) {
									struct.select = select;
									if (Util.isListNonEmpty(struct.gifts)) {
										for (GiftGoods giftGoods : struct.gifts) {
											giftGoods.select = select;
										}
									}
								}
							}
						}
						if (shoppingCartFetParentBean.getBaseRecyclerView() != null) {
							List<BaseRecyclerViewBean> shoppingCartChildFetBeanList = shoppingCartFetParentBean.getBaseRecyclerView().getBeans(); //获取所有速递商品
							if (Util.isListNonEmpty(shoppingCartChildFetBeanList)) {
								for (BaseRecyclerViewBean childBean : shoppingCartChildFetBeanList) {
									ShoppingCartFetChildItemBean childItemBean = (ShoppingCartFetChildItemBean) childBean;
									ShoppingCartListStruct struct = childItemBean.getStruct();
									if (struct.valid) {
										struct.select = select;
										if (Util.isListNonEmpty(struct.gifts)) {
											for (GiftGoods gift : struct.gifts) {
												gift.select = select;
											}
										}
									}
									if (!struct.valid && struct.stock > 0) {
										struct.select = select;
										if (Util.isListNonEmpty(struct.gifts)) {
											for (GiftGoods gift : struct.gifts) {
												gift.select = select;
											}
										}
									}
									childItemBean.setStruct(struct);
								}
							}
						}
					}
				}
			}
			// The box group is marked for refresh before the outer list is notified.
			if (shoppingCartBoxBean != null) {
				shoppingCartBoxBean.setNeedRefresh(true);
			}
			notifyDataSetChanged();

			// Called after the select-all click has set allSelect to select, so passing true only
			// blanks the count when everything was just deselected.
			setAllBtnStatus(true);

		} catch (Exception ignore) { }
	}

	/**
	 * 取消速递商品选中
	 */
	private void cancelSelectForSrpGoods(ShoppingCartFetParentBean bean) {
		// Clears select on a mid group's sellable items (valid, or invalid with stock above zero)
		// and on their gifts, in both the struct list and the child beans. Then it redraws that
		// group's nested list and switches the group's button and full-reduction bar off.
		List<ShoppingCartListStruct> structs = bean.getStructs();
		if (Util.isListNonEmpty(structs)) {
			for (ShoppingCartListStruct struct : structs) {
				if (struct.valid) {
					struct.select = false;
					if (Util.isListNonEmpty(struct.gifts)) {
						for (GiftGoods gift : struct.gifts) {
							gift.select = false;
						}
					}
				}
				if (!struct.valid && struct.stock > 0) {
					struct.select = false;
					if (Util.isListNonEmpty(struct.gifts)) {
						for (GiftGoods gift : struct.gifts) {
							gift.select = false;
						}
					}
				}
			}
		}
		// The same list is written back to the bean after its items were changed.
		bean.setStructs(structs);

		if (bean.getBaseRecyclerView() != null) {
			List<BaseRecyclerViewBean> shoppingCartChildFetBeanList = bean.getBaseRecyclerView().getBeans(); //获取所有速递商品
			if (Util.isListNonEmpty(shoppingCartChildFetBeanList)) {
				for (BaseRecyclerViewBean childBean : shoppingCartChildFetBeanList) {
					ShoppingCartFetChildItemBean childItemBean = (ShoppingCartFetChildItemBean) childBean;
					ShoppingCartListStruct struct = childItemBean.getStruct();
					if (struct.valid) {
						struct.select = false;
						if (Util.isListNonEmpty(struct.gifts)) {
							for (GiftGoods gift : struct.gifts) {
								gift.select = false;
							}
						}
					}

					if (!struct.valid && struct.stock > 0) {
						struct.select = false;

						if (Util.isListNonEmpty(struct.gifts)) {
							for (GiftGoods gift : struct.gifts) {
								gift.select = false;
							}
						}
					}
					childItemBean.setStruct(struct);
				}
			}
			// Only this group's nested list redraws here; the outer list is not notified.
			bean.getBaseRecyclerView().notifyDataSetChanged();
		}

		//刷新全国好物选中状态
		if (bean.isHasCanSelectList()) {
			//延时200ms
			new Handler(Looper.getMainLooper()).postDelayed(
					() -> bean.setSelectBtnStatus(false, true), 200);

			// The bar hides at once, while the group button is switched off 200 ms later on the
			// main looper.
			bean.hideFullReduceBar();
		}
	}


	/**
	 * 取消超市商品选中
	 */
	private void cancelSelectForExpressGoods(BaseRecyclerViewBean bean, List<BaseRecyclerViewBean> baseRecyclerViewBeanList) {
		// Clears select on the box group's button, its sellable structs and its child beans. The
		// outer list is not redrawn here; the caller handles the bottom bar.
		ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) bean;
		if (shoppingCartBoxBean.isHasCanSelectList()) {
			shoppingCartBoxBean.setSelectBtnStatus(false);
		}

		List<ShoppingCartListStruct> structs = shoppingCartBoxBean.getStructs();
		if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
			for (ShoppingCartListStruct struct : structs) {
				if (struct.valid)
					struct.select = false;

				if (!struct.valid && struct.stock > 0) {
					struct.select = false;
				}
			}
		}

		if (shoppingCartBoxBean.getBaseRecyclerView() != null) {
			List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
			if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
				for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
					ShoppingCartBoxChildItemBean childItemBean = (ShoppingCartBoxChildItemBean) childBean;
					ShoppingCartListStruct struct = childItemBean.getStruct();
					if (struct.valid)
						struct.select = false;

					if (!struct.valid && struct.stock > 0) {
						struct.select = false;
					}
					childItemBean.setStruct(struct);
				}
			}
		}
	}

	/**
	 * 设置购物车数据绑定
	 */
	public void setDataBinding(ZZSSMain zzssMain, ViewPage3ShoppingCartBinding binding) {
		// Stores the activity and binding, resets the list and installs the bottom-bar handlers;
		// the other UI methods depend on this having run.
		this.zzssMain = zzssMain;
		this.binding = binding;

		binding.content.baseRecyclerView.setLayoutManager(new LinearLayoutManager(zzssMain));
		// Beans left from an earlier binding are removed so the next load starts from an empty
		// list.
		binding.content.baseRecyclerView.clearBeans();

		// Pull-to-refresh reloads and rebuilds the list only when G.isLogging() is true; otherwise
		// refreshing is turned off completely.
		if (G.isLogging()) {
			binding.superSwipeRefreshLayout.setOnPullRefreshListener(() -> requestShoppingCartList(true));
		} else {
			stopRefreshing();
		}

		setBottom();
	}

	/**
	 * 停止刷新
	 */
	public void stopRefreshing() {
		// Disables the swipe layout and removes its listener, so pulling does nothing until
		// setDataBinding runs again with G.isLogging() true.
		binding.superSwipeRefreshLayout.setEnabled(false);
		binding.superSwipeRefreshLayout.setOnPullRefreshListener(null);
		binding.superSwipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * 设置下拉刷新
	 */
	public void setRefreshing(boolean refreshing) {
		// Scrolls to the first item before changing the spinner state.
		binding.content.baseRecyclerView.scrollToPosition(0);
		binding.superSwipeRefreshLayout.setRefreshing(refreshing);
	}

	/**
	 * 设置Bottom
	 * 全选
	 * 去结算
	 */
	private void setBottom() {
		// Toggles allSelect and applies it to every item. Two tracking calls fire, the second only
		// in edit mode. countPrice runs again after setSelectAll has already updated the bar, and
		// updateDelCount acts only in edit mode.
		binding.bottom.selectAllBtn.setOnClickListener(v -> {
			ClickTracker.track(v);

			S.record.rec101("14154", "", G.getId());
			if (isEditStatus)
				S.record.rec101("20062906", "", G.getId());

			allSelect = !allSelect;
			setSelectAll(allSelect);
			countPrice(); //统计价格
			updateDelCount();
		});

		// Pay goes through the shared listener, which also handles the clear-out-of-stock button
		// wired up in edit mode.
		binding.bottom.pay.setOnClickListener(listener);

		// The bottom bar starts hidden; checkShowEmptyView shows it once the list has beans.
		binding.rlBottom.setVisibility(View.GONE);
		notifyDataSetChanged();
	}


	/**
	 * Shared handler for the pay button and the clear-out-of-stock button, dispatched by view id.
	 */
	private final OnZZSSClickListener listener = new OnZZSSClickListener() {
		@SuppressLint("NonConstantResourceId")
		@Override
		public void onZZSSClick(View v) {
			switch (v.getId()) {
				case R.id.llClearNoStock:
					S.record.rec101("20062907", "", G.getId());

					// Only items that are invalid with stock at zero or below are sent;
					// deleteMulGoods shows a toast instead of posting when there are none.
					List<ShoppingCartListStruct> noStock = getNoStockGoodsStructList();
					deleteMulGoods(noStock, true);
					break;
				case R.id.pay:
					AppLogUtil.getInstance().trackClick("购物车-点击去结算按钮");
					AppLogUtil.getInstance().onEventNormal("购物车-点击去结算按钮", "click_cart_page_clear_button", getClass().getName());

					S.record.rec101("202107150049");
					// In edit mode the pay button deletes the selection; otherwise it starts
					// checkout.
					if (isEditStatus) {
						S.record.rec101("20062908", "", G.getId());
						deleteSelectedGoods();
					} else {
						S.record.rec101("14155", "", G.getId());
						checkSplitPay();
					}
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 用户状态检测
	 */
	private void checkSplitPay() {
		// The map has one key per checkout group, and its size decides the path. Example: two
		// selected items of mid 8 and one box item give keys "fet8" and "box", so size 2 opens the
		// split-pay sheet.
		@SuppressLint("UseSparseArrays")
		HashMap<String, List<ShoppingCartListStruct>> map = getSelectedGoodsList();
		int size = map.size();
		if (size == 0) {
			showToast("还未选择任何商品");
			return;
		}
		checkUserStatus(size, map);
	}

	private void checkUserStatus(int size, HashMap<String, List<ShoppingCartListStruct>> map) {
		// Asks CodeUtil for the risk status with type "4". When that is true, the user must pass
		// phone verification first, and a failed verification ends the flow with no message. The
		// size and map captured before the request are used afterwards.
		CodeUtil.getInstance().checkRiskStatus("4", status -> {
			if (status) {
				//需验证手机
				CodeUtil.getInstance().showValidateMobileDialog(zzssMain, status2 -> {
					//验证是否通过
					if (status2) {
						goClear(size, map);
					}
				});
			} else {
				goClear(size, map);
			}
		});
	}

	private void goClear(int size, HashMap<String, List<ShoppingCartListStruct>> map) {
		// With one group the loop runs once and clears that group directly; with several, the
		// split-pay sheet lets the user choose.
		if (size == 1) {
			//结算一级页面跳转
			for (Map.Entry<String, List<ShoppingCartListStruct>> entry : map.entrySet()) {
				clearing(entry.getKey(), entry.getValue());
			}
		} else {
			showSplitPayCoverView(map);
		}
	}

	/**
	 * 删除
	 */
	private void deleteSelectedGoods() {
		// Uses getSelectedGoodsStructList, which takes every struct of a group whose own flag is
		// set, invalid ones included. A single item is removed through remove without asking. Two
		// or more need confirmation in a dialog and go through the batch endpoint.
		List<ShoppingCartListStruct> shoppingCartListStructList = getSelectedGoodsStructList();
		if (Util.isListNonEmpty(shoppingCartListStructList)) {
			if (shoppingCartListStructList.size() == 1) {
				// remove returns without a request while another cart request is pending, so this
				// tap then does nothing.
				remove(shoppingCartListStructList.get(0).id, json -> {
					try {
						if (json.getBoolean("success")) {
							Util.showToast(zzssMain, "删除成功");
							G.setS("latest_cart_number", "");
							requestShoppingCartList(true);
							zzssMain.updateCartNumber();
						} else {
							Util.showToast(zzssMain, json.getString("msg"));
						}
					} catch (JSONException ignore) { }
				});
			} else {
				// The dialog is given the item count, e.g. 3 for three selected items; its confirm
				// action runs the batch delete.
				ZZSSAlertCartDeleteGoodsDialog dialog = new ZZSSAlertCartDeleteGoodsDialog(zzssMain, shoppingCartListStructList.size(), () -> {
					deleteMulGoods(shoppingCartListStructList, false);
				});
				dialog.show();
			}
		} else {
			showToast("请选择要删除的商品");
		}
	}

	/**
	 * 批量删除购物车商品
	 */
	private void deleteMulGoods(List<ShoppingCartListStruct> noStockGoodsList, boolean isClear) {
		// isClear tells clearing out-of-stock items apart from deleting a selection. Only the
		// clear path checks for an empty list, since deleteSelectedGoods already did. After
		// success the two paths differ only in the toast text. ids is the comma-and-space list
		// from getSelectedIds, and success reloads the cart and updates the cart count.
		HashMap<String, Object> params = new HashMap<>();
		if (isClear && !Util.isListNonEmpty(noStockGoodsList)) {
			Util.showToast(zzssMain, "暂无可清除商品");
			return;
		}

		params.put("uid", G.getId());
		params.put("ids", getSelectedIds(noStockGoodsList));
		GetData.getDataNormal(false, false, U.CART_REMOVE_BATCH, null, params,
				response -> {
					if (!response.typeIsJsonObject()) {
						return;
					}
					JSONObject json = response.getJsonObject();
					try {
						if (json.getBoolean("success")) {
							if (isClear) {
								showToast("清除成功");
							} else {
								showToast("删除成功");
							}
							G.setS("latest_cart_number", "");
							requestShoppingCartList(true);

							// needRefreshCartNumber is raised before zzssMain is asked to update
							// its count.
							G.ActionFlag.needRefreshCartNumber = true;
							zzssMain.updateCartNumber();
						} else {
							showToast(json.getString("msg"));
						}
					} catch (JSONException ignore) { }
				}
				, null
		);
	}


	/**
	 * 隐藏底部弹层
	 */
	public void hideCoverView() {
		// Does nothing if the sheet was never created or clearAll dropped it.
		if (slideUpCoverView != null) {
			slideUpCoverView.hide();
		}
	}

	private void showSplitPayCoverView(HashMap<String, List<ShoppingCartListStruct>> map) {
		// The sheet and its split-pay view are reused across calls and given fresh map data each
		// time. clearAll drops both, so the next call builds new ones with the current activity.
		if (slideUpCoverView == null) {
			slideUpCoverView = new SlideUpCoverView(zzssMain, null);
		}
		// Removes any hide listener left on the reused sheet.
		slideUpCoverView.setOnHideListener(null);
		if (splitPayCoverView == null) {
			splitPayCoverView = new ShoppingCartCoverViewSplitPay(zzssMain);
		}
		splitPayCoverView.initData(map);
		slideUpCoverView.setView(splitPayCoverView);
		slideUpCoverView.show();
	}

	/**
	 * 清空所有
	 */
	public void clearAll() {
		// Empties the list and drops the sheet objects and edit mode; the binding, activity,
		// selection fields and shoppingCartBoxBean remain.
		if (binding != null)
			binding.content.baseRecyclerView.clearBeans();

		if (slideUpCoverView != null) {
			slideUpCoverView = null;
		}
		if (splitPayCoverView != null) {
			splitPayCoverView = null;
		}

		isEditStatus = false;
	}

	/**
	 * 結算
	 */
	public void clearing(String tag, List<ShoppingCartListStruct> shoppingCartListStructList) {
		// Checks out one group. A "box" tag posts the box endpoint with cart ids only; any other
		// tag posts the other endpoint with gift amounts. A success reply with no warning (and, on
		// the second path, no stock object) jumps to the matching confirm-order page. A warning
		// marks items invalid and offers a stock refresh, and a stock object asks whether to
		// continue.
		if (Util.isListNonEmpty(warningList)) {
			warningList.clear();
		}
		// Both warning lists are emptied first, so the dialog lists only this request's items.
		warningKeysList.clear();
		try {
			// Returns silently while increase, decrease or remove is pending.
			if (isRequest)
				return;

			if (unsupportWxPay && unsupportAliPay) {
				showToast("由于品牌活动原因，请分开结算商品");
				return;
			}


			if ("box".equals(tag)) {
				GetData.getDataJson(false, U.SHOPPING_CART_CLEARING_EXPRESS,
						null, getExpressPayRequestParameter(shoppingCartListStructList),
						response -> {
							if (!response.typeIsJsonObject()) {
								return;
							}

							JSONObject json = (JSONObject) response.getResponseObject();
							try {
								if (json.getBoolean("success")) {
									JSONObject jsonMsg = json.getJSONObject("msg");
									JSONObject jsonWarning = jsonMsg.optJSONObject("warning");
									if (jsonWarning == null || jsonWarning.length() == 0) {
										// Box checkout passes an empty actId.
										jumpToExpressConfirmOrder(zzssMain, tag, shoppingCartListStructList, "com.fendafen.intent.action.SHOPPINGCARTZZSS", "");
									} else {
										initWarning(jsonWarning);
									}
								} else {
									showToast(json.getString("msg"));
								}
							} catch (JSONException ignore) { }
						},
						null
				);
			} else {
				GetData.getDataJson(false, U.SHOPPING_CART_CLEARING_SRP,
						null, getFetPayRequestParameter(shoppingCartListStructList),
						response -> {
							if (!response.typeIsJsonObject()) {
								return;
							}
							JSONObject json = (JSONObject) response.getResponseObject();
							try {
								if (json.getBoolean("success")) {
									JSONObject jsonMsg = json.getJSONObject("msg");
									JSONObject jsonWarning = jsonMsg.optJSONObject("warning"); // 警告
									JSONObject jsonStock = jsonMsg.optJSONObject("stock"); // 库存不足
									// A warning takes priority: if both warning and stock are
									// present, only initWarning runs.
									if (jsonWarning != null && jsonWarning.length() > 0) {
										initWarning(jsonWarning);
									} else if (jsonStock != null && jsonStock.length() > 0) {
										initNewStock(jsonStock, tag, shoppingCartListStructList);
									} else {
										jumpToSrpConfirmOrder(zzssMain, tag, shoppingCartListStructList, "com.fendafen.intent.action.SHOPPINGCARTZZSS");
									}
								} else {
									showToast(json.getString("msg"));
								}
							} catch (JSONException ignore) { }
						},
						null
				);
			}

		} catch (JSONException ignore) { }
	}

	private void showToast(String s) {
		Util.showToast(zzssMain, s);
	}

	/**
	 * 获取最新库存
	 */
	private void initNewStock(JSONObject jsonStock, String tag, List<ShoppingCartListStruct> list) throws JSONException {
		// Stores each returned stock under the key plus "_" plus the first item's mid, then names
		// the first key that has a known name. Example: {a1:2, a2:0} with a1 named "X" shows
		// "X共2种商品库存不足…". Continuing calls clearing again with the same list; declining recomputes
		// gift amounts and selection and redraws the list.
		String mid = list.get(0).mid;
		Iterator<String> iterator = jsonStock.keys();
		String aName = "";
		while (iterator.hasNext()) {
			String key = iterator.next();
			int stock = jsonStock.getInt(key);
			allSKUStock.put(key + "_" + mid, stock);

			if (TextUtils.isEmpty(aName)) aName = allNames.get(key);
		}

		ZZSSAlert dialogOfStock = new ZZSSAlert(zzssMain, "商城提示", aName + "共" + jsonStock.length() + "种商品库存不足，是否继续购买？",
				"继续购买", "再想想",
				alert -> clearing(tag, list),
				alert -> {
					checkAllSKUStock();
					checkAllSelect();
					notifyDataSetChanged();
				}
		);
		dialogOfStock.show();
	}

	/**
	 * 统计价格
	 */
	public void countPrice() {
		// Sums price × am over items that are selected and either valid or in stock. It reads
		// child beans when a group's nested list exists and the struct list otherwise, and skips
		// products at or below zero. Example: 12.5 × 2 and 3 × 1 give 28.0. The total is stored in
		// finalPayPr, shown without the currency sign, and then the full-reduction or coupon hint
		// is refreshed.
		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品
		float allPrice = 0;
		if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
			for (BaseRecyclerViewBean bean : baseRecyclerViewBeanList) {
				if (bean instanceof ShoppingCartBoxBean) {
					//超市
					ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) bean;
					List<ShoppingCartListStruct> structs = shoppingCartBoxBean.getStructs();
					if (shoppingCartBoxBean.getBaseRecyclerView() != null) {
						List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
						if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
							for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
								ShoppingCartListStruct struct = ((ShoppingCartBoxChildItemBean) childBean).getStruct();
								if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) {
									float price = struct.price * struct.am;
									if (price > 0)
										allPrice += price;
								}
							}
						}
					} else {
						if (Util.isListNonEmpty(structs)) {
							for (ShoppingCartListStruct struct : structs) {
								if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) {
									float price = struct.price * struct.am;
									if (price > 0)
										allPrice += price;
								}
							}
						}
					}
				} else if (bean instanceof ShoppingCartFetParentBean) {
					//速递超市
					ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) bean;
					List<ShoppingCartListStruct> structs = shoppingCartFetParentBean.getStructs();
					if (shoppingCartFetParentBean.getBaseRecyclerView() != null) {
						List<BaseRecyclerViewBean> shoppingCartChildFetBeanList = shoppingCartFetParentBean.getBaseRecyclerView().getBeans(); //获取所有速递商品
						for (BaseRecyclerViewBean childBean : shoppingCartChildFetBeanList) {
							ShoppingCartFetChildItemBean childItemBean = (ShoppingCartFetChildItemBean) childBean;
							ShoppingCartListStruct struct = childItemBean.getStruct();
							if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) {
								float price = struct.price * struct.am;
								if (price > 0)
									allPrice += price;
							}
						}
					} else {
						for (ShoppingCartListStruct struct : structs) {
							if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) {
								float price = struct.price * struct.am;
								if (price > 0)
									allPrice += price;
							}
						}
					}
				}
			}
		}

		if (allPrice < 0) allPrice = 0;

		// finalPayPr later decides in showFullReducePriceOrCoupon whether the coupon request is
		// made at all.
		finalPayPr = allPrice;

		binding.bottom.price.setPriceWithoutRmb(allPrice);

		showFullReducePriceOrCoupon();
	}

	/**
	 * 新增超市商品
	 * POST
	 */
	public void addExpressArticle(Context context, String id, AddCallBack addCallBack) {
		// When G.isLogging() is false it jumps to login and never calls addCallBack; that jump
		// requires context to be an Activity. On success it sets needRefreshCartNumber and
		// page3ShoppingCartRefresh; on a failed reply it shows the reply's msg.
		if (!G.isLogging()) {
			JumpActivity.jumpToLogin((Activity) context);
			return;
		}
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		params.put("did", G.getDeviceId());
		params.put("id", id);

		GetData.getDataPost(false, U.SHOPPING_CART_ADD_EXPRESS, null, params,
				response -> {
					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = response.getJsonObject();
					try {
						if (json.getBoolean("success")) {
							addCallBack.success();
							G.ActionFlag.needRefreshCartNumber = true;
							G.IniFlag.page3ShoppingCartRefresh = true;
						} else {
							addCallBack.failure();
							Util.showToast(context, json.getString("msg"));
						}
					} catch (JSONException ignore) { }
				}, e -> addCallBack.failure());
	}



	/**
	 * failure carries the server code and msg when the reply has a non-empty code; a network error
	 * reports code "-1" with an empty msg.
	 */
	public interface AddSrpToCartCallBack {
		void success();
		void failure(String errorCode, String msg);
	}

	/**
	 * 添加速递商品到购物车
	 */
	public void addSingleArticle(Context context, String id, String mid, AddSrpToCartCallBack addCallBack) {

		// Also sets isGoToLoggingByCart before jumping to login, unlike the other add methods. A
		// failed reply with an empty or missing code is only toasted and the callback is not told.
		// With a code, failure(code, msg) leaves it to the caller to react.
		if (!G.isLogging()) {
			G.ActionFlag.isGoToLoggingByCart = true;
			JumpActivity.jumpToLogin((Activity) context);
			return;
		}

		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		params.put("did", G.getDeviceId());
		params.put("id", id);
		params.put("mid", mid);

		GetData.getDataPost(false, U.SHOPPING_CART_ADD_SINGLE, null, params,
				response -> {
					ZZSSLog.d("SHOPPING_CART_ADD", response.toString());
					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = response.getJsonObject();
					try {
						if (json.getBoolean("success")) {
							addCallBack.success();
							G.ActionFlag.needRefreshCartNumber = true;
							G.IniFlag.page3ShoppingCartRefresh = true;
						} else {
							String msg = json.getString("msg");
							// Stays empty when the reply has no code field, which selects the
							// toast branch below.
							String code = "";
							try {
								code = json.getString("code");
							} catch (JSONException ignore) { }

							//code不为空,则弹框
							if (TextUtils.isEmpty(code)) {
								Toast2.show(json.getString("msg"));
							} else {
								addCallBack.failure(code, msg);
							}
						}
					} catch (JSONException ignore) { }
				}, e -> addCallBack.failure("-1", ""));
	}

	/**
	 * 添加混合商品
	 */
	public void addMixArticle(Context context, String id, String mid, List<String> list, AddSrpToCartCallBack addCallBack) {
		// Joins the selected ids with Util.listToString and hands them to the string overload.
		String selectedId = Util.listToString(list);
		addMixArticle(context, id, mid, selectedId, addCallBack);
	}
	/**
	 * Same flow as addSingleArticle, but it posts the selected sub-item ids to the mix endpoint
	 * and does not set isGoToLoggingByCart.
	 */
	public void addMixArticle(Context context, String id, String mid, String selectedId, AddSrpToCartCallBack addCallBack) {
		if (!G.isLogging()) {
			JumpActivity.jumpToLogin((Activity) context);
			return;
		}

		HashMap<String, Object> params = new HashMap<>();
		params.put("selected", selectedId);
		params.put("uid", G.getId());
		params.put("did", G.getDeviceId());
		params.put("id", id);
		params.put("mid", mid);

		GetData.getDataPost(false, U.SHOPPING_CART_ADD_MIX, null, params,
				response -> {
					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = response.getJsonObject();
					try {
						if (json.getBoolean("success")) {
							addCallBack.success();
							G.ActionFlag.needRefreshCartNumber = true;
							G.IniFlag.page3ShoppingCartRefresh = true;
						} else {
							String msg = json.getString("msg");
							String code = "";
							try {
								code = json.getString("code");
							} catch (JSONException ignore) { }

							//code不为空,则弹框
							if (TextUtils.isEmpty(code)) {
								Toast2.show(json.getString("msg"));
							} else {
								addCallBack.failure(code, msg);
							}
						}
					} catch (JSONException ignore) { }
				}, e -> addCallBack.failure("-1", ""));
	}

	/**
	 * 增加商品购物车数量
	 *
	 * @param id              购物车id
	 */
	public void increase(String id, ShoppingCartCallBack shoppingCartCallBack) {
		// Ignored while another increase, decrease or remove is pending. The flag is cleared
		// before the reply is parsed, so the callback may start the next request. A reply that is
		// not an object clears the flag but skips the callback.
		if (isRequest)
			return;
		isRequest = true;

		HashMap<String, Object> params = new HashMap<>();
		params.put("id", id);
		params.put("uid", G.getId());

		GetData.getDataPost(false, U.SHOPPING_CART_INCREASE, null, params,
				response -> {
					isRequest = false;

					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = (JSONObject) response.getResponseObject();
					shoppingCartCallBack.callBack(json);
				}, e -> isRequest = false);
	}

	/**
	 * 减少商品购物车数量
	 *
	 * @param id              购物车id
	 */
	public void decrease(String id, ShoppingCartCallBack shoppingCartCallBack) {
		// Same guard as increase; after the callback it also sets needRefreshCartNumber.
		if (isRequest)
			return;
		isRequest = true;

		HashMap<String, Object> params = new HashMap<>();
		params.put("id", id);
		params.put("uid", G.getId());

		GetData.getDataPost(false, U.SHOPPING_CART_DECREASE, null, params,
				response -> {
					isRequest = false;

					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = (JSONObject) response.getResponseObject();
					shoppingCartCallBack.callBack(json);

					G.ActionFlag.needRefreshCartNumber = true;
				}, e -> isRequest = false);
	}

	/**
	 * 删除商品 POST
	 *
	 * @param id              购物车id
	 */
	public void remove(String id, ShoppingCartCallBack shoppingCartCallBack) {
		// On a success reply it records the removal and sets needRefreshCartNumber. The callback
		// gets the reply whether or not it succeeded, and afterwards the empty view is checked
		// against the current bean count.
		if (isRequest)
			return;
		isRequest = true;

		HashMap<String, Object> params = new HashMap<>();
		params.put("id", id);
		params.put("uid", G.getId());

		GetData.getDataPost(false, U.SHOPPING_CART_REMOVE, null, params,
				response -> {
					isRequest = false;

					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = (JSONObject) response.getResponseObject();
					try {
						if (json.getBoolean("success")) {
							S.record.rec101("12503", "", id);
							G.ActionFlag.needRefreshCartNumber = true;
						}
					} catch (JSONException ignore) { }


					shoppingCartCallBack.callBack(json);

					checkShowEmptyView(); //判断是否显示空页面
				}, e -> isRequest = false);
	}

	/**
	 * Searches the last loaded cart. A group "3" item matches on aid alone; every other item must
	 * also have a mid equal to G.getFet().id. Returns the first match in cartAllList order, where
	 * group "2" items come before group "3" items, or null.
	 */
	public ShoppingCartListStruct getCartRidByAid(String aid) {
		if (Util.isListNonEmpty(cartAllList)) {
			for (int i = 0; i < cartAllList.size(); i++) {
				if (SHOPPING_CART_GROUP_TYPE_EXPRESS.equals(cartAllList.get(i).group)) {
					//超市
					if (aid.equals(cartAllList.get(i).aid)) {
						//商品id相同
						return cartAllList.get(i);
					}
				} else {
					if (G.getFet().id.equals(cartAllList.get(i).mid) && aid.equals(cartAllList.get(i).aid)) {
						return cartAllList.get(i);
					}
				}
			}
		}

		return null;
	}

	/**
	 * Returns the fullReduction flag of the first item with this aid, or false when none matches.
	 */
	public boolean getFullReduction(List<ShoppingCartListStruct> list, String aid) {
		boolean fullReduction = false;
		for (int i = 0; i < list.size(); i++) {
			ShoppingCartListStruct struct = list.get(i);
			if (aid.equals(struct.aid)) {
				fullReduction = struct.fullReduction;
				break;
			}
		}

		return fullReduction;
	}

	/**
	 * 更新商品满减标识
	 *
	 * @param list            数据源
	 */
	public void updateGoodsListWithFullReduction(List<ShoppingCartListStruct> list, String aid, boolean fullReduction) {
		// Changes only the first item with this aid; an empty aid changes nothing.
		if (Util.isListNonEmpty(list)) {
			for (int i = 0; i < list.size(); i++) {
				ShoppingCartListStruct struct = list.get(i);
				if (!TextUtils.isEmpty(aid) && aid.equals(struct.aid)) {
					struct.fullReduction = fullReduction;
					break;
				}
			}
		}
	}

	/**
	 * 是否使用优惠卷
	 */
	public boolean getCouponUse(List<ShoppingCartListStruct> list, String aid) {
		// Returns couponUse of the first item with this aid, or false when none matches.
		boolean couponUse = false;
		for (int i = 0; i < list.size(); i++) {
			ShoppingCartListStruct struct = list.get(i);
			if (aid.equals(struct.aid)) {
				couponUse = struct.couponUse;
				break;
			}
		}
		return couponUse;
	}

	/**
	 * 更新商品优惠券使用索引
	 */
	public void updateGoodsListWithCouponUse(List<ShoppingCartListStruct> list, String aid, boolean couponUse) {

		// Changes only the first matching item; an empty aid leaves the list as it is.
		if (Util.isListNonEmpty(list)) {
			for (int i = 0; i < list.size(); i++) {
				ShoppingCartListStruct struct = list.get(i);

				if (!TextUtils.isEmpty(aid) && aid.equals(struct.aid)) {
					struct.couponUse = couponUse;
					break;
				}
			}
		}
	}

	/**
	 * 清空无库存过期物品
	 */
	public void removeAllExpired() {
		// Collects the ids of every expired bean's items into a comma list, e.g. "11,12,13" once
		// the trailing comma is dropped, and posts them. On success the expired beans are removed
		// from the list and the empty view is checked again.
		StringBuilder ids = new StringBuilder();
		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品

		for (BaseRecyclerViewBean baseRecyclerViewBean : baseRecyclerViewBeanList) { //遍历所有商品
			if (baseRecyclerViewBean instanceof ShoppingCartExpiredBean) { //过期商品
				ShoppingCartExpiredBean noStockBean = (ShoppingCartExpiredBean) baseRecyclerViewBean;
				List<ShoppingCartListStruct> structs = noStockBean.getStructs();
				for (ShoppingCartListStruct struct : structs) {
					ids.append(struct.id).append(",");
				}
			}
		}
		ids.deleteCharAt(ids.length() - 1); //删除最后一个逗号
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		params.put("ids", ids.toString());
		GetData.getDataPost(false, U.SHOPPING_CART_REMOVE_ALL_EXPIRED, null, params,
				response -> {
					if (!response.typeIsJsonObject()) {
						return;
					}

					try {
						JSONObject json = (JSONObject) response.getResponseObject();
						if (json.getBoolean("success")) {
							G.setS("latest_cart_number", "");
							for (BaseRecyclerViewBean baseRecyclerViewBean : binding.content.baseRecyclerView.getBeans()) {
								if (baseRecyclerViewBean instanceof ShoppingCartExpiredBean) {
									binding.content.baseRecyclerView.removeBean(baseRecyclerViewBean);
								}
							}
							notifyDataSetChanged();
							checkShowEmptyView(); //判断是否显示空页面
						} else {
							showToast(json.getString("msg"));
						}
					} catch (JSONException ignore) { }
				}, null
		);
	}

	/**
	 * 所有库存不足物品
	 */
	private final List<ShoppingCartListStruct> warningList = new ArrayList<>();
	/**
	 * Every key met in a warning reply, kept without repeats; refreshNoStockCartGoodsList sends
	 * them as ids. warningList holds the items matched to those keys and supplies the dialog text.
	 */
	private final List<String> warningKeysList = new ArrayList<>();

	/**
	 * Offers the warning object to every box item and to the selected items of mid groups.
	 * initStructWarning removes each key once it matches, so after any group that leaves the
	 * object empty the walk stops. Then any open sheet closes and the refresh-stock dialog opens.
	 * Example: {c7:"缺货"} matching a selected item marks it invalid with that msg.
	 */
	private void initWarning(JSONObject jsonWarning) {
		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品

		for (BaseRecyclerViewBean baseRecyclerViewBean : baseRecyclerViewBeanList) { //遍历所有商品
			if (baseRecyclerViewBean instanceof ShoppingCartBoxBean) { //超市
				ShoppingCartBoxBean boxBean = (ShoppingCartBoxBean) baseRecyclerViewBean;
				if (boxBean.getBaseRecyclerView() != null) {
					List<BaseRecyclerViewBean> childBoxGoods = boxBean.getBaseRecyclerView().getBeans();
					for (BaseRecyclerViewBean childBoxBean : childBoxGoods) {
						ShoppingCartBoxChildItemBean childBoxItemBean = (ShoppingCartBoxChildItemBean) childBoxBean;
						ShoppingCartListStruct struct = childBoxItemBean.getStruct();
						initStructWarning(jsonWarning, struct);
					}
				} else {
					List<ShoppingCartListStruct> childBoxGoods = boxBean.getStructs();
					for (ShoppingCartListStruct struct : childBoxGoods) {
						initStructWarning(jsonWarning, struct);
					}
				}
			} else if (baseRecyclerViewBean instanceof ShoppingCartFetParentBean) { //全国好物
				ShoppingCartFetParentBean fetBean = (ShoppingCartFetParentBean) baseRecyclerViewBean;
				if (fetBean.getBaseRecyclerView() != null) {
					List<BaseRecyclerViewBean> childBoxGoods = fetBean.getBaseRecyclerView().getBeans();
					for (BaseRecyclerViewBean childBoxBean : childBoxGoods) {
						ShoppingCartFetChildItemBean boxBean = (ShoppingCartFetChildItemBean) childBoxBean;
						ShoppingCartListStruct struct = boxBean.getStruct();
						if (struct.select)
							initStructWarning(jsonWarning, struct);
					}
				} else {
					List<ShoppingCartListStruct> childBoxGoods = fetBean.getStructs();
					for (ShoppingCartListStruct struct : childBoxGoods) {
						if (struct.select)
							initStructWarning(jsonWarning, struct);
					}
				}
			}

			// The check runs after a whole group, so a group is always walked in full.
			if (jsonWarning.length() == 0) {
				break;
			}
		}

		hideCoverView();
		showRefreshStockDialog();

	}

	/**
	 * 更新库存
	 */
	private void refreshNoStockCartGoodsList() {
		// Sends the warning keys as a comma-and-space list, e.g. [a, b] becomes "a, b"; with no
		// keys only uid is sent. The data object of a success reply goes to
		// initStockChangedGoodsList.
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		if (Util.isListNonEmpty(warningKeysList)) {
			params.put("ids", warningKeysList.toString().replace("[", "").replace("]", ""));
		}
		GetData.getDataNormal(false, false, U.CART_REFRESH_STOCK, null, params,
				response -> {
					if (!response.typeIsJsonObject()) {
						return;
					}
					JSONObject json = response.getJsonObject();
					try {
						if (json.getBoolean("success")) {
							initStockChangedGoodsList(json.getJSONObject("data"));
						} else {
							showToast(json.getString("msg"));
						}
					} catch (JSONException ignore) { }
				}, null);
	}

	/**
	 * Records each key it iterates up to a match, so the keys are collected even while offering
	 * them to structs that match nothing. On a match the struct becomes invalid, takes the warning
	 * text as msg, joins warningList, and its key is removed so later structs skip it.
	 */
	private void initStructWarning(JSONObject jsonWarning, ShoppingCartListStruct struct) {
		Iterator<String> iterator = jsonWarning.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();  //购物车id
			if (!warningKeysList.contains(key))
				warningKeysList.add(key);
			if (struct.id.equals(key)) {
				struct.valid = false;
				try {
					struct.msg = jsonWarning.getString(key);
				} catch (JSONException ignore) { }

				warningList.add(struct);

				jsonWarning.remove(key);
				break;
			}
		}
	}

	/**
	 * 刷新库存警报
	 */
	private void showRefreshStockDialog() {
		//库存不足 弹出警告框
		String aName = "";
		// One item shows its own name; several show the first name and the count, e.g. three items
		// starting with "A" give "A等3种商品". With no matched items the name stays empty, but the
		// dialog still opens, and its confirm action asks for fresh stock.
		if (Util.isListNonEmpty(warningList)) {
			aName = warningList.size() == 1 ? warningList.get(0).name : (warningList.get(0).name + "等" + warningList.size() + "种商品");
		}

		ZZSSAlertCartRefreshStockDialog dialog = new ZZSSAlertCartRefreshStockDialog(zzssMain, aName, () -> refreshNoStockCartGoodsList());
		dialog.show();
	}

	/**
	 * 库存变换
	 */
	private void initStockChangedGoodsList(JSONObject data) {
		// Same walk as initWarning but applies the refreshed stock: box items all take part,
		// mid-group items only when selected, and the walk stops once every key is used.
		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品

		for (BaseRecyclerViewBean baseRecyclerViewBean : baseRecyclerViewBeanList) { //遍历所有商品
			if (baseRecyclerViewBean instanceof ShoppingCartBoxBean) { //超市
				ShoppingCartBoxBean boxBean = (ShoppingCartBoxBean) baseRecyclerViewBean;
				if (boxBean.getBaseRecyclerView() != null) {
					List<BaseRecyclerViewBean> childBoxGoods = boxBean.getBaseRecyclerView().getBeans();
					for (BaseRecyclerViewBean childBoxBean : childBoxGoods) {
						ShoppingCartBoxChildItemBean childBoxItemBean = (ShoppingCartBoxChildItemBean) childBoxBean;
						ShoppingCartListStruct struct = childBoxItemBean.getStruct();
						initStockChangedCartGoods(data, struct);
					}
				} else {
					List<ShoppingCartListStruct> childBoxGoods = boxBean.getStructs();
					for (ShoppingCartListStruct struct : childBoxGoods) {
						initStockChangedCartGoods(data, struct);
					}
				}
			} else if (baseRecyclerViewBean instanceof ShoppingCartFetParentBean) { //全国好物
				ShoppingCartFetParentBean fetBean = (ShoppingCartFetParentBean) baseRecyclerViewBean;
				if (fetBean.getBaseRecyclerView() != null) {
					List<BaseRecyclerViewBean> childBoxGoods = fetBean.getBaseRecyclerView().getBeans();
					for (BaseRecyclerViewBean childBoxBean : childBoxGoods) {
						ShoppingCartFetChildItemBean boxBean = (ShoppingCartFetChildItemBean) childBoxBean;
						ShoppingCartListStruct struct = boxBean.getStruct();
						if (struct.select) {
							initStockChangedCartGoods(data, struct);
						}
					}
				} else {
					List<ShoppingCartListStruct> childBoxGoods = fetBean.getStructs();
					for (ShoppingCartListStruct struct : childBoxGoods) {
						if (struct.select) {
							initStockChangedCartGoods(data, struct);
						}
					}
				}
			}

			if (data.length() == 0) {
				break;
			}
		}

		//选中状态重置
		updateClearCount(false);
		// The count label is refreshed with needJudge false so revived quantities are counted;
		// then the total and the list follow.
		countPrice();
		notifyDataSetChanged();
	}

	/**
	 * A positive integer value makes the item valid again and sets its quantity to that value;
	 * zero or less leaves it invalid. A value that is not an Integer changes nothing. Example:
	 * {c7: 2} sets c7 valid, am 2 and isDialogRefresh true. The matched key is removed in every
	 * case.
	 */
	private void initStockChangedCartGoods(JSONObject data, ShoppingCartListStruct struct) {
		Iterator<String> iterator = data.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();  //购物车id
			if (struct.id.equals(key)) {
				try {
					if (data.get(key) instanceof Integer) {
						if (data.getInt(key) > 0) {
							struct.valid = true;
							struct.isDialogRefresh = true;
							struct.am = data.getInt(key);
						} else {
							struct.valid = false;
							struct.isDialogRefresh = false;
						}
					}
				} catch (JSONException ignore) { }


				data.remove(key);
				break;
			}
		}
	}

	/**
	 * 重置特殊支付功能标识
	 */
	private void resetUnsupport() {
		unsupportAliPay = false;
		unsupportWxPay = false;
	}

	/**
	 * 超市结算请求参数
	 */
	private HashMap<String, Object> getExpressPayRequestParameter(List<ShoppingCartListStruct> list) throws JSONException {
		// Builds items as a JSON object keyed by cart id with empty values, e.g.
		// {"c1":"","c2":""}.
		resetUnsupport();
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());

		JSONObject jsonObjectTemp = new JSONObject();
		for (ShoppingCartListStruct struct : list) {
			jsonObjectTemp.put(struct.id, "");  //购物车id
		}

		params.put("items", jsonObjectTemp);
		return params;
	}

	/**
	 * 全国好物结算请求参数
	 */
	private HashMap<String, Object> getFetPayRequestParameter(List<ShoppingCartListStruct> list) throws JSONException {
		// First recomputes gift amounts from stock so amEnd is current, then maps each cart id to
		// an object. Items with gifts get a rubbishes object of gift sid to amEnd, leaving out
		// gifts at zero or below. Example: gift s9 with amEnd 2 gives
		// {"c1":{"rubbishes":{"s9":2}}}; an item without gifts gives {"c1":{}}.
		resetUnsupport();
		checkAllSKUStock();

		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		// client is always "zs" for this request.
		params.put("client", "zs");

		JSONObject jsonObjectTemp = new JSONObject();
		for (ShoppingCartListStruct struct : list) {
			JSONObject innerJsonObjectTemp = new JSONObject();
			if (struct.gifts != null && struct.gifts.size() > 0) {
				JSONObject jsonObject = new JSONObject();
				for (GiftGoods gift : struct.gifts) {
					if (gift.amEnd > 0) {
						jsonObject.put(gift.sid, gift.amEnd);
					}
				}
				innerJsonObjectTemp.put("rubbishes", jsonObject);
			}

			jsonObjectTemp.put(struct.id, innerJsonObjectTemp);
		}
		params.put("items", jsonObjectTemp);

		return params;
	}

	/**
	 * 跳转超市确认订单页
	 */
	public void jumpToExpressConfirmOrder(Context context, String tag, List<ShoppingCartListStruct> list, String spit, String actId) {
		// Stores the list in clearedList for the confirm page and passes spit as from together
		// with actId.
		clearedList = list;
		JumpPara para = new JumpPara();
		para.put("from", spit);
		para.put("actId", actId);
		JumpActivity.jump((Activity) context, "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS", para);
	}

	/**
	 * 跳转全国好物确认订单页
	 */
	public void jumpToSrpConfirmOrder(Context context, String tag, List<ShoppingCartListStruct> list, String spit) {
		// Each shorter overload fills the missing arguments with empty strings and a null
		// plusGoodsList and passes on, down to the eight-argument version.
		jumpToSrpConfirmOrder(context, tag, list, "", spit);
	}

	/**
	 * @param list                        结算商品
	 */
	public void jumpToSrpConfirmOrder(Context context, String tag, List<ShoppingCartListStruct> list, String saleId, String spit) {
		jumpToSrpConfirmOrder(context, tag, list, saleId, "", spit);
	}

	/**
	 * @param saleId                      购物车传 ""
	 * @param list                        结算商品
	 * @param goodsType                   商品类型
	 */
	public void jumpToSrpConfirmOrder(Context context, String tag, List<ShoppingCartListStruct> list, String saleId, String goodsType, String spit) {
		jumpToSrpConfirmOrder(context, tag, list, saleId, goodsType, "", spit);
	}

	/**
	 * @param saleId                      购物车传 ""
	 * @param list                        结算商品
	 * @param goodsType                   商品类型
	 * @param spit                        来源
	 */
	public void jumpToSrpConfirmOrder(Context context, String tag, List<ShoppingCartListStruct> list, String saleId, String goodsType, String id, String spit) {
		jumpToSrpConfirmOrder(context, tag, list, null, saleId, goodsType, id, spit);
	}

	/**
	 * @param list                        结算商品
	 * @param saleId                      购物车传 ""
	 * @param goodsType                   商品类型
	 * @param id                          以 spit 参数传递
	 * @param spit                        来源
	 */
	public void jumpToSrpConfirmOrder(Context context, String tag, List<ShoppingCartListStruct> list, List<Goods> plusGoodsList, String saleId, String goodsType, String id, String spit) {
		// Sets both fields the confirm-order page reads, then jumps with from set to spit and spit
		// set to id; addRevoke keeps its previous value.
		clearedList = list;
		this.plusGoodsList = plusGoodsList;

		JumpPara para = new JumpPara();
		para.put("from", spit);
		para.put("saleId", saleId);
		para.put("goodsType", goodsType);
		para.put("spit", id);
		JumpActivity.jump((Activity) context, "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_SRP", para);
	}
	/**
	 * Same as the eight-argument version, but also stores addRevoke before jumping.
	 */
	public void jumpToSrpConfirmOrder(Context context, String tag, List<ShoppingCartListStruct> list, List<Goods> plusGoodsList, String saleId, String goodsType, String id, String spit, boolean addRevoke) {
		clearedList = list;
		this.plusGoodsList = plusGoodsList;
		this.addRevoke = addRevoke;

		JumpPara para = new JumpPara();
		para.put("from", spit);
		para.put("saleId", saleId);
		para.put("goodsType", goodsType);
		para.put("spit", id);
		JumpActivity.jump((Activity) context, "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_SRP", para);
	}


	/**
	 * 获取总共结算商品数量
	 */
	public int getTotalGoodsCount() {
		// Counts the units handed to checkout. An item with children adds am × number of children,
		// otherwise am. Each plus-good adds its am and each gift its amEnd. Example: am 2 with 3
		// children, a plus-good of 1 and a gift with amEnd 2 give 6 + 1 + 2 = 9.
		int totalCount = 0;
		if (Util.isListNonEmpty(clearedList)) {
			for (int i = 0; i < clearedList.size(); i++) {
				totalCount += Util.isListNonEmpty(clearedList.get(i).children) ? clearedList.get(i).am * clearedList.get(i).children.size() : clearedList.get(i).am;
			}
		}
		/*
		 * 获取加价购商品数量
		 * */
		if (Util.isListNonEmpty(plusGoodsList)) {
			for (int i = 0; i < plusGoodsList.size(); i++) {
				totalCount += plusGoodsList.get(i).am;
			}
		}

		/*
		 * 获取赠品数量
		 * */
		if (Util.isListNonEmpty(clearedList)) {
			for (int i = 0; i < clearedList.size(); i++) {
				for (int j = 0; j < clearedList.get(i).gifts.size(); j++) {
					totalCount += clearedList.get(i).gifts.get(j).amEnd;
				}
			}
		}

		return totalCount;
	}

	private void updateDelCount() {
		// Acts only in edit mode and counts the selected valid units, e.g. items with am 2 and 1
		// give "删除(3)"; zero leaves plain "删除".
		if (!isEditStatus)
			return;

		String strDel = "删除";

		int count = getSelectedGoodsListSize(false);
		if (count > 0) {
			strDel = "删除(" + count + ")";
		}
		binding.bottom.tvPay.setText(strDel);
	}

	/**
	 * 更新清除按钮数量
	 * 是否执行全部状态判断
	 */
	private void updateClearCount(boolean needJudge) {
		// Acts only outside edit mode. With needJudge true and allSelect false the count is zero,
		// so the label reads "去结算" without a number.
		if (isEditStatus)
			return;

		String strClear = "去结算";

		int count = getSelectedGoodsListSize(needJudge);
		if (count > 0) {
			strClear = "去结算(" + count + ")";
		}
		binding.bottom.tvPay.setText(strClear);
	}

	/**
	 * 更新对象
	 */
	public void notifyDataSetChanged() {
		// Does nothing before setDataBinding has run.
		if (binding == null)
			return;
		binding.content.baseRecyclerView.notifyDataSetChanged();
	}


	/**************************  分装网络请求 ***************************************************/
	/**
	 * 获取购物车商品的数量
	 *
	 */
	public void getCartNumber(BadgeView cartNumTextView, boolean anim) {
		// On success it clears needRefreshCartNumber, sets needRefreshFragment2, shows the badge,
		// and swings it when anim is true and the count is positive. A network failure blanks and
		// hides the badge. Nothing happens at all when G.isLogging() is false, because getAmount
		// returns first.
		ShoppingCartUtil.getInstance().getAmount(new AmountCallBack() {
			@Override
			public void success(int curAmount) {
				G.ActionFlag.needRefreshCartNumber = false;
				G.ActionFlag.needRefreshFragment2 = true;

				cartNumTextView.clearAnimation();
				cartNumTextView.setVisibility(View.VISIBLE);
				ViewUtil.setCartNumber(cartNumTextView, curAmount);

				if (anim && curAmount > 0) {
					AnimationUtil.doSwingAnimation(cartNumTextView);
				}
			}

			@Override
			public void failure(Exception e) {
				if (cartNumTextView != null) {
					cartNumTextView.setText("");
					cartNumTextView.clearAnimation();
					cartNumTextView.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 获取购物车商品的数量
	 *
	 */
	public void getAmount(AmountCallBack amountCallBack) {
		// Posts with G.getDefaultUid() rather than G.getId(). On success it passes msg as an int
		// to the callback and stores it as text under latest_cart_number; a reply with success
		// false calls neither callback.
		if (!G.isLogging())
			return;

		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getDefaultUid());
		GetData.getDataPost(false, U.SHOPPING_CART_AMOUNT, null, params,
				response -> {
					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = response.getJsonObject();
					try {
						if (json.getBoolean("success")) {
							int curAmount = json.getInt("msg");

							amountCallBack.success(curAmount);
							G.setS("latest_cart_number", "" + curAmount);
						}
					} catch (JSONException ignore) { }

				}, amountCallBack::failure);
	}

	public void setInit(boolean init) {
		isInit = init;
	}

	/**
	 * Rebuilds state from a list reply: valid entries go to the group lists, expired ones to their
	 * own list, and giftStock fills allSKUStock. The callback and the home refresh flags fire even
	 * when needRefresh is false; the beans are rebuilt only when needRefresh is true and a binding
	 * exists.
	 */
	private void initCartData(JSONObject response, boolean needRefresh, SuccessCallback successCallback) {
		if (binding != null && needRefresh)
			binding.content.baseRecyclerView.clearBeans();

		// Cleared even when needRefresh is false, so getCartRidByAid and getCurFetTotalGoodsPrice
		// follow the latest reply.
		cartAllList.clear();

		int goodsAmount = 0;

		ArrayList<ShoppingCartListStruct> listExpress = new ArrayList<>();
		ArrayList<ShoppingCartListStruct> listSrp = new ArrayList<>();
		ArrayList<ShoppingCartListStruct> listExpired = new ArrayList<>();
		// A JSON error stops parsing at that point and keeps the entries read so far.
		try {
			JSONArray jsonArrayValid = response.getJSONArray("valid");
			for (int i = 0; i < jsonArrayValid.length(); i++) {
				// Null results from JCLoader are skipped here, while expired entries are added as
				// loaded.
				ShoppingCartListStruct struct = JCLoader.load(jsonArrayValid.getJSONObject(i), ShoppingCartListStruct.class);
				if (struct != null) {
					if (SHOPPING_CART_GROUP_TYPE_EXPRESS.equals(struct.group)) {
						listExpress.add(struct);
					} else if (SHOPPING_CART_GROUP_TYPE_SRP.equals(struct.group)) {
						listSrp.add(struct);
					}
					// The total counts every parsed valid entry, including one whose group matches
					// neither code.
					goodsAmount += struct.am;
				}
			}

			JSONArray jsonArrayExpired = response.getJSONArray("expired");
			for (int i = 0; i < jsonArrayExpired.length(); i++) {
				listExpired.add(JCLoader.load(jsonArrayExpired.getJSONObject(i), ShoppingCartListStruct.class));
			}
		} catch (JSONException ignore) { }

		// Cleared before giftStock is read, so a reply without it leaves the map empty.
		allSKUStock.clear();
		try {
			JSONObject jsonStockObject = response.getJSONObject("giftStock");
			initSKUStock(jsonStockObject);
		} catch (JSONException ignore) {}

		// Group "2" entries are placed ahead of group "3" entries.
		if (Util.isListNonEmpty(listSrp)) {
			cartAllList.addAll(listSrp);
		}
		if (Util.isListNonEmpty(listExpress)) {
			cartAllList.addAll(listExpress);
		}

		if (successCallback != null) {
			successCallback.onSuccess(cartAllList);
		}

		//刷新首页数据
		G.ActionFlag.refreshHomeSplashList = true;
		G.ActionFlag.refreshSrpHomeList = true;

		if (binding == null)
			return;

		if (needRefresh) {
			//添加商品列表
			addGoodsList(listSrp, listExpress);
			addExpiredLayout(listExpired);

			//计算赠品库存
			checkAllSKUStock();

			checkShowEmptyView(); //是否显示暂无商品

			//全选按钮判断
			new Handler(Looper.getMainLooper()).postDelayed(this::checkAllSelect, 200);

			// checkAllSelect was posted 200 ms later on the main looper, so it runs after this
			// redraw has been requested.
			notifyDataSetChanged();

			//是否显示数量
			if (goodsAmount <= 0) {
				// Example: 150 units show "(99+)", 7 show "(7)", and 0 hides the label.
				binding.tvNums.setVisibility(View.GONE);
			} else if (goodsAmount > 99) {
				binding.tvNums.setVisibility(View.VISIBLE);
				binding.tvNums.setText("(99+)");
			} else {
				binding.tvNums.setVisibility(View.VISIBLE);
				binding.tvNums.setText("(" + goodsAmount + ")");
			}
		}
	}

	/**
	 * Set by other code; showFullReducePriceOrCoupon shows the full-reduction tip only when this
	 * value and the selected full-reduction total are both above zero.
	 */
	public void setFullReducedPr(float curFullReducedPr) {
		this.fullReducedPr = curFullReducedPr;
	}

	/**
	 * Result of the last showFullReducePriceOrCoupon check; the coupon reply reads it to keep the
	 * coupon text hidden while the tip is showing.
	 */
	private boolean fullReduceAndCoupon = false;

	/**
	 * Last total computed by countPrice.
	 */
	private float finalPayPr = 0f;

	public void showFullReducePriceOrCoupon() {
		// The tip and the coupon line never show together. If both amounts are positive, the tip
		// shows with fullReducedPr and the coupon hides. Otherwise the tip hides, and a positive
		// total triggers a coupon request that decides the coupon line.
		float fullReducedPrFinal = getSelectedGoodsWithFullReduceTotalPrice(); //当前勾选全国好物总价
		if (fullReducedPrFinal > 0 && fullReducedPr > 0) {
			fullReduceAndCoupon = true;
		} else {
			fullReduceAndCoupon = false;
		}

		if (fullReduceAndCoupon) {
			//满减OR优惠卷
			binding.bottom.tvCoupon.setVisibility(View.GONE);
			binding.bottom.tvFullReduceTips.setVisibility(View.VISIBLE);
			binding.bottom.tvFullReduceTips.setText(Html.fromHtml(UIDataUtil.showCartFullReducePr(fullReducedPr)));
		} else {
			binding.bottom.tvFullReduceTips.setVisibility(View.GONE);

			//显示优惠卷
			if (finalPayPr > 0) {
				updateCartCoupon();
			} else {
				binding.bottom.tvCoupon.setVisibility(View.GONE);
			}
		}
	}

	private void updateCartCoupon() {
		// Needs at least one selected valid id; otherwise the line hides without a request. The
		// reply's discount is capped at 999 for display, so 1200 shows as 999 and 35 as 35. The
		// line stays hidden if edit mode is on or the tip is showing when the reply arrives.
		List<String> list = getSelectedCartIds();
		if (!Util.isListNonEmpty(list)) {
			binding.bottom.tvCoupon.setVisibility(View.GONE);
			return;
		}
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		params.put("mid", curMid);
		params.put("show", "zs");
		params.put("platform", platform); //1:超市,2:速递
		params.put("cartIds", getSelectedCartIds());
		GetData.getDataJson(false, U.CART_GOODS_COUPON, null, params,
				response -> {
					if (!response.typeIsJsonObject()) {
						return;
					}

					JSONObject json = response.getJsonObject();
					try {
						if (json.getBoolean("success")) {
							JSONObject result = json.getJSONObject("data");
							long couponDiscount = result.getLong("discount");
							if (couponDiscount > 0) {
								float discount = (float) couponDiscount;
								if (discount > 999) {
									discount = 999;
								}
								String discountStr = "用券再减" + Util.setFormatPriceValue(discount) + "元";
								binding.bottom.tvCoupon.setText(discountStr);
								if (fullReduceAndCoupon) {
									binding.bottom.tvCoupon.setVisibility(View.GONE);
								} else if (isEditStatus) {
									binding.bottom.tvCoupon.setVisibility(View.GONE);
								} else {
									binding.bottom.tvCoupon.setVisibility(View.VISIBLE);
								}
							} else {
								binding.bottom.tvCoupon.setVisibility(View.GONE);
							}
						} else {
							binding.bottom.tvCoupon.setVisibility(View.GONE);
						}
					} catch (JSONException ignore) { }
				}, null);
	}

	/**
	 * doing runs before the list request is sent; onSuccess gets cartAllList once a success reply
	 * has been parsed.
	 */
	public interface SuccessCallback {
		void doing();

		void onSuccess(List<ShoppingCartListStruct> structList);
	}


	/**
	 * 获取所有商品库存
	 */
	private final HashMap<String, Integer> allSKUStock = new HashMap<>();


	/**
	 * Works on a copy of allSKUStock, so the stored stock is left as it was. The first pass
	 * subtracts each selected mid-group item's am from key aid_mid, and 1 for each child aid from
	 * childAid_mid. The second pass gives each gift min(left, gift.am × item am) by key sid_mid,
	 * or 0 when nothing is left. Example: with 5 left, two items each wanting 2 × 2 get 4 and then
	 * 1. Box items take no part.
	 */
	public void checkAllSKUStock() {
		if (binding == null)
			return;

		try {
			@SuppressWarnings("unchecked")
			HashMap<String, Integer> cloneStock = (HashMap<String, Integer>) allSKUStock.clone();

			List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans();//获取所有商品
			if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
				for (BaseRecyclerViewBean bean : baseRecyclerViewBeanList) {
					if (bean instanceof ShoppingCartFetParentBean) { //超市
						ShoppingCartFetParentBean fetParentBean = (ShoppingCartFetParentBean) bean;
						if (fetParentBean.getBaseRecyclerView() != null) {
							List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = fetParentBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
									ShoppingCartFetChildItemBean childItemBean = (ShoppingCartFetChildItemBean) childBean;
									ShoppingCartListStruct struct = childItemBean.getStruct();
									if (struct.select) {
										// Only existing keys are decreased; keys missing from the
										// copy are not created.
										String key1 = struct.aid + "_" + struct.mid;
										if (cloneStock.containsKey(key1)) {
											int stock = cloneStock.get(key1);
											stock -= struct.am;
											cloneStock.put(key1, stock);
										}

										if (struct.children != null && struct.children.size() > 0) {
											for (String aid : struct.children) {
												String key2 = aid + "_" + struct.mid;
												if (cloneStock.containsKey(key2)) {
													int stock1 = cloneStock.get(key2);
													stock1 -= 1;
													cloneStock.put(key2, stock1);
												}
											}
										}
									}
								}
							}
						} else {
							List<ShoppingCartListStruct> shoppingCartChildBoxBeanList = fetParentBean.getStructs();
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								for (ShoppingCartListStruct struct : shoppingCartChildBoxBeanList) {
									if (struct.select) {
										String key1 = struct.aid + "_" + struct.mid;
										if (cloneStock.containsKey(key1)) {
											int stock = cloneStock.get(key1);
											stock -= struct.am;
											cloneStock.put(key1, stock);
										}

										if (struct.children != null && struct.children.size() > 0) {
											for (String aid : struct.children) {
												String key2 = aid + "_" + struct.mid;
												if (cloneStock.containsKey(key2)) {
													int stock1 = cloneStock.get(key2);
													stock1 -= 1;
													cloneStock.put(key2, stock1);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

			if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
				for (BaseRecyclerViewBean bean : baseRecyclerViewBeanList) {
					if (bean instanceof ShoppingCartFetParentBean) { //超市
						ShoppingCartFetParentBean fetParentBean = (ShoppingCartFetParentBean) bean;
						if (fetParentBean.getBaseRecyclerView() != null) {
							List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = fetParentBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
									ShoppingCartFetChildItemBean childItemBean = (ShoppingCartFetChildItemBean) childBean;
									ShoppingCartListStruct struct = childItemBean.getStruct();
									if (struct.select) {
										if (struct.gifts != null && struct.gifts.size() > 0) {
											for (GiftGoods gift : struct.gifts) {
												String key = gift.sid + "_" + struct.mid;
												if (cloneStock.containsKey(key)) {
													int stock = cloneStock.get(key);
													if (stock <= 0) {
														gift.amEnd = 0;
													} else {
														gift.amEnd = Math.min(stock, gift.am * struct.am);
													}
													cloneStock.put(key, stock - gift.amEnd);
												}


											}
										}
									}
								}
							}
						} else {
							List<ShoppingCartListStruct> shoppingCartChildBoxBeanList = fetParentBean.getStructs(); //获取所有超市商品
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								for (ShoppingCartListStruct struct : shoppingCartChildBoxBeanList) {
									if (struct.select) {
										if (struct.gifts != null && struct.gifts.size() > 0) {
											for (GiftGoods gift : struct.gifts) {
												String key = gift.sid + "_" + struct.mid;
												if (cloneStock.containsKey(key)) {
													int stock = cloneStock.get(key);
													if (stock <= 0) {
														gift.amEnd = 0;
													} else {
														gift.amEnd = Math.min(stock, gift.am * struct.am);
													}
													cloneStock.put(key, stock - gift.amEnd);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception ignore) {}
	}

	/**
	 * Flattens giftStock {aid:{sid:n}} into keys aid_sid, e.g. {"a1":{"s2":4}} gives a1_s2 → 4. A
	 * malformed inner object is skipped and the remaining keys are still read.
	 */
	private void initSKUStock(JSONObject jsonStockObject) {
		Iterator<String> iterator = jsonStockObject.keys();
		while (iterator.hasNext()) {
			String aid = iterator.next();

			try {
				JSONObject skuObject = jsonStockObject.getJSONObject(aid);
				Iterator<String> giftIterator = skuObject.keys();

				while (giftIterator.hasNext()) {
					String sid = giftIterator.next();

					allSKUStock.put(aid + "_" + sid, skuObject.getInt(sid));
				}
			} catch (JSONException ignore) { }
		}
	}

	/**
	 * Removes, in place, every gift whose amEnd is zero or less and returns the same list; j steps
	 * back after each removal so the element that moves into slot j is still checked.
	 */
	public List<ShoppingCartListStruct> getNewestStockList(List<ShoppingCartListStruct> selectedList) {
		for (int i = 0; i < selectedList.size(); i++) {
			if (Util.isListNonEmpty(selectedList.get(i).gifts)) {
				for (int j = 0; j < selectedList.get(i).gifts.size(); j++) {
					int stock = selectedList.get(i).gifts.get(j).amEnd;
					if (stock <= 0) {
						selectedList.get(i).gifts.remove(selectedList.get(i).gifts.get(j));
						j--;
					}
				}
			}
		}
		return selectedList;
	}

	public interface onClickBtnListener {
		void clickBtn();
	}


	/**
	 * Shows nothing unless usedDuc is true, crabLegs is non-null, and getTotalGoodsCount (from
	 * clearedList and plusGoodsList) is positive. With more than one unit the description gets a
	 * suffix, e.g. "茶" and 3 units give "茶等3件商品". The result line uses usedLeg and usedDuc
	 * converted by Util.convert. An outside touch cannot close the dialog; its button closes it
	 * and then runs the listener.
	 */
	public void showLegsTipsDialog(Context context, CrabLegs crabLegs, boolean usedDuc, String desc, onClickBtnListener onClickBtnListener) {
		if (!usedDuc)
			return;

		if (crabLegs == null) {
			return;
		}

		int totalGoodsCount = getTotalGoodsCount();
		if (totalGoodsCount <= 0)
			return;

		//商品描述
		String goodsDesc = desc;
		if (totalGoodsCount != 1)
			goodsDesc = desc + "等" + totalGoodsCount + "件商品";

		String result = "使用" + crabLegs.usedLeg + "蟹腿抵扣了" + "\u00a5" + Util.setFormatPriceValue(Util.convert(crabLegs.usedDuc));

		ZZSSAlertLegsTipsDialog dialog = new ZZSSAlertLegsTipsDialog(context, crabLegs, goodsDesc, result, legsDialog -> {
			legsDialog.dismiss();
			if (onClickBtnListener != null)
				onClickBtnListener.clickBtn();
		});
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**********************  ListLayout  ********************************************/
	/**
	 * 获取当前所有商品(选中)
	 */
	private List<String> getSelectedCartIds() {
		// Takes the ids of selected valid items from child beans only, so a group whose nested
		// list is not built adds nothing. After an exception it returns whatever it had collected.
		List<String> curCartIds = new ArrayList<>();
		try {
			List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans();//获取所有商品
			if (Util.isListNonEmpty(baseRecyclerViewBeanList)) {
				for (BaseRecyclerViewBean bean : baseRecyclerViewBeanList) {
					if (bean instanceof ShoppingCartBoxBean) { //超市
						ShoppingCartBoxBean shoppingCartChildBoxBean = (ShoppingCartBoxBean) bean;
						if (shoppingCartChildBoxBean.getBaseRecyclerView() != null) {
							List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartChildBoxBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
									ShoppingCartBoxChildItemBean childItemBean = (ShoppingCartBoxChildItemBean) childBean;
									ShoppingCartListStruct struct = childItemBean.getStruct();
									if (struct.select && struct.valid) {
										curCartIds.add(struct.id);
									}
								}
							}
						}
					} else if (bean instanceof ShoppingCartFetParentBean) { //超市
						ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) bean;
						shoppingCartFetParentBean.resetFetIndex();
						if (shoppingCartFetParentBean.getBaseRecyclerView() != null) {
							List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartFetParentBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
							if (Util.isListNonEmpty(shoppingCartChildBoxBeanList)) {
								for (BaseRecyclerViewBean childBean : shoppingCartChildBoxBeanList) {
									ShoppingCartFetChildItemBean childItemBean = (ShoppingCartFetChildItemBean) childBean;
									ShoppingCartListStruct struct = childItemBean.getStruct();
									if (struct.select && struct.valid) {
										curCartIds.add(struct.id);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception ignore) { }

		return curCartIds;
	}


	/**
	 * 获取满减价格
	 */
	private float fullReducedPr = 0;

	/**
	 * Sums price × am of the selected fullReduction items in mid groups that report
	 * isHasFullReduce, reading only their struct lists; unlike countPrice it does not look at
	 * validity or stock.
	 */
	private float getSelectedGoodsWithFullReduceTotalPrice() {
		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品
		float price = 0;
		for (BaseRecyclerViewBean bean : baseRecyclerViewBeanList) {
			if (bean instanceof ShoppingCartFetParentBean) { //超市
				ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) bean;
				List<ShoppingCartListStruct> structs = shoppingCartFetParentBean.getStructs();
				if (shoppingCartFetParentBean.isHasFullReduce()) {
					for (ShoppingCartListStruct struct : structs) {
						if (struct.select) {
							if (struct.fullReduction) {
								float curTotalPrice = struct.price * struct.am;
								if (curTotalPrice > 0) {
									price += curTotalPrice;
								}
							}
						}
					}
				}
			}
		}
		return price;
	}

	/**
	 * Reads cartAllList, so it works without a binding. It counts every item of the given mid with
	 * fullReduction that is valid or in stock, whether selected or not.
	 */
	public float getCurFetTotalGoodsPrice(String curMid) {
		float totalPrice = 0;
		if (Util.isListNonEmpty(cartAllList)) {
			for (ShoppingCartListStruct struct : cartAllList) {
				if (curMid.equals(struct.mid) && struct.fullReduction) {
					if ((struct.valid || struct.stock > 0)) {
						float price = struct.price * struct.am;
						if (price > 0)
							totalPrice += price;
					}
				}
			}
		}

		return totalPrice;
	}

	/**
	 * 全国好物商品添加赠品
	 */
	public ArrayList<GiftGoods> singleDetailGiftToCartGift(List<GiftGoods> gifts) {
		// Copies each gift into a new GiftGoods that starts selected with amEnd 1, whatever its
		// am.
		ArrayList<GiftGoods> giftValid = new ArrayList<>();
		for (int i = 0; i < gifts.size(); i++) {
			GiftGoods good = new GiftGoods();

			GiftGoods bg = gifts.get(i);
			good.am = bg.am;
			good.sid = bg.sid;
			good.name = bg.name;
			good.amEnd = 1;
			good.price = bg.price;
			good.thumb = bg.thumb;

			good.select = true;

			giftValid.add(good);
		}

		return giftValid;
	}

	/**
	 * 获取购物车列表
	 *
	 * @param refresh          是否刷新购物车
	 */
	public void requestShoppingCartList(boolean refresh) {
		requestShoppingCartList(refresh, null);
	}

	/**
	 * 获取购物车列表
	 *
	 * @param refresh          是否刷新购物车
	 */
	public void requestShoppingCartList(boolean refresh, SuccessCallback successCallback) {
		// Returns without a request when G.isLogging() is false. doing() runs before the post, and
		// both the success and the error path stop the spinner.
		if (!G.isLogging())
			return;

		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		params.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
		params.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
		if (successCallback != null) {
			successCallback.doing();
		}

		// A time query with the current milliseconds makes each request URL distinct.
		GetData.getDataPost(false, U.SHOPPING_CART_LIST.setAddition("?time=" + System.currentTimeMillis()), null, params,
				response -> {
					if (binding != null)
						binding.superSwipeRefreshLayout.setRefreshing(false);

					if (!response.typeIsJsonObject())
						return;

					try {
						JSONObject json = (JSONObject) response.getResponseObject();
						// refresh becomes needRefresh, so false updates the data and runs the
						// callback but leaves the beans as they are.
						if (json.getBoolean("success"))
							initCartData(json, refresh, successCallback);
						else
							showToast(json.getString("msg"));
					} catch (Exception ignore) { }

				}, e -> {
					if (binding != null)
						binding.superSwipeRefreshLayout.setRefreshing(false);
				});
	}


	/**
	 * 获取编辑状态下所有选中的商品
	 */
	private List<ShoppingCartListStruct> getSelectedGoodsStructList() {
		// A group whose own flag is set contributes all its structs, invalid ones included;
		// otherwise only selected structs, from child beans when built or from the struct list
		// when not.
		List<ShoppingCartListStruct> list = new ArrayList<>();

		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品
		for (BaseRecyclerViewBean shoppingCartItemBean : baseRecyclerViewBeanList) {
			if (shoppingCartItemBean instanceof ShoppingCartBoxBean) {
				//超市
				ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) shoppingCartItemBean;
				List<ShoppingCartListStruct> shoppingCartListStructList = shoppingCartBoxBean.getStructs(); //获取所有商品
				if (shoppingCartBoxBean.getSelected()) {
					list.addAll(shoppingCartListStructList);
				} else {
					if (shoppingCartBoxBean.getBaseRecyclerView() != null) {
						List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
						for (BaseRecyclerViewBean shoppingCartChildItemBean : shoppingCartChildBoxBeanList) {
							ShoppingCartBoxChildItemBean shoppingCartChildItemBean1 = (ShoppingCartBoxChildItemBean) shoppingCartChildItemBean;
							ShoppingCartListStruct struct = shoppingCartChildItemBean1.getStruct();
							if (struct.select) {
								list.add(struct);
							}
						}
					} else {
						for (ShoppingCartListStruct shoppingCartListStruct : shoppingCartListStructList) {
							if (shoppingCartListStruct.select) {
								list.add(shoppingCartListStruct);
							}
						}
					}
				}
			} else if (shoppingCartItemBean instanceof ShoppingCartFetParentBean) { //全国好物
				ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) shoppingCartItemBean;
				List<ShoppingCartListStruct> shoppingCartListStructList = shoppingCartFetParentBean.getStructs(); //获取所有商品

				if (shoppingCartFetParentBean.getSelected()) {
					list.addAll(shoppingCartListStructList);
				} else {
					if (shoppingCartFetParentBean.getBaseRecyclerView() != null) {
						List<BaseRecyclerViewBean> shoppingCartChildFetBeanList = shoppingCartFetParentBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
						for (BaseRecyclerViewBean shoppingCartChildFetBean : shoppingCartChildFetBeanList) {
							ShoppingCartFetChildItemBean shoppingCartChildFetItemBean = (ShoppingCartFetChildItemBean) shoppingCartChildFetBean;
							ShoppingCartListStruct struct = shoppingCartChildFetItemBean.getStruct();
							if (struct.select) {
								list.add(struct);
							}
						}
					} else {
						for (ShoppingCartListStruct struct : shoppingCartListStructList) {
							if (struct.select) {
								list.add(struct);
							}
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * 获取编辑状态下所有选中的商品ids
	 */
	private String getSelectedIds(List<ShoppingCartListStruct> structList) {
		// Joins ids with ", " by stripping the brackets from List.toString, e.g. [c1, c2] becomes
		// "c1, c2".
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < structList.size(); i++) {
			ids.add(structList.get(i).id);
		}

		return ids.toString().replace("[", "").replace("]", "");
	}

	/**
	 * 内在分组处理
	 */
	@SuppressLint({"UseSparseArrays", "SetTextI18n"})
	private HashMap<String, List<ShoppingCartListStruct>> getSelectedGoodsList() {
		// Groups sellable selections for checkout. A box group whose own flag is set puts its
		// whole struct list under "box". An unselected box group adds only selected items that are
		// valid or in stock, and only if there is at least one. Mid-group items go under "fet"
		// plus mid after the same filter, e.g. two items of mid 8 share "fet8".
		@SuppressLint("UseSparseArrays")
		HashMap<String, List<ShoppingCartListStruct>> map = new HashMap<>();
		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品
		for (BaseRecyclerViewBean shoppingCartItemBean : baseRecyclerViewBeanList) {
			if (shoppingCartItemBean instanceof ShoppingCartBoxBean) {
				//超市
				ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) shoppingCartItemBean;
				List<ShoppingCartListStruct> shoppingCartListStructList = shoppingCartBoxBean.getStructs(); //获取所有商品
				if (shoppingCartBoxBean.getSelected()) {
					map.put(SHOPPING_CART_GOODS_TYPE_EXPRESS, shoppingCartListStructList);
				} else {
					List<ShoppingCartListStruct> structList = new ArrayList<>();
					if (shoppingCartBoxBean.getBaseRecyclerView() != null) {
						List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
						for (BaseRecyclerViewBean shoppingCartChildItemBean : shoppingCartChildBoxBeanList) {
							ShoppingCartBoxChildItemBean shoppingCartChildItemBean1 = (ShoppingCartBoxChildItemBean) shoppingCartChildItemBean;
							ShoppingCartListStruct struct = shoppingCartChildItemBean1.getStruct();
							if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) { //选中 >=
								structList.add(struct);
							}
						}
					} else {
						for (ShoppingCartListStruct shoppingCartListStruct : shoppingCartListStructList) {
							if ((shoppingCartListStruct.select && shoppingCartListStruct.valid) || (shoppingCartListStruct.select && shoppingCartListStruct.stock > 0)) {
								structList.add(shoppingCartListStruct);
							}
						}
					}

					if (structList.size() > 0) {
						map.put(SHOPPING_CART_GOODS_TYPE_EXPRESS, structList);
					}
				}
			} else if (shoppingCartItemBean instanceof ShoppingCartFetParentBean) { //全国好物
				ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) shoppingCartItemBean;
				List<ShoppingCartListStruct> shoppingCartListStructList = shoppingCartFetParentBean.getStructs(); //获取所有商品


				if (shoppingCartFetParentBean.getSelected()) {
					for (ShoppingCartListStruct struct : shoppingCartListStructList) {
						if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) { //选中 >=
							// Appends to the list already under this key, so the items of one mid
							// stay together.
							if (map.containsKey(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid)) {
								List<ShoppingCartListStruct> structs = map.get(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid);
								if (structs != null) {
									structs.add(struct);
								}
							} else {
								List<ShoppingCartListStruct> structList = new ArrayList<>();
								structList.add(struct);

								map.put(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid, structList);
							}
						}
					}
				} else {
					if (shoppingCartFetParentBean.getBaseRecyclerView() != null) {
						List<BaseRecyclerViewBean> shoppingCartChildFetBeanList = shoppingCartFetParentBean.getBaseRecyclerView().getBeans(); //获取所有速递商品
						for (BaseRecyclerViewBean shoppingCartChildFetBean : shoppingCartChildFetBeanList) {
							ShoppingCartFetChildItemBean shoppingCartChildFetItemBean = (ShoppingCartFetChildItemBean) shoppingCartChildFetBean;
							ShoppingCartListStruct struct = shoppingCartChildFetItemBean.getStruct();
							if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) { //选中 >=
								if (map.containsKey(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid)) {
									List<ShoppingCartListStruct> structs = map.get(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid);
									if (structs != null) {
										structs.add(struct);
									}
								} else {
									List<ShoppingCartListStruct> structList = new ArrayList<>();
									structList.add(struct);

									map.put(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid, structList);
								}
							}
						}
					} else {
						for (ShoppingCartListStruct struct : shoppingCartListStructList) {
							if ((struct.select && struct.valid) || (struct.select && struct.stock > 0)) { //选中 >=
								if (map.containsKey(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid)) {
									List<ShoppingCartListStruct> structs = map.get(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid);
									if (structs != null) {
										structs.add(struct);
									}
								} else {
									List<ShoppingCartListStruct> structList = new ArrayList<>();
									structList.add(struct);

									map.put(SHOPPING_CART_GOODS_TYPE_SRP + struct.mid, structList);
								}
							}
						}
					}
				}
			}
		}

		return map;
	}

	/**
	 * 获取已经选中的商品数
	 */
	@SuppressLint({"UseSparseArrays", "SetTextI18n"})
	private int getSelectedGoodsListSize(boolean allSelect) {
		// Sums am of selected valid items across all groups. If the argument is true while the
		// field allSelect is false, it returns 0 at once; the parameter hides the field, hence
		// this.allSelect.
		int selectedGoodsNumber = 0;

		if (allSelect && !this.allSelect)
			return selectedGoodsNumber;

		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品
		for (BaseRecyclerViewBean shoppingCartItemBean : baseRecyclerViewBeanList) {
			if (shoppingCartItemBean instanceof ShoppingCartBoxBean) {
				//超市
				ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) shoppingCartItemBean;
				List<ShoppingCartListStruct> shoppingCartListStructList = shoppingCartBoxBean.getStructs(); //获取所有商品
				if (shoppingCartBoxBean.getBaseRecyclerView() != null) {
					List<BaseRecyclerViewBean> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans(); //获取所有超市商品
					for (BaseRecyclerViewBean shoppingCartChildItemBean : shoppingCartChildBoxBeanList) {
						ShoppingCartBoxChildItemBean shoppingCartChildItemBean1 = (ShoppingCartBoxChildItemBean) shoppingCartChildItemBean;
						ShoppingCartListStruct struct = shoppingCartChildItemBean1.getStruct();
						if (struct.select && struct.valid) { //选中 >=
							selectedGoodsNumber += struct.am;
						}
					}
				} else {
					for (ShoppingCartListStruct shoppingCartListStruct : shoppingCartListStructList) {
						if (shoppingCartListStruct.select && shoppingCartListStruct.valid) {
							selectedGoodsNumber += shoppingCartListStruct.am;
						}
					}
				}
			} else if (shoppingCartItemBean instanceof ShoppingCartFetParentBean) { //全国好物
				ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) shoppingCartItemBean;

				List<ShoppingCartListStruct> shoppingCartListStructList = shoppingCartFetParentBean.getStructs();
				if (shoppingCartFetParentBean.getBaseRecyclerView() != null) {
					List<BaseRecyclerViewBean> shoppingCartChildFetBeanList = shoppingCartFetParentBean.getBaseRecyclerView().getBeans(); //获取所有速递商品
					for (BaseRecyclerViewBean shoppingCartChildFetBean : shoppingCartChildFetBeanList) {
						ShoppingCartFetChildItemBean shoppingCartChildFetItemBean = (ShoppingCartFetChildItemBean) shoppingCartChildFetBean;
						ShoppingCartListStruct struct = shoppingCartChildFetItemBean.getStruct();
						if (struct.select && struct.valid) { //选中 >=
							selectedGoodsNumber += struct.am;
						}
					}
				} else {
					for (ShoppingCartListStruct selectedGoods : shoppingCartListStructList) {
						if (selectedGoods.select && selectedGoods.valid) {
							selectedGoodsNumber += selectedGoods.am;
						}
					}
				}
			}
		}

		return selectedGoodsNumber;
	}

	/**
	 * 切换选中商品所属分组，取消其它分组的选中
	 */
	public void changeSelectedGoods(String mid, boolean allowChange) {
		// Leaves one side selectable. An empty mid clears every mid group and makes the box side
		// current (platform "2"). A non-empty mid clears the box group and every mid group with
		// another mid (platform "1"). Nothing happens without a binding, without beans, or when
		// allowChange is false, and an exception ends the loop silently.
		if (binding == null)
			return;

		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品
		if (!Util.isListNonEmpty(baseRecyclerViewBeanList))
			return;

		if (!allowChange) {
			return;
		}

		try {
			if (TextUtils.isEmpty(mid)) {
				platform = "2";
				curMid  = "";
				for (BaseRecyclerViewBean shoppingCartItemBean : baseRecyclerViewBeanList) {
					if (shoppingCartItemBean instanceof ShoppingCartFetParentBean) {
						cancelSelectForSrpGoods((ShoppingCartFetParentBean) shoppingCartItemBean);
					}
				}
			} else {
				platform = "1";
				curMid  = mid;

				for (BaseRecyclerViewBean shoppingCartItemBean : baseRecyclerViewBeanList) {
					if (shoppingCartItemBean instanceof ShoppingCartBoxBean) {
						cancelSelectForExpressGoods(shoppingCartItemBean, baseRecyclerViewBeanList);
					} else if (shoppingCartItemBean instanceof ShoppingCartFetParentBean) {
						ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) shoppingCartItemBean;
						if (!mid.equals(shoppingCartFetParentBean.getMid()))
							cancelSelectForSrpGoods(shoppingCartFetParentBean);
					}
				}
			}
		} catch (Exception ignore) {}

		if (shoppingCartBoxBean != null)
			shoppingCartBoxBean.setNeedRefresh(true);

		// needJudge true: if allSelect is false here, the label shows no count.
		setAllBtnStatus(true);
	}
	/**
	 * 编辑状态
	 */
	public void isShowEditStatus(boolean status) {
		// The mode is stored even without a binding, so later label updates follow it. Edit mode
		// hides price and coupon, shows the clear-out-of-stock button wired to listener, and
		// labels the pay button for deletion. Leaving edit mode restores the price and the
		// checkout label, but the coupon line waits for the next countPrice.
		isEditStatus = status;

		if (binding == null)
			return;

		if (isEditStatus) {
			binding.tvEdit.setImageResource(R.mipmap.bg_stock_del);
			binding.bottom.llPriceArea.setVisibility(View.GONE);
			binding.bottom.tvCoupon.setVisibility(View.GONE);
			binding.bottom.llClearNoStock.setVisibility(View.VISIBLE);
			binding.bottom.llClearNoStock.setOnClickListener(listener);

			updateDelCount();
		} else {
			binding.tvEdit.setImageResource(R.mipmap.bg_stock_edit);
			binding.bottom.llPriceArea.setVisibility(View.VISIBLE);
			binding.bottom.llClearNoStock.setVisibility(View.GONE);

			updateClearCount(false);
		}
	}

	/**
	 * 统计下柜商品
	 */
	private List<ShoppingCartListStruct> getNoStockGoodsStructList() {
		// Takes items that are invalid with stock at zero or below from each group's struct list;
		// child beans and expired beans are not read.
		List<ShoppingCartListStruct> list = new ArrayList<>();
		List<BaseRecyclerViewBean> baseRecyclerViewBeanList = binding.content.baseRecyclerView.getBeans(); //获取所有商品

		for (BaseRecyclerViewBean baseRecyclerViewBean : baseRecyclerViewBeanList) {
			if (baseRecyclerViewBean instanceof ShoppingCartBoxBean) { //超市
				ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) baseRecyclerViewBean;
				List<ShoppingCartListStruct> shoppingCartChildBoxBeanList = shoppingCartBoxBean.getStructs(); //获取所有超市商品
				for (ShoppingCartListStruct struct : shoppingCartChildBoxBeanList) {
					if (!struct.valid && struct.stock <= 0) {
						list.add(struct);
					}
				}
			} else if (baseRecyclerViewBean instanceof ShoppingCartFetParentBean) { //超市
				ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) baseRecyclerViewBean;
				List<ShoppingCartListStruct> shoppingCartChildFetBeanList = shoppingCartFetParentBean.getStructs(); //获取所有速递商品
				for (ShoppingCartListStruct struct : shoppingCartChildFetBeanList) {
					if (!struct.valid && struct.stock <= 0) {
						list.add(struct);
					}
				}
			}
		}

		return list;
	}

	/**
	 * 添加过期商品布局
	 */
	private void addExpiredLayout(ArrayList<ShoppingCartListStruct> expiredList) {
		// Adds the expired bean only when there is at least one expired entry.
		if (expiredList.size() > 0) {
			binding.content.baseRecyclerView.addBean(new ShoppingCartExpiredBean(zzssMain, expiredList));
		}
	}

	/**
	 * 添加商品列表
	 */
	private void addGoodsList(ArrayList<ShoppingCartListStruct> listShoppingCartSrp, ArrayList<ShoppingCartListStruct> listShoppingCartExpress) {
		// Builds one ShoppingCartFetParentBean per mid from Util.groupGoodsByMid, then one
		// ShoppingCartBoxBean for the box items. Gift amounts come from a copy of allSKUStock,
		// shared out across items in order. Only the first mid group starts selected and becomes
		// curMid with platform "1"; with no mid groups the box side becomes current.
		try {
			int index = 0;
			Map<String, List<ShoppingCartListStruct>> map = Util.groupGoodsByMid(listShoppingCartSrp); //全国好物
			@SuppressWarnings("unchecked")
			HashMap<String, Integer> cloneStock = (HashMap<String, Integer>) allSKUStock.clone();

			if (map.size() > 0) { //全国好物
				Set<String> keySet = map.keySet();
				if (keySet.size() > 0) { //全国好物
					for (String key : keySet) {
						List<ShoppingCartListStruct> structList = map.get(key); //mid

						//初始化数据
						if (Util.isListNonEmpty(structList)) {
							for (int j = 0; j < structList.size(); j++) {
								ShoppingCartListStruct baseGoods = structList.get(j);
								// Item and gift names are recorded so stock dialogs can refer to
								// them.
								allNames.put(baseGoods.aid, baseGoods.name);

								if (baseGoods.gifts != null && baseGoods.gifts.size() > 0) {
									for (GiftGoods gift : baseGoods.gifts) {
										allNames.put(gift.sid, gift.name);

										String key1 = gift.sid + "_" + baseGoods.mid;
										if (!cloneStock.containsKey(key1))
											continue;
										// Example: with 3 left, gift.am 1 and item am 5 give amEnd
										// 3 and leave 0 for later items; with 10 left they give
										// amEnd 5 and leave 5. Gifts whose key is absent keep
										// their values.
										int stock = cloneStock.get(key1);
										if (stock <= 0) {
											gift.select = false;
											gift.amEnd = 0;
										} else {
											if (stock < gift.am * baseGoods.am) {
												gift.select = true;
												gift.amEnd = stock; // 剩余库存
											} else {
												gift.select = true;
												gift.amEnd = gift.am * baseGoods.am;// 赠品数量
											}
										}

										//设置库存余量
										cloneStock.put(key1, stock - gift.amEnd);
									}
								}
							}
						}

						if (index == 0) {
							curMid  = structList.get(0).mid;
							platform = "1";
						}

						index++;

						// True only after the first group, when there is exactly one mid group and
						// no box items; each later group sets it false.
						allSelect = (index == 1 && map.size() == 1) && !Util.isListNonEmpty(listShoppingCartExpress);

						if (index == 1) {
							for (ShoppingCartListStruct struct : structList) {
								if (struct.valid) {
									struct.select = true;

									if (Util.isListNonEmpty(struct.gifts)) {
										for (GiftGoods gift : struct.gifts) {
											gift.select = true;
										}
									}
								}

								if (!struct.valid && struct.stock > 0) {
									struct.select = true;

									if (Util.isListNonEmpty(struct.gifts)) {
										for (GiftGoods giftGoods : struct.gifts) {
											giftGoods.select = true;
										}
									}
								}
							}
						}

						// The bean gets the running index, so the first group receives 1.
						binding.content.baseRecyclerView.addBean(new ShoppingCartFetParentBean(zzssMain, index, structList));
					}
				}
				notifyDataSetChanged();
			}

		} catch (Exception ignore) { }


		//超市商品组合
		if (Util.isListNonEmpty(listShoppingCartExpress)) {
			// With no mid groups the box side becomes current: curMid empty and platform "2".
			if (!Util.isListNonEmpty(listShoppingCartSrp)) {
				curMid  = "";
				platform = "2";
			}
			// The third argument tells the box bean whether mid groups exist too.
			shoppingCartBoxBean = new ShoppingCartBoxBean(zzssMain, listShoppingCartExpress, Util.isListNonEmpty(listShoppingCartSrp));
			binding.content.baseRecyclerView.addBean(shoppingCartBoxBean);
			notifyDataSetChanged();
		}
	}

	/**
	 * 根据子项选中情况刷新分组选中按钮
	 */
	public void judgeCurrentSelectGoodsStatus(BaseRecyclerViewBean baseRecyclerViewBean) {
		// Turns a group's button on when every child bean is selected, invalid ones counted too;
		// nothing changes if the nested list is missing or empty. Any bean that is not a box group
		// is cast to a mid group.
		if (baseRecyclerViewBean instanceof ShoppingCartBoxBean) {
			//超市
			ShoppingCartBoxBean shoppingCartBoxBean = (ShoppingCartBoxBean) baseRecyclerViewBean;
			if (shoppingCartBoxBean.getBaseRecyclerView() != null) {
				List<BaseRecyclerViewBean> beanList = shoppingCartBoxBean.getBaseRecyclerView().getBeans();
				if (Util.isListNonEmpty(beanList)) {
					int selectCount = 0;
					for (BaseRecyclerViewBean bean : beanList) {
						ShoppingCartBoxChildItemBean shoppingCartChildBoxBean = (ShoppingCartBoxChildItemBean) bean;
						ShoppingCartListStruct struct = shoppingCartChildBoxBean.getStruct();
						if (struct.select) {
							selectCount++;
						}
					}
					// Example: 3 of 3 children selected sets the button on; 2 of 3 sets it off.
					shoppingCartBoxBean.setSelectBtnStatus(selectCount == beanList.size());
				}
			}
		} else {
			ShoppingCartFetParentBean shoppingCartFetParentBean = (ShoppingCartFetParentBean) baseRecyclerViewBean;
			if (shoppingCartFetParentBean.getBaseRecyclerView() != null) {
				List<BaseRecyclerViewBean> beanList = shoppingCartFetParentBean.getBaseRecyclerView().getBeans();
				if (Util.isListNonEmpty(beanList)) {
					int selectCount = 0;
					for (BaseRecyclerViewBean bean : beanList) {
						ShoppingCartFetChildItemBean shoppingCartChildFetBean = (ShoppingCartFetChildItemBean) bean;
						ShoppingCartListStruct struct = shoppingCartChildFetBean.getStruct();
						if (struct.select) {
							selectCount++;
						}
					}
					shoppingCartFetParentBean.setSelectBtnStatus(selectCount == beanList.size(), true);
				}
			}

		}
	}

	private void checkShowEmptyView() {
		// Shows the list, bottom bar and edit button when there is at least one bean, even if it
		// is only the expired bean; otherwise it shows the empty view and hides those.
		if (binding.content.baseRecyclerView.getCount() > 0) {
			binding.content.empty.setVisibility(View.GONE);
			binding.content.baseRecyclerView.setVisibility(View.VISIBLE);

			binding.rlBottom.setVisibility(View.VISIBLE);
			binding.tvEdit.setVisibility(View.VISIBLE);
		} else {
			binding.content.empty.setVisibility(View.VISIBLE);
			G.setS("latest_cart_number", "");
			binding.content.baseRecyclerView.setVisibility(View.GONE);

			binding.rlBottom.setVisibility(View.GONE);
			binding.tvEdit.setVisibility(View.GONE);
		}
	}
}
