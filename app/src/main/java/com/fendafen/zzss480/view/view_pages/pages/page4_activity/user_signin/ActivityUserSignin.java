/*
 * Drives the monthly sign-in page: loadSignInfoData fetches the schedule of sign-in days, initData
 * fills the calendar and labels, and only then does setClicks wire the click handlers. signNow
 * tracks the index of the latest signed day in that schedule. A sign-in tap posts to one of two
 * endpoints, depending on whether the day being signed is the last entry, and SignInSucceed then
 * advances signNow and redraws the calendar. The reminder switch is matched to a stored flag each
 * time the window regains focus, and tapping a calendar day shows a popup with that day's prizes
 * and how many more sign-ins it needs.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.notify_util.SignInUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct.SigninInfoStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view.CalendarLinearLayout;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view.CalendarPopupWindow;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view.CalendarPopupWindowStyle;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.view.SignView;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.toast.SigninToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  签到
 */
public class ActivityUserSignin extends ViewPageCheckLoginActivity implements SignView.OnItemOnClick, GlobalConstants {
    private Context mContext;
    /** 当前签到 */
    private TextView thistime;
    /** 奖励内容 */
    private TextView rewardcontext;
    /** Calendar view 控件 */
    private SignView calendar;
    /** 剩余 多少 天清空 */
    private TextView remaining_day;
    private SelectBtn selectBtn;
    private CalendarLinearLayout calendarPopupWindowTextView;
    private TextView pop_text_day;
    private TextView pop_text_prize;
    private ImageView signin_bg;
    private CalendarPopupWindow window;

    /**
     * Starts as an empty instance and is replaced by the parsed response. The click handlers that
     * read it are set only after that replacement.
     */
    private SigninInfoStruct signinInfoStruct = new SigninInfoStruct();
    /**
     * Index in schedule of the day whose id equals last, or -1 when none matches. initData sets it
     * and SignInSucceed increments it.
     */
    private int signNow = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_user_signin);

        mContext = this;

        initView();
        loadSignInfoData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the switch follows the stored SetTips value even after the
        // user returns from other screens. When the value is on and is_start_sign_in_remind holds
        // a non-empty string, the reminder is not opened again. When the value is off, the
        // reminder is closed and the switch is cleared.
        if(hasFocus) {
            if(G.getB("SetTips")){
                selectBtn.setSelect(true);
                if(!TextUtils.isEmpty(G.getS("is_start_sign_in_remind"))){
                    return;
                }
                SignInUtil.openSignInRemind(this);
            } else {
                SignInUtil.closeSignInRemind(this);
                selectBtn.setSelect(false);
            }
        }
    }


    @SuppressLint("InflateParams")
    public void initView() {
        rewardcontext = findViewById(R.id.rewardcontext);
        calendar = findViewById(R.id.calendar);
        // The popup layout is inflated without a parent because it is handed to
        // CalendarPopupWindow below, not added to this activity's views. Its text views are
        // therefore looked up on that layout, not through the activity.
        View layout = LayoutInflater.from(this).inflate(R.layout.calendar_popupwindow_item, null);
        signin_bg = findViewById(R.id.signin_bg);
        selectBtn = findViewById(R.id.selectbtn);
        remaining_day = findViewById(R.id.remaining_day);

        pop_text_day = layout.findViewById(R.id.pop_text_day);
        pop_text_prize = layout.findViewById(R.id.pop_text_prize);

        thistime = findViewById(R.id.thistime);
        calendarPopupWindowTextView = layout.findViewById(R.id.popup_layout);

        window = new CalendarPopupWindow(layout, null);
    }

    public void loadSignInfoData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        GetData.getDataPost(false, U.SIGNIN_INFO, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    return;
                }
                try {
                    JSONObject jso = (JSONObject) response.getResponseObject();
                    // On success the calendar and labels are filled before setClicks, so no
                    // handler can read an unloaded schedule. A false success shows the server
                    // message and closes the page, and so does a network error. A malformed body
                    // is ignored and leaves the page without handlers.
                    if (jso.getBoolean("success")) {
                        JSONObject json = jso.getJSONObject("data");
                        signinInfoStruct = JCLoader.load(json, SigninInfoStruct.class);
                        calendar.setData(signinInfoStruct.schedule);
                        initData();
                        setClicks();
                    } else {
                        toast(jso.getString("msg"));
                        finish();
                    }
                } catch (JSONException ignore) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                toast(getResources().getString(R.string.text_network_error_tips));
                finish();
            }
        });
    }

    /**
     * Joins prize names with 、. For two or more names a separator is appended after each name and
     * the last character is cut, so [A, B] builds A、B、 and returns A、B. A single name is returned
     * as it is, and null or empty input gives an empty string.
     */
    public String StringDeal(List<String> gnames) {
        if (gnames == null || gnames.size() == 0) {
            return "";
        }
        StringBuilder datasb = new StringBuilder();
        for (String prize : gnames) {
            if (gnames.size() > 1) {
                datasb.append(prize + "、");
            } else {
                datasb.append(prize);
            }
        }
        String Data = gnames.size() > 1 ?
                datasb.substring(0, datasb.length() - 1) : datasb.toString();
        return Data;
    }

    public void initData() {
        // Once the user has signed, the label shows the next day's prizes. If the server sent
        // none, it falls back to the text that SaveNextPrizeData stored after the last successful
        // sign-in.
        if (signinInfoStruct.signed) {
            thistime.setText("下次签到可获得");
            if(!TextUtils.isEmpty(StringDeal(signinInfoStruct.next))){
                rewardcontext.setText(StringDeal(signinInfoStruct.next));
            }else {
                rewardcontext.setText(outPrizeData());
            }
            signin_bg.setImageResource(R.mipmap.signin_state_no_yes);
        } else {
            thistime.setText("本次签到可获得");
            rewardcontext.setText(StringDeal(signinInfoStruct.current));
            signin_bg.setImageResource(R.mipmap.signin_state_no);
        }
        // A zero or negative difference to etime shows the clear-at-midnight text. Otherwise the
        // day count is shown: a difference of 5 gives 5天后本月记录清空.
        if (TimeUtil.DifferenceOfDate(signinInfoStruct.etime) <= 0) {
            remaining_day.setText("明天零点本月记录清空");
        } else {
            String Day = TimeUtil.DifferenceOfDate(signinInfoStruct.etime) + "天后本月记录清空";
            remaining_day.setText(Day);
        }
        // signNow is found by matching last against the schedule ids. With no match it keeps its
        // previous value, which is -1 on first load.
        for (int i = 0; i < signinInfoStruct.schedule.size(); i++) {
            if (signinInfoStruct.schedule.get(i).id.equals(signinInfoStruct.last)) {
                signNow = i;
                break;
            }
        }
    }

    void setClicks() {
        signin_bg.setOnClickListener(this);
        selectBtn.setOnClickListener(this);
        findViewById(R.id.myprize_laout).setOnClickListener(this);
        calendar.setOnItemOnClick(this);
    }

    @Override
    public void onClick(View v) {
        v1.ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.signin_bg:
                S.record.rec101("13830");
                if (!signinInfoStruct.signed) {

                    // The button stays disabled until the response or error arrives, so repeated
                    // taps cannot send a second sign-in.
                    signin_bg.setEnabled(false);
                    //判断 是不是 最后的一个

                    if (signNow + 2 == signinInfoStruct.schedule.size()) {
                        // This branch runs when the day about to be signed, signNow + 1, is the
                        // final schedule entry: with 30 entries and signNow 28, index 29 is the
                        // last. It uses SIGNIN_LAST and takes the next prizes from the response,
                        // because the schedule has no entry after that day.
                        Map<String, Object> map = new HashMap<>();
                        map.put("uid", G.getId());
                        map.put("did", G.getDeviceId());


                        GetData.getDataSecuryNormal(U.SIGNIN_LAST, null, map,
                                new GetData.ResponseListener() {
                                    @Override
                                    public void onResponse(ResponseParse response) {
                                        // The button is re-enabled before any parsing, so a
                                        // non-JSON or failed response still allows another
                                        // attempt.
                                        signin_bg.setEnabled(true);
                                        if (!response.typeIsJsonObject()) {
                                            return;
                                        }
                                        try {
                                            JSONObject jso = (JSONObject) response.getResponseObject();
                                            if (jso.getBoolean("success")) {
                                                // SignInSucceed runs first so the day is marked
                                                // signed and signNow has advanced before the labels
                                                // change.
                                                SignInSucceed();

                                                SigninToast.showToast(mContext,StringDeal(signinInfoStruct.current));
                                                thistime.setText("下次签到可获得");
                                                List<String> Names = new ArrayList<>();
                                                // Here the msg array holds the next prize names.
                                                // They are joined and also saved, so initData can
                                                // show them on a later visit when next is empty.
                                                for (int i = 0; i < jso.getJSONArray("msg").length(); i++) {
                                                    Names.add(jso.getJSONArray("msg").getString(i));
                                                }
                                                String Data = StringDeal(Names);
                                                rewardcontext.setText(Data);
                                                SaveNextPrizeData(Data);

                                            } else {
                                                toast(jso.getString("msg"));
                                            }
                                        } catch (JSONException ignore) {
                                        }
                                    }
                                },
                                new GetData.ErrResponseListener() {
                                    @Override
                                    public void onErrResponse(Exception error) {
                                        toast(getResources().getString(R.string.text_network_error_tips));
                                        signin_bg.setEnabled(true);
                                    }
                                }, G.getId());
                    } else {

                        // Regular day: the next prizes come from the schedule itself.
                        Map<String, Object> map = new HashMap<>();
                        map.put("uid", G.getId());
                        map.put("did", G.getDeviceId());
                        GetData.getDataSecuryNormal(U.SIGNIN, null, map,
                                new GetData.ResponseListener() {
                                    @Override
                                    public void onResponse(ResponseParse response) {
                                        signin_bg.setEnabled(true);
                                        if (!response.typeIsJsonObject()) {
                                            return;
                                        }
                                        try {
                                            JSONObject jso = (JSONObject) response.getResponseObject();
                                            if (jso.getBoolean("success")) {


                                                SignInSucceed();
                                                SigninToast.showToast(mContext,StringDeal(signinInfoStruct.current));
                                                thistime.setText("下次签到可获得");


                                                // SignInSucceed has already moved signNow onto the
                                                // day just signed, so signNow + 1 is the following
                                                // day. Starting from signNow 3, signing index 4
                                                // reads the prizes of index 5.
                                                String Data =  StringDeal(signinInfoStruct.schedule.get(signNow + 1).gnames);
                                                rewardcontext.setText(Data);
                                                SaveNextPrizeData(Data);

                                            } else {
                                                // A false success leaves the local state and labels
                                                // untouched and only shows the server message.
                                                toast(jso.getString("msg"));
                                            }
                                        } catch (JSONException ignore) {
                                        }
                                    }
                                },
                                new GetData.ErrResponseListener() {
                                    @Override
                                    public void onErrResponse(Exception error) {
                                        toast(getResources().getString(R.string.text_network_error_tips));
                                        signin_bg.setEnabled(true);
                                    }
                                }, G.getId());
                    }
                } else {
                    toast("今天已经签过到了哦！");
                }
                break;

            case R.id.selectbtn:
                S.record.rec101("13832");
                // The switch is flipped first, and the reminder is then opened or closed to match
                // its new state.
                selectBtn.setSelect(!selectBtn.getIsSelect());
                if(selectBtn.getIsSelect()){
                    SignInUtil.openSignInRemind(this);
                }else {
                    SignInUtil.closeSignInRemind(this);
                }
                break;
            case R.id.myprize_laout:
                //我的奖品
                S.record.rec101("13831");
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.TASKPRIZELIST");
                break;
        }
    }

    /**
     * Returns the next-prize text stored by SaveNextPrizeData; initData uses it when the server
     * sends no next list.
     */
    public String outPrizeData(){
        return G.getS("SIGNIN_NEXT_PRIZE_DATA");
    }

    public void SaveNextPrizeData(String data){
        G.setS("SIGNIN_NEXT_PRIZE_DATA",data);
    }

    /**
     * The pre-increment moves signNow onto the day just signed. last is set to that day's id, so
     * the state matches what initData would compute after a reload.
     */
    private void SignInSucceed() {
        //更新当前的签到数据
        signinInfoStruct.signed = true;
        signinInfoStruct.schedule.get(++signNow).signed = true;
        signinInfoStruct.last = signinInfoStruct.schedule.get(signNow).id;
        signin_bg.setImageResource(R.mipmap.signin_state_no_yes);
        calendar.setData(signinInfoStruct.schedule);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void OnClick(View view, int position) {
        S.record.rec101("13833", "", signinInfoStruct.schedule.get(position).id);
        String reward = StringDeal(signinInfoStruct.schedule.get(position).gnames);
        if (signinInfoStruct.schedule.get(position).signed) {
            pop_text_day.setText("已成功签到获得");
        } else {
            // The days still to sign are position - signNow: with signNow 4, tapping index 7 shows
            // 3. Days already signed show the success text instead.
            pop_text_day.setText("本月再签到" + (position - signNow) + "天可获得");
        }
        pop_text_prize.setText(reward);
        window.setPopupWindowLayout(calendarPopupWindowTextView);
        // The popup closes on a touch, on a touch outside it, or after 3000 ms, and it points its
        // arrow down at the tapped cell.
        window.setCancelOnTouch(true);
        window.setCancelOnTouchOutside(true);
        window.setCancelOnLater(3000L);
        window.showArrowTo(view, CalendarPopupWindowStyle.ArrowDirection.Down);
    }
}
