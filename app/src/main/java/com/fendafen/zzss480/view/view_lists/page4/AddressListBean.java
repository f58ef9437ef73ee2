/*
 * Renders one address row from a map holding onlyPick, name, telephone, address, isDefault,
 * addressId and mailCode. In pick mode, tapping the row posts an EventOnChooseAddress on RxBus
 * with the address. Otherwise the row offers set-as-default, delete after confirmation, and edit.
 * Set-default and delete post to the server and guard against repeats with flags in
 * G.InternetFlag. After success they update the list through the inherited baseRecyclerView and
 * reload the address cache through A.DownloadData.downLoadAddressList. Beans in one list share
 * state through their maps, because setDefaultAddress rewrites every sibling's isDefault entry.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4AddressItemBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.address.EventOnChooseAddress;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址管理列表item
 */
public class AddressListBean extends BaseRecyclerViewBean implements NetKey {
	/**
	 * Held by reference. setDefaultAddress writes isDefault into this map and into the maps of the
	 * other beans in the list.
	 */
	HashMap<String, Object> dataMap;
	Context mContext;

	public AddressListBean(Context context, HashMap<String, Object> hashMap) {
		this.mContext = context;
		this.dataMap = hashMap;
	}

	public HashMap<String, Object> getDataMap() {
		return dataMap;
	}

	@Override
	public int getViewType() {
		return R.layout.view_page_4_address_item;
	}

	@Override
	public void onViewDataBinding(ViewDataBinding dataBinding) {
		if (dataBinding instanceof ViewPage4AddressItemBinding) {
			ViewPage4AddressItemBinding binding = (ViewPage4AddressItemBinding) dataBinding;
			// onlyPick and isDefault must be present as Booleans for unboxing. name, telephone and
			// address must be non-null because toString is called on them.
			boolean onlyPick = (Boolean) dataMap.get("onlyPick");
			binding.name.setText(dataMap.get("name").toString());
			binding.telephone.setText(dataMap.get("telephone").toString());
			binding.address.setText(dataMap.get("address").toString());

			// In pick mode the default controls are hidden and delete is drawn greyed out. Tapping
			// anywhere on the row chooses the address.
			if (onlyPick) {
				//仅选择
				binding.setDefaultLayout.setVisibility(View.INVISIBLE);
				binding.deleteImg.setImageResource(R.mipmap.address_no_delete);
				binding.delete.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_3));
				binding.getRoot().setOnClickListener(onClickListenerOnlyPick);
			} else {
				// Views are recycled, so a row listener left by an earlier pick-mode bind is
				// removed here.
				binding.getRoot().setOnClickListener(null);
				binding.setDefaultBtn.setVisibility(View.VISIBLE);
				binding.delete.setVisibility(View.VISIBLE);

				boolean isDefault = (Boolean) dataMap.get("isDefault");
				binding.setDefaultBtn.setSelect(isDefault);
				// The default address can be neither deleted nor set again: both listeners are
				// removed and delete is drawn greyed out.
				if (isDefault) {
					//是默认收货地址
					binding.setDefaultBtn.setSelect(true);
					binding.setDefaultLayout.setOnClickListener(null);

					binding.deleteImg.setImageResource(R.mipmap.address_no_delete);
					binding.delete.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_3));

					binding.defaultText.setText("默认收货地址");
					binding.defaultText.setTextColor(mContext.getResources().getColor(R.color.theme_color_orange_light));

					binding.deleteLayout.setOnClickListener(null);
				} else {
					binding.setDefaultBtn.setSelect(false);
					binding.setDefaultLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							setDefaultAddress(AddressListBean.this);
						}
					});

					binding.defaultText.setText("设为默认");
					binding.defaultText.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_2));

					binding.deleteImg.setImageResource(R.mipmap.delete3x);
					binding.delete.setTextColor(mContext.getResources().getColor(R.color.theme_text_title_2));

					binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The flag is set by deleteAddress and cleared when the request
							// answers. While a delete is pending, taps only show a wait toast and
							// no confirm dialog opens.
							if (G.InternetFlag.isDeletingAddress) {
								Util.showToast(mContext, "正在删除中，请稍等哦！");
							} else {
								ZZSSAlert zzssAlert = new ZZSSAlert(mContext, "乐享提示", "确认删除吗？", "确认", "取消", new ZZSSAlert.ButtListener() {
									@Override
									public void click(ZZSSAlert alert) {
										deleteAddress(AddressListBean.this);
									}
								}, null);
								zzssAlert.show();
							}
						}
					});
				}
			}

			binding.editLayout.setOnClickListener(onClickListenerEdit);
		}
	}

	/**
	 * 设为默认地址
	 *
	 * @param listBean 列表填充
	 */
	public void setDefaultAddress(final AddressListBean listBean) {
		//盗刷网络
		if (G.InternetFlag.isSettingAddressDefault) {
			// A request is already running, so this tap is dropped.
			Util.showToast(mContext, "正在设置中，请稍等哦！");
			return;
		}
		// Set before sending and cleared on both the response and the error path. In onResponse
		// the clear comes after the try block, so a malformed JSON response still clears it.
		G.InternetFlag.isSettingAddressDefault = true;

		// The path is U.SET_DEFAULT_ADDRESS followed by the user id and this address's addressId,
		// with no body.
		GetData.getDataPost(false, U.SET_DEFAULT_ADDRESS.append(G.getId()).append(
				listBean.getDataMap().get("addressId").toString()), null, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse parse) {
				if (parse.typeIsJsonObject()) {
					try {
						JSONObject jsonObject = parse.getJsonObject();
						if (jsonObject.getBoolean("success")) {
							// Every address bean is unmarked, then only this one is marked, so
							// exactly one row shows as default before the list rebinds.
							for (BaseRecyclerViewBean bean : baseRecyclerView.getBeans()) {
								if (bean instanceof AddressListBean) {
									((AddressListBean) bean).getDataMap().put("isDefault", false);
								}
							}
							listBean.getDataMap().put("isDefault", true);
							A.DownloadData.downLoadAddressList(null);
							baseRecyclerView.notifyDataSetChanged();
						} else {
							Util.showToast(mContext, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				//盗刷网络标识符
				G.InternetFlag.isSettingAddressDefault = false;
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception error) {
				Util.showToast(mContext, "啊哦，网络出错了~");
				//盗刷网络标识符
				G.InternetFlag.isSettingAddressDefault = false;
			}
		});
	}

	/**
	 * 删除地址
	 *
	 * @param listBean 列表填充
	 */
	public void deleteAddress(final AddressListBean listBean) {
		//盗刷网络
		G.InternetFlag.isDeletingAddress = true;

		// The flag is set here without a check. The check happens in the delete click handler
		// before the confirm dialog is shown.
		GetData.getDataPost(false, U.DELETE_EXPRESS_ADDRESS.append(G.getId()).append(
				listBean.getDataMap().get("addressId").toString()), null, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse parse) {
				// Cleared first so that any response, success or failure, allows another delete.
				G.InternetFlag.isDeletingAddress = false;
				if (parse.typeIsJsonObject()) {
					try {
						JSONObject jsonObject = parse.getJsonObject();
						if (jsonObject.getBoolean("success")) {
							Util.showToast(mContext, "删除成功！");
							// The row is removed locally before the cache reload, so the list
							// updates without waiting for the download.
							baseRecyclerView.removeBean(listBean, true);
							//刷新地址缓存
							A.DownloadData.downLoadAddressList(null);
						} else {
							Util.showToast(mContext, jsonObject.getString("msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception error) {
				Util.showToast(mContext, "啊哦，网络出错了~");
				//盗刷网络标识符
				G.InternetFlag.isDeletingAddress = false;
			}
		});
	}

	//仅选择地址
	View.OnClickListener onClickListenerOnlyPick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mContext != null) {
				// Keys are renamed to code, usr, mobile, addr, post and def for the event payload.
				// Values are passed exactly as stored in the map.
				HashMap<String, Object> hashMap = new HashMap<String, Object>();
				hashMap.put("code", dataMap.get("addressId"));
				hashMap.put("usr", dataMap.get("name"));
				hashMap.put("mobile", dataMap.get("telephone"));
				hashMap.put("addr", dataMap.get("address"));
				hashMap.put("post", dataMap.get("mailCode"));
				hashMap.put("def", dataMap.get("isDefault"));
				JSONObject jsonObject = new JSONObject(hashMap);
				RxBus.getInstance().post(new EventOnChooseAddress(jsonObject));
			}
		}
	};

	//编辑地址
	View.OnClickListener onClickListenerEdit = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mContext != null) {
				// The whole map is passed to the edit screen opened by intent action. mContext
				// must be an Activity because of the cast.
				JumpPara jumpPara = new JumpPara(dataMap);
				JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.EDITADDRESSZZSS", jumpPara);
			}
		}
	};
}
