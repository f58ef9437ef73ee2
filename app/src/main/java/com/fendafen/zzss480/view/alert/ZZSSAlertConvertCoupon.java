/*
 * Shows a dialog where the user enters a redemption code and sends it to the server. The
 * constructor builds one click handler, and initView, run from onCreate, attaches it to the
 * cancel, confirm and close controls; confirm with text leads to submit. submit posts the code
 * with the user, phone, city and device values from G, and its callbacks record the outcome with
 * S.record under event 11803. When the server accepts the code, it posts FirstEvent(1) on the
 * default EventBus, closes itself and opens ZZSSAlertConvertOKDialog. A refused code clears the
 * input and shakes it so the user can retry.
 */
package com.fendafen.zzss480.view.alert;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.utils.FirstEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ZZSSAlertConvertCoupon extends ZZSSAlertView implements NetKey {
    private TextView btnCancel;
    private TextView btnConfirm;
    private EditText etCode;
    private View.OnClickListener onClickListener;
    private ImageView ivClose;

    public ZZSSAlertConvertCoupon(Context context) {
        super(context, R.layout.alert_convert_coupon);
        // Built here so the field is set before initView attaches it. Cancel and close fall
        // through to dismiss. Confirm returns early on empty text, so the dialog stays open. Any
        // other id does nothing.
        this.onClickListener = new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ClickTracker.trackViewClick(view);
                int id = view.getId();
                if (id != R.id.btnCancel) {
                    if (id == R.id.btnConfirm) {
                        // Only catches a truly empty field; text made only of spaces passes here
                        // and is rejected in submit.
                        if (TextUtils.isEmpty(ZZSSAlertConvertCoupon.this.etCode.getText())) {
                            return;
                        }
                        ZZSSAlertConvertCoupon.this.submit();
                        return;
                    } else if (id != R.id.ivClose) {
                        return;
                    }
                }
                ZZSSAlertConvertCoupon.this.dismiss();
            }
        };
    }


    /**
     * Shakes the input between -10 and +10 pixels. Each pass lasts 100 ms, and a repeat count of 5
     * gives six passes, about 600 ms. Repeat mode REVERSE reverses every other pass.
     */
    private void setAnimation() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(etCode, "translationX", -10.0f, 10.0f);
        objectAnimator.setDuration(100L);
        objectAnimator.setRepeatCount(5);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }


    private void submit() {
        // The raw text is trimmed before MatcherUtil.replaceBlank, and the check below runs on the
        // result, so input that the click handler let through can still be stopped here with no
        // request sent.
        String replaceBlank = MatcherUtil.replaceBlank(etCode.getText().toString().trim());
        if (TextUtils.isEmpty(replaceBlank)) {
            Util.showToast(mContext, "您什么都没有输入哦~");
            return;
        }
        // Initial capacity 16 holds the five request fields; all values are read from G at submit
        // time.
        HashMap<String, Object> hashMap = new HashMap<>(16);
        hashMap.put("code", replaceBlank);
        hashMap.put("uid", G.getId());
        hashMap.put("mb", G.getMobile());
        hashMap.put("cid", G.getCityId());
        hashMap.put("did", G.getDeviceId());

        // 向服务器提交兑换码
        GetData.getDataJson(false, U.SUBMIT_INVITE_CODE, null, hashMap, new GetData.ResponseListener() {
            @Override // com.fendafen.zzss480.global.network.GetData.ResponseListener
            public void onResponse(ResponseParse responseParse) {
                // A response that is not a JSON object is dropped with no record, toast or UI
                // change, leaving the dialog open.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                try {
                    JSONObject jsonObject = responseParse.getJsonObject();
                    // A missing success key throws JSONException and lands in the catch, which
                    // records a parse error and shows no toast.
                    if (jsonObject.getBoolean("success")) {
                        // 记录
                        S.record.rec101("11803", "1");

                        // Subscribers to FirstEvent on the default bus are notified before this
                        // dialog closes.
                        EventBus.getDefault().post(new FirstEvent(1));

                        // 关闭自己
                        ZZSSAlertConvertCoupon.this.dismiss();

                        // The confirmation dialog opens after this one is dismissed, and the msg
                        // toast below still follows it.
                        new ZZSSAlertConvertOKDialog(ZZSSAlertConvertCoupon.this.getContext()).show();
                    } else {
                        // 记录
                        S.record.rec101("11803", "0", "", "", jsonObject.getString("msg"));

                        ZZSSAlertConvertCoupon.this.etCode.setTextColor(ZZSSAlertConvertCoupon.this.getContext().getResources().getColor(R.color.theme_color_main));
                        // Clearing the text fires the TextWatcher from initView, which sets the
                        // confirm alpha back to 0.5 because the field is now empty.
                        ZZSSAlertConvertCoupon.this.etCode.setText("");
                        ZZSSAlertConvertCoupon.this.setAnimation();
                    }
                    // Reached on both branches, so the server's msg is toasted whether or not the
                    // code was accepted.
                    Util.showToast(mContext, jsonObject.getString("msg"));
                } catch (JSONException e) {
                    // 记录
                    S.record.rec101("11803", "0", "", "", "JSON解析错误");
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override // com.fendafen.zzss480.global.network.GetData.ErrResponseListener
            public void onErrResponse(Exception exc) {
                // 记录
                S.record.rec101("11803", "0", "", "", "网络错误");
            }
        });
    }

    @Override
    public void dismiss() {
        // The success callback can call dismiss after the user has already closed the dialog; the
        // isShowing check turns that second call into a no-op.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public void initView() {
        this.etCode = (EditText) findViewById(R.id.etCode);
        this.btnCancel = (TextView) findViewById(R.id.btnCancel);
        this.btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        this.ivClose = (ImageView) findViewById(R.id.ivClose);
        // The cursor stays hidden until the field is first clicked; that click handler shows it
        // and records event 11802.
        this.etCode.setCursorVisible(false);
        this.etCode.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ClickTracker.trackViewClick(view);
                ZZSSAlertConvertCoupon.this.etCode.setCursorVisible(true);
                // 记录
                S.record.rec101("11802");
            }
        });
        this.etCode.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Runs on every edit. The confirm alpha is only visual: the button stays
                // clickable, and the click handler's empty check stops an empty submit.
                ZZSSAlertConvertCoupon.this.etCode.setTextColor(ZZSSAlertConvertCoupon.this.getContext().getResources().getColor(R.color.theme_text_color_dark));
                if (!TextUtils.isEmpty(ZZSSAlertConvertCoupon.this.etCode.getText().toString())) {
                    ZZSSAlertConvertCoupon.this.btnConfirm.setAlpha(1.0f);
                } else {
                    ZZSSAlertConvertCoupon.this.btnConfirm.setAlpha(0.5f);
                }
            }
        });
        this.btnCancel.setOnClickListener(this.onClickListener);
        this.btnConfirm.setOnClickListener(this.onClickListener);
        this.ivClose.setOnClickListener(this.onClickListener);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initView runs once, when the dialog is first created, so lookups and listeners are in
        // place before any click.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
