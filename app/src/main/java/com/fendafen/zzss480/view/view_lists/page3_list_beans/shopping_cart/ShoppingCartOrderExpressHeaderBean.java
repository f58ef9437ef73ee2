/*
 * Shows the recipient name, phone and address at the top of the order list, read from the JSON
 * object returned by G.getExpressAddress().
 */
package com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExpressHeaderBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartOrderExpressHeaderBean extends BaseRecyclerViewBean implements NetKey {

    Context context;

    public ShoppingCartOrderExpressHeaderBean(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_express_header;
    }

    ViewShoppingCartOrderExpressHeaderBinding binding;

    @Override
    public void onViewDataBinding(ViewDataBinding viewBinding) {
        // Fields are filled only on the first matching bind; later binds keep the first binding
        // and don't re-read the address.
        if (binding == null) {
            if (viewBinding instanceof ViewShoppingCartOrderExpressHeaderBinding) {
                binding = (ViewShoppingCartOrderExpressHeaderBinding) viewBinding;

                JSONObject expressAddress = G.getExpressAddress();

                // A missing key throws JSONException at that field, so any fields after it stay
                // unset.
                try {
                    binding.usr.setText(expressAddress.getString("usr"));
                    binding.mobile.setText(expressAddress.getString("mobile"));
                    binding.addr.setText(expressAddress.getString("addr"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
