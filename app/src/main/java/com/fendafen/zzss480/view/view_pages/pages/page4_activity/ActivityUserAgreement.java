/*
 * Shows the user agreement screen by setting its layout after ViewPageActivity's own setup, with
 * no further logic.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

public class ActivityUserAgreement extends ViewPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_page_user_agreement);

    }
}
