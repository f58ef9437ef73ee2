/*
 * Data for one brand zone list entry. getNameMap pairs most field names with other key names, and
 * logo is left out.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.HashMap;
import java.util.Map;

public class BrandZoneItemJsonBean implements JsonBean {
    public boolean joined = false;
    public int hot = 0;            // 热度
    public String imgUrl = "";     // 图片路径
    public String spuInfo = "";    // spu信息
    public String SPUId = "";
    public String logo = "";

    @Override
    public Map<String, String> getNameMap() {
        // Each key is a field name of this class and each value is a different name, for example
        // hot with score and SPUId with id.
        Map<String, String> nameMap = new HashMap<>();
        nameMap.put("joined", "join");
        nameMap.put("hot", "score");
        nameMap.put("imgUrl", "pic");
        nameMap.put("spuInfo", "name");
        nameMap.put("SPUId", "id");
        // 注意 logo 没有在里面
        return nameMap;
    }
}
