/*
 * Search input page: typing toggles a clear button and recolours the cancel text, pressing Enter
 * with non-empty text opens the search result page with the text under "con", and the cancel text
 * or the empty area closes the page. The keyboard is shown 500 ms after the window gains focus, if
 * the field still has focus then.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage2FetSearchBinding;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import v1.ClickTracker;

public class ActivityFetSearch extends ViewPageActivity implements View.OnKeyListener, JumpAction {

    private ViewPage2FetSearchBinding binding;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            // Clearing the text fires the watcher with length 0, which hides this clear button
            // again.
            case R.id.ivClear:
                binding.evSearch.setText("");
                break;
            case R.id.tvCancel:
            case R.id.emptyView:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN starts one search per Enter press instead of two, since both
        // down and up arrive here.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(binding.evSearch.getText().toString())) {
                JumpPara para = new JumpPara();
                para.put("con", binding.evSearch.getText().toString());
                JumpActivity.jump(ActivityFetSearch.this, "com.fendafen.intent.action.ACTIVITYFETSEARCHRESULT", para, true);
            }
        }

        // Returning false lets the EditText still handle the key itself.
        return false;
    }

    private void initView() {
        // The binding is created here; the watcher and runnable use it only after this call, when
        // text changes or focus arrives.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_2_fet_search);

        binding.evSearch.addTextChangedListener(watcher);
        binding.evSearch.setOnKeyListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.emptyView.setOnClickListener(this);

        binding.evSearch.setFocusable(true);
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text shows the clear button and darkens the cancel text; empty text
            // reverses both.
            if (s.length() > 0) {
                binding.ivClear.setVisibility(View.VISIBLE);
                binding.tvCancel.setTextColor(getResources().getColor(R.color.black));
            } else {
                binding.ivClear.setVisibility(View.GONE);
                binding.tvCancel.setTextColor(getResources().getColor(R.color.order_border));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private final Runnable keyboardDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            // Focus is checked when the delayed task runs, not when it is posted, so the keyboard
            // is skipped if focus moved away within the 500 ms.
            if (binding.evSearch.hasFocus()) {
                Util.showKeyboard(ActivityFetSearch.this, binding.evSearch);
            }
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Posted on every regain of window focus, such as returning from the result page, so
            // the keyboard reappears each time.
            new Handler(Looper.getMainLooper()).postDelayed(keyboardDisplayRunnable, 500);
        }
    }
}
