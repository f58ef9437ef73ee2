/*
 * Tracks the lowest and highest of the prices passed to compare.
 */
package com.fendafen.zzss480.object;

/**
 * 价格区间
 */
public class PriceRange {
    /**
     * Before any compare, getMin returns Float.MIN_VALUE, the smallest positive float, not a
     * negative one.
     */
    float min = Float.MIN_VALUE;
    float max = Float.MAX_VALUE;
    boolean isEmpty = true;

    /**
     * The first call sets both ends to price; later calls widen them, e.g. 5, then 3, then 8 gives
     * min 3 and max 8.
     */
    public void compare(float price){
        if(isEmpty){
            max = price;
            min = price;
            isEmpty = false;
        }else {
            if(price > max){
                max = price;
            }
            if(price < min){
                min = price;
            }
        }
    }

    public float getMax(){
        return max;
    }

    public float getMin(){
        return min;
    }

    public float[] getPriceRange(){
        return new float[]{min, max};
    }
}
