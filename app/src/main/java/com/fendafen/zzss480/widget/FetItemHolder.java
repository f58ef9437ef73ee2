package com.fendafen.zzss480.widget;

import android.widget.TextView;

/**
 * View holder of one FETAdapter row (kept in the row's tag).
 */
class FetItemHolder {
	TextView name;
}
