/*
 * Shows the shopping cart by handing this activity and its refresh layout, content and bottom
 * views to the shared ShoppingCartUtil instance, which then loads the cart list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.ShoppingCartUtil;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public class ActivityShoppingCart extends ViewPageActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_3_shopping_cart);
		
		initView();
	}

	private void initView() {

		ShoppingCartUtil.getInstance().setContext(this);
		ShoppingCartUtil.getInstance().setSwipeRefreshLayout((SuperSwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout));
		ShoppingCartUtil.getInstance().setTitleAndContent(findViewById(R.id.content));
		ShoppingCartUtil.getInstance().setBottom(findViewById(R.id.bottom));
		
		// Runs last, so the request starts only after every view has been handed over.
		ShoppingCartUtil.getInstance().requestShoppingCartList(this);
	}
	
	@Override
	protected void onDestroy() {
		// Called before super.onDestroy, so the shared instance hears of the teardown while this
		// activity is still intact.
		ShoppingCartUtil.getInstance().onDestroy();
		super.onDestroy();
	}
}
