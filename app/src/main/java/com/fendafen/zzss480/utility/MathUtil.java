/*
 * Finds the largest or smallest float in varargs or a List by folding Math.max or Math.min over
 * the values from an extreme seed.
 */
package com.fendafen.zzss480.utility;

import java.util.List;

public class MathUtil {

    static public float max(float... values) {
        // Empty input returns this seed, -Float.MAX_VALUE; a NaN element makes the result NaN
        // because Math.max propagates it.
        float max = -Float.MAX_VALUE;
        for (float value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    static public float min(float... values) {
        float min = Float.MAX_VALUE;
        for (float value : values) {
            min = Math.min(min, value);
        }
        return min;
    }

    static public float max(List<Float> values) {
        float max = -Float.MAX_VALUE;
        for (float value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    static public float min(List<Float> values) {
        float min = Float.MAX_VALUE;
        for (float value : values) {
            min = Math.min(min, value);
        }
        return min;
    }

}
