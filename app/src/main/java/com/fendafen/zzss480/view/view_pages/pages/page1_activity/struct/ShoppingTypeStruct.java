/*
 * Shopping category with images and promotion flags, compared and hashed by id alone, so it can be
 * used in hash-based sets and maps keyed by id.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class ShoppingTypeStruct implements JsonBean, Serializable {
    public String id = "";
    public String name = "";
    public String img = "";
    public String thumb = "";
    public String sub = "";

    /**
     * Default 3 means no corner mark, as the comment below lists.
     */
    public int cornerType = 3;
    // 1: 特惠 2:优惠 3:无
    public boolean star = false;//会员价
    public boolean promotion = false;//限时促销
    public boolean flash = false;//闪购
    public boolean newProduct = false;//上新
    public boolean hot = false;//热销
    public boolean specialOffer = false;//限时特惠
    public boolean deduction = false; // 优惠
    public boolean again = false;//赠品复购
    public int order;
    public int index;

    /**
     * Only id is compared: two items with id "7" but different names are equal. When this id is
     * empty the result is false, so items without an id never match, even themselves, and a
     * collection lookup for them fails.
     */
    @Override
    public boolean equals(Object obj) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (obj instanceof ShoppingTypeStruct) {
            return id.equals(((ShoppingTypeStruct) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, as equals requires; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
