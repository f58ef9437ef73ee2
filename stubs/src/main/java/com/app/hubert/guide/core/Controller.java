// Stand-in for NewbieGuide's Controller: shows a guide's pages one after the other over the
// activity's window, and counts the showings per label in shared preferences.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private int current = -1;
    private View currentView;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        if (builder.pages.isEmpty() || builder.activity == null) {
            return;
        }
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = prefs.getInt(builder.label, 0);
        if (builder.showCounts > 0 && shown >= builder.showCounts) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage(int index) {
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        if (currentView != null) {
            decor.removeView(currentView);
        }
        current = index;
        currentView = builder.pages.get(index).createView(builder.activity, this);
        decor.addView(currentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }

    /** Moves to the next page, or removes the guide after the last one. */
    public void nextPage() {
        if (current + 1 < builder.pages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (currentView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent != null) {
            parent.removeView(currentView);
        }
        currentView = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
