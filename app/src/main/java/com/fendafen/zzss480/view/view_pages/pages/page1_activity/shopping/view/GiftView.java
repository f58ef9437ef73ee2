/*
 * Shows up to three gift cards from a list of OptionalDivisionStruct.ChilDren, each with an image,
 * a name and an out-of-stock overlay when its amount is zero or less. The styleable flag read in
 * the XML constructor decides whether the three SelectBtn views appear. Tapping any of them forces
 * all three back to selected and shows a toast saying gifts cannot be deselected. setData fills
 * the slots by list size and installs a card click listener that opens the article detail for the
 * matching entry, so it relies on initView having looked up the views.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.List;

public class GiftView extends LinearLayout{

    private Context mContext;

    private CardView layout0;
    private NetImageView netImage0;
    private TextView name0;
    private SelectBtn selectBtn0;
    private LinearLayout setllOutLayout0;

    private CardView layout1;
    private NetImageView netImage1;
    private TextView name1;
    private SelectBtn selectBtn1;
    private LinearLayout setllOutLayout1;


    private CardView layout2;
    private NetImageView netImage2;
    private TextView name2;
    private SelectBtn selectBtn2;
    private LinearLayout setllOutLayout2;

    /**
     * Stays false when the view is built in code, so the select buttons are hidden in that case.
     */
    private boolean showButton = false;

    public GiftView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GiftView);
        // Index 0 is the first attribute of the GiftView styleable. It must be read before
        // initView, which applies it to the buttons.
        showButton = ta.getBoolean(0,false);
        ta.recycle();
        initView(context);
    }

    /**
     * Looks up five views per slot (card, image, name, button, overlay); the later methods use
     * these fields without null checks.
     */
    public void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.activity_shopping_gift_view,this);

        netImage0 = (NetImageView) findViewById(R.id.netImage0);
        netImage1 = (NetImageView) findViewById(R.id.netImage1);
        netImage2 = (NetImageView) findViewById(R.id.netImage2);

        name0 = (TextView) findViewById(R.id.name0);
        name1 = (TextView) findViewById(R.id.name1);
        name2 = (TextView) findViewById(R.id.name2);

        selectBtn0 = (SelectBtn) findViewById(R.id.selectBtn0);
        selectBtn1 = (SelectBtn) findViewById(R.id.selectBtn1);
        selectBtn2 = (SelectBtn) findViewById(R.id.selectBtn2);

        layout0 = (CardView) findViewById(R.id.layout0);
        layout1 = (CardView) findViewById(R.id.layout1);
        layout2 = (CardView) findViewById(R.id.layout2);

        setllOutLayout0 = (LinearLayout) findViewById(R.id.setllOutLayout0);
        setllOutLayout1 = (LinearLayout) findViewById(R.id.setllOutLayout1);
        setllOutLayout2 = (LinearLayout) findViewById(R.id.setllOutLayout2);

        if (showButton){
            selectBtn0.setVisibility(VISIBLE);
            selectBtn1.setVisibility(VISIBLE);
            selectBtn2.setVisibility(VISIBLE);
        }else{
            selectBtn0.setVisibility(GONE);
            selectBtn1.setVisibility(GONE);
            selectBtn2.setVisibility(GONE);
        }

        selectBtn0.setOnClickListener(onClickListener);
        selectBtn1.setOnClickListener(onClickListener);
        selectBtn2.setOnClickListener(onClickListener);


    }

    public void setData(final List<OptionalDivisionStruct.ChilDren> structs){
        // A null or empty list hides the whole view and leaves the previous content and listeners
        // as they were. A later non-empty call makes the view visible again.
        if (structs == null || structs.size() <= 0){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // With one entry, the other two cards are INVISIBLE rather than GONE, so they still take
        // up their space in the layout.
        if (structs.size() == 1){
            layout0.setVisibility(VISIBLE);
            layout1.setVisibility(INVISIBLE);
            layout2.setVisibility(INVISIBLE);

            netImage0.setUrl(structs.get(0).pic);
            name0.setText(structs.get(0).name);
            if (structs.get(0).amount <= 0) {//当库存为0时显示缺货
                setllOutLayout0.setVisibility(VISIBLE);
            }else {
                setllOutLayout0.setVisibility(GONE);
            }
        }else if (structs.size() == 2){
            layout0.setVisibility(VISIBLE);
            layout1.setVisibility(VISIBLE);
            layout2.setVisibility(INVISIBLE);

            netImage0.setUrl(structs.get(0).pic);
            netImage1.setUrl(structs.get(1).pic);

            name0.setText(structs.get(0).name);
            name1.setText(structs.get(1).name);

            if (structs.get(0).amount <= 0) {
                setllOutLayout0.setVisibility(VISIBLE);
            }else {
                setllOutLayout0.setVisibility(GONE);
            }
            if (structs.get(1).amount <= 0) {
                setllOutLayout1.setVisibility(VISIBLE);
            }else {
                setllOutLayout1.setVisibility(GONE);
            }

        }else if (structs.size() > 2){
            layout0.setVisibility(VISIBLE);
            layout1.setVisibility(VISIBLE);
            layout2.setVisibility(VISIBLE);

            netImage0.setUrl(structs.get(0).pic);
            netImage1.setUrl(structs.get(1).pic);
            netImage2.setUrl(structs.get(2).pic);

            name0.setText(structs.get(0).name);
            name1.setText(structs.get(1).name);
            name2.setText(structs.get(2).name);

            if (structs.get(0).amount <= 0) {
                setllOutLayout0.setVisibility(VISIBLE);
            }else {
                setllOutLayout0.setVisibility(GONE);
            }
            if (structs.get(1).amount <= 0) {
                setllOutLayout1.setVisibility(VISIBLE);
            }else {
                setllOutLayout1.setVisibility(GONE);
            }
            if (structs.get(2).amount <= 0) {
                setllOutLayout2.setVisibility(VISIBLE);
            }else {
                setllOutLayout2.setVisibility(GONE);
            }
        }

        // Rebuilt on each call so the switch reads the current structs. Cards hidden as INVISIBLE
        // get no touches, so a tap only reaches an index that exists in the list.
        OnClickListener layoutClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.layout0:
                        // Passes the gift's id and the id from G.getRetailFet() to the detail
                        // screen; mContext must be an Activity for the cast.
                        JumpActivity.jumpToArticleDetailSrp((Activity) mContext, structs.get(0).id, G.getRetailFet().id);
                        break;
                    case R.id.layout1:
                        JumpActivity.jumpToArticleDetailSrp((Activity) mContext, structs.get(1).id, G.getRetailFet().id);
                        break;
                    case R.id.layout2:
                        JumpActivity.jumpToArticleDetailSrp((Activity) mContext, structs.get(2).id, G.getRetailFet().id);
                        break;
                }
            }
        };

        layout0.setOnClickListener(layoutClickListener);
        layout1.setOnClickListener(layoutClickListener);
        layout2.setOnClickListener(layoutClickListener);

    }

    /**
     * The buttons are shown only when showButton is set. Each tap sets all three back to selected,
     * whichever one was pressed, before showing the toast.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            selectBtn0.setSelect(true);
            selectBtn1.setSelect(true);
            selectBtn2.setSelect(true);

            Util.showToast(mContext,"赠品不可取消选择哦");
        }
    };
}
