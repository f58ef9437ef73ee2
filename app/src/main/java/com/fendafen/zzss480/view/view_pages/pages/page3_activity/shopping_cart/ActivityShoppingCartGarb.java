/*
 * Gift ("换购") picker for one cart entry, found through ShoppingCartUtil by the intent's id and
 * mid. It POSTs for the available gifts and fills the singleton's allSKUStock and allNames from
 * the reply. Earlier choices stored in struct.garbs are restored by sid, and the gifts are listed.
 * Done writes the selected gifts back into struct.garbs, reprices and redraws the cart, and sets
 * page3ShoppingCartNotRefresh so the cart's next onResume keeps these edits.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartGarbBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListGarbStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartGarbBean;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityShoppingCartGarb extends ViewPageCheckLoginActivity implements SuperSwipeRefreshLayout.OnPullRefreshListener{
	ShoppingCartListStruct struct;
	String id, sid, mid;
	/**
	 * max stays 0 until a successful response arrives, and the done button does nothing while it
	 * is 0; count is the item quantity from the intent.
	 */
	int max = 0, count;
	
	ViewPage3ShoppingCartGarbBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initIntent();
	}

	//解析intent
	private void initIntent(){
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		sid = intent.getStringExtra("sid");
		mid = intent.getStringExtra("mid");
		// The count extra must be a decimal integer string; a missing or non-numeric extra throws
		// NumberFormatException here.
		count = Integer.parseInt(intent.getStringExtra("count"));

		struct = ShoppingCartUtil.getInstance().getStructByIdAndMid(
				id,
				mid);
		// If no cart entry matches, the screen toasts and closes without ever setting its content
		// view.
		if(struct == null){
			toast("数据错误");
			finish();
		} else{
			//不让在购物车页回收后重连接口
        	G.IniFlag.page3ShoppingCartNotRefresh = true;
			initView();
			getData();
		}
	}

	//初始化view
	private void initView(){
		binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_garb);

		binding.swipeRefreshLayout.setOnPullRefreshListener(this);

		binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		//done button
        binding.done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A server max of 0, or a load that has not finished, leaves the screen open when
				// done is tapped.
				if (max > 0) {
					//有改变则保存，返回
					if (struct.garbs == null) {
						struct.garbs = new ArrayList<>();
					} else {
						struct.garbs.clear();
					}
					ShoppingCartGarbBean bean;
					ShoppingCartListGarbStruct garbStruct;
					for (BaseRecyclerViewBean baseBean : binding.baseRecyclerView.getBeans()) {
						if (baseBean instanceof ShoppingCartGarbBean) {
							bean = (ShoppingCartGarbBean) baseBean;
							if (bean.getSelectCount() > 0) {
								garbStruct = bean.getStruct();
								garbStruct.amEnd = garbStruct.am;
								struct.garbs.add(garbStruct);
							}
						}
					}

					ShoppingCartUtil.getInstance().countPrice();

					ShoppingCartUtil.getInstance().baseRecyclerView.notifyDataSetChanged();

					// Makes the cart's next onResume keep the edited garbs instead of requesting
					// the cart anew.
					G.IniFlag.page3ShoppingCartNotRefresh = true;
					
					finish();
                }
            }
        });
	}
	
	//获取数据
	private void getData(){
		// Emptied before each request so a pull-to-refresh does not append duplicates.
		binding.baseRecyclerView.clearBeans();
		binding.baseRecyclerView.notifyDataSetChanged();

		Map<String, Object> params = new HashMap<>();
        // The request's id parameter is the intent's sid, not id.
        params.put("id", sid);
        params.put("mid", mid);
        params.put("show", "zs");
		GetData.getDataPost(false, U.SHOPPING_CART_GARB, null, params, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse response) {
                // The spinner is stopped on every response, whether it succeeded or not.
                binding.swipeRefreshLayout.setRefreshing(false);
				if (response.typeIsJsonObject()) {
					JSONObject json = response.getJsonObject();
					try {
                        if (json.getBoolean("success")) {
                        	//最大赠品数量
                        	max = json.getInt("max") * count;
                            //赠品列表
							JSONArray array = json.getJSONArray("data");
							ShoppingCartListGarbStruct bean;
							for (int i = 0; i < array.length(); i++) {

								bean = JCLoader.load(array.getJSONObject(i), ShoppingCartListGarbStruct.class);

								// Stock is keyed by sid and mid joined with an underscore, e.g.
								// sid "A" and mid "M" give "A_M".
								ShoppingCartUtil.getInstance().allSKUStock.put(bean.sid + "_" + mid, bean.stock);
								ShoppingCartUtil.getInstance().allNames.put(bean.sid, bean.name);

								//看原来是否是所选的
								if(struct.garbs != null && struct.garbs.size() > 0){
									for(ShoppingCartListGarbStruct oldBean : struct.garbs){
										if(oldBean.sid.equals(bean.sid)){
											bean.select = oldBean.select;
        									bean.am = oldBean.am;
											break;
										}
									}
								}

								binding.baseRecyclerView.addBean(new ShoppingCartGarbBean(ActivityShoppingCartGarb.this, bean));
							}

                            binding.baseRecyclerView.notifyDataSetChanged();

                            refreshExplain();
                        }
                    } catch (JSONException e) {
						// A bad field stops parsing: beans added before it stay, but
						// notifyDataSetChanged and refreshExplain are skipped.
						e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
				binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
	}

	public String getId() {
		return id;
	}

	public String getSid() {
		return sid;
	}

	public String getMid() {
		return mid;
	}

    public int getMax() {
        return max;
    }

	public void refreshExplain(){
		binding.explain.setText("最多可换购"+ max +"件，已选择"+ getSelectCount() +"件");
	}

	/**
	 * Sums the select counts of all gift beans in the list.
	 */
	public int getSelectCount(){
        int c = 0;
        for (BaseRecyclerViewBean baseBean : binding.baseRecyclerView.getBeans()) {
            if (baseBean instanceof ShoppingCartGarbBean) {
                c += ((ShoppingCartGarbBean) baseBean).getSelectCount();
            }
        }
        return c;
	}

	/**
	 * Remaining allowance, e.g. max 6 with 4 selected gives 2.
	 */
	public int canSelectMore(){
		return max - getSelectCount();
	}

    @Override
    public void onRefresh() {
        getData();
    }
}
