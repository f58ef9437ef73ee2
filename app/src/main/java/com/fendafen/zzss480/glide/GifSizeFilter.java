/*
 * A Matisse picker filter that rejects a picked GIF when it is too narrow, too short or too many
 * bytes; any other mime type always passes.
 */
package com.fendafen.zzss480.glide;

/**
 * 相册选图时对 gif 的限制：宽、高不小于最小值，文件不大于最大字节数
 */
public class GifSizeFilter extends com.zhihu.matisse.filter.Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    /**
     * @return gif 是否不合要求（太小或太大）
     */
    public boolean isIncapable(String mimeType, int width, int height, long size) {
        if (!"image/gif".equals(mimeType)) {
            return false;
        }
        // For example, with minWidth 320, a 300×400 GIF is incapable, and so is a 400×400 GIF
        // whose size is over maxSize.
        return width < minWidth || height < minHeight || size > maxSize;
    }
}
