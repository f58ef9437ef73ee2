package com.fendafen.zzss480.widget;

import android.widget.TextView;

/**
 * View holder of one GroupAdapter row (kept in the row's tag).
 */
class GroupItemHolder {
	TextView label;
}
