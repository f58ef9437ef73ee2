/*
 * Lets the user type a message for a cart payment, prefilled from the "message" extra, and returns
 * it as the activity result when the header's finish button is pressed; the keyboard is raised
 * shortly after the window gains focus.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

public class ActivityShoppingCartPayMessage extends ViewPageActivity {

    private EditText contentET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.view_page_3_shopping_cart_pay_message);
        contentET = (EditText) findViewById(R.id.content);
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            contentET.setText(message);
            // Puts the cursor after the prefilled text rather than at its start.
            contentET.setSelection(message.length());
        }
        ActivityHeader header = (ActivityHeader) findViewById(R.id.header);
        header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                String text = contentET.getText().toString();
                // Blank text sets no result, so the caller receives the default canceled result
                // with no data; non-empty text comes back under "content" with code 66.
                if (!TextUtils.isEmpty(text)) {
                    Intent intent = new Intent();
                    intent.putExtra("content", text);
                    setResult(66, intent);
                }
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each focus gain posts a fresh 500 ms delay; the runnable checks focus again because
            // it may have moved by then.
            new Handler().postDelayed(keybordDisplayRunable, 500);
        }
    }

    Runnable keybordDisplayRunable = new Runnable() {
        @Override
        public void run() {
            if (contentET.hasFocus()) {
                Util.showKeyboard(ActivityShoppingCartPayMessage.this, contentET);
            }
        }
    };

}
