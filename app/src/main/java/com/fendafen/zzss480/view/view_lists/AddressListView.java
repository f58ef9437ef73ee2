/*
 * Wraps a ZZSSListView of AddressListBean rows and runs the set-default and delete requests for
 * them. Callers add rows with addItem, which stores each field in a map under fixed keys; the
 * "addressId" entry later builds the request URL. On a successful response the view updates its
 * rows, calls A.DownloadData.downLoadAddressList and refreshes the list, while a failure message
 * in the JSON or a network error shows a toast. Flags in G.InternetFlag record that a request is
 * in flight.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_lists.page4.AddressListBean;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址列表的封装
 */
public class AddressListView extends LinearLayout {

	ZZSSListView recordsList = null;
	Context mContext = null;

	public AddressListView(Context context) {
		super(context);
		mContext = context;
		iniView(context);
	}

	public AddressListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		iniView(context);
	}

	/**
	 * Callback held for others through getSelectItem; this view does not call it itself.
	 */
	private SelectItem selectItem;

	public void setSelectItem(SelectItem selectItem) {
		this.selectItem = selectItem;
	}

	public SelectItem getSelectItem() {
		return selectItem;
	}

	public void setSelector(Drawable sel) {
		recordsList.setSelector(sel);
	}

	/**
	 * Inflates the shared list layout into this LinearLayout and binds the list to AddressListBean
	 * rows; every other method uses recordsList, so both constructors run this first.
	 */
	void iniView(final Context context) {
		addView(LayoutInflater.from(context).inflate(R.layout.view_list_layout, null));
		recordsList = (ZZSSListView) findViewById(R.id.listView);
		recordsList.createView(AddressListBean.class);
	}

	public void addItem(String id, String name, String phone, String address, String mailCode, boolean isDefault, boolean onlyPick, boolean isSelected) {

		HashMap<String, Object> item = new HashMap<>();
		item.put("addressId", id);
		item.put("name", name);
		item.put("telephone", phone);
		item.put("address", address);
		item.put("mailCode", mailCode);
		item.put("isDefault", isDefault);
		item.put("onlyPick", onlyPick);
		item.put("isSelected", isSelected);
		// Each call refreshes the list, so adding n rows redraws it n times.
		recordsList.addBeanData(new AddressListBean(mContext, this, item));
		recordsList.notifyDataSetChanged();
	}

	public void clearList() {
		recordsList.clearBeanData();
	}

	/**
	 * 设置默认地址
	 */
	public void setDefaultAddress(final AddressListBean item) {

		// Only one set-default request runs at a time; a second tap while the flag is set only
		// shows a toast.
		if (G.InternetFlag.isSettingAddressDefault) {
			Util.showToast(mContext, "正在设置中，请稍等哦！");
		} else {
			G.InternetFlag.isSettingAddressDefault = true;
			GetData.getDataPost(false, U.SET_DEFAULT_ADDRESS.append(G.getId()).append(item.getDataMap().get("addressId").toString()),
					null, null, new GetData.ResponseListener() {
						@Override
						public void onResponse(ResponseParse parse) {

							if (parse.typeIsJsonObject()) {
								try {
									JSONObject jsonObject = parse.getJsonObject();
									if (jsonObject.getBoolean("success")) {
										// Clearing isDefault on every row before setting it on the
										// chosen one leaves exactly one default row in the list.
										for (ClassBean classBean : recordsList.getDatas()) {
											if (classBean instanceof AddressListBean) {
												((AddressListBean) classBean).getDataMap().put("isDefault", false);
											}
										}
										item.getDataMap().put("isDefault", true);
										A.DownloadData.downLoadAddressList(null);
										recordsList.notifyDataSetChanged();
									} else {
										Util.showToast(mContext, jsonObject.getString("msg"));
									}
								} catch (JSONException je) {
									je.printStackTrace();
								}
								// Reset here, after the JSON is handled, so another set-default
								// request can start.
								G.InternetFlag.isSettingAddressDefault = false;
							}
						}
					}, new GetData.ErrResponseListener() {
						@Override
						public void onErrResponse(Exception e) {
							Util.showToast(mContext, "啊哦，网络出错了~");
							G.InternetFlag.isSettingAddressDefault = false;
						}
					});
		}
	}

	public void deleteAddress(final AddressListBean item) {

		// Unlike setDefaultAddress, the flag is set without being checked first, and it is cleared
		// as soon as any response arrives, before the JSON is read.
		G.InternetFlag.isDeletingAddress = true;

		GetData.getDataPost(false, U.DELETE_EXPRESS_ADDRESS.append(G.getId()).append(item.getDataMap().get("addressId").toString()),
				null, null, new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse parse) {
						G.InternetFlag.isDeletingAddress = false;
						if (parse.typeIsJsonObject()) {
							try {
								JSONObject jsonObject = parse.getJsonObject();
								if (jsonObject.getBoolean("success")) {
									// Removes the row object passed in, so it must be the same
									// bean instance the list holds.
									recordsList.removeBeanData(item);
									A.DownloadData.downLoadAddressList(null);
									recordsList.notifyDataSetChanged();
									Util.showToast(mContext, "删除成功！");
								} else {
									Util.showToast(mContext, jsonObject.getString("msg"));
								}
							} catch (JSONException je) {
								je.printStackTrace();
							}
						}
					}
				}, new GetData.ErrResponseListener() {
					@Override
					public void onErrResponse(Exception e) {
						Util.showToast(mContext, "啊哦，网络出错了~");
						G.InternetFlag.isDeletingAddress = false;
					}
				});
	}

	/**
	 * Callback receiving the chosen address as a JSON object.
	 */
	public interface SelectItem {
		void select(JSONObject item);
	}
}
