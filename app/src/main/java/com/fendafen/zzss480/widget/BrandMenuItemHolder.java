package com.fendafen.zzss480.widget;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder of one BrandMenuGroupAdapter row (kept in the row's tag).
 */
class BrandMenuItemHolder {
	ImageView icon;
	TextView title;
}
