/*
 * Returns the largest or smallest float, given as varargs or as a list. On empty input, max
 * returns -Float.MAX_VALUE and min returns Float.MAX_VALUE. A null list element throws
 * NullPointerException when it is unboxed.
 */
package com.fendafen.zzss480.utils.data_util;

import java.util.List;

public class MathUtil {
    public static float max(float... ff) {
        // This starts at -Float.MAX_VALUE rather than Float.MIN_VALUE, because Float.MIN_VALUE is
        // the smallest positive float.
        float result = -Float.MAX_VALUE;
        for (float f : ff)
            result = Math.max(result, f);
        return result;
    }

    public static float min(float... ff) {
        float result = Float.MAX_VALUE;
        for (float f : ff)
            result = Math.min(result, f);
        return result;
    }

    public static float max(List<Float> ff) {
        float result = -Float.MAX_VALUE;
        for (float f : ff)
            result = Math.max(result, f);
        return result;
    }

    public static float min(List<Float> ff) {
        float result = Float.MAX_VALUE;
        for (float f : ff)
            result = Math.min(result, f);
        return result;
    }
}
