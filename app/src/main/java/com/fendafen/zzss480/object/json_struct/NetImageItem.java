/*
 * One network image with original and thumbnail URLs, original width and height as strings, and an
 * index.
 */
package com.fendafen.zzss480.object.json_struct;

import java.io.Serializable;
import java.util.Map;

/**
 * 网络图结构
 */
public class NetImageItem implements JsonBean, Serializable {
    public String pic = "";// 原图图片地址
    public String thumb = "";// 缩略图地址
    /**
     * Kept as strings, not numbers; ph is the same.
     */
    public String pw = "";// 原图宽
    public String ph = "";// 原图高

    /**
     * No initializer, so 0 by default.
     */
    public int index;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

}
