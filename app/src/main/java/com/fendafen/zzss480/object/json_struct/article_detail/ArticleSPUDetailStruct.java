/*
 * Holds a product (SPU) detail: prices, images, SKUs, dimensions, links, steps and timing fields.
 * The JSONObject constructor fills the fields through JCLoader.load and a reflective copy.
 * isVirtual checks the category code. isAdvance and isPrevueing compare stime with
 * S.Time.getTime(), so their answers change as time passes even when the fields stay the same.
 * ImageKpi and Remark are the nested element types; kpis holds ImgStruct, which extends ImageKpi,
 * and remarks holds Remark.
 */
package com.fendafen.zzss480.object.json_struct.article_detail;

import com.fendafen.zzss480.utils.net_util.JCLoader;
import org.json.JSONObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import android.text.TextUtils;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.SpuDetailLink;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.entity.TicketForGoodsDetail;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.brand.SKU;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleSPUDetailStruct implements JsonBean {
    /**
     * isVirtual compares category against this code. It is private, so the reflective copy, which
     * walks only public fields, never touches it.
     */
    private static final int    CATEGORY_VIRTUAL        = 2;
    public String               ssid                    = "";
    public String               sid                     = "";
    public String spuid                     = "";
    public String               name                    = "";
    public String               rPrice                  = "";
    public String               price                   = "";
    public String               introduce               = "";
    public String               remark                  = "";
    public String               machineDesc             = "";
    public ArrayList<String>     imgs                    = new ArrayList<>();// 顶部轮播图
    public ArrayList<Remark>  remarks = new ArrayList<>();
    public int                  level                   = 0;
    public String               vUrl                    = "";
    public String               pUrl                    = "";
    public String               bUrl                    = "";
    public int up;
    public int                  down;
    public boolean              hide                    = false;
    public String               gid                     = "";
    public boolean              show                    = false;

    public long                 stime                   = 0;

    public long                 etime                   = 0;

    public int                  category                = 0;
    public boolean              collect                 = false;
    public boolean              showComment             = false;
    public List<ArticleDimen>   dims                    = new ArrayList<>();
    public List<SKU>            sku                     = new ArrayList<>();

    /**
     * 视频链接
     */
    public String               video                   = "";
    public float                high                    = 0;
    public float                low                     = 0;
    public int                  push                    = 0;
    public ArrayList<ImgStruct> kpis                    = new ArrayList<ImgStruct>();
    public HashMap<String, String> links                   = new HashMap<String, String>();
    /**
     * 购买链接（站内 sid/gid 或站外 logo/name/link），没有时为 null
     */
    public SpuDetailLink        link;
    public ArrayList<String>    info                    = new ArrayList<String>();

    public String joinState ;

    public ShoppingCartCoupon skuCoupon;
    public TicketForGoodsDetail             barcode                 = null;
    /**
     * 步骤
     */
    public ArrayList<SpuStepField> steps = new ArrayList<>();
    public int leg = 0;// taste脚印
    public boolean deduction = false;// 脚印抵金额活动是否在进行
    public int deductionNum = 0;// 脚印抵金额
    public boolean active = false;
    /** 是否预告中 */
    public boolean prevue = false;

    public boolean comt = false;// 是否评论
    public List<ImgStruct> newImgs = new ArrayList<>();
    public int turns;
    public List<String> remarkSummaryTag = new ArrayList<>();// 注意事项文本总结
    public String thumb;// 缩略图 URL
    public TasteNewGift tryFreshMap = new TasteNewGift();// 新人首次体验

    public ArticleSPUDetailStruct() {
    }

    /**
     * Fills this object from json the same way JCLoader.load does (public fields by name).
     */
    public ArticleSPUDetailStruct(JSONObject json) {
        // Parses into a separate instance and copies from it, because a constructor can't replace
        // this. If JCLoader.load returns null, every field keeps the default declared above.
        ArticleSPUDetailStruct loaded = JCLoader.load(json, ArticleSPUDetailStruct.class);
        if (loaded == null) {
            return;
        }
        // getFields lists only public fields, inherited ones included. Static and final ones are
        // skipped, so TIPS_TIME_ADVANCE is left alone. Each instance field, lists and maps
        // included, is assigned by reference from the loaded object.
        for (Field field : ArticleSPUDetailStruct.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            try {
                // A field that can't be accessed keeps its default instead of aborting the rest of
                // the copy.
                field.set(this, field.get(loaded));
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /**
     * Prefixes "¥" only when the price is non-empty and lacks it: "12.5" becomes "¥12.5", while
     * "¥9" and "" come back unchanged. price must be non-null, since contains runs before the
     * emptiness check.
     */
    private String filterPrice(String price) {
        if (! price.contains("¥") && !TextUtils.isEmpty(price)) {
            price = "¥" + price;
        }
        return price;
    }

    /**
     * 是否虚拟商品
     * @return true -虚拟商品，  false-非虚拟商品
     */
    public boolean isVirtual() {
        return category == CATEGORY_VIRTUAL;
    }


    /**
     * 当前时间是否比 提前预下单时间前
     */
    public boolean isAdvance() {
        // Treats stime and S.Time.getTime() as milliseconds. With stime 20 minutes ahead,
        // 1,200,000 > 900,000 gives true; at 10 minutes ahead it gives false. Because the test is
        // strictly greater, exactly 15 minutes ahead also gives false.
        return (stime - S.Time.getTime() ) > TIPS_TIME_ADVANCE;
    }

    /**
     * 是否正处于预告中
     */
    public boolean isPrevueing() {
        // Needs both the prevue flag and a start time still in the future, so it turns false once
        // stime passes even while prevue stays true.
        return prevue && stime > S.Time.getTime();
    }

    /**
     * 距离提前预下单时的提前时间， 以此时间提醒用户 ，现单位 15min
     */
    public static final long TIPS_TIME_ADVANCE = 15 * 60 * 1000l;


    /**
     * 图文详情中的一张图片；kpis 的元素 ImgStruct 继承自它
     */
    public static class ImageKpi implements JsonBean {

        public String img = "";

        @Override
        public Map<String, String> getNameMap() {
            return null;
        }
    }

    public static class Remark implements JsonBean {

        public String text   = "";

        public String label  = "";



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
