package com.fendafen.zzss480.widget.preview;

import java.io.Serializable;

/**
 * 图片预览的一张图: 原图 image 与缩略图 thumb (只给一个地址时二者相同)
 */
public class PreviewData implements Serializable {

    private final String image;
    private final String thumb;

    public PreviewData(String image) {
        this(image, image);
    }

    public PreviewData(String image, String thumb) {
        this.image = image;
        this.thumb = thumb;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }
}
