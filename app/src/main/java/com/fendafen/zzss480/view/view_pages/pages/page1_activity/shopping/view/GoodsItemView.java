/*
 * Shows one goods card with an image, name and price, and reports the goods id to an
 * OnAddGoodsListener when the add icon is tapped. Values passed to the constructor are pushed into
 * the views by init. The setters store a new value and refresh the matching view, while the click
 * handler reads goodsId at tap time.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class GoodsItemView extends RelativeLayout{

    private NetImageView image;
    private TextView name;
    private PriceTextView priceText;
    private ImageView addImage;

    private String imageUrl;
    private String names;
    private String prices;
    private String goodsId;

    public interface OnAddGoodsListener{
        void addGoods(String id);
    }

    /**
     * Read on each tap, so it can be set after construction.
     */
    private OnAddGoodsListener onAddGoodsListener;

    public void setOnAddGoodsListener(OnAddGoodsListener onAddGoodsListener) {
        this.onAddGoodsListener = onAddGoodsListener;
    }

    public GoodsItemView(Context context, String goodsid, String url, String name, String price) {
        super(context);

        imageUrl = url;
        names = name;
        prices = price;
        goodsId = goodsid;

        init(context);
    }

    /**
     * Inflation path: all four values stay null until their setters are called.
     */
    public GoodsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.activity_fragment1_goods_item,this);

        image = (NetImageView) findViewById(R.id.image);
        name = (TextView) findViewById(R.id.name);
        priceText = (PriceTextView) findViewById(R.id.priceText);
        addImage = (ImageView) findViewById(R.id.addImage);

        // These calls run inside the constructor, so the values must be assigned before init is
        // called.
        image.setUrl(imageUrl);
        name.setText(names);
        priceText.setPrice(prices);
        addImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if (onAddGoodsListener != null){
                    onAddGoodsListener.addGoods(goodsId);
                }
            }
        });
    }

    public void setImage(String url) {
        this.imageUrl = url;
        if (image != null) {
            image.setUrl(imageUrl);
        }
    }

    public void setName(String name) {
        this.names = name;
        if (this.name != null) {
            this.name.setText(names);
        }
    }

    public void setPrice(String price) {
        this.prices = price;
        if (priceText != null) {
            priceText.setPrice(prices);
        }
    }

    /**
     * Only the stored id changes. No view shows it, but the next add tap sends the new value.
     */
    public void setGoodsId(String goodsid) {
        this.goodsId = goodsid;
    }
}
