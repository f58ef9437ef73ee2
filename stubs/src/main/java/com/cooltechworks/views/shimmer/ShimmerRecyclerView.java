// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, an open-source loading
// placeholder no registry here serves): a RecyclerView that, while loading, shows rows of grey
// blocks pulsing in brightness in place of its own adapter, and puts its adapter back after.
package com.cooltechworks.views.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 10;

    private RecyclerView.Adapter<?> actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    public void showShimmerAdapter() {
        shimmering = true;
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    /**
     * Rows here are ten fixed grey blocks pulsing in alpha, and no XML attributes are read; the
     * library inflates its configured demo layout, as many times as its configured child count,
     * under a moving shimmer.
     */
    private static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View block = new View(parent.getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
            shape.setCornerRadius(4 * density);
            block.setBackground(shape);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density));
            int margin = (int) (8 * density);
            lp.setMargins(margin * 2, margin, margin * 2, margin);
            block.setLayoutParams(lp);
            ObjectAnimator pulse = ObjectAnimator.ofFloat(block, View.ALPHA, 1f, 0.4f);
            pulse.setDuration(800);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            block.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    pulse.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    pulse.cancel();
                }
            });
            return new RecyclerView.ViewHolder(block) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
