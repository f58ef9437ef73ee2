/*
 * Asks for confirmation before goods are deleted from the cart. Cancel only closes the dialog;
 * confirm closes it and then calls clickConfirm on the listener given at construction.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;

import v1.ClickTracker;

/**
 * 购物车删除商品
 */
public class ZZSSAlertCartDeleteGoodsDialog extends ZZSSAlertView implements NetKey {

    private OnButtonClickListener clickListener;
    /**
     * Number of goods kinds shown in the prompt; 0 keeps the layout's default text.
     */
    private int goodsCount;

    public ZZSSAlertCartDeleteGoodsDialog(Context context, int goodsCount,OnButtonClickListener clickListener) {
        super(context, R.layout.alert_cart_delete_goods_dialog);
        this.goodsCount = goodsCount;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {

            super.dismiss();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);

            switch (v.getId()) {
                case R.id.btnCancel:
                    //取消按钮
                    dismiss();
                    break;

                // Dismiss runs before the callback, so the listener is called with the dialog
                // already closed; a null listener makes confirm act like cancel.
                case R.id.btnConfirm:
                    //确定按钮
                    dismiss();
                    if (clickListener != null) {
                        clickListener.clickConfirm();
                    }

                    break;
            }
        }
    };

    public void initView() {
        setCanceledOnTouchOutside(true);
        Button btnCancel = findViewById(R.id.btnCancel);
        Button btnConfirm = findViewById(R.id.btnConfirm);
        TextView tvContent = findViewById(R.id.tvContent);

        btnCancel.setOnClickListener(onClickListener);
        btnConfirm.setOnClickListener(onClickListener);
        // For example goodsCount 3 puts 3 into the question text; any non-zero value, negative
        // included, is printed as is.
        if (goodsCount != 0){
            tvContent.setText("确定要删除这" + goodsCount + "种商品吗？");
        }
    }

    public interface OnButtonClickListener {
        void clickConfirm();
    }
}
