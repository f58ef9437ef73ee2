// Stand-in for EasyFloat (com.lzf.easyfloat, an open-source float-window library no registry here
// serves), 1.x API, current-activity floats only: a float is the inflated layout laid over the
// activity's content, at a given place, optionally draggable (settling against a side when let go),
// and found again by activity and tag.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class EasyFloat {

    private static final Map<Activity, Map<String, Builder>> FLOATS = new WeakHashMap<>();

    private EasyFloat() {
    }

    /** The float is laid over the given activity (any other context cannot hold one). */
    public static Builder with(Context context) {
        return new Builder(context instanceof Activity ? (Activity) context : null);
    }

    private static String key(String tag) {
        return tag == null ? "" : tag;
    }

    private static Builder find(Activity activity, String tag) {
        Map<String, Builder> floats = FLOATS.get(activity);
        return floats == null ? null : floats.get(key(tag));
    }

    public static View getFloatView(Activity activity, String tag) {
        Builder f = find(activity, tag);
        return f == null ? null : f.view;
    }

    public static void dismiss(Activity activity, String tag) {
        Builder f = find(activity, tag);
        if (f == null) {
            return;
        }
        FLOATS.get(activity).remove(key(tag));
        ViewGroup parent = (ViewGroup) f.view.getParent();
        if (parent != null) {
            parent.removeView(f.view);
        }
        if (f.callbacks != null) {
            f.callbacks.dismiss();
        }
    }

    public static void hide(Activity activity, String tag) {
        Builder f = find(activity, tag);
        if (f != null && f.view.getVisibility() == View.VISIBLE) {
            f.view.setVisibility(View.GONE);
            if (f.callbacks != null) {
                f.callbacks.hide(f.view);
            }
        }
    }

    public static void show(Activity activity, String tag) {
        Builder f = find(activity, tag);
        if (f != null && f.view.getVisibility() != View.VISIBLE) {
            f.view.setVisibility(View.VISIBLE);
            if (f.callbacks != null) {
                f.callbacks.show(f.view);
            }
        }
    }

    /** Whether the float with this tag is showing. */
    public static boolean isShow(Activity activity, String tag) {
        Builder f = find(activity, tag);
        return f != null && f.view.getVisibility() == View.VISIBLE;
    }

    public static final class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern;
        private String tag;
        private boolean dragEnable = true;
        private boolean widthMatch;
        private boolean heightMatch;
        private int x;
        private int y;
        private OnFloatCallbacks callbacks;
        private View view;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /**
         * Stored but never read again: every float here lies over the current activity, whereas
         * EasyFloat also offers system-wide floats, shown beyond one activity, that need the
         * overlay permission.
         */
        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
            if (content == null || layoutId == 0) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "no activity content or layout for the float", null);
                }
                return;
            }
            if (find(activity, tag) != null) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "a float with this tag is already showing", null);
                }
                return;
            }
            view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setX(x);
            view.setY(y);
            content.addView(view, lp);
            if (dragEnable) {
                enableDrag(content);
            }
            Map<String, Builder> floats = FLOATS.get(activity);
            if (floats == null) {
                floats = new HashMap<>();
                FLOATS.put(activity, floats);
            }
            floats.put(key(tag), this);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private void enableDrag(final ViewGroup parent) {
            view.setOnTouchListener(new View.OnTouchListener() {
                private float lastX;
                private float lastY;
                private boolean dragging;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (callbacks != null) {
                        callbacks.touchEvent(v, event);
                    }
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            dragging = false;
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            float dx = event.getRawX() - lastX;
                            float dy = event.getRawY() - lastY;
                            if (!dragging && Math.abs(dx) + Math.abs(dy) < 8) {
                                return false;
                            }
                            dragging = true;
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            v.setX(clamp(v.getX() + dx, 0, parent.getWidth() - v.getWidth()));
                            v.setY(clamp(v.getY() + dy, 0, parent.getHeight() - v.getHeight()));
                            if (callbacks != null) {
                                callbacks.drag(v, event);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (!dragging) {
                                return false;
                            }
                            dragging = false;
                            settle(v, parent);
                            if (callbacks != null) {
                                callbacks.dragEnd(v);
                            }
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }

        private void settle(View v, ViewGroup parent) {
            if (sidePattern == null) {
                return;
            }
            float right = parent.getWidth() - v.getWidth();
            switch (sidePattern) {
                case RESULT_RIGHT:
                    v.setX(right);
                    break;
                case RESULT_HORIZONTAL:
                    v.setX(v.getX() + v.getWidth() / 2f < parent.getWidth() / 2f ? 0 : right);
                    break;
                default:
                    break;
            }
        }

        private static float clamp(float value, float min, float max) {
            return Math.max(min, Math.min(Math.max(min, max), value));
        }
    }
}
