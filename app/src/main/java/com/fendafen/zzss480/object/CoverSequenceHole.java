/*
 * Pairs a View with a hole shape and a radius. The shape is one of the three HOLE_TYPE constants.
 */
package com.fendafen.zzss480.object;

import android.view.View;

public class CoverSequenceHole {

    public static final int HOLE_TYPE_NONE = 0;
    public static final int HOLE_TYPE_ROUND_RECT = 1;
    public static final int HOLE_TYPE_ROUND = 2;

    private View mView;
    /**
     * The HOLE_TYPE_ROUND and zero-radius defaults are always overwritten, because the constructor
     * sets both fields from its arguments.
     */
    private int holeType = HOLE_TYPE_ROUND;
    private int radius = 0;

    public CoverSequenceHole(View view, int holeType, int radius) {
        mView = view;
        this.holeType = holeType;
        this.radius = radius;
    }

    public View getView() {
        return mView;
    }
    
    public int getHoleType() {
    	return holeType;
    }
    
    public int getRadius() {
    	return radius;
    }
}
