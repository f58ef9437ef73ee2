/*
 * Builds a white slide-up panel that lists a shopping cart split into separate payment groups, one
 * row per map entry. The constructor inflates the data-bound layout. initData then turns each
 * group of cart items into a ShoppingCartSplitPayBean that holds a summary line, a group name, a
 * price string, the group key and the item list. The close button hides the panel only when its
 * direct parent is a SlideUpCoverView.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartCoverViewSplitPayBinding;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_lists.page3.shopping_cart.ShoppingCartSplitPayBean;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import v1.ClickTracker;

public class ShoppingCartCoverViewSplitPay extends RelativeLayout implements C, NetKey {

    Context context;
    public ShoppingCartCoverViewSplitPay(Context context) {
        // Delegates to the two-argument constructor so every way of creating the view runs
        // initView.
        this(context, null);
    }

    public ShoppingCartCoverViewSplitPay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    ViewShoppingCartCoverViewSplitPayBinding binding;
    void initView(Context context) {
        this.context = context;
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // View.setOnClickListener marks the view clickable even with a null listener, so taps on
        // blank areas of the panel are consumed instead of reaching views behind it.
        setOnClickListener(null);
        // Inflates with attachToParent true, so the layout becomes a child of this RelativeLayout;
        // binding must exist before the close listener and layout manager below are set.
        binding = (ViewShoppingCartCoverViewSplitPayBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_shopping_cart_cover_view_split_pay, this, true);

        binding.rlClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);

                // With any other parent the panel stays visible, though the click has already been
                // tracked.
                if (getParent() instanceof SlideUpCoverView) {
                    ((SlideUpCoverView)getParent()).hide();
                }
            }
        });

        // The layout manager must be set before rows are added in initData.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    }

    public void initData(HashMap<String, List<ShoppingCartListStruct>> allList) {
        // Clears previous rows first, so repeated calls replace the list instead of appending to
        // it; rows follow HashMap iteration order, which is not defined.
        binding.baseRecyclerView.clearBeans();

        for (Map.Entry<String, List<ShoppingCartListStruct>> entry : allList.entrySet()) {

            String sign = entry.getKey().toString();
            List<ShoppingCartListStruct> ls = entry.getValue();

            float totalPrice = 0;
            int am = 0;
            StringBuilder splitInfo = new StringBuilder();
            String sgName = null;

            for (int i = 0; i < ls.size(); i++) {
                ShoppingCartListStruct st = ls.get(i);
                // am sums every item's quantity, while only the first item supplies the summary
                // name and the group label.
                am += st.am;

                if (i == 0) {
                    splitInfo.append(st.name);

                    // A group keyed "box" gets a fixed label and any other group uses the first
                    // item's mname; an empty item list leaves sgName null and the summary as just
                    // the suffix with 0.
                    if ("box".equals(sign)) {
                        sgName = "邮寄商品";
                    } else {
                        sgName = st.mname;
                    }
                }

                // Line total is unit price times quantity, and only positive totals are added;
                // example: 2.5 × 2 and 4.0 × 1 give totalPrice 9.0 and am 3.
                float price = st.price * st.am;
                if (price > 0) {
                    totalPrice += price;
                }
            }
            // Summary is the first item's name followed by the total quantity, e.g. first name
            // "Cola" with am 3 gives "Cola等3件商品".
            splitInfo.append("等").append(am).append("件商品");

            binding.baseRecyclerView.addBean(
                    new ShoppingCartSplitPayBean(
                            splitInfo.toString(),
                            sgName,
                            "\u00a5" + Util.convertStr(totalPrice),
                            sign,
                            ls
                    )
            );
        }

        // One refresh after all rows are added, rather than one per row.
        binding.baseRecyclerView.notifyDataSetChanged();
    }
}
