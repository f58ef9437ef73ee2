package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class ImgStruct implements JsonBean {
    public String img = "";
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
