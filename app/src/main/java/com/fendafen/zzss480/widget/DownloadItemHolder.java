package com.fendafen.zzss480.widget;

import android.widget.TextView;

/**
 * View holder of one DownloadListAdapter row (kept in the row's tag).
 */
class DownloadItemHolder {
	TextView name;
	TextView selected;
}
