/*
 * A confirmation dialog that offers to offset part of a payment with a balance of "legs". It shows
 * the current balance, the amount still due after the offset and a button that names the legs
 * spent. On show it fills the views bound in onCreate from the values passed to the constructor.
 * Each button calls its optional listener and then dismisses the dialog.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utility.Util;

public class ZZSSAlertUseLegs extends ZZSSAlertDialog implements View.OnClickListener,C{

    Activity activity;

    /**
     * total is the full amount and fee is the part the legs cover; the text shows their difference
     * as the amount left to pay.
     */
    float total, fee;

    TextView legs_tv, hint_tv, content_tv;

    Button yes, no;

    /**
     * legs is the current balance shown to the user; costLegs is the number spent by accepting.
     */
    long legs;

    private ButtListener yesButtListener;

    private ButtListener noButtListener;

    long costLegs;

    /**
     * When true the extra hint line is hidden, otherwise it is shown.
     */
    boolean all;

    public ZZSSAlertUseLegs(Context context, long legs, long costLegs, float total, float fee, boolean all,
                            ButtListener yesButtListener, ButtListener noButtListener) {
        super(context, R.layout.view_alert_use_legs);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        this.legs = legs;
        this.costLegs = costLegs;
        this.total = total;
        this.fee = fee;
        this.all = all;
        this.yesButtListener = yesButtListener;
        this.noButtListener = noButtListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, and show() relies on them after super.show(), which runs onCreate
        // on the first show.
        initView();
    }

    private void initView(){
        legs_tv = (TextView) findViewById(R.id.legs_tv);
        hint_tv = (TextView) findViewById(R.id.hint_tv);
        content_tv = (TextView) findViewById(R.id.content_tv);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        legs_tv.setText("当前蟹腿：" + legs);
        if (all) {
            hint_tv.setVisibility(View.GONE);
        } else {
            hint_tv.setVisibility(View.VISIBLE);
        }
        // Example: total 30 and fee 5 give "抵后需支付" followed by convertStr(25) and "元", the amount
        // left to pay.
        content_tv.setText("抵后需支付" + Util.convertStr(total - fee) + "元");
        yes.setText("用" + costLegs + "蟹腿抵" + Util.convertStr(fee) + "元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismiss, so it still sees the dialog open; dismissal
            // happens even when the listener is null.
            case R.id.yes:
                if (yesButtListener != null) {
                    yesButtListener.click(this);
                }
                dismiss();
                break;
            case R.id.no:
                if (noButtListener != null) {
                    noButtListener.click(this);
                }
                dismiss();
                break;
        }
    }


    /**
     * 按钮回调接口
     */
    public interface ButtListener{
        public void click(ZZSSAlertUseLegs dialog);
    }
}
