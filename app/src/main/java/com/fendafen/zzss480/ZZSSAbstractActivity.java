package com.fendafen.zzss480;

import android.app.Activity;

/**
 * 通用Activity
 *
 */
public abstract class ZZSSAbstractActivity extends Activity {

}
