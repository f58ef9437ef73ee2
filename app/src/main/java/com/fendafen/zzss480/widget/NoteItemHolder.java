package com.fendafen.zzss480.widget;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder of one NotesGroupAdapter row (kept in the row's tag).
 */
class NoteItemHolder {
	ImageView icon;
	ImageView secondIcon;
	TextView text;
}
