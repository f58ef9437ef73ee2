package com.fendafen.zzss480.glide.mode;

/**
 * Builds image URLs; a custom-size URL takes both the requested image width and the displayed
 * width.
 */
public interface CustomImageSizeModel {
    //获取图片的完整路径
    String getBaseUrl();

    /**
     * 请求自定义大小的url：用于加载
     *
     * @param imageWidth 请求的图片宽
     * @param reWidth    显示的图片宽
     */
    String requestCustomSizeUrl(int imageWidth, int reWidth);
}
