/*
 * Holds a group of comment reply rows: the constructor inflates a layout into this view and keeps
 * its message_box container, addCommentMessage appends CommentMessage views to that container, and
 * clearMessageBox empties it so the list can be rebuilt.
 */
package com.fendafen.zzss480.widget.commentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

/**
 * 显示评论回复评论的view
 */
public class CommentForComment extends LinearLayout {

    private ViewGroup messageBox;

    public CommentForComment(@NonNull Context context) {
        this(context, null);
    }

    public CommentForComment(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this view, so root is this view and the
        // lookup searches the inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_layout_comment_for_comment, this, true);
        messageBox = root.findViewById(R.id.message_box);
    }

    public void addCommentMessage(CommentMessage commentMessage) {
        messageBox.addView(commentMessage);
    }

    /**
     * 移除所有评论信息
     */
    public void clearMessageBox() {
        messageBox.removeAllViews();
    }


}
