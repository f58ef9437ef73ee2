// Stand-in for the EasingInterpolator library's EasingInterpolator (com.daasuu.ei, not served here),
// which the served ShineButton uses at run time: the easing curve of an Ease.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUART_OUT:
            default: {
                // Quartic ease-out: fast start, slow finish.
                float t = input - 1f;
                return 1f - t * t * t * t;
            }
        }
    }
}
