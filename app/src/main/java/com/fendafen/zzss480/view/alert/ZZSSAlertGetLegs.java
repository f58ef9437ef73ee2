/*
 * Shows a one-time reward dialog built from a PayBackQuery. show() writes a two-colour sentence
 * from the legs count and coupon flag, and decides whether a shop card with logo and name appears.
 * onClick turns a tap into navigation. The context must be an Activity, because both buttons
 * finish it after the dialog is dismissed. The view fields are filled only by initView from
 * onCreate, so show() and onClick depend on onCreate having run.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.PayBackQuery;
import com.fendafen.zzss480.object.struct.ColorText;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

import java.util.ArrayList;

public class ZZSSAlertGetLegs extends ZZSSAlertDialog implements View.OnClickListener, C {
    TextView legs_tv;
    TextView hint_tv;
    View content;
    View buy;
    RoundNetworkImageView tmall_logo;
    TextView tmall_name;
    View btn;
    Activity activity;

    /**
     * Source of every value shown here; show() reads it, onClick reads it again, and it is not
     * changed in this class.
     */
    PayBackQuery payBackQuery;

    /**
     * Fragments of the reward sentence in order, each with its own colour resource; the span pass
     * in show() relies on this order matching the joined text.
     */
    ArrayList<ColorText> colorTexts;

    @Override
    public void onClick(View v) {
        // Dismissal happens before the branch, so any tap routed here closes the dialog even when
        // no navigation follows.
        dismiss();
        switch (v.getId()) {
        case R.id.btn:
            activity.finish();
            break;
        case R.id.buy:
            S.record.rec101("13303");
            // Same two rules as in show(): a shop id with logo and name opens the in-app detail
            // page, otherwise logo, name and link open the link outside the app. buy only gets
            // this listener when one of them holds.
            if(!TextUtils.isEmpty(payBackQuery.sid) && !TextUtils.isEmpty(payBackQuery.logo) && !TextUtils.isEmpty(payBackQuery.name)) {
                JumpActivity.jumpToDetail(activity, payBackQuery.sid, null, payBackQuery.gid);
            } else if(!TextUtils.isEmpty(payBackQuery.logo) && !TextUtils.isEmpty(payBackQuery.name) && !TextUtils.isEmpty(payBackQuery.link)) {
                JumpActivity.jumpToOuterBrowser(activity, payBackQuery.link);
            }
            activity.finish();
            break;
        }
    }

    public ZZSSAlertGetLegs(Context context, PayBackQuery payBackQuery) {
        super(context, R.layout.view_alert_get_legs);
        // Throws ClassCastException unless the context is an Activity; the activity is needed to
        // start jumps and to finish it.
        activity = (Activity) context;
        this.payBackQuery = payBackQuery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        legs_tv = (TextView) findViewById(R.id.legs_tv);
        hint_tv = (TextView) findViewById(R.id.hint_tv);
        content = findViewById(R.id.content);
        buy = findViewById(R.id.buy);
        tmall_logo = (RoundNetworkImageView) findViewById(R.id.tmall_logo);
        tmall_name = (TextView) findViewById(R.id.tmall_name);
        btn = findViewById(R.id.btn);
        colorTexts = new ArrayList<>();
    }

    @Override
    public void show() {
        super.show();

        // With no legs and no coupon, both text views are hidden, leaving only the shop card and
        // the button.
        if(payBackQuery.legs <= 0 && !payBackQuery.coupon) {
            legs_tv.setVisibility(View.GONE);
            hint_tv.setVisibility(View.GONE);
        } else {
            legs_tv.setVisibility(View.VISIBLE);

            colorTexts.add(new ColorText("恭喜你获得", R.color.theme_text_color_light));

            // With a coupon but no legs, only a fixed count of 1 is named; hint_tv is visible
            // exactly when coupon is true.
            if(payBackQuery.legs <= 0) {
                colorTexts.add(new ColorText("1", R.color.theme_color_main));
                colorTexts.add(new ColorText("个红包", R.color.theme_text_color_light));
                hint_tv.setVisibility(View.VISIBLE);
            } else {
                if(!payBackQuery.coupon) {
                    colorTexts.add(new ColorText(payBackQuery.legs + "", R.color.theme_color_main));
                    colorTexts.add(new ColorText("个蟹腿", R.color.theme_text_color_light));
                    hint_tv.setVisibility(View.GONE);
                } else {
                    colorTexts.add(new ColorText(payBackQuery.legs + "", R.color.theme_color_main));
                    colorTexts.add(new ColorText("个蟹腿", R.color.theme_text_color_light));
                    colorTexts.add(new ColorText("及", R.color.theme_text_color_light));
                    colorTexts.add(new ColorText("1", R.color.theme_color_main));
                    colorTexts.add(new ColorText("个红包", R.color.theme_text_color_light));
                    hint_tv.setVisibility(View.VISIBLE);
                }
            }

            colorTexts.add(new ColorText("！", R.color.theme_text_color_light));

            StringBuilder sb = new StringBuilder();
            for (ColorText colorText : colorTexts) {
                sb.append(colorText.str);
            }

            // Spans follow running offsets. For legs 3 without a coupon, the fragments have
            // lengths 5, 1, 3 and 1, giving ranges 0–5, 5–6, 6–9 and 9–10, so only the number
            // takes theme_color_main.
            SpannableStringBuilder style = new SpannableStringBuilder(sb);
            int start = 0;
            for (int i = 0; i < colorTexts.size(); i++) {
                ColorText colorText = colorTexts.get(i);
                style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(colorText.color)), start, start + colorText.str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                start += colorText.str.length();
            }

            legs_tv.setText(style);
        }

        // The card shows when either navigation rule from onClick holds; otherwise it is hidden
        // and buy gets no listener here.
        if(!TextUtils.isEmpty(payBackQuery.sid) && !TextUtils.isEmpty(payBackQuery.logo) && !TextUtils.isEmpty(payBackQuery.name)) {
            content.setVisibility(View.VISIBLE);
            tmall_logo.setUrl(payBackQuery.logo);
            tmall_name.setText(payBackQuery.name);
            buy.setOnClickListener(this);
        } else if(!TextUtils.isEmpty(payBackQuery.logo) && !TextUtils.isEmpty(payBackQuery.name) && !TextUtils.isEmpty(payBackQuery.link)) {
            content.setVisibility(View.VISIBLE);
            tmall_logo.setUrl(payBackQuery.logo);
            tmall_name.setText(payBackQuery.name);
            buy.setOnClickListener(this);
        } else {
            content.setVisibility(View.GONE);
        }

        // btn is always wired, so the dialog can always be closed, which also finishes the
        // activity.
        btn.setOnClickListener(this);
    }
}
