// Stand-in for NewbieGuide's GuidePage: one page of a guide (its layout, its highlights, whether a tap
// anywhere moves on), drawn as a dim layer with the highlighted views left clear.
package com.app.hubert.guide.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private static final int BACKGROUND = 0xB2000000;

    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;
    private boolean everywhereCancelable = true;
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        if (view != null) {
            highLights.add(new HighLight(view, shape, round, padding, options));
        }
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    /**
     * The page's view for this activity. A tap moves the guide on (when the page allows it) or
     * runs the click listener of the highlight tapped.
     */
    public View createView(Activity activity, final Controller controller) {
        final GuideLayout layout = new GuideLayout(activity);
        if (layoutRes != 0) {
            View content = LayoutInflater.from(activity).inflate(layoutRes, layout, false);
            layout.addView(content);
            if (onLayoutInflatedListener != null) {
                onLayoutInflatedListener.onLayoutInflated(content, controller);
            }
        }
        layout.post(() -> {
            for (HighLight h : highLights) {
                RelativeGuide guide = h.options == null ? null : h.options.relativeGuide;
                if (guide == null) {
                    continue;
                }
                View beside = LayoutInflater.from(layout.getContext()).inflate(guide.layout, layout, false);
                RectF r = h.rectIn(layout);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                switch (guide.gravity) {
                    case Gravity.LEFT:
                        lp.gravity = Gravity.TOP | Gravity.END;
                        lp.rightMargin = (int) (layout.getWidth() - r.left);
                        lp.topMargin = (int) r.top;
                        break;
                    case Gravity.TOP:
                        lp.gravity = Gravity.BOTTOM;
                        lp.bottomMargin = (int) (layout.getHeight() - r.top);
                        lp.leftMargin = (int) r.left;
                        break;
                    case Gravity.RIGHT:
                        lp.leftMargin = (int) r.right;
                        lp.topMargin = (int) r.top;
                        break;
                    default:
                        lp.topMargin = (int) r.bottom;
                        lp.leftMargin = (int) r.left;
                        break;
                }
                layout.addView(beside, lp);
            }
        });
        layout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return true;
                }
                for (HighLight h : highLights) {
                    if (h.options != null && h.options.onClickListener != null
                            && h.rectIn(layout).contains(event.getX(), event.getY())) {
                        h.options.onClickListener.onClick(h.view);
                        controller.nextPage();
                        return true;
                    }
                }
                if (everywhereCancelable) {
                    controller.nextPage();
                }
                return true;
            }
        });
        return layout;
    }

    private final class GuideLayout extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(BACKGROUND);
            for (HighLight h : highLights) {
                RectF r = h.rectIn(this);
                switch (h.shape) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(r, h.round, h.round, clear);
                        break;
                    default:
                        canvas.drawRect(r, clear);
                        break;
                }
            }
        }
    }
}
