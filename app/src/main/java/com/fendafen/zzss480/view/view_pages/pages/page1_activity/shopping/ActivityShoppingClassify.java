/*
 * Lists the goods handed in through the Intent's "_map" extra under "skus", under the title given
 * as "title". It shows one ShoppingClassifyBean row per SKU, or the empty view when there are
 * none. The header offers back and cart buttons, and the cart badge is refreshed on create and on
 * every resume.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean.ShoppingClassifyBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;
import java.util.List;

//获取商品列表
public class ActivityShoppingClassify extends ViewPageActivity {

    private EmptyView emptyView;
    private BaseRecyclerView recyclerView;
    private ImageView backBtn;
    private TextView title;
    private List<HomeSellGoodsStruct.SKU> typeSku;
    private RelativeLayout cartLayout;
    private TextView cardNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment1_goods_classify_list);
        // initView must come first, because initData writes into the title view and loadData
        // toggles the list and empty views.
        initView();
        initData();
        loadData();
        loadCartNumber();
    }


    public void initView() {
        recyclerView = (BaseRecyclerView) findViewById(R.id.recyclerView);
        emptyView = (EmptyView) findViewById(R.id.empty);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        title = (TextView) findViewById(R.id.title);
        cartLayout = (RelativeLayout) findViewById(R.id.cartLayout);
        cardNumber = (TextView) findViewById(R.id.cardNumber);

        cartLayout.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    public void initData() {
        HashMap<String, Object> map =
                (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
        // Without "skus", typeSku stays null and loadData shows the empty view.
        if (map.containsKey("skus")) {
            typeSku = (List<HomeSellGoodsStruct.SKU>) map.get("skus");
        }

        // Without "title", the title keeps whatever text the layout gives it.
        if (map.containsKey("title")) {
            title.setText(map.get("title").toString());
        }
    }

    public void loadData() {
        // A null list and an empty list both lead to the empty view; otherwise the list is made
        // visible explicitly before rows are added.
        if (typeSku != null && typeSku.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            for (int i = 0; i < typeSku.size(); i++) {
                // Rows keep the order of the passed list, and a single notifyDataSetChanged
                // follows the loop.
                recyclerView.addBean(new ShoppingClassifyBean(this, typeSku.get(i)));
            }
            recyclerView.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge after returning from the cart; together with onCreate, the first
        // display requests the count twice.
        loadCartNumber();
    }

    @Override
    public void onClick(View v) {
        // Each button records its own event code before acting, with codes distinct from the ones
        // ActivityShopping uses.
        switch (v.getId()) {
            case R.id.backBtn:
                S.record.rec101("14138");
                finish();
                break;
            case R.id.cartLayout:
                S.record.rec101("14134");
                JumpActivity.jump(this, "com.fendafen.intent.action.SHOPPINGCARTZZSS");
                break;
        }
    }

    public void loadCartNumber() {
        //获取购物车数量
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int amount) {
                // Same rule as ActivityShopping: zero or less hides the badge, 1 to 9 shows the
                // digit, and above 9 shows "9+". For example, 10 is shown as "9+".
                if (amount > 0) {
                    cardNumber.setVisibility(View.VISIBLE);
                    if (amount > 9) {
                        cardNumber.setText("9+");
                    } else {
                        cardNumber.setText(amount + "");
                    }
                } else {
                    cardNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(Exception e) {
                // On failure the badge is hidden rather than left showing an old count.
                cardNumber.setVisibility(View.GONE);
            }
        });

    }
}
