/*
 * Groups one CoverDrawable, a growing list of CoverSequenceHole entries and a close point. The
 * drawable and the point are set in the constructor, and holes are appended afterwards in call
 * order.
 */
package com.fendafen.zzss480.object;

import android.graphics.Point;

import java.util.ArrayList;

public class CoverSequenceItem {

	private CoverDrawable mCoverDrawable;
    private ArrayList<CoverSequenceHole> coverSequenceHoles = new ArrayList<>();
    private Point closePoint = new Point(0, 0);

    public CoverSequenceItem(CoverDrawable coverDrawable, int closeX, int closeY) {
        closePoint.set(closeX, closeY);
        closePoint.set(closeX, closeY);
        this.mCoverDrawable = coverDrawable;
    }

    public CoverDrawable getCoverDrawable() {
        return mCoverDrawable;
    }

    public int getCloseX() {
        return closePoint.x;
    }

    public int getCloseY() {
        return closePoint.y;
    }

    /**
     * Returns the item's own Point object, so a caller that changes it changes this item's close
     * position too.
     */
    public Point getClosePoint() {
        return closePoint;
    }

    public void addCoverSequenceHole(CoverSequenceHole coverSequenceHole) {
        // Duplicates are not filtered; adding the same hole twice stores it twice.
        coverSequenceHoles.add(coverSequenceHole);
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes are seen by this item.
     */
    public ArrayList<CoverSequenceHole> getCoverSequenceHoles() {
        return coverSequenceHoles;
    }
}
