/*
 * Shows the text passed in the "content" intent extra and closes the screen when the viewPort view
 * is tapped, after recording the click.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import v1.ClickTracker;

public class ActivityInfoCenterMessageDetail extends ViewPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.view_page_1_info_center_message_detail, null));

        String content = getIntent().getStringExtra("content");

        ((TextView)findViewById(R.id.contentText)).setText(content);
        findViewById(R.id.viewPort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded before finish so tracking still sees the view while the
                // activity is alive.
                ClickTracker.track(v);
                ActivityInfoCenterMessageDetail.this.finish();
            }
        });
    }
}
