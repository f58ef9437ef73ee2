/*
 * An empty AppCompatActivity subclass that adds no behaviour of its own.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import androidx.appcompat.app.AppCompatActivity;

public class TestDemoActivity extends AppCompatActivity {
}
