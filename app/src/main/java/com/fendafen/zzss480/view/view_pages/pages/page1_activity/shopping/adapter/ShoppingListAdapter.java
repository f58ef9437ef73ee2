/*
 * Binds a list of HomeSellGoodsStruct.SKU items into product cells for ActivityShopping. Each cell
 * shows price, name and picture, plus a sold-out layout when count is zero or less. The add button
 * calls S.record.rec101 with "14118", then asks ShoppingCartUtil to add that SKU for the id from
 * G.getRetailFet(). On success, it shows a toast and calls the activity's loadCartNumber. Tapping
 * elsewhere on the cell calls rec101 with "14121" and opens the article detail screen for the SKU.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.ActivityShopping;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.List;

public class ShoppingListAdapter extends BaseAdapter {
    /**
     * Typed as ActivityShopping rather than Context because the add-to-cart success path calls its
     * loadCartNumber, and the detail jump takes it directly as the Activity.
     */
    private ActivityShopping mContext;
    private List<HomeSellGoodsStruct.SKU> skuall;

    public ShoppingListAdapter(ActivityShopping context, List<HomeSellGoodsStruct.SKU> skuall) {
        mContext = context;
        this.skuall = skuall;
    }

    @Override
    public int getCount() {
        return skuall.size();
    }

    @Override
    public Object getItem(int position) {
        return skuall.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ViewHolder is made only with a newly inflated cell. Otherwise the one stored in
        // the tag is reused, which requires every cell passed back in to have been made here.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_fragment1_goods_bean, parent, false);
            holder = new ViewHolder();
            holder.addImage = (ImageView) convertView.findViewById(R.id.addImage);
            holder.image = (NetImageView) convertView.findViewById(R.id.image);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.priceText = (PriceTextView) convertView.findViewById(R.id.priceText);
            holder.setllOutLayout = (LinearLayout) convertView.findViewById(R.id.setllOutLayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HomeSellGoodsStruct.SKU sku = skuall.get(position);

        holder.priceText.setPrice(sku.price);
        holder.name.setText(sku.name);
        holder.image.setUrl(sku.pic);

        // Both branches set visibility, which recycled cells need. Without the else, an overlay
        // from an earlier sold-out item would stay on an in-stock one. A count of 0 or -1 shows
        // the overlay; 1 hides it.
        if (sku.count <= 0) {
            holder.setllOutLayout.setVisibility(View.VISIBLE);
        } else {
            holder.setllOutLayout.setVisibility(View.GONE);
        }

        // The add button gets its own listener, so taps on it are consumed here and do not reach
        // the cell's listener below.
        holder.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recorded before the cart request starts, so it happens whether or not the add
                // succeeds.
                S.record.rec101("14118","",sku.id);

                // mContext is passed as the context for the request, and the SKU id plus the
                // G.getRetailFet() id identify what to add.
                ShoppingCartUtil.getInstance().addSingleArticle(mContext,
                        sku.id,
                        G.getRetailFet().id,
                        new ShoppingCartUtil.AddCallBack() {
                            @Override
                            public void success() {
                                // Only after a successful add does the activity reload its cart
                                // number, keeping its count in step with the cart.
                                Util.showToast(mContext, mContext.getString(R.string.addCartString));
                                mContext.loadCartNumber();
                            }

                            @Override
                            public void failure() {

                            }
                        });
            }
        });

        // Set on every bind so a recycled cell opens the SKU it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recorded before the jump, with the SKU id as the last argument.
                S.record.rec101("14121","",sku.id);

                JumpActivity.jumpToArticleDetailSrp(mContext, sku.id, G.getRetailFet().id);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public ImageView addImage;
        public NetImageView image;
        public TextView name;
        public PriceTextView priceText;
        public LinearLayout setllOutLayout;
    }
}
