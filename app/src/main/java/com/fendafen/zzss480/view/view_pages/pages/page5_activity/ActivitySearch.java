/*
 * Drives the activity search screen: a text field plus a clear icon and a cancel label. The text
 * watcher shows the clear icon and darkens the cancel label whenever the field is non-empty.
 * Releasing Enter with non-empty text opens the search-results action, passing the text under the
 * key "con". When the window gains focus, the keyboard is shown after a delay. Closing the screen
 * plays a fade transition.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

/**
 * 活动搜索界面
 */
public class ActivitySearch extends ViewPageActivity implements View.OnClickListener, View.OnKeyListener, JumpAction {
    private EditText ev_search;
    private ImageView iv_clear;
    private TextView tv_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_page5_search);
        initView();
    }

    public void initView(){
        ev_search = findViewById(R.id.ev_search);
        iv_clear = findViewById(R.id.iv_clear);
        tv_cancel = findViewById(R.id.tv_cancel);

        // The watcher field is assigned when the instance is constructed, before onCreate runs, so
        // it is already non-null here.
        ev_search.addTextChangedListener(watcher);
        ev_search.setOnKeyListener(this);
        iv_clear.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        ev_search.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_clear:
                // Setting empty text fires the watcher with length 0, which hides this icon again.
                ev_search.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    Runnable keybordDisplayRunable = new Runnable() {
        @Override
        public void run() {
            // Focus can change during the delay, so the keyboard is shown only if the field still
            // holds focus when the runnable runs.
            if(ev_search.hasFocus()){
                Util.showKeyboard(ActivitySearch.this, ev_search);
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // A new runnable is posted each time the window regains focus, for example when
            // returning from the results screen.
            new Handler().postDelayed(keybordDisplayRunable, 500);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the fade replaces the default closing animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release counts, so one Enter press triggers a single jump instead of one on
        // down and one on up.
        if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
            if(!TextUtils.isEmpty(ev_search.getText().toString())){
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("con", ev_search.getText().toString());
                JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYSEARCHRESULTS", jumpPara);
            }
        }
        // Returning false lets the Enter key continue to the field's default handling.
        return false;
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the icon and colours the cancel label black; empty text reverts
            // both.
            if(s.length() > 0){
                iv_clear.setVisibility(View.VISIBLE);
                tv_cancel.setTextColor(getResources().getColor(R.color.black));
            } else {
                iv_clear.setVisibility(View.GONE);
                tv_cancel.setTextColor(getResources().getColor(R.color.order_border));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };
}
