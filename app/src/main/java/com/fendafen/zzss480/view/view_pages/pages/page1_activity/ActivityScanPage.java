/*
 * Plain screen whose creation only runs the base page activity's setup and adds no behaviour of
 * its own.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.os.Bundle;

import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

public class ActivityScanPage extends ViewPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
