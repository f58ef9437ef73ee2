/*
 * Container view that inflates its own layout and stacks CommentMessage rows inside the
 * message_box group. Callers add rows one at a time and clear the box before rebuilding the list.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;

/**
 * 评论内评论
 */
public class CommentForComment extends LinearLayout {
    private ViewGroup messageBox;

    public CommentForComment(Context context) {
        this(context, null);
    }

    public CommentForComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, so message_box can be found among its children
        // right after inflation.
        LayoutInflater.from(context).inflate(R.layout.view_layout_comment_for_comment, this, true);
        messageBox = findViewById(R.id.message_box);
    }

    public void addCommentMessage(CommentMessage commentMessage) {
        messageBox.addView(commentMessage);
    }

    public void clearMessageBox() {
        messageBox.removeAllViews();
    }
}
