/*
 * An immutable width and height pair, in pixels, set once in the constructor.
 */
package com.fendafen.zzss480.glide.internal;

/**
 * 图片的宽高（像素）
 */
public class ImageSize {

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
