/*
 * Holds a recommended product's name, images, ids, price and type, plus an isSelected flag that
 * starts false. The nested GoodsItem pairs a type with an aid.
 */
package com.fendafen.zzss480.object.json_struct.bbs;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class RecommendGoods implements JsonBean, Serializable {
    public String name         = "";
    public String pic          = "";
    public String thumb         = "";
    public String aid          = "";
    public String sid          = "";
    public String ssid = "";
    /**
     * Has no initializer, so price reads 0.0 until set.
     */
    public double price;
    public int type;
    public boolean isSelected = false;

	@Override
	public Map<String, String> getNameMap() {
		return null;
	}
    
    public static class GoodsItem {
        public int type = 0;
        public String aid = "";
    }
}
