/*
 * A text badge placed over a target view inside a FrameLayout, with its gravity and margins taken
 * from FrameLayout.LayoutParams. setTargetView reuses the target's parent when it is already a
 * FrameLayout; otherwise it puts a new FrameLayout in the target's place. The gravity and margin
 * setters work on whichever FrameLayout params the badge currently has.
 */
package com.fendafen.zzss480.widget.dotview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标: setTargetView 后盖在目标 view 上 (目标不在 FrameLayout 中时, 用一个 FrameLayout 把目标包起来),
 * 位置由 setBadgeGravity 与 setBadgeMargin (px) 决定.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default is the top end corner with wrap-content size. setTargetView keeps these
        // params when it adds the badge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // The default background has 9 dp corners in the given red.
        setBackground(9, "#FF5348");
    }

    /**
     * @param dipRadius 圆角 (dp)
     * @param color     底色, 如 "#FF5348"
     */
    public void setBackground(int dipRadius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dipRadius * getResources().getDisplayMetrics().density);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        drawable.setColor(Color.parseColor(color));
        setBackground(drawable);
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams params = badgeParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    public void setBadgeMargin(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams params = badgeParams();
        params.setMargins(left, top, right, bottom);
        setLayoutParams(params);
    }

    /**
     * Reuses the current params when they are FrameLayout ones, so earlier gravity and margins are
     * kept. Otherwise it starts from fresh top-end params.
     */
    private FrameLayout.LayoutParams badgeParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) params;
        }
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
    }

    public void setTargetView(View target) {
        // Detaching first means a later call moves the badge rather than failing because it
        // already has a parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A null target leaves the badge detached.
        if (target == null) {
            return;
        }
        // This branch also covers a second call on the same target: its parent is then the wrapper
        // from the first call, so nothing is wrapped twice.
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            // The wrapper takes the target's index and layout params, so the outer layout keeps
            // the same position and size. The target fills the wrapper, and the badge is added
            // last so it draws on top. A target without a parent gets no badge.
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            parent.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this);
        }
    }
}
