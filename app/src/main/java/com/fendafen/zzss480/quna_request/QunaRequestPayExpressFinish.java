/*
 * Shows the confirmation after paying for express items: the order number, the amount and one row
 * per item, all taken from the starting intent. onCreate must call initView before addGoods,
 * because addGoods adds rows to the container that initView finds. The button goes to the main
 * screen's first fragment, and back goes to the main screen with the NONE flag.
 */
package com.fendafen.zzss480.quna_request;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.Express;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.List;

public class QunaRequestPayExpressFinish extends ViewPageActivity implements View.OnClickListener, C{

    private QunaRequestPayExpressFinish mInstance;
    private List<Express> list;
    private String trade;
    private String price;

    private LinearLayout goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quna_request_pay_express_finish);
        mInstance = this;
        initData();
        initView();
        addGoods();
    }

    private void initData() {
        Intent i = getIntent();
        // Requires a serializable List of Express under "data"; addGoods calls size() on it.
        list = (List<Express>) i.getSerializableExtra("data");
        trade = i.getStringExtra("trade");
        price = i.getStringExtra("price");
    }

    private void initView() {
        goods = (LinearLayout) findViewById(R.id.goods);
        TextView trade = (TextView) findViewById(R.id.trade);
        TextView price = (TextView) findViewById(R.id.price);
        // The amount is shown as passed in the "price" extra, with no formatting.
        trade.setText("订单编号：" + this.trade);
        price.setText("订单金额：¥" + this.price);
        findViewById(R.id.button).setOnClickListener(this);
    }

    private void addGoods() {
        // An empty list adds no rows.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Express item = list.get(i);
            // Each row is inflated without a parent and then attached to the goods container
            // below.
            View itemView = getLayoutInflater().inflate(R.layout.quna_request_pay_express_item, null);
            NetImageView pic = (NetImageView) itemView.findViewById(R.id.pic);
            TextView name = (TextView) itemView.findViewById(R.id.nameItem);
            TextView sketch = (TextView) itemView.findViewById(R.id.sketchItem);
            TextView price = (TextView) itemView.findViewById(R.id.priceItem);
            pic.setUrl(item.img);
            name.setText(item.name);
            sketch.setText(item.remark);
            // Only items with statusType 3 show their converted price; every other item shows
            // "¥0.00".
            if (item.statusType == 3) {
                price.setText("¥" + Util.convertStr(item.price));
            } else {
                price.setText("¥0.00");
            }
            // Hides the divider on the last row only, e.g. with three items just the row at index
            // 2.
            if (i == size - 1) {
                itemView.findViewById(R.id.line).setVisibility(View.GONE);
            }
            goods.addView(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed;

        // Back is consumed and opens the main screen instead of closing this page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
            isConsumed = true;
        }else{
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

}
