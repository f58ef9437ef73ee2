/*
 * Lets the user request a refund for an application by picking one of four reason rows, typing a
 * message and a contact phone, then tapping the header's finish button to submit. onCreate reads
 * the application id from the launching intent before wiring the views. Row clicks set the shared
 * reason field and toggle the four SelectBtn marks so one shows as selected. submit validates the
 * inputs and posts them to U.APPLY_REFUND. On a successful JSON reply it closes the screen;
 * otherwise it shows the server's message in an alert.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRefund extends ViewPageActivity implements C {

    /**
     * Read from the "applyId" intent extra and sent both as the "id" parameter and as the last
     * argument of the request.
     */
    String applyId;

    EditText msg;
    EditText contactor;

    SelectBtn btn1;
    SelectBtn btn2;
    SelectBtn btn3;
    SelectBtn btn4;

    // 5 means no reason has been picked
    int reason = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_3_refund);
        // initData runs before initView, so applyId is already set before any submit can fire.
        initData();
        initView();
    }

    private void initData() {
        applyId = getIntent().getStringExtra("applyId");
    }

    private void initView() {
        btn1 = (SelectBtn) findViewById(R.id.btn1);
        btn2 = (SelectBtn) findViewById(R.id.btn2);
        btn3 = (SelectBtn) findViewById(R.id.btn3);
        btn4 = (SelectBtn) findViewById(R.id.btn4);
        msg = (EditText) findViewById(R.id.msg);
        contactor = (EditText) findViewById(R.id.contactor);
        ActivityHeader header = (ActivityHeader) findViewById(R.id.header);
        // The header's finish button is the only caller of submit in this class.
        header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                submit();
            }
        });

        // The row layouts, not the SelectBtn widgets, get the listener, so taps on a row reach
        // onClick below.
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll2).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll4).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class still receives every click before the reason rows are matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll1:
                // Each case stores a reason from 1 to 4 and clears the other three buttons, so the
                // visible mark matches reason; once a row is tapped, reason never returns to 5.
                reason = 1;
                btn1.setSelect(true);
                btn2.setSelect(false);
                btn3.setSelect(false);
                btn4.setSelect(false);
                break;
            case R.id.ll2:
                reason = 2;
                btn1.setSelect(false);
                btn2.setSelect(true);
                btn3.setSelect(false);
                btn4.setSelect(false);
                break;
            case R.id.ll3:
                reason = 3;
                btn1.setSelect(false);
                btn2.setSelect(false);
                btn3.setSelect(true);
                btn4.setSelect(false);
                break;
            case R.id.ll4:
                reason = 4;
                btn1.setSelect(false);
                btn2.setSelect(false);
                btn3.setSelect(false);
                btn4.setSelect(true);
                break;
        }
    }

    private void submit() {
        String phone = contactor.getText().toString();
        String m = msg.getText().toString();
        // A typed message alone passes this check, so reason can still be 5 when sent; for
        // example, no row picked plus the message "late" sends reason "5".
        if (m.equals("") && reason == 5)
            toast("请选择你的退款原因!");
        else if (phone.equals(""))
            toast("手机号码不能为空!");
        else if (phone.length() == 11 && phone.charAt(0) == '1') {
            HashMap map = new HashMap<>();
            map.put("id", applyId);
            // The reason is sent as a string, so 3 becomes "3".
            map.put("reason", reason + "");
            map.put("contactor", phone);
            map.put("msg", m);
            GetData.getDataSecuryJson(U.APPLY_REFUND, null, map, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse response) {
                    // Replies that are not a JSON object are ignored, leaving the screen open with
                    // no message.
                    if (response.typeIsJsonObject()) {
                        JSONObject object = response.getJsonObject();
                        try {
                            if (object.getBoolean("success")) {
                                toast("退款申请成功，示例客服将在两个工作日内与你取得联系");
                                // The screen closes only on success; on failure the input stays
                                // for another attempt.
                                finish();
                            } else {
                                new ZZSSAlert(ActivityRefund.this, "示例提示", object.getString("msg"), "确定", null).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, applyId);
        } else
            toast("手机号码格式不正确!");
    }
}
