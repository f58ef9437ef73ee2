/*
 * Models a machine location built from one of three sources: JSON whose fields may arrive under
 * either of two key names, explicit values, or a FetInfoJsonBean. The JSON constructor reads each
 * field in its own try block, so a missing or mistyped key leaves that field at its default
 * instead of aborting the parse. Several fields are mirrored into alias pairs: id/mid,
 * no/machineNo, name/mname and desc/machineDesc. The chained constructors parse the JSON first and
 * then override the follow, default and distance values. Equality and hashing depend only on id.
 */
package com.fendafen.zzss480.object.entity;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自营机器
 */
public class Fet implements JsonBean, Serializable {
    public float price;
    public String id = "";
    public String no = "";
    public String name = "";
    public String address = "";
    public String landmark = "";
    public double longitude = 0;
    public double latitude = 0;
    public String cityId = "";
    public String desc = "";
    public String machineDesc = "";
    public String thumb = "";
    public long distance;  //距离用户的长度,单位:米
    public String category = "";    //机器功能类型(k=移动KTV;m=普通售卖机;s=便利店/生鲜超市)
    public String traffic = "";    //机器人流量型号(s=低频;n=普通;v=高频;)
    public String machineNo = "";  //机器编号
    public String mno = "";  //机器编号(机器编号和feid相同)
    public int tag = 0;    //当前机器所属的tag标签,0无标签1既关注又是默认,2关注,3范围内
    public boolean fol;    //是否是关注机器
    public boolean def;    //是否是默认机器
    public boolean isPush = false;  //是否是自动推荐机器
    public int count;  //当前机器在此商品ID下的库存数量（用于直购商品详情库存数据）
    public String uniNo = "";  //机器专用编号
    public String notice = "";  //通知内容
    public int status;   //机器的锁屏状态(新结构中为0不可用 1：可用)
    public boolean supplement;  //补货参数 true:关闭 false:打开
    public String mid = "";     //机器编号和商城首页接口里的mid相同
    public String cid = "";    //cid和cityId相同
    public String mname = "";    //机器name,和name相同 标识售卖机name
    public boolean change = true;     //当一下列表两台机器连续时，控制第二台机器不显示标题
    public int index = -1;

    public boolean firstItem = false;

    public boolean resting; //机器是否在休息中

    /**
     * json must be non-null, because has is called on it directly.
     */
    public Fet(JSONObject json) {
        try {
            // "id" wins over "mid", and whichever is found fills both id and mid; for example
            // {"mid":"7"} gives id="7" and mid="7". With neither key present, both stay empty.
            if (json.has("id")) {
                this.id = json.getString("id");
                this.mid = json.getString("id");
            } else if (json.has("mid")) {
                this.id = json.getString("mid");
                this.mid = json.getString("mid");
            }
        } catch (JSONException e) {
        }

        try {
            // Uses the same two-key fallback for the machine number. A later unconditional
            // machineNo read can still replace machineNo when that key is present.
            if (json.has("no")) {
                this.no = json.getString("no");
                this.machineNo = json.getString("no");
            } else if (json.has("machineNo")) {
                this.no = json.getString("machineNo");
                this.machineNo = json.getString("machineNo");
            }
        } catch (JSONException e) {
        }

        try {
            // Prefers "name" over "mname". mname is then set to whatever name holds, including the
            // empty default when neither key exists.
            if (json.has("name")) {
                this.name = json.getString("name");
            } else if (json.has("mname")) {
                this.name = json.getString("mname");
            }
            this.mname = this.name;
        } catch (JSONException e) {
        }

        try {
            if (json.has("address")) {
                this.address = json.getString("address");
            }
        } catch (JSONException e) {
        }

        // Coordinates are read without a has check, so a missing or non-numeric value throws and
        // leaves the default 0.
        try {
            this.longitude = json.getDouble("longitude");
        } catch (JSONException e) {
        }

        try {
            this.latitude = json.getDouble("latitude");
        } catch (JSONException e) {
        }

        // Distance (meters) and stock count fall back to 0 when they are absent or not numeric.
        try {
            this.distance = json.getLong("distance");
        } catch (JSONException e) {
            this.distance = 0;
        }

        try {
            this.count = json.getInt("count");
        } catch (JSONException e) {
            this.count = 0;
        }

        try {
            if (json.has("cityId")) {
                this.cityId = json.getString("cityId");
            }
        } catch (JSONException e) {
        }

        try {
            if (json.has("cid")) {
                this.cid = json.getString("cid");
            }
        } catch (JSONException e) {
        }

        try {
            if (json.has("desc")) {
                this.desc = json.getString("desc");
            }
        } catch (JSONException e) {
        }

        // Reads desc again with machineDesc as a fallback key, then copies the result into
        // machineDesc. Whenever this block completes, both fields are equal.
        try {
            if (json.has("desc")) {
                this.desc = json.getString("desc");
            } else if (json.has("machineDesc")) {
                this.desc = json.getString("machineDesc");
            }
            this.machineDesc = desc;
        } catch (JSONException e) {
        }

        // def and fol are reset to false only when the key exists but fails to read. An absent key
        // leaves the field at its false default anyway.
        try {
            if (json.has("def")) {
                this.def = json.getBoolean("def");
            }
        } catch (JSONException e) {
            this.def = false;
        }

        try {
            if (json.has("fol")) {
                this.fol = json.getBoolean("fol");
            }
        } catch (JSONException e) {
            this.fol = false;
        }

        // status stays 0 when the key is absent, but becomes 1 when it is present and reading it
        // fails.
        try {
            if (json.has("status")) {
                this.status = json.getInt("status");
            }
        } catch (JSONException e) {
            this.status = 1;
        }

        try {
            if (json.has("thumb")) {
                this.thumb = json.getString("thumb");
            }
        } catch (JSONException e) {
        }

        // tag overrides the def and fol values read above: 1 sets both true, 2 sets only fol, and
        // 3 clears both. Any other tag leaves them as read. For example, {"def":true,"tag":3} ends
        // with def false.
        try {
            if (json.has("tag")) {
                this.tag = json.getInt("tag");
            }
            if (tag == 1) {
                this.fol = true;
                this.def = true;
            } else if (tag == 2) {
                this.fol = true;
                this.def = false;
            } else if (tag == 3) {
                this.fol = false;
                this.def = false;
            }
        } catch (JSONException e) {
        }

        // category becomes "m" only when the key exists but reading it throws. An absent key keeps
        // the empty default.
        try {
            if (json.has("category")) {
                this.category = json.getString("category");
            }
        } catch (JSONException e) {
            this.category = "m";
        }

        try {
            if (json.has("traffic")) {
                this.traffic = json.getString("traffic");
            }
        } catch (JSONException e) {
        }

        try {
            if (json.has("supplement")) {
                this.supplement = json.getBoolean("supplement");
            }
        } catch (JSONException e) {
            this.supplement = false;
        }

        // This read has no has check. When machineNo is present, it replaces the value taken from
        // "no" earlier. When it is absent, the exception keeps the earlier value.
        try {
            this.machineNo = json.getString("machineNo");
        } catch (JSONException e) {
        }

        // isPush, uniNo and resting each keep their field default when the key is absent.
        try {
            this.isPush = json.getBoolean("isPush");
        } catch (JSONException e) {
        }

        try {
            this.uniNo = json.getString("uniNo");
        } catch (JSONException e) {
        }

        try {
            this.resting = json.getBoolean("resting");
        } catch (JSONException e) {
        }
    }

    /**
     * Coordinates arrive as long, so only whole numbers can be passed here. cid fills both cityId
     * and cid.
     */
    public Fet(String id, String name, long longitude, long latitude, long distance, String category, String cid) {
        this.id = id;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.category = category;
        this.cityId = cid;
        this.cid = cid;
    }

    /**
     * Runs the full JSON parse, then replaces fol with isFocus. The caller's value wins over both
     * the fol key and the tag mapping.
     */
    public Fet(JSONObject json, boolean isFocus) {
        this(json);
        this.fol = isFocus;
    }

    /**
     * Goes through the isDefault/isFocus constructor first, then replaces the parsed distance with
     * the given one.
     */
    public Fet(JSONObject json, long distance, boolean isDefault, boolean isFocus) {
        this(json, isDefault, isFocus);
        this.distance = distance;
    }

    /**
     * fol is set by the two-argument constructor and def is set afterwards, so both caller flags
     * override the JSON and tag values.
     */
    public Fet(JSONObject json, boolean isDefault, boolean isFocus) {
        this(json, isFocus);
        this.def = isDefault;
    }

    /**
     * Copies only id, name and no, so aliases such as mid and machineNo stay empty.
     * toFetByJsonBean fills those as well.
     */
    public Fet(FetInfoJsonBean jsonBean) {
        this.id = jsonBean.id;
        this.name = jsonBean.name;
        this.no = jsonBean.no;
    }

    public Fet() {
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        boolean result = false;
        if (obj instanceof Fet) {
            Fet item = (Fet) obj;
            result = item.id.equals(this.id);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes only id, consistent with equals. A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * 通过FetInfoJsonBean => Fet
     */
    public static Fet toFetByJsonBean(FetInfoJsonBean jsonBean) {
        // Copies the bean into a new Fet and fills each alias group: id/mid, no/mno/machineNo,
        // name/mname and cid/cityId.
        Fet fet = new Fet();
        fet.id = jsonBean.id;
        fet.mid = jsonBean.id;
        fet.no = jsonBean.no;
        fet.mno = jsonBean.no;
        fet.machineNo = jsonBean.no;
        fet.name = jsonBean.name;
        fet.mname = jsonBean.name;
        fet.address = jsonBean.address;
        fet.longitude = jsonBean.longitude;
        fet.latitude = jsonBean.latitude;
        fet.cityId = jsonBean.cid;
        fet.cid = jsonBean.cid;

        // machineDesc is applied after desc, so when both are non-empty, machineDesc wins for both
        // fields. When both are empty, the Fet keeps its empty defaults.
        if (!TextUtils.isEmpty(jsonBean.desc)) {
            fet.desc = jsonBean.desc;
            fet.machineDesc = jsonBean.desc;
        }

        if (!TextUtils.isEmpty(jsonBean.machineDesc)) {
            fet.desc = jsonBean.machineDesc;
            fet.machineDesc = jsonBean.machineDesc;
        }

        fet.status = jsonBean.status;
        fet.category = jsonBean.category;
        fet.traffic = jsonBean.traffic;
        return fet;
    }
}
