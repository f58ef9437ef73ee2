/*
 * Plain data holder for one category entry: an id, a display name, an image address and an integer
 * sort key, read and written through the public fields or the accessors below.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct;

/**
 * 分类入口: id, 名称, 图片地址, 排序 order (小的在前)
 */
public class TypeStruct {

    /**
     * The strings start empty rather than null.
     */
    public String id = "";
    public String name = "";
    public String imageurl = "";
    public int order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
