/*
 * Renders one row of a recycler list that shows up to three products side by side, filling fixed
 * slots 0, 1 and 2 from the first three maps in data. Unused slots are hidden with INVISIBLE, so
 * the remaining slots keep their columns. Each map must provide pic, count, name, low and aid, and
 * count drives the stock badge through initNumView. Buy areas appear only when fet reports a
 * retail fet, the side strips take the hex color, and the row's bottom margin depends on isEnd.
 * Taps on a slot or its add icon go through two shared listeners that pick the slot from the
 * clicked view's id and read aid from the matching map, so data must still hold that entry when
 * the click arrives.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.HashMap;
import java.util.List;

public class RetailFetDetailListBean extends ClassBean {

    private Context context;
    /**
     * Each entry describes one product; entries past index 2 are never shown by this row.
     */
    private List<HashMap<String, Object>> data;
    private FetInfoJsonBean fet;
    /**
     * Hex digits without the leading #, which setViewData adds; null or empty leaves the strip
     * backgrounds untouched.
     */
    private String color;
    /**
     * True for the last row, which drops the 10 dp gap below the first slot.
     */
    private boolean isEnd;

    public RetailFetDetailListBean(Context context, List<HashMap<String, Object>> data, FetInfoJsonBean fet, String color, boolean isEnd) {
        super(context);
        this.context = context;
        this.data = data;
        this.fet = fet;
        this.color = color;
        this.isEnd = isEnd;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_page_2_fet_detail_list_view_item);
    }

    @Override
    public void setViewData(View v, ZZSSRecycleList list) {
        ViewHolder vh = (ViewHolder) getViewHolder(v);

        // The three buy areas are switched together, whatever the number of products in data.
        if (fet.isRetailFet()){
            vh.buyLayout0.setVisibility(View.VISIBLE);
            vh.buyLayout1.setVisibility(View.VISIBLE);
            vh.buyLayout2.setVisibility(View.VISIBLE);

        }else {
            vh.buyLayout0.setVisibility(View.GONE);
            vh.buyLayout1.setVisibility(View.GONE);
            vh.buyLayout2.setVisibility(View.GONE);
        }

        int len = data.size();

        // The nested checks fill slot i only when data has more than i entries. For example, with
        // two maps slots 0 and 1 are bound, and slot 2 is made INVISIBLE and given a null
        // listener. Clearing the listener keeps a reused view from holding a click target for an
        // index that this row's data does not have.
        if (len > 0) {
            HashMap <String, Object> data0 = data.get(0);

            vh.layout0.setVisibility(View.VISIBLE);
            vh.pic0.setUrl(data0.get("pic").toString()); //PIC
            // The cast needs count stored as a Long: a boxed Integer throws ClassCastException,
            // and a missing key throws NullPointerException on unboxing, as does toString on any
            // missing key in these lines.
            initNumView((long) data0.get("count"), vh.num0, vh.out0); //库存：充足，少量，件数，缺货
            vh.name0.setText(data0.get("name").toString()); //NAME
            vh.price0.setPrice(data0.get("low").toString()); //PRICE
            vh.layout0.setOnClickListener(onClickListener);
            vh.add0.setOnClickListener(addToCart);

            if (len > 1) {
                HashMap <String, Object> data1 = data.get(1);

                vh.layout1.setVisibility(View.VISIBLE);
                vh.pic1.setUrl(data1.get("pic").toString());
                initNumView((long) data1.get("count"), vh.num1, vh.out1);
                vh.name1.setText(data1.get("name").toString());
                vh.price1.setPrice(data1.get("low").toString());
                vh.layout1.setOnClickListener(onClickListener);
                vh.add1.setOnClickListener(addToCart);

                if (len > 2) {
                    HashMap <String, Object> data2 = data.get(2);
                    vh.layout2.setVisibility(View.VISIBLE);
                    vh.pic2.setUrl(data2.get("pic").toString());
                    initNumView((long) data2.get("count"), vh.num2, vh.out2);
                    vh.name2.setText(data2.get("name").toString());
                    vh.price2.setPrice(data2.get("low").toString());
                    vh.layout2.setOnClickListener(onClickListener);
                    vh.add2.setOnClickListener(addToCart);
                } else {
                    vh.layout2.setVisibility(View.INVISIBLE);
                    vh.layout2.setOnClickListener(null);
                }
            } else {
                vh.layout1.setVisibility(View.INVISIBLE);
                vh.layout1.setOnClickListener(null);
                vh.layout2.setVisibility(View.INVISIBLE);
                vh.layout2.setOnClickListener(null);
            }
        } else {
            vh.layout0.setVisibility(View.INVISIBLE);
            vh.layout0.setOnClickListener(null);
            vh.layout1.setVisibility(View.INVISIBLE);
            vh.layout1.setOnClickListener(null);
            vh.layout2.setVisibility(View.INVISIBLE);
            vh.layout2.setOnClickListener(null);
        }

        // Color.parseColor throws IllegalArgumentException if the joined string is not a valid
        // color; for example, "FF8800" becomes "#FF8800" and parses.
        if (!TextUtils.isEmpty(color)) {
            vh.leftColorView.setBackgroundColor(Color.parseColor("#" + color));
            vh.rightColorView.setBackgroundColor(Color.parseColor("#" + color));
        }

        // The cast assumes layout0 sits in a LinearLayout. The params are changed in place and
        // then reassigned with setLayoutParams so the view lays out again with the new margin.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)vh.layout0.getLayoutParams();
        if (isEnd) {
            lp.bottomMargin = 0;
        } else {
            lp.bottomMargin = Util.Dp2Px(10);
        }

        vh.layout0.setLayoutParams(lp);
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Holds the views of the three slots, with suffixes 0 to 2 matching the index into data, plus
     * the color strips on both sides.
     */
    public class ViewHolder {
        public View leftColorView;
        public View rightColorView;

        public ImageView add0;
        public ImageView add1;
        public ImageView add2;

        public RelativeLayout buyLayout0;
        public RelativeLayout buyLayout1;
        public RelativeLayout buyLayout2;

        public View layout0;
        public View layout1;
        public View layout2;
        public NetImageView pic0;
        public NetImageView pic1;
        public NetImageView pic2;
        public TextView name0;
        public TextView name1;
        public TextView name2;
        public TextView num0;
        public TextView num1;
        public TextView num2;
        public PriceTextView price0;
        public PriceTextView price1;
        public PriceTextView price2;
        public RoundButton out0;
        public RoundButton out1;
        public RoundButton out2;
    }

    /**
     * Shared by the three slot layouts. The clicked id picks which map's aid is passed, together
     * with fet.id, to JumpActivity.jumpToArticleDetailSrp, and the cast requires mContext to be an
     * Activity.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.layout0:
                    JumpActivity.jumpToArticleDetailSrp((Activity) mContext, data.get(0).get("aid").toString(), fet.id);
                    break;
                case R.id.layout1:
                    JumpActivity.jumpToArticleDetailSrp((Activity) mContext, data.get(1).get("aid").toString(), fet.id);
                    break;
                case R.id.layout2:
                    JumpActivity.jumpToArticleDetailSrp((Activity) mContext, data.get(2).get("aid").toString(), fet.id);
                    break;
            }
        }
    };

    /**
     * Shared by the three add icons; the clicked id selects the map whose aid goes to addToCart.
     */
    private View.OnClickListener addToCart = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add0:
                    addToCart(data.get(0).get("aid").toString());
                    break;
                case R.id.add1:
                    addToCart(data.get(1).get("aid").toString());
                    break;
                case R.id.add2:
                    addToCart(data.get(2).get("aid").toString());
                    break;
            }
        }
    };

    /**
     * Adds one article through ShoppingCartUtil using the id from G.getRetailFet() rather than
     * fet.id. Success shows the addCartString toast, and failure shows nothing.
     */
    public void addToCart(String aid) {
        ShoppingCartUtil.getInstance().addSingleArticle(mContext, aid, G.getRetailFet().id, new ShoppingCartUtil.AddCallBack() {
            @Override
            public void success() {
                Util.showToast(mContext, mContext.getString(R.string.addCartString));
            }

            @Override
            public void failure() {

            }
        });
    }

    /**
     * Chooses the stock badge from count. Above 10 shows 充足 (plenty), 6 to 10 shows 少量 (few), and
     * 1 to 5 shows the number with 件, so 3 gives "3件". Zero or below hides the badge and shows the
     * out button instead. Every branch sets both views, so a reused row never keeps a stale badge.
     */
    private void initNumView(long count, TextView num, RoundButton out) {

        if (count > 10){
            num.setVisibility(View.VISIBLE);
            num.setText("充足");
            num.setBackgroundResource(R.drawable.bg_fet_spu_more);
            out.setVisibility(View.GONE);
        }else if (count > 5){
            num.setVisibility(View.VISIBLE);
            num.setText("少量");
            num.setBackgroundResource(R.drawable.bg_fet_spu_mid);
            out.setVisibility(View.GONE);
        }else if(count > 0){
            num.setVisibility(View.VISIBLE);
            num.setText(count + "件");
            num.setBackgroundResource(R.drawable.bg_fet_spu_less);
            out.setVisibility(View.GONE);
        }else {
            num.setVisibility(View.GONE);
            out.setVisibility(View.VISIBLE);
        }
    }
}
