/*
 * Shows a list of goods that can be bought singly, one row per GoodsOfCrabLegs, in a
 * BaseRecyclerView. show() and each dismiss() of a showing dialog call S.record.rec101, each with
 * its own fixed code. A row tap adds a third code with the goods aid, then dismisses and opens
 * that article's detail page. initView, run from onCreate, binds the close icon and the list and
 * fills the rows; outside taps also close the dialog.
 */
package com.fendafen.zzss480.view.alert.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean.ItemGoodsOneBuyBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.List;

import v1.ClickTracker;

/**
 * 单买弹窗
 */
public class ZZSSAlertOneBuyDialog extends ZZSSAlertView implements NetKey, JumpAction {
    /**
     * Stored as given and read once in showGoodsList. When Util.isListNonEmpty rejects it, the
     * recycler view gets no rows.
     */
    private final List<GoodsOfCrabLegs> goodsList;
    private BaseRecyclerView baseRecyclerView;
    private final Context context;

    public ZZSSAlertOneBuyDialog(Context context, List<GoodsOfCrabLegs> goodsList) {
        super(context, R.layout.dialog_one_buy_layout);
        this.goodsList = goodsList;
        this.context = context;
    }

    private void showGoodsList() {
        if (Util.isListNonEmpty(goodsList)) {
            // Three or more rows get a fixed height of 233dp, converted through DimenUtil; one or
            // two rows keep the layout's own height. The cast requires the recycler view's parent
            // to be a LinearLayout.
            if(goodsList.size()>2){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) baseRecyclerView.getLayoutParams();
                params.height = DimenUtil.Dp2Px(233);
                baseRecyclerView.setLayoutParams(params);
            }

            for (GoodsOfCrabLegs goods : goodsList) {
                baseRecyclerView.addBean(new ItemGoodsOneBuyBean(context, goods, new ItemGoodsOneBuyBean.OnButtonClickLitener() {
                    @Override
                    public void onClick() {
                        S.record.rec101("21090702","",goods.aid);
                        // Dismiss runs before the jump, so the close code is recorded as well as
                        // the item code. The context must be an Activity for the cast on the next
                        // line.
                        ZZSSAlertOneBuyDialog.this.dismiss();
                        JumpActivity.jumpToArticleDetailSrp((Activity) context, goods.aid, goods.mid, false, "14");
                    }
                }));
            }
            // Called once after all rows are added rather than once per row.
            baseRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    public void dismiss() {
        // Checking isShowing first stops a repeated dismiss from calling rec101 a second time.
        if (isShowing()) {
            S.record.rec101("21090703","");
            super.dismiss();
        }
    }

    public void initView() {
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        ivClose.setOnClickListener(onClickListener);

        baseRecyclerView = (BaseRecyclerView) findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        showGoodsList();

        setCanceledOnTouchOutside(true);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        // Called before super.show(), so it runs even if showing fails. Any exception from showing
        // is caught and ignored here.
        S.record.rec101("21090701","");
        try {
            super.show();
        }catch (Exception e){

        }
    }
}
