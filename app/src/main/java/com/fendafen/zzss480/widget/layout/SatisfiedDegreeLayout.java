/*
 * Displays up to three selectable rating options, each a row with a label and an icon, and reports
 * which one the user taps. A caller first passes the option list to showOptions. That fills and
 * shows one to three rows and restores their click handlers. A tap on row N hands the Nth entry of
 * the stored list to the registered listener, highlights that row in the main theme color with a
 * red background, and grays the others. With the hide flag set, a tap also collapses the other
 * rows and some spacers and detaches the tapped row's handler, so only one choice can be made
 * until showOptions runs again.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.CommentItemsStruct;
import com.fendafen.zzss480.utils.Util;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class SatisfiedDegreeLayout extends RelativeLayout {

    /**
     * Receives the entry of the stored options list that matches the tapped row: index 0, 1 or 2.
     */
    public interface onItemClickListener {
        void onClick(CommentItemsStruct item);
    }

    private final Context context;

    private final LinearLayout llItem1;
    private final LinearLayout llItem2;
    private final LinearLayout llItem3;
    private final View viewSpace1;
    private final View viewSpace2;
    private final View viewSpace3;
    private final View viewSpace4;

    private final TextView tvItem1;
    private final TextView tvItem2;
    private final TextView tvItem3;

    private final ImageView ivItem1;
    private final ImageView ivItem2;
    private final ImageView ivItem3;

    /**
     * Holds the full list last passed to showOptions, not truncated to three, and the click
     * handlers index into it by row position. It is empty until showOptions is called, so earlier
     * taps reach no listener.
     */
    private List<CommentItemsStruct> options = new ArrayList<>();
    /**
     * When true, a tap locks the choice: the other rows are hidden and the tapped row stops
     * responding.
     */
    private boolean hideOtherOptions = false;

    private onItemClickListener onItemClickListener;

    /**
     * These are kept so showOptions can reattach the handlers after a locked tap or
     * showSelectedOption has set them to null.
     */
    private OnClickListener item1ClickListener;
    private OnClickListener item2ClickListener;
    private OnClickListener item3ClickListener;

    public SatisfiedDegreeLayout(Context context) {
        this(context, null);
    }

    public SatisfiedDegreeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with attach set to true makes the layout's views children of this view, so the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_satisfied_degree, this, true);
        llItem1 =  findViewById(R.id.llItem1);
        llItem2 =  findViewById(R.id.llItem2);
        llItem3 =  findViewById(R.id.llItem3);

        viewSpace1 = findViewById(R.id.viewSpace1);
        viewSpace2 = findViewById(R.id.viewSpace2);
        viewSpace3 = findViewById(R.id.viewSpace3);
        viewSpace4 = findViewById(R.id.viewSpace4);

        tvItem1 = findViewById(R.id.tvItem1);
        tvItem2 = findViewById(R.id.tvItem2);
        tvItem3 = findViewById(R.id.tvItem3);

        ivItem1 = findViewById(R.id.ivItem1);
        ivItem2 = findViewById(R.id.ivItem2);
        ivItem3 = findViewById(R.id.ivItem3);

        llItem1.setOnClickListener(item1ClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Only non-emptiness of options is checked; row 1 always reads index 0.
                if (onItemClickListener != null && Util.isListNonEmpty(options))
                    onItemClickListener.onClick(options.get(0));

                // Locks the choice: the other two rows and spacers 1 and 2 are hidden, and this
                // row's handler is removed so a second tap does nothing.
                if (hideOtherOptions) {
                    llItem2.setVisibility(GONE);
                    llItem3.setVisibility(GONE);
                    viewSpace1.setVisibility(GONE);
                    viewSpace2.setVisibility(GONE);
                    llItem1.setOnClickListener(null);
                }

                // Highlights this row and resets the other two, so only one row looks selected
                // whichever row was tapped before.
                tvItem1.setTextColor(context.getResources().getColor(R.color.theme_color_main));
                tvItem2.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
                tvItem3.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));

                llItem1.setBackgroundResource(R.drawable.round_corner_bg_red);
                llItem2.setBackgroundResource(R.drawable.round_corner_bg_gray);
                llItem3.setBackgroundResource(R.drawable.round_corner_bg_gray);
            }
        });

        llItem2.setOnClickListener(item2ClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Reads index 1; showOptions hides this row when the list has fewer than two
                // entries, and a hidden row cannot be tapped.
                if (onItemClickListener != null && Util.isListNonEmpty(options))
                    onItemClickListener.onClick(options.get(1));

                // Hides spacers 1 and 4 here, while rows 1 and 3 hide spacers 1 and 2.
                if (hideOtherOptions) {
                    llItem1.setVisibility(GONE);
                    viewSpace1.setVisibility(GONE);
                    llItem3.setVisibility(GONE);
                    viewSpace4.setVisibility(GONE);
                    llItem2.setOnClickListener(null);
                }

                tvItem2.setTextColor(context.getResources().getColor(R.color.theme_color_main));
                tvItem1.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
                tvItem3.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));

                llItem1.setBackgroundResource(R.drawable.round_corner_bg_gray);
                llItem2.setBackgroundResource(R.drawable.round_corner_bg_red);
                llItem3.setBackgroundResource(R.drawable.round_corner_bg_gray);
            }
        });

        llItem3.setOnClickListener(item3ClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Reads index 2; this row is only visible after showOptions received three or more
                // entries.
                if (onItemClickListener != null && Util.isListNonEmpty(options))
                    onItemClickListener.onClick(options.get(2));

                if (hideOtherOptions) {
                    llItem1.setVisibility(GONE);
                    viewSpace1.setVisibility(GONE);
                    llItem2.setVisibility(GONE);
                    viewSpace2.setVisibility(GONE);
                    llItem3.setOnClickListener(null);
                }

                tvItem3.setTextColor(context.getResources().getColor(R.color.theme_color_main));
                tvItem1.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
                tvItem2.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));

                llItem1.setBackgroundResource(R.drawable.round_corner_bg_gray);
                llItem2.setBackgroundResource(R.drawable.round_corner_bg_gray);
                llItem3.setBackgroundResource(R.drawable.round_corner_bg_red);
            }
        });


    }

    /**
     * Sets the row label from the item's v field and loads its icon through GlideUtils; the item
     * must be non-null because its fields are read directly.
     */
    public void setItem1(CommentItemsStruct item1) {
        tvItem1.setText(item1.v);
        GlideUtils.showImageWithoutDef(context, item1.icon, ivItem1);
    }

    public void setItem2(CommentItemsStruct item2) {
        tvItem2.setText(item2.v);
        GlideUtils.showImageWithoutDef(context, item2.icon, ivItem2);
    }

    public void setItem3(CommentItemsStruct item3) {
        tvItem3.setText(item3.v);
        GlideUtils.showImageWithoutDef(context, item3.icon, ivItem3);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * With an empty list, only the flag and the stored list change, and the rows keep their
     * previous content and visibility. Highlight colors and backgrounds from an earlier tap are
     * not reset here.
     */
    public void showOptions(List<CommentItemsStruct> list, boolean hideOtherOptions) {
        this.hideOtherOptions = hideOtherOptions;
        // The list is stored before truncation, so options can hold more than three entries while
        // at most three are shown.
        options = list;
        if (Util.isListNonEmpty(list)) {
            // Reattaches the saved handlers, undoing any removal by a locked tap or
            // showSelectedOption, and shows all spacers before the switch hides the ones not
            // needed.
            llItem1.setOnClickListener(item1ClickListener);
            llItem2.setOnClickListener(item2ClickListener);
            llItem3.setOnClickListener(item3ClickListener);
            viewSpace1.setVisibility(VISIBLE);
            viewSpace2.setVisibility(VISIBLE);
            viewSpace3.setVisibility(VISIBLE);
            viewSpace4.setVisibility(VISIBLE);

            // This limit applies to display only: for example, five entries become a view of the
            // first three, and case 3 then fills all rows.
            if (list.size() > 3) {
                list = list.subList(0,3);
            }

            switch (list.size()) {
                // With one entry, only row 1 shows and spacers 3 and 4 are hidden; spacers 1 and 2
                // stay visible.
                case 1:
                    setItem1(list.get(0));
                    llItem1.setVisibility(VISIBLE);
                    llItem2.setVisibility(GONE);
                    llItem3.setVisibility(GONE);
                    viewSpace3.setVisibility(GONE);
                    viewSpace4.setVisibility(GONE);
                    break;
                // With two entries, row 3 and spacer 4 are hidden.
                case 2:
                    setItem1(list.get(0));
                    setItem2(list.get(1));
                    llItem1.setVisibility(VISIBLE);
                    llItem2.setVisibility(VISIBLE);
                    llItem3.setVisibility(GONE);
                    viewSpace4.setVisibility(GONE);
                    break;
                case 3:
                    setItem1(list.get(0));
                    setItem2(list.get(1));
                    setItem3(list.get(2));
                    llItem1.setVisibility(VISIBLE);
                    llItem2.setVisibility(VISIBLE);
                    llItem3.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    /**
     * Shows the first entry alone in row 1, in the highlight text color and without a click
     * handler. The stored options list and the hide flag are left unchanged, and spacers 1 and 2
     * are not touched. Empty input leaves the view as it is.
     */
    public void showSelectedOption(List<CommentItemsStruct> options) {
        if (!Util.isListNonEmpty(options)) return;

        llItem1.setVisibility(VISIBLE);
        llItem1.setOnClickListener(null);
        llItem2.setVisibility(GONE);
        llItem3.setVisibility(GONE);
        viewSpace3.setVisibility(GONE);
        viewSpace4.setVisibility(GONE);

        CommentItemsStruct struct = options.get(0);
        tvItem1.setTextColor(context.getResources().getColor(R.color.theme_color_main));
        setItem1(struct);
    }

}
