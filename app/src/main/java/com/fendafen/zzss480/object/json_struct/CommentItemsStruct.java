/*
 * One comment item: a key and its text, a satisfaction icon and label, a tag icon and a list of
 * problem tags. tags starts empty, so it is never null on a default instance.
 */
package com.fendafen.zzss480.object.json_struct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 评论项
 */
public class CommentItemsStruct implements JsonBean {
    public String k = "";// 键
    public String v = "";// 键对应的内容
    public String g = "";// 满意度图标
    public String t = "";// 满意度
    public String icon = "";// 标签图标
    /**
     * Elements are Tag entries, each with an id and a description.
     */
    public List<Tag> tags = new ArrayList<>();// 问题标签

    /**
     * One problem tag, an id with its text.
     */
    public static class Tag implements JsonBean {
        public String id = "";// 问题标签id
        public String name = "";// 问题标签描述

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }

    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }


}
