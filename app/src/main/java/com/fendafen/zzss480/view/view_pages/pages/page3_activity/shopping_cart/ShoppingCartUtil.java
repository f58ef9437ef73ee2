/*
 * Process-wide singleton that holds the shopping cart page's views and the state behind them.
 * requestAllCouponList reloads the coupon pool and then calls requestShoppingCartList, which
 * clears the current state and rebuilds the list beans through initLists. That rebuild also
 * allocates stock to extras and sets the select-all button and the total. Item edits, coupon
 * choices saved by saveCouponStatus, and selection changes all lead back to countPrice. The pay
 * button groups the selected items in checkSplitPay and either calls clearing directly or shows
 * the split-pay panel. setContext, setTitleAndContent and setBottom must run before the request
 * and pricing methods, which use those views without null checks.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.entity.ShoppingCartCouponPlus;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListGarbStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.SlideUpCoverView;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartBoxBean;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartExpiredBean;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartFetBean;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartUtil implements NetKey
{
	/**
	 * The integer codes 1, 2 and 3 are the same values that unsupportPayment looks for in each
	 * item's payment list.
	 */
	public static final int SHOPPING_CART_PAYMENT_TYPE_ALI = 1;
	public static final int SHOPPING_CART_PAYMENT_TYPE_WX = 2;
	public static final int SHOPPING_CART_PAYMENT_TYPE_PURSE = 3;

	/**
	 * initLists puts group "3" items in the single box bean and group "2" items in their own fet
	 * beans. Valid items of any other group, "1" included, are not shown.
	 */
	public static final String SHOPPING_CART_GROUP_TYPE_FREE = "1";
	public static final String SHOPPING_CART_GROUP_TYPE_SRP = "2";
	public static final String SHOPPING_CART_GROUP_TYPE_EXPRESS = "3";

	private static ShoppingCartUtil mInstance = null;

	private Context context;
	public SuperSwipeRefreshLayout swipeRefreshLayout;

	public BaseRecyclerView baseRecyclerView;

	private View emptyView;

	public View bottomView;
	private View selectAllBtn;
	private SelectBtn selectAllBtnImg;
	private PriceTextView countPrice;
	private float floatPrice;
	/**
	 * Mirrors the select-all button. setBottom and initLists reset it to true, the button toggles
	 * it, and checkAllSelect recomputes it from the beans.
	 */
	private boolean allSelect = true;
	/**
	 * Guards increase, decrease and remove so that only one of those requests runs at a time; a
	 * call made meanwhile is dropped without a callback. clearing also returns early while it is
	 * set. Both the response and error paths clear it.
	 */
	private boolean isRequest = false;

	/**
	 * Maps an item's id to the coupons chosen for it. saveCouponStatusWhenClickMinus can leave an
	 * id mapped to null, and every reader treats that the same as a missing id.
	 */
	public HashMap<String, List<ShoppingCartCoupon>> listCouponItems = new HashMap<>();
	/**
	 * Maps a coupon id to false once some item has selected it, which hides that coupon from other
	 * items in the getCanUse methods. A missing id counts as usable.
	 */
	public HashMap<String, Boolean> allCouponCanUseStatus = new HashMap<>();
	public List<ShoppingCartCouponPlus> allCouponPlus = new ArrayList<>();

	/**
	 * Stock per "aid_mid" key, filled by initSKUStock and updated by initNewStock. clearData
	 * leaves it untouched, so keys persist across refreshes. Allocation always works on a clone of
	 * it.
	 */
	public HashMap<String, Integer> allSKUStock = new HashMap<>();
	/**
	 * Maps fet item aids and rubbish sids to display names; initNewStock uses it to name an item
	 * in its stock alert.
	 */
	public HashMap<String, String> allNames = new HashMap<>();

	public ShoppingCartBoxBean shoppingCartBoxBean;
	public String clearedKey;
	public List<ShoppingCartListStruct> clearedList = new ArrayList<>();

	public boolean unsupportAliPay = false;
	public boolean unsupportWxPay = false;
	public boolean unsupportPursePay = false;

	private ShoppingCartUtil()
	{
	}

	/**
	 * Created on first call without locking; every caller shares this one instance and all its
	 * state.
	 */
	public static ShoppingCartUtil getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new ShoppingCartUtil();
		}
		return mInstance;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}

	public void setSwipeRefreshLayout(SuperSwipeRefreshLayout swipeRefreshLayout)
	{
		this.swipeRefreshLayout = swipeRefreshLayout;
		// A pull restarts the full chain, coupons first and then the cart list, using the context
		// stored at that moment.
		swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				requestAllCouponList(context);
			}
		});
	}

	public void setTitleAndContent(View view)
	{
		// The layout manager is built from the stored context, so setContext must be called before
		// this method.
		baseRecyclerView = (BaseRecyclerView) view.findViewById(R.id.baseRecyclerView);
		baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		baseRecyclerView.clearBeans();

		emptyView = view.findViewById(R.id.empty);
	}

	public void setBottom(View bottomView)
	{
		this.bottomView = bottomView;

		selectAllBtn = bottomView.findViewById(R.id.selectAllBtn);
		selectAllBtnImg = (SelectBtn) bottomView.findViewById(R.id.selectAllBtnImg);
		allSelect = true;
		selectAllBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				S.record.rec101("14154");
				allSelect = !allSelect;
				setSelectAll(allSelect);
			}
		});

		countPrice = (PriceTextView) bottomView.findViewById(R.id.price);
		bottomView.findViewById(R.id.tvSign).setVisibility(View.GONE);
		// The pay button goes through the shared listener field, which reacts only to the R.id.pay
		// view.
		bottomView.findViewById(R.id.pay).setOnClickListener(listener);

		// The bar stays hidden until checkShowEmptyView finds at least one bean.
		bottomView.setVisibility(View.GONE);
	}

	OnZZSSClickListener listener = new OnZZSSClickListener()
	{
		@Override
		public void onZZSSClick(View v)
		{
			switch (v.getId())
			{
				case R.id.pay:
					S.record.rec101("14155");
					checkSplitPay();
					break;
			}
		}
	};

	/**
	 * When G.isLogging() is false, the count is the local array length and success runs
	 * synchronously. Otherwise success receives the integer under "msg" only when "success" is
	 * true. A false flag, a response that is not an object, or a parse error calls neither method.
	 * Only a network error calls failure.
	 */
	public void getAmount(final AmountCallBack listener)
	{
		if (!G.isLogging())
		{
			listener.success(G.getLocalShoppingCartData().length());
		} else
		{
			HashMap<String, Object> map = new HashMap<>();
			map.put("uid", G.getId());
			GetData.getDataPost(false, U.SHOPPING_CART_AMOUNT, null, map, new GetData.ResponseListener()
			{
				@Override
				public void onResponse(ResponseParse responseParse)
				{
					if (responseParse.typeIsJsonObject())
					{
						JSONObject jsonObject = responseParse.getJsonObject();
						try
						{
							if (jsonObject.getBoolean("success"))
							{
								int amount = jsonObject.getInt("msg");
								listener.success(amount);
							}
						} catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					listener.failure(e);
				}
			});
		}
	}

	/**
	 * 未登录状态下，添加到购物车后登录了，需要将本地商品添加到购物车中
	 */
	public void uploadLocalData(final Context context, final AddCallBack addCallBack)
	{
		// Sends the locally stored entries one at a time. addBack drops the head entry after
		// either outcome and calls this method again, so entries go out strictly in order and a
		// rejected entry is discarded rather than retried. addCallBack.success runs once the array
		// is found empty. An entry with an unknown type is removed without a request.
		if (!G.isLogging()) return;

		JSONArray arr = G.getLocalShoppingCartData();
		if (arr.length() <= 0)
		{
			addCallBack.success();
		}
		try
		{
			JSONObject obj = arr.getJSONObject(0);
			String type = obj.getString("type");

			AddCallBack addBack = new AddCallBack()
			{
				@Override
				public void success()
				{
					G.removeFirstLocalShoppingCartData();
					uploadLocalData(context, addCallBack);
				}

				@Override
				public void failure()
				{
					G.removeFirstLocalShoppingCartData();
					uploadLocalData(context, addCallBack);
				}
			};

			if ("single".equals(type))
			{
				addSingleArticle(context, obj.getString("id"), obj.getString("mid"), addBack);
			} else if ("mix".equals(type))
			{
				addMixArticle(context, obj.getString("id"), obj.getString("mid"), obj.getString("selected"), addBack);
			} else if ("express".equals(type))
			{
				addExpressArticle(context, obj.getString("id"), addBack);
			} else
			{
				addBack.success();
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	public interface AddCallBack
	{
		void success();

		void failure();
	}

	/**
	 * In the local branch it stores an object with id, mid and type "single", which is exactly
	 * what uploadLocalData reads back when replaying it. In the remote branch, a false success
	 * flag calls failure and then shows the server's msg as a toast. A JSON parse error calls
	 * neither callback.
	 */
	public void addSingleArticle(final Context context, final String id, final String mid, final AddCallBack callBack)
	{
		if (!G.isLogging())
		{
			JSONArray arr = G.getLocalShoppingCartData();
			JSONObject obj = new JSONObject();
			try
			{
				obj.put("id", id);
				obj.put("mid", mid);
				obj.put("type", "single");
				arr.put(obj);
				G.saveLocalShoppingCartData(arr);
				callBack.success();
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		} else
		{
			HashMap<String, Object> params = new HashMap<>();
			params.put("uid", G.getId());
			params.put("did", G.getDeviceId());
			params.put("id", id);
			params.put("mid", mid);
			GetData.getDataPost(false, U.SHOPPING_CART_ADD_SINGLE, null, params, new GetData.ResponseListener()
			{
				@Override
				public void onResponse(ResponseParse responseParse)
				{
					ZZSSLog.d("SHOPPING_CART_ADD", responseParse.toString());
					if (responseParse.typeIsJsonObject())
					{
						JSONObject jsonObject = responseParse.getJsonObject();
						try
						{
							if (jsonObject.getBoolean("success"))
							{
								callBack.success();
							} else
							{
								callBack.failure();
								Util.showToast(context, jsonObject.getString("msg"));
							}
						} catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					callBack.failure();
				}
			});
		}
	}

	/**
	 * Joins the list with commas before delegating; for example ["a", "b"] becomes "a,b". A null
	 * list sends an empty selected string.
	 */
	public void addMixArticle(final Context context, final String id, final String mid, final List<String> selectedList, final AddCallBack callBack)
	{
		String selected = "";
		if (selectedList != null)
		{
			StringBuffer sb = new StringBuffer();
			for (String str : selectedList)
			{
				sb.append(str);
				sb.append(",");
			}
			sb.deleteCharAt(sb.length() - 1);
			selected = sb.toString();
		}

		addMixArticle(context, id, mid, selected, callBack);
	}

	/**
	 * The local entry keeps the joined selected string, so uploadLocalData can replay it through
	 * this overload with the same value.
	 */
	public void addMixArticle(final Context context, final String id, final String mid, final String selected, final AddCallBack callBack)
	{
		if (!G.isLogging())
		{
			JSONArray arr = G.getLocalShoppingCartData();
			JSONObject obj = new JSONObject();
			try
			{
				obj.put("id", id);
				obj.put("mid", mid);
				obj.put("selected", selected);
				obj.put("type", "mix");
				arr.put(obj);
				G.saveLocalShoppingCartData(arr);
				callBack.success();
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		} else
		{
			HashMap<String, Object> params = new HashMap<>();
			params.put("selected", selected);
			params.put("uid", G.getId());
			params.put("did", G.getDeviceId());
			params.put("id", id);
			params.put("mid", mid);
			GetData.getDataPost(false, U.SHOPPING_CART_ADD_MIX, null, params, new GetData.ResponseListener()
			{
				@Override
				public void onResponse(ResponseParse responseParse)
				{
					if (responseParse.typeIsJsonObject())
					{
						JSONObject jsonObject = responseParse.getJsonObject();
						try
						{
							if (jsonObject.getBoolean("success"))
							{
								callBack.success();
							} else
							{
								callBack.failure();
								Util.showToast(context, jsonObject.getString("msg"));
							}
						} catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					callBack.failure();
				}
			});
		}
	}

	/**
	 * Express entries store only id and type, and uploadLocalData reads back only id for them.
	 */
	public void addExpressArticle(final Context context, final String id, final AddCallBack callBack)
	{
		if (!G.isLogging())
		{
			JSONArray arr = G.getLocalShoppingCartData();
			JSONObject obj = new JSONObject();
			try
			{
				obj.put("id", id);
				obj.put("type", "express");
				arr.put(obj);
				G.saveLocalShoppingCartData(arr);
				callBack.success();
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		} else
		{
			HashMap<String, Object> params = new HashMap<>();
			params.put("uid", G.getId());
			params.put("did", G.getDeviceId());
			params.put("id", id);
			GetData.getDataPost(false, U.SHOPPING_CART_ADD_EXPRESS, null, params, new GetData.ResponseListener()
			{
				@Override
				public void onResponse(ResponseParse responseParse)
				{
					if (responseParse.typeIsJsonObject())
					{
						JSONObject jsonObject = responseParse.getJsonObject();
						try
						{
							if (jsonObject.getBoolean("success"))
							{
								callBack.success();
							} else
							{
								callBack.failure();
								Util.showToast(context, jsonObject.getString("msg"));
							}
						} catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					callBack.failure();
				}
			});
		}
	}

	public void requestShoppingCartList()
	{
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		// The current millisecond count is added to the URL, so each request differs from the
		// last.
		GetData.getDataPost(false, U.SHOPPING_CART_LIST.setAddition("?time=" + System.currentTimeMillis()), null, params, new GetData.ResponseListener()
		{
			public void onResponse(ResponseParse responseParse)
			{
				// The spinner stops on every response, whether or not it is usable.
				stopRefreshing();
				if (responseParse.typeIsJsonObject())
				{
					try
					{
						JSONObject object = (JSONObject) responseParse.getResponseObject();
						if (object.getBoolean("success"))
						{
							// The order matters here. clearData empties the beans and coupon maps,
							// initLists rebuilds the beans, and countPrice then reads those new
							// beans.
							clearData();
							initLists(object);
							countPrice();
						} else
						{
							showToast(object.getString("msg"));
						}
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener()
		{
			@Override
			public void onErrResponse(Exception e)
			{
				stopRefreshing();
			}
		});
	}

	private void stopRefreshing()
	{
		if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
	}

	/**
	 * 刷新优惠券和购物车数据
	 */
	public void requestAllCouponList(final Context context)
	{
		this.context = context;
		if (emptyView != null) emptyView.setVisibility(View.GONE);
		if (baseRecyclerView != null)
		{
			GetData.getDataPost(false, U.SHOPPING_CART_LIST_COUPON_ALL.append(G.getId()).setAddition("?time=" + System.currentTimeMillis()), null, null, new GetData.ResponseListener()
			{
				public void onResponse(ResponseParse responseParse)
				{
					if (responseParse.typeIsJsonObject())
					{
						try
						{
							JSONObject object = (JSONObject) responseParse.getResponseObject();
							if (object.getBoolean("success"))
							{
								JSONArray arr = object.getJSONArray("msg");
								allCouponPlus.clear();
								for (int i = 0; i < arr.length(); i++)
								{
									allCouponPlus.add(new ShoppingCartCouponPlus(arr.getJSONObject(i)));
								}
								requestShoppingCartList();
							} else
							{
								stopRefreshing();
							}
						} catch (Exception e)
						{
							e.printStackTrace();
							stopRefreshing();
						}
					} else
					{
						stopRefreshing();
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					stopRefreshing();
				}
			});
		}
	}

	/**
	 * Keeps allCouponPlus, allSKUStock and allNames; only the beans and the per-item coupon state
	 * are reset.
	 */
	public void clearData()
	{
		if (baseRecyclerView != null) baseRecyclerView.clearBeans();
		listCouponItems.clear();
		allCouponCanUseStatus.clear();
	}

	/**
	 * Drops every view reference and the cover panels. The singleton and its coupon and stock maps
	 * stay, so setTitleAndContent and setBottom must run again before the list is used.
	 */
	public void clearAll()
	{
		clearData();

		context = null;
		baseRecyclerView = null;
		emptyView = null;
		bottomView = null;
		countPrice = null;
		swipeRefreshLayout = null;
		shoppingCartBoxBean = null;
		selectAllBtn = null;
		selectAllBtnImg = null;
		slideUpCoverView = null;
		couponCoverView = null;
		splitPayCoverView = null;
	}

	/**
	 * Builds the list in a fixed order: one box bean, one fet bean per item in server order, then
	 * one expired bean. A JSON error stops parsing the remaining arrays, but the items parsed so
	 * far are still laid out. Stock must be loaded before addFetLayout because that method
	 * allocates from allSKUStock.
	 */
	private void initLists(JSONObject object)
	{
		ArrayList<ShoppingCartListStruct> boxList = new ArrayList<>();
		ArrayList<ShoppingCartListStruct> fetList = new ArrayList<>();
		ArrayList<ShoppingCartListStruct> expiredList = new ArrayList<>();

		try
		{
			JSONArray arr1 = object.getJSONArray("valid");
			for (int i = 0; i < arr1.length(); i++)
			{
				ShoppingCartListStruct struct = JCLoader.load(arr1.getJSONObject(i), ShoppingCartListStruct.class);
				if (SHOPPING_CART_GROUP_TYPE_EXPRESS.equals(struct.group))
				{
					boxList.add(struct);
				} else if (SHOPPING_CART_GROUP_TYPE_SRP.equals(struct.group))
				{
					fetList.add(struct);
				}
			}

			JSONArray arr2 = object.getJSONArray("expired");
			for (int i = 0; i < arr2.length(); i++)
			{
				expiredList.add(JCLoader.load(arr2.getJSONObject(i), ShoppingCartListStruct.class));
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		try
		{
			JSONObject obj1 = object.getJSONObject("rubbishStock");
			initSKUStock(obj1);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		addBoxLayout(boxList);

		addFetLayout(fetList);

		addExpiredLayout(expiredList);

		allSelect = true;
		// Stock is allocated again across all fet beans after they exist; addFetLayout only saw
		// the items added before each one.
		checkAllSKUStock();
		setAllBtnStatus();

		baseRecyclerView.notifyDataSetChanged();

		checkShowEmptyView();
	}

	/**
	 * Flattens a nested object of the form {aid: {mid: count}} into "aid_mid" keys. For example
	 * {"12": {"3": 5}} stores "12_3" -> 5. An inner value that is not an object is skipped with
	 * its whole aid.
	 */
	private void initSKUStock(JSONObject object)
	{
		String aid;
		String mid;
		Iterator<String> iterator = object.keys();
		while (iterator.hasNext())
		{
			try
			{
				aid = iterator.next();
				JSONObject o = object.getJSONObject(aid);
				Iterator<String> iterator1 = o.keys();
				while (iterator1.hasNext())
				{
					mid = iterator1.next();
					allSKUStock.put(aid + "_" + mid, o.getInt(mid));
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Counts the units of rid taken by other parts of the cart, among selected fet items with the
	 * given mid. Each such item adds its am when its aid is rid, 1 for each child equal to rid,
	 * and the amEnd of each selected rubbish whose sid is rid. Selected garbs are counted only on
	 * items whose id is not sid, which leaves out the garbs of the item being edited. It expects
	 * rubbishes, and garbs on the other items, to be non-null.
	 */
	public int getStockWithOutThisGarb(String sid, String rid, String mid)
	{
		int am = 0;

		for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans())
		{
			if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();

				if (struct.select && struct.mid.equals(mid))
				{
					if (struct.id.equals(sid))
					{
						if (struct.aid.equals(rid))
						{
							am += struct.am;
						}

						if (struct.children != null && struct.children.size() > 0)
						{
							for (String str : struct.children)
							{
								if (str.equals(rid)) am += 1;
							}
						}

						for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
						{
							if (rubbish.select && rubbish.sid.equals(rid))
							{
								am += rubbish.amEnd;
							}
						}
					} else
					{
						if (struct.aid.equals(rid))
						{
							am += struct.am;
						}

						if (struct.children != null && struct.children.size() > 0)
						{
							for (String str : struct.children)
							{
								if (str.equals(rid)) am += 1;
							}
						}

						for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
						{
							if (rubbish.select && rubbish.sid.equals(rid))
							{
								am += rubbish.amEnd;
							}
						}
						for (ShoppingCartListGarbStruct garb : struct.garbs)
						{
							if (garb.select && garb.sid.equals(rid))
							{
								am += garb.amEnd;
							}
						}
					}
				}
			}
		}
		return am;
	}

	/**
	 * Mirrors getStockWithOutThisGarb with the roles swapped. For the item whose id is sid, its
	 * own rubbishes are left out and its selected garbs are counted; for the other items, both are
	 * counted.
	 */
	public int getStockWithOutThisRubbish(String sid, String gid, String mid)
	{
		int am = 0;

		for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans())
		{
			if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();

				if (struct.select && struct.mid.equals(mid))
				{
					if (struct.id.equals(sid))
					{
						if (struct.aid.equals(gid))
						{
							am += struct.am;
						}

						if (struct.children != null && struct.children.size() > 0)
						{
							for (String str : struct.children)
							{
								if (str.equals(gid)) am += 1;
							}
						}

						for (ShoppingCartListGarbStruct garb : struct.garbs)
						{
							if (garb.select && garb.sid.equals(gid))
							{
								am += garb.amEnd;
							}
						}
					} else
					{
						if (struct.aid.equals(gid))
						{
							am += struct.am;
						}

						if (struct.children != null && struct.children.size() > 0)
						{
							for (String str : struct.children)
							{
								if (str.equals(gid)) am += 1;
							}
						}

						for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
						{
							if (rubbish.select && rubbish.sid.equals(gid))
							{
								am += rubbish.amEnd;
							}
						}

						for (ShoppingCartListGarbStruct garb : struct.garbs)
						{
							if (garb.select && garb.sid.equals(gid))
							{
								am += garb.amEnd;
							}
						}
					}
				}
			}
		}
		return am;
	}

	/**
	 * Returns the first fet item whose id and mid both match, or null. Box and expired items are
	 * never searched.
	 */
	public ShoppingCartListStruct getStructByIdAndMid(String id, String mid)
	{
		ShoppingCartListStruct struct = null;
		for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans())
		{
			if (!(bean instanceof ShoppingCartFetBean)) continue;
			ShoppingCartListStruct s = ((ShoppingCartFetBean) bean).getStruct();
			if (id.equals(s.id) && mid.equals(s.mid))
			{
				struct = s;
				break;
			}
		}
		return struct;
	}

	/**
	 * Shows the list and the bottom bar when there is at least one bean, otherwise the empty view.
	 * emptyView and bottomView must already be set.
	 */
	private void checkShowEmptyView()
	{
		if (baseRecyclerView != null && baseRecyclerView.getCount() > 0)
		{
			emptyView.setVisibility(View.GONE);
			baseRecyclerView.setVisibility(View.VISIBLE);
			bottomView.setVisibility(View.VISIBLE);
		} else
		{
			emptyView.setVisibility(View.VISIBLE);
			baseRecyclerView.setVisibility(View.GONE);
			bottomView.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取当前可用的优惠券（可用的优惠券 和 已经使用过的优惠券）
	 */
	public List<ShoppingCartCoupon> getCanUseCouponByPlus(ShoppingCartListStruct struct)
	{
		List<ShoppingCartCoupon> list = new ArrayList<>();

		for (ShoppingCartCouponPlus plus : allCouponPlus)
		{
			if (allCouponCanUseStatus.get(plus.id) != null && !allCouponCanUseStatus.get(plus.id)
					&& !idIsInIdList(plus.id, listCouponItems.get(struct.id))) continue;

			if ((!("1".equals(plus.platform) && "2".equals(struct.group))
					&& !("2".equals(plus.platform) && "3".equals(struct.group))
					&& !"3".equals(plus.platform)) || plus.vpr != 0
					&& !(plus.vpr <= struct.price * struct.am))
			{
				continue;
			}

			if (plus.suit == 1)
			{
				list.add(new ShoppingCartCoupon(plus));
			} else if (plus.suit == 2)
			{
				if (plus.isInArs(struct.aid))
					list.add(new ShoppingCartCoupon(plus));
			} else if (plus.suit == 4)
			{
				if (plus.isInPrs(struct.tags))
					list.add(new ShoppingCartCoupon(plus));
			}
		}
		return list;
	}

	/**
	 * Applies the same filter as getCanUseCouponByPlus but returns the pool objects instead of new
	 * ShoppingCartCoupon wrappers, so both methods must be changed together.
	 */
	public List<ShoppingCartCouponPlus> getCanUseCouponPlus(ShoppingCartListStruct struct)
	{
		List<ShoppingCartCouponPlus> list = new ArrayList<>();

		for (ShoppingCartCouponPlus plus : allCouponPlus)
		{
			if (allCouponCanUseStatus.get(plus.id) != null && !allCouponCanUseStatus.get(plus.id)
					&& !idIsInIdList(plus.id, listCouponItems.get(struct.id))) continue;

			if ((!("1".equals(plus.platform) && "2".equals(struct.group))
					&& !("2".equals(plus.platform) && "3".equals(struct.group))
					&& !"3".equals(plus.platform)) || plus.vpr != 0
					&& !(plus.vpr <= struct.price * struct.am))
			{
				continue;
			}

			if (plus.suit == 1)
			{
				list.add(plus);
			} else if (plus.suit == 2)
			{
				if (plus.isInArs(struct.aid))
					list.add(plus);
			} else if (plus.suit == 4)
			{
				if (plus.isInPrs(struct.tags))
					list.add(plus);
			}
		}
		return list;
	}

	/**
	 * An empty id or a null list gives false.
	 */
	private boolean idIsInIdList(String id, List<ShoppingCartCoupon> couponList)
	{
		if (!TextUtils.isEmpty(id) && couponList != null)
		{
			for (ShoppingCartCoupon coupon : couponList)
			{
				if (id.equals(coupon.id))
				{
					return true;
				}
			}
		}
		return false;
	}

	private void addBoxLayout(ArrayList<ShoppingCartListStruct> boxList)
	{
		if (boxList.size() > 0)
		{
			// All box items share one bean, and it is kept in a field so that coupon and selection
			// changes can flag it for refresh.
			shoppingCartBoxBean = new ShoppingCartBoxBean(context, boxList);
			baseRecyclerView.addBean(shoppingCartBoxBean);
		}
	}

	/**
	 * Allocates on a clone, so stock handed to rubbishes here never changes allSKUStock. Selected
	 * items take stock in list order. A key with stock at or below 0 deselects the rubbish, less
	 * stock than rubbish.am * struct.am takes what remains, and otherwise the full amount is
	 * taken. Example: stock 5, rubbish.am 2 and struct.am 3 need 6, so amEnd is 5 and a later
	 * item's same rubbish is deselected. Rubbishes with no stock key are left as they are.
	 */
	private void addFetLayout(ArrayList<ShoppingCartListStruct> fetList)
	{
		HashMap<String, Integer> maps = (HashMap) allSKUStock.clone();

		for (int i = 0; i < fetList.size(); i++)
		{
			ShoppingCartListStruct struct = fetList.get(i);

			allNames.put(struct.aid, struct.name);
			if (struct.select && struct.rubbishes != null && struct.rubbishes.size() > 0)
			{
				for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
				{
					allNames.put(rubbish.sid, rubbish.name);
					String key = rubbish.sid + "_" + struct.mid;
					if (!maps.containsKey(key)) continue;
					int stock = maps.get(key);
					if (stock <= 0)
					{
						rubbish.select = false;
						rubbish.amEnd = 0;
					} else if (stock < rubbish.am * struct.am)
					{
						rubbish.select = true;
						rubbish.amEnd = stock;
					} else
					{
						rubbish.select = true;
						rubbish.amEnd = rubbish.am * struct.am;
					}
					maps.put(key, stock - rubbish.amEnd);
				}
			}

			baseRecyclerView.addBean(new ShoppingCartFetBean(context, struct));
		}
	}

	/**
	 * Three passes share one clone of the stock. The first subtracts each selected item's am and 1
	 * per child, which can drive a key below 0. The second hands what is left to selected
	 * rubbishes, needing rubbish.am * struct.am each. The third hands the remainder to selected
	 * garbs, capped at g.am alone. Example: stock 10 and am 4 leave 6, a rubbish needing 8 gets 6,
	 * and a garb on the same key gets 0. Only amEnd changes; selection flags do not.
	 */
	public void checkAllSKUStock()
	{
		HashMap<String, Integer> maps = (HashMap) allSKUStock.clone();
		List<BaseRecyclerViewBean> list = baseRecyclerView.getBeans();

		for (BaseRecyclerViewBean bean : list)
		{
			if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();

				if (struct.select)
				{
					String key = struct.aid + "_" + struct.mid;
					if (maps.containsKey(key))
					{
						maps.put(key, maps.get(key) - struct.am);
					}
					if (struct.children != null && struct.children.size() > 0)
					{
						for (String gift : struct.children)
						{
							String key1 = gift + "_" + struct.mid;
							if (maps.containsKey(key1))
							{
								maps.put(key1, maps.get(key1) - 1);
							}
						}
					}
				}
			}
		}

		for (BaseRecyclerViewBean bean : list)
		{
			if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();
				if (struct.select && struct.rubbishes != null && struct.rubbishes.size() > 0)
				{
					for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
					{
						String key = rubbish.sid + "_" + struct.mid;
						if (rubbish.select && maps.containsKey(key))
						{
							int stock = maps.get(key);

							if (stock <= 0)
							{
								rubbish.amEnd = 0;
							} else if (stock < rubbish.am * struct.am)
							{
								rubbish.amEnd = stock;
							} else
							{
								rubbish.amEnd = rubbish.am * struct.am;
							}
							maps.put(key, stock - rubbish.amEnd);
						}
					}
				}
			}
		}

		for (BaseRecyclerViewBean bean : list)
		{
			if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();
				if (struct.select && struct.garbs != null && struct.garbs.size() > 0)
				{
					for (ShoppingCartListGarbStruct g : struct.garbs)
					{
						String key = g.sid + "_" + struct.mid;
						if (g.select && maps.containsKey(key))
						{
							int stock = maps.get(key);

							if (stock <= 0)
							{
								g.amEnd = 0;
							} else if (stock < g.am)
							{
								g.amEnd = stock;
							} else
							{
								g.amEnd = g.am;
							}
							maps.put(key, stock - g.amEnd);
						}
					}
				}
			}
		}
	}

	private void addExpiredLayout(ArrayList<ShoppingCartListStruct> expiredList)
	{
		if (expiredList.size() > 0)
		{
			baseRecyclerView.addBean(new ShoppingCartExpiredBean(context, expiredList));
		}
	}

	public void increase(String id, final ShoppingCartCallBack callBack)
	{
		if (!isRequest)
		{
			// The flag is set before posting, so a second tap during the request is ignored.
			// callBack runs only for a JSON object response, and a network error just clears the
			// flag.
			isRequest = true;
			HashMap<String, Object> params = new HashMap<>();
			params.put("id", id);
			params.put("uid", G.getId());
			GetData.getDataPost(false, U.SHOPPING_CART_INCREASE, null, params, new GetData.ResponseListener()
			{
				@Override
				public void onResponse(ResponseParse responseParse)
				{
					isRequest = false;
					if (responseParse.typeIsJsonObject())
					{
						callBack.callBack((JSONObject) responseParse.getResponseObject());
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					isRequest = false;
				}
			});
		}
	}

	public void decrease(String id, final ShoppingCartCallBack callBack)
	{
		if (!isRequest)
		{
			// Behaves like increase: it is dropped while another request is in flight, and
			// callBack runs only for a JSON object response.
			isRequest = true;
			HashMap<String, Object> params = new HashMap<>();
			params.put("id", id);
			params.put("uid", G.getId());
			GetData.getDataPost(false, U.SHOPPING_CART_DECREASE, null, params, new GetData.ResponseListener()
			{
				@Override
				public void onResponse(ResponseParse responseParse)
				{
					isRequest = false;
					if (responseParse.typeIsJsonObject())
					{
						callBack.callBack((JSONObject) responseParse.getResponseObject());
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					isRequest = false;
				}
			});
		}
	}

	public void remove(final String id, final ShoppingCartCallBack callBack)
	{
		if (!isRequest)
		{
			isRequest = true;
			HashMap<String, Object> params = new HashMap<>();
			params.put("id", id);
			params.put("uid", G.getId());
			GetData.getDataPost(false, U.SHOPPING_CART_REMOVE, null, params, new GetData.ResponseListener()
			{
				@Override
				public void onResponse(ResponseParse responseParse)
				{
					isRequest = false;
					if (responseParse.typeIsJsonObject())
					{
						JSONObject obj = (JSONObject) responseParse.getResponseObject();
						try
						{
							// A successful removal records the id first. callBack then runs for
							// any JSON object response, after which the empty view is re-checked
							// because the caller may have removed the last bean.
							if (obj.getBoolean("success"))
							{
								S.record.rec101("12503", "", id);
							}
						} catch (JSONException e)
						{
							e.printStackTrace();
						}
						callBack.callBack(obj);
						checkShowEmptyView();
					}
				}
			}, new GetData.ErrResponseListener()
			{
				@Override
				public void onErrResponse(Exception e)
				{
					isRequest = false;
				}
			});
		}
	}

	/**
	 * Every coupon in the list updates the usable map: a selected coupon becomes unusable for
	 * other items and an unselected one is freed. The item's entry is replaced with just the
	 * selected coupons. A null list changes nothing. Repricing and the refresh run only while the
	 * list view exists.
	 */
	public void saveCouponStatus(ShoppingCartListStruct struct, List<ShoppingCartCoupon> coupons)
	{
		if (coupons != null)
		{
			List<ShoppingCartCoupon> couponList = new ArrayList<>();
			for (ShoppingCartCoupon coupon : coupons)
			{
				allCouponCanUseStatus.put(coupon.id, !coupon.selected);
				if (coupon.selected)
					couponList.add(coupon);
			}
			listCouponItems.put(struct.id, couponList);

			if (baseRecyclerView != null)
			{
				countPrice();
				if (shoppingCartBoxBean != null)
					shoppingCartBoxBean.setNeedRefresh(true);
				baseRecyclerView.notifyDataSetChanged();
			}
		}
	}

	public void clickCouponLayout(ShoppingCartListStruct struct)
	{
		showCouponCoverView(struct);
	}

	/**
	 * Frees every coupon held by the item and sets its entry to null. The pricing methods treat
	 * that null the same as having no coupons.
	 */
	public void saveCouponStatusWhenClickMinus(String id)
	{
		List<ShoppingCartCoupon> coupons = listCouponItems.get(id);//该商品已经选择了的优惠券
		if (coupons == null || coupons.size() == 0) return;

		for (ShoppingCartCoupon coupon : coupons)
		{
			allCouponCanUseStatus.put(coupon.id, true);
		}
		listCouponItems.put(id, null);
		baseRecyclerView.notifyDataSetChanged();
	}

	/**
	 * Sets the flag on every box and fet item and on each fet item's rubbishes; garbs and expired
	 * items keep their state.
	 */
	private void setSelectAll(boolean allSelect)
	{
		List<BaseRecyclerViewBean> list = baseRecyclerView.getBeans();
		for (BaseRecyclerViewBean bean : list)
		{
			if (bean instanceof ShoppingCartBoxBean)
			{
				List<ShoppingCartListStruct> structList = ((ShoppingCartBoxBean) bean).getStructs();

				for (ShoppingCartListStruct struct : structList)
				{
					struct.select = allSelect;
				}
			} else if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();
				struct.select = allSelect;
				if (struct.rubbishes != null && struct.rubbishes.size() > 0)
				{
					for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
					{
						rubbish.select = allSelect;
					}
				}
			}
		}

		if (shoppingCartBoxBean != null)
			shoppingCartBoxBean.setNeedRefresh(true);
		baseRecyclerView.notifyDataSetChanged();
		setAllBtnStatus();
		countPrice();
	}

	/**
	 * Stops at the first unselected item. A deselected rubbish counts against select-all only
	 * while its amEnd is above 0, so one left at 0 by stock allocation does not clear the button.
	 * An empty list leaves allSelect true.
	 */
	public void checkAllSelect()
	{
		allSelect = true;
		List<BaseRecyclerViewBean> list = baseRecyclerView.getBeans();
		for (BaseRecyclerViewBean bean : list)
		{
			if (bean instanceof ShoppingCartBoxBean)
			{
				List<ShoppingCartListStruct> structList = ((ShoppingCartBoxBean) bean).getStructs();

				for (ShoppingCartListStruct struct : structList)
				{
					if (!struct.select)
					{
						allSelect = false;
						break;
					}
				}
			} else if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();
				allSelect = struct.select;

				if (allSelect && struct.rubbishes != null && struct.rubbishes.size() > 0)
				{
					for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
					{
						if (!rubbish.select && rubbish.amEnd > 0)
						{
							allSelect = false;
							break;
						}
					}
				}
			}
			if (!allSelect) break;
		}
		setAllBtnStatus();
		countPrice();
	}

	private void setAllBtnStatus()
	{
		selectAllBtnImg.setSelect(allSelect);
	}

	/**
	 * For each selected item, the subtotal price * am is reduced by its coupons. A type 1 coupon
	 * takes pr. A type 2 coupon takes (10 - discount) tenths of the subtotal, rounded up and
	 * capped at max. Every coupon is capped at the subtotal. Example: price 20 and am 3 give 60;
	 * discount 9 gives 6, max 5 lowers it to 5, and 55 is added. A net at or below 0 adds nothing.
	 * Fet items then add aprice * amEnd for each selected garb. Requires setBottom to have run.
	 */
	public void countPrice()
	{
		floatPrice = 0;

		List<BaseRecyclerViewBean> list = baseRecyclerView.getBeans();
		for (BaseRecyclerViewBean bean : list)
		{
			if (bean instanceof ShoppingCartBoxBean)
			{
				List<ShoppingCartListStruct> structList = ((ShoppingCartBoxBean) bean).getStructs();

				for (ShoppingCartListStruct struct : structList)
				{
					if (struct.select)
					{
						float price = struct.price;

						float pr = 0;
						float pri = 0;
						List<ShoppingCartCoupon> coupons = listCouponItems.get(struct.id);
						if (coupons != null)
						{
							for (ShoppingCartCoupon coupon : coupons)
							{
								pri = 0;
								if (coupon.type == 1)
								{
									pri = coupon.pr;
								} else if (coupon.type == 2)
								{
									pri = Util.convert((10f - coupon.discount) * price * struct.am / 10f, RoundingMode.UP);
									if (pri > coupon.max) pri = coupon.max;
								}
								if (pri > price * struct.am) pri = price * struct.am;
								pr = pr + pri;
							}
						}

						float p = price * struct.am - pr;
						if (p > 0) floatPrice = floatPrice + p;
					}
				}
			} else if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();
				if (struct.select)
				{
					float price = struct.price;

					float pr = 0;
					float pri = 0;
					List<ShoppingCartCoupon> coupons = listCouponItems.get(struct.id);
					if (coupons != null)
					{
						for (ShoppingCartCoupon coupon : coupons)
						{
							pri = 0;
							if (coupon.type == 1)
							{
								pri = coupon.pr;
							} else if (coupon.type == 2)
							{
								pri = Util.convert((10f - coupon.discount) * price * struct.am / 10f, RoundingMode.UP);
								if (pri > coupon.max) pri = coupon.max;
							}
							if (pri > price * struct.am) pri = price * struct.am;
							pr = pr + pri;
						}
					}

					float p = price * struct.am - pr;
					if (p > 0) floatPrice = floatPrice + p;

					if (struct.garbs != null && struct.garbs.size() > 0)
					{
						for (ShoppingCartListGarbStruct g : struct.garbs)
						{
							if (g.select)
							{
								floatPrice = floatPrice + (Float.parseFloat(g.aprice) * g.amEnd);
							}
						}
					}
				}
			}
		}

		if (floatPrice < 0) floatPrice = 0;

		countPrice.setPrice(floatPrice);
	}

	/**
	 * Sends the ids of every expired item, joined by commas. Only on success are the expired beans
	 * removed locally; a network error has no listener and changes nothing.
	 */
	public void removeAllExpired()
	{
		StringBuffer sb = new StringBuffer();
		List<ShoppingCartListStruct> structs;
		for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans())
		{
			if (bean instanceof ShoppingCartExpiredBean)
			{
				structs = ((ShoppingCartExpiredBean) bean).getStructs();

				for (ShoppingCartListStruct struct : structs)
				{
					sb.append(struct.id);
					sb.append(",");
				}
			}
		}
		sb.deleteCharAt(sb.length() - 1);

		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());
		params.put("ids", sb.toString());
		GetData.getDataPost(false, U.SHOPPING_CART_REMOVE_ALL_EXPIRED, null, params, new GetData.ResponseListener()
		{
			@Override
			public void onResponse(ResponseParse responseParse)
			{
				if (responseParse.typeIsJsonObject())
				{
					try
					{
						JSONObject object = (JSONObject) responseParse.getResponseObject();
						if (object.getBoolean("success"))
						{
							for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans())
							{
								if (bean instanceof ShoppingCartExpiredBean)
								{
									baseRecyclerView.removeBean(bean);
								}
							}
							baseRecyclerView.notifyDataSetChanged();
							checkShowEmptyView();
						} else
						{
							showToast(object.getString("msg"));
						}
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}, null);
	}

	private void showToast(String msg)
	{
		Util.showToast(context, msg);
	}

	/**
	 * Selected box items go under "box" and selected fet items under "fet" plus their mid.
	 * Example: one box item and two fet items with mid 7 give the keys "box" and "fet7", so the
	 * split-pay panel opens. No keys shows a toast, and exactly one key goes straight to clearing.
	 */
	private void checkSplitPay()
	{
		HashMap<String, List<ShoppingCartListStruct>> allList = new HashMap<>();
		for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans())
		{
			if (bean instanceof ShoppingCartBoxBean)
			{
				List<ShoppingCartListStruct> list = ((ShoppingCartBoxBean) bean).getStructs();
				List<ShoppingCartListStruct> l = new ArrayList<>();
				for (ShoppingCartListStruct struct : list)
				{
					if (struct.select)
					{
						l.add(struct);
					}
				}
				if (l.size() > 0)
					allList.put("box", l);
			} else if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();
				if (struct.select)
				{
					if (allList.containsKey("fet" + struct.mid))
					{
						allList.get("fet" + struct.mid).add(struct);
					} else
					{
						List<ShoppingCartListStruct> l = new ArrayList<>();
						l.add(struct);
						allList.put("fet" + struct.mid, l);
					}
				}
			}
		}

		int allSize = allList.size();
		if (allSize == 0)
		{
			Util.showToast(context, "还未选择任何商品");
		} else if (allSize == 1)
		{
			Set<Map.Entry<String, List<ShoppingCartListStruct>>> set = allList.entrySet();
			for (Map.Entry<String, List<ShoppingCartListStruct>> entry : set)
			{
				String key = entry.getKey().toString();
				clearing(key, entry.getValue());
			}
		} else
		{
			showSplitPayCoverView(allList);
		}
	}

	/**
	 * Returns without feedback while an item request is in flight. A box group first needs
	 * G.getExpressAddress() to be non-null; otherwise the user is sent to the add-address screen
	 * and no request is made. For a box group, a non-empty warning object stops checkout, and
	 * otherwise the order screen opens. For other groups, warnings are checked first, then a
	 * non-empty stock object, and only with neither does the order screen open.
	 */
	public void clearing(final String key, final List<ShoppingCartListStruct> list)
	{
		try
		{
			if (isRequest) return;
			if (unsupportWxPay && unsupportAliPay)
			{
				Util.showToast(context, "由于品牌活动原因，请分开结算商品");
				return;
			}

			if ("box".equals(key))
			{
				if (G.getExpressAddress() == null)
				{
					JumpPara para = new JumpPara();
					para.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
					JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ADDADDRESSZZSS", para);
				} else
				{
					GetData.getDataJson(false, U.SHOPPING_CART_CLEARING_EXPRESS, null, getExpressPayRequestParameter(list), new GetData.ResponseListener()
					{
						@Override
						public void onResponse(ResponseParse responseParse)
						{
							if (responseParse.typeIsJsonObject())
							{
								ZZSSLog.e("clearing", responseParse.getResponseObject().toString());
								JSONObject response = (JSONObject) responseParse.getResponseObject();
								try
								{
									if (response.getBoolean("success"))
									{
										JSONObject msg = response.getJSONObject("msg");
										JSONObject warning = msg.optJSONObject("warning");
										if (warning == null || warning.length() == 0)
										{
											jumpToOrder(context, key, list, "com.fendafen.intent.action.SHOPPINGCARTZZSS");
										} else
										{
											initWarning(warning);
										}
									} else
									{
										showToast(response.getString("msg"));
									}
								} catch (JSONException e)
								{
									e.printStackTrace();
								}
							}
						}
					}, null);
				}
			} else
			{
				GetData.getDataJson(false, U.SHOPPING_CART_CLEARING_SRP, null, getFetPayRequestParameter(list), new GetData.ResponseListener()
				{
					@Override
					public void onResponse(ResponseParse responseParse)
					{
						if (responseParse.typeIsJsonObject())
						{
							ZZSSLog.e("clearing", responseParse.getResponseObject().toString());
							JSONObject response = (JSONObject) responseParse.getResponseObject();
							try
							{
								if (response.getBoolean("success"))
								{
									JSONObject msg = response.getJSONObject("msg");
									JSONObject warning = msg.optJSONObject("warning");
									JSONObject rs = msg.optJSONObject("stock");

									if (warning != null && warning.length() > 0)
									{
										initWarning(warning);
									} else if (rs != null && rs.length() > 0)
									{
										initNewStock(rs, key, list);
									} else
									{
										jumpToOrder(context, key, list, "com.fendafen.intent.action.SHOPPINGCARTZZSS");
									}
								} else
								{
									showToast(response.getString("msg"));
								}
							} catch (JSONException e)
							{
								e.printStackTrace();
							}
						}
					}
				}, null);
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the group key and the same list reference in the singleton before starting the order
	 * activity; context must be an Activity.
	 */
	public void jumpToOrder(Context context, String key, List<ShoppingCartListStruct> list, String from)
	{
		clearedKey = key;
		clearedList = list;

		JumpPara para = new JumpPara();
		para.put("from", from);
		JumpActivity.jump((Activity) context, "com.fendafen.intent.action.SHOPPINGCARTORDERZZSS", para);
	}

	/**
	 * Marks warned items as invalid: every box item, selected or not, and only selected fet items.
	 * Because initStructWarning removes each key it uses, the loop ends once the warning object is
	 * empty. The warning object passed in is emptied as a result. Any open cover panel is then
	 * hidden so the marked cards are visible.
	 */
	private void initWarning(JSONObject warning)
	{
		for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans())
		{
			if (bean instanceof ShoppingCartBoxBean)
			{
				List<ShoppingCartListStruct> list = ((ShoppingCartBoxBean) bean).getStructs();
				for (ShoppingCartListStruct struct : list)
				{
					initStructWarning(warning, struct);
				}
			} else if (bean instanceof ShoppingCartFetBean)
			{
				ShoppingCartListStruct struct = ((ShoppingCartFetBean) bean).getStruct();
				if (struct.select)
				{
					initStructWarning(warning, struct);
				}
			}

			if (warning.length() == 0) break;
		}
		baseRecyclerView.notifyDataSetChanged();
		hideCoverView();

		showToast("结算时出了点问题，请查看商品卡片上的错误信息");
	}

	/**
	 * Removes the key it used and breaks at once, so the keys iterator is never advanced after the
	 * object has changed.
	 */
	private void initStructWarning(JSONObject warning, ShoppingCartListStruct struct)
	{
		Iterator<String> iterator = warning.keys();
		while (iterator.hasNext())
		{
			String key = iterator.next();
			if (struct.id.equals(key))
			{
				struct.valid = false;
				try
				{
					struct.msg = warning.getString(key);
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
				warning.remove(key);
				break;
			}
		}
	}

	/**
	 * Every item in a fet group shares one mid, because checkSplitPay groups them that way, so the
	 * first item's mid keys all the new stock values. The name shown is the first aid found in
	 * allNames; a missing name stays empty and the search goes on. Continuing calls clearing
	 * again, whose request builder re-runs checkAllSKUStock, so the amounts sent shrink to the new
	 * stock. Cancelling re-allocates and rechecks selection in place.
	 */
	private void initNewStock(JSONObject rs, final String key, final List<ShoppingCartListStruct> list) throws JSONException
	{
		String mid = list.get(0).mid;
		Iterator<String> iterator = rs.keys();
		String name = "";
		while (iterator.hasNext())
		{
			String aid = iterator.next();
			int stock = rs.getInt(aid);
			allSKUStock.put(aid + "_" + mid, stock);
			name = TextUtils.isEmpty(name) ? allNames.get(aid) : name;
		}

		ZZSSAlert alert = new ZZSSAlert(context,
				"优选提示",
				name + "共" + rs.length() + "种商品库存不足，是否继续购买？",
				"继续购买",
				"再想想",
				new ZZSSAlert.ButtListener()
				{
					@Override
					public void click(ZZSSAlert alert)
					{
						clearing(key, list);
					}
				},
				new ZZSSAlert.ButtListener()
				{
					@Override
					public void click(ZZSSAlert alert)
					{
						checkAllSKUStock();
						checkAllSelect();
						baseRecyclerView.notifyDataSetChanged();
					}
				});
		alert.show();
	}

	private String clearingCheck(List<ShoppingCartListStruct> list)
	{
		resetUnsupport();
		for (ShoppingCartListStruct struct : list)
		{
			unsupportPayment(struct.payment);
			if (struct.select && struct.am > 0 && !struct.valid)
			{
				return struct.msg;
			}
		}
		return null;
	}

	private void resetUnsupport()
	{
		unsupportAliPay = false;
		unsupportWxPay = false;
		unsupportPursePay = false;
	}

	/**
	 * 查看该商品的支付方式
	 */
	private void unsupportPayment(ArrayList<Integer> payment)
	{
		// A list with exactly three entries sets no flags. Otherwise each of 1, 2 and 3 missing
		// from the list sets its unsupport flag; for example [1] sets the wx and purse flags.
		if (payment.size() != 3)
		{
			boolean ali = false;
			boolean wx = false;
			boolean purse = false;
			for (Integer integer : payment)
			{
				switch (integer)
				{
					case 1:
						ali = true;
						break;
					case 2:
						wx = true;
						break;
					case 3:
						purse = true;
						break;
				}
			}
			if (!ali) unsupportAliPay = true;
			if (!wx) unsupportWxPay = true;
			if (!purse) unsupportPursePay = true;
		}
	}

	/**
	 * Produces an items object mapping each item id to the id of its first chosen coupon, or to ""
	 * when it has none. Any further coupons on the same item are not sent.
	 */
	private HashMap<String, Object> getExpressPayRequestParameter(List<ShoppingCartListStruct> list) throws JSONException
	{
		resetUnsupport();
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());

		JSONObject items = new JSONObject();
		for (ShoppingCartListStruct struct : list)
		{
			List<ShoppingCartCoupon> coupons = listCouponItems.get(struct.id);
			if (coupons != null && coupons.size() != 0)
			{
				items.put(struct.id, coupons.get(0).id);
			} else
			{
				items.put(struct.id, "");
			}
		}
		params.put("items", items);
		return params;
	}

	/**
	 * checkAllSKUStock runs first so the amEnd values sent match the current stock. Each item maps
	 * to an object with a coupon (first choice or ""), a rubbishes object of sid to amEnd, and a
	 * garbages object of sid to amEnd. Only selected entries with amEnd above 0 are included. The
	 * rubbishes or garbages key is absent when the item has none.
	 */
	private HashMap<String, Object> getFetPayRequestParameter(List<ShoppingCartListStruct> list) throws JSONException
	{
		resetUnsupport();
		checkAllSKUStock();
		HashMap<String, Object> params = new HashMap<>();
		params.put("uid", G.getId());

		JSONObject items = new JSONObject();

		for (ShoppingCartListStruct struct : list)
		{
			JSONObject obj = new JSONObject();

			List<ShoppingCartCoupon> coupons = listCouponItems.get(struct.id);
			if (coupons != null && coupons.size() != 0)
			{
				obj.put("coupon", coupons.get(0).id);
			} else
			{
				obj.put("coupon", "");
			}

			if (struct.rubbishes != null && struct.rubbishes.size() > 0)
			{
				JSONObject rubbishes = new JSONObject();
				for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes)
				{
					if (rubbish.select && rubbish.amEnd > 0)
					{
						rubbishes.put(rubbish.sid, rubbish.amEnd);
					}
				}
				obj.put("rubbishes", rubbishes);
			}
			if (struct.garbs != null && struct.garbs.size() > 0)
			{
				JSONObject garbs = new JSONObject();
				for (ShoppingCartListGarbStruct g : struct.garbs)
				{
					if (g.select)
					{
						if (g.amEnd > 0)
							garbs.put(g.sid, g.amEnd);
					}
				}
				obj.put("garbages", garbs);
			}
			items.put(struct.id, obj);
		}
		params.put("items", items);
		return params;
	}

	private String makeTime(long time, String format)
	{
		return new SimpleDateFormat(format).format(new Date(time));
	}

	/**
	 * Created on first use and reused. One SlideUpCoverView hosts whichever of the two panels was
	 * set last; context must be a ViewPageActivity for it to be built.
	 */
	SlideUpCoverView slideUpCoverView;
	ShoppingCartCoverViewCoupon couponCoverView;
	ShoppingCartCoverViewSplitPay splitPayCoverView;

	public void showCouponCoverView(ShoppingCartListStruct struct)
	{
		if (slideUpCoverView == null)
			slideUpCoverView = new SlideUpCoverView((ViewPageActivity) context, null);
		// The hide listener is installed on every call so that hiding the coupon panel saves its
		// choices. showSplitPayCoverView clears it, so hiding the split-pay panel saves nothing.
		slideUpCoverView.setOnHideListener(new SlideUpCoverView.OnHideListener()
		{
			@Override
			public void onHide()
			{
				couponCoverView.saveData();
			}
		});

		if (couponCoverView == null)
			couponCoverView = new ShoppingCartCoverViewCoupon(context);
		slideUpCoverView.setView(couponCoverView);

		slideUpCoverView.show();
		// The coupons are loaded into the panel after it is shown.
		couponCoverView.getData(struct);
	}

	public void showSplitPayCoverView(HashMap<String, List<ShoppingCartListStruct>> allList)
	{
		if (slideUpCoverView == null)
			slideUpCoverView = new SlideUpCoverView((ViewPageActivity) context, null);
		slideUpCoverView.setOnHideListener(null);

		if (splitPayCoverView == null)
			splitPayCoverView = new ShoppingCartCoverViewSplitPay(context);
		// Rows are rebuilt before the panel is attached and shown, so stale groups never appear.
		splitPayCoverView.initData(allList);

		slideUpCoverView.setView(splitPayCoverView);

		slideUpCoverView.show();
	}

	public void hideCoverView()
	{
		// Does nothing if no panel has been shown yet.
		if (slideUpCoverView != null)
			slideUpCoverView.hide();
	}

	public interface ShoppingCartCallBack
	{
		void callBack(JSONObject object);
	}

	public interface AmountCallBack
	{
		void success(int amount);

		void failure(Exception e);
	}
}
