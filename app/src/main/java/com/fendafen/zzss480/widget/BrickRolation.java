/*
 * Rotates a view about the X axis (axis 0) or the Y axis (any other value), out to half the given
 * angle and back. A Camera builds the 3D matrix, centred on the pivot. initialize applies the
 * constructor's duration, fill-after and a linear interpolator.
 */
package com.fendafen.zzss480.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class BrickRolation extends Animation{
	
	private int axis;
	private int pivotX;
	private int pivotY;
	private int angle;
	private int duration;
	
	private Camera camera = new Camera();
	
	
	public BrickRolation(int axis, int pivotX, int pivotY, int angle, int duration){
		this.axis = axis;
		this.angle = angle;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.duration = duration;
	}
	
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// save and restore keep each frame's rotation from piling up in the shared Camera.
		camera.save();
		
		if(axis == 0){
			// The rotation follows a triangle: with angle 90, t = 0.25 gives 22.5 degrees, t = 0.5
			// peaks at 45 degrees, and t = 1 returns to 0.
			if (interpolatedTime < 0.5f) {  
			    camera.rotateX(angle*interpolatedTime);  
			} else {  
			    camera.rotateX(angle-angle*interpolatedTime);  
			}  
		}else{
			if (interpolatedTime < 0.5f) {  
			    camera.rotateY(angle*interpolatedTime);  
			} else {  
			    camera.rotateY(angle-angle*interpolatedTime);  
			}  
		}
		
		Matrix matrix = t.getMatrix();
		
		camera.getMatrix(matrix);
		
		// Moving the pivot to the origin before the camera matrix and back afterwards makes the
		// rotation turn about (pivotX, pivotY) rather than the top-left corner.
		matrix.preTranslate(-pivotX, -pivotY);
	    
		matrix.postTranslate(pivotX, pivotY);
		
		camera.restore();
		
	}

	@Override  
    public void initialize(int width, int height, int parentWidth, int parentHeight) {  
        super.initialize(width, height, parentWidth,parentHeight);  
        setDuration(duration);  
        setFillAfter(true);  
        setInterpolator(new LinearInterpolator());  
    }  

}
