package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

/**
 * img is inherited from ArticleSPUDetailStruct.ImageKpi, so a kpis entry can be read as either type.
 */
public class ImgStruct extends ArticleSPUDetailStruct.ImageKpi implements JsonBean {
    /**
     * type has no initializer, so like order it starts at 0.
     */
    public int order = 0;
    public int type;
	@Override
	public Map<String, String> getNameMap() {
		return null;
	}

}
