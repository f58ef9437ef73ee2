/*
 * Shopping cart screen that hands its views to the ShoppingCartUtil singleton, which loads and
 * shows the cart data. initView first wipes the singleton's state and resets
 * page3ShoppingCartInit. It then registers this activity as context, along with the refresh
 * layout, content and bottom views, and requests data. Each onResume requests the data again
 * unless page3ShoppingCartNotRefresh is set. The gift screen, ActivityShoppingCartGarb, sets that
 * flag so its edits survive the return. Both finish and onDestroy clear the singleton again.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.os.Bundle;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

public class ActivityShoppingCart extends ViewPageCheckLoginActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_3_shopping_cart);
		initView();
	}
	
	private void initView() {
        ActivityHeader header = (ActivityHeader)findViewById(R.id.header);
        header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
            	// Records the event code, then returns true; what the header does with that result
            	// is decided inside ActivityHeader.
            	S.record.rec101("14156");
                return true;
            }
        });

		//释放资源
		ShoppingCartUtil.getInstance().clearAll();
		// Clears anything the singleton held from an earlier cart screen before this screen's
		// views are handed to it.
		G.IniFlag.page3ShoppingCartInit = false;

		ShoppingCartUtil.getInstance().setContext(this);
		ShoppingCartUtil.getInstance().setSwipeRefreshLayout((SuperSwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout));

		//内容
		View content = findViewById(R.id.content);
		((EmptyView)content.findViewById(R.id.empty)).setOnClickButton(new EmptyView.OnClickButton() {
			@Override
			public void onClick(View view) {
				// The empty-state button sends the user to the main screen, with the flag string
				// selecting which fragment to show.
				JumpActivity.jumpToZZSSMain(ActivityShoppingCart.this,
						"JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
			}
		});
		ShoppingCartUtil.getInstance().setTitleAndContent(content);

		//底部
		ShoppingCartUtil.getInstance().setBottom(findViewById(R.id.bottom));

		//请求数据
		ShoppingCartUtil.getInstance().requestAllCouponList(this);
	}

	/**
	 * Skips exactly one reload and consumes the flag, so the following resume reloads as usual.
	 */
	void showShoppingCart(){
		//换购后在页面3的购物车，不执行refresh，进购物车后不重载
		if(G.IniFlag.page3ShoppingCartNotRefresh){
			G.IniFlag.page3ShoppingCartNotRefresh = false;
		}else{
			ShoppingCartUtil.getInstance().requestAllCouponList(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		showShoppingCart();
	}

	@Override
	public void finish() {
		ShoppingCartUtil.getInstance().clearAll();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Also clears here, which covers the activity being destroyed without finish() being
		// called.
		ShoppingCartUtil.getInstance().clearAll();
		super.onDestroy();
	}
}
