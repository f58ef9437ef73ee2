/*
 * Provides a push-in effect and three stock animation sets. The instance animation moves the view
 * along the camera's Z axis by up to half of depth and back, centred on the pivot. initialize
 * applies the stored duration, fill-after and a linear interpolator. The static helpers build a
 * fade-in, a fade-out, and a doubling zoom combined with a fade-out, each holding its final state.
 */
package com.fendafen.zzss480.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

/**
 * 砖块效果动画
 */
public class BrickScale extends Animation{
	
	private int depth;
	private int pivotX;
	private int pivotY;
	private int duration;
	
	private Camera camera = new Camera();
	
	
	public BrickScale(int depth, int duration, int pivotX, int pivotY){
		this.depth = depth;
		this.duration = duration;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
	}
	
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		
		camera.save();
		
		// The move follows a triangle: with depth 200, z is 50 at t = 0.25, 100 at t = 0.5, and
		// back to 0 at t = 1.
		if (interpolatedTime < 0.5f) {  
		    camera.translate(0, 0, depth*interpolatedTime);  
		} else {  
		    camera.translate(0, 0, depth-depth*interpolatedTime);  
		}  
		
		Matrix matrix = t.getMatrix();
		
		camera.getMatrix(matrix);
		
		// The pre and post translations centre the Z move on the pivot, so the view changes size
		// toward that point rather than toward its top-left corner.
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
	
	public static Animation getAppearAnimation(int duration){
		// Passing true makes the children share the set's interpolator. The set's duration is also
		// pushed down to each child.
		AnimationSet set = new AnimationSet(true);
		
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
		set.addAnimation(alphaAnimation);  
		
		set.setDuration(duration);
	    set.setFillAfter(true);
	    
	    return set;
	}
	
	public static Animation getDisappearAnimation(int duration){
		AnimationSet set = new AnimationSet(true);
		
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
		set.addAnimation(alphaAnimation);  
		
		set.setDuration(duration);
	    set.setFillAfter(true);
	    
	    return set;
	}
	
	public static Animation getMaxAnimation(int duration){
		AnimationSet set = new AnimationSet(true);
		
		// Scales from 1x to 2x about the view's own centre (0.5 of its width and height) while
		// fading out over the same duration.
		ScaleAnimation scaleAnimation = 
			new ScaleAnimation(1f, 2f, 1f, 2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,  ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
		set.addAnimation(scaleAnimation);  
		set.addAnimation(alphaAnimation);  
		
		set.setDuration(duration);
	    set.setFillAfter(true);
	    
	    return set;
	}
}
