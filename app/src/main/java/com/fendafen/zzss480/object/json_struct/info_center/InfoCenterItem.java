/*
 * Parses a simpler message entry with type, content, read flag and time. It then fills the type's
 * display name and icon address from the lookup kept in Static.
 */
package com.fendafen.zzss480.object.json_struct.info_center;

import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.object.InfoCenterImg;
import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class InfoCenterItem extends JsonStruct {
    public String content;                      //消息内容
    public int type;
    public String typeName;                     //消息类型名称
    public String typeIcon;                     //消息类型图标地址
    public boolean read;                        //是否已读
    public long ct;                             //消息时间
    public InfoCenterItem(JSONObject js) {
        super(js);
        type = getInt("type", 0);
        content = getString("content");
        read = getBoolean("read", false);
        // Missing ct becomes 0 here, not -1 as in InfoCenterGroupItem.
        ct = getLong("ct", 0);
        // Runs after type is read, because the lookup is keyed by it.
        setNameAndIcon(type);
    }

    /**
     * Copies the name and the _3x image of the matching InfoCenterImg. If the lookup returns null,
     * typeName and typeIcon stay null.
     */
    private void setNameAndIcon(int what) {
        InfoCenterImg img = Static.getInfoCenterImg(what);
        if (img != null) {
            this.typeName = img.name;
            this.typeIcon = img._3x;
        }
    }
}
