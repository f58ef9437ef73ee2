/*
 * Holds one image id, an x/y position and a width. All are fixed by the constructor and read back
 * through getters.
 */
package com.fendafen.zzss480.object;

import android.graphics.Point;

public class CoverDrawable {

	private int imgId = 0;
    private Point coverPos = new Point(0, 0);
    /**
     * The -1 default is always replaced, because the only constructor assigns width.
     */
    private int width = -1;
    
    public CoverDrawable(int imgId, int x, int y, int width) {
    	this.imgId = imgId;
    	coverPos.set(x, y);
        this.width = width;
    }

    public int getImgId() {
    	return imgId;
    }
    
    public int getWidth() {
    	return width;
    }
    
    /**
     * Returns the x stored in the internal Point. getPoxY does the same for y.
     */
    public int getPoxX() {
        return coverPos.x;
    }

    public int getPoxY() {
        return coverPos.y;
    }
}
