/*
 * Compound view that inflates a goods-card layout into itself and shows one SKU: cover image,
 * name, price, market price and a stock label. showGoodsInfo stores the SKU and fills the views,
 * with price and stock text formatted by HomeViewUtil. A tap on the card records an event and
 * opens the detail page for the stored SKU. A tap on the add-to-cart area goes to a listener set
 * from outside, so the host decides what adding to the cart does.
 */
package com.fendafen.zzss480.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class SplashImageView extends LinearLayout {
    /**
     * Kept for image loading and for opening the detail page from the click handler.
     */
    private Context mContext;
    /**
     * The SKU last passed to showGoodsInfo; the card click handler reads it when it runs, so it
     * reflects the latest bind.
     */
    private HomeSellGoodsStruct.SKU sku;
    private ImageView ivGoodsCover;
    private TextView tvGoodsName, tvCountLabel;
    private TextViewPlus tvMarket;
    private PriceTextView tvPrice;

    /**
     * Passed to the external listener as the clicked view, so the host receives this inner view
     * and not the rlAddCart area that took the tap.
     */
    private SCAddView addCartView;
    /**
     * Stays null until setAddCartViewClickListener is called; taps on the cart area are ignored
     * until then.
     */
    private OnZZSSClickListener addCartViewClickListener;

    public SplashImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public SplashImageView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        // With attachToRoot true and this as root, inflate returns this view, so the listener set
        // below covers the whole card.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_splash_bean, this, true);
        ivGoodsCover = (ImageView) findViewById(R.id.ivCover);
        tvGoodsName = (TextView) findViewById(R.id.tvGoodsName);
        tvCountLabel = (TextView) findViewById(R.id.tvSplashCountLabel);
        tvPrice = (PriceTextView) findViewById(R.id.tvPrice);
        tvMarket = (TextViewPlus) findViewById(R.id.marketPrice);
        RelativeAddView rlAddCart = (RelativeAddView) findViewById(R.id.rlAddCart);
        addCartView = (SCAddView) findViewById(R.id.addCartView);

        // The tap is taken on the larger rlAddCart area, but the listener is called with
        // addCartView.
        rlAddCart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCartViewClickListener != null) {
                    addCartViewClickListener.onZZSSClick(addCartView);
                }
            }
        });

        // An OnZZSSClickListener is used here; the cart area above uses a plain OnClickListener.
        view.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                // Logs the event with the SKU id and the user id before navigating.
                S.record.rec101("20092809", "", sku.id, G.getId());
                HomeViewUtil.jumpToDetail(mContext, sku);
            }
        });
    }

    /**
     * Replaces any listener set before; passing null turns cart taps off.
     */
    public void setAddCartViewClickListener(OnZZSSClickListener listener) {
        this.addCartViewClickListener = listener;
    }

    public void showGoodsInfo(HomeSellGoodsStruct.SKU sku) {
        this.sku = sku;
        // The last two arguments are passed as 0.
        GlideUtils.showImage(mContext, sku.thumb, ivGoodsCover, 0, 0);
        tvGoodsName.setText(sku.aname);
        HomeViewUtil.showSplashGoodsPrice(tvPrice, tvMarket, sku);
        HomeViewUtil.showSplashGoodsStock(tvCountLabel, sku);
    }

}
