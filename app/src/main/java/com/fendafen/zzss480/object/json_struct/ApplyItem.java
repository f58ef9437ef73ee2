/*
 * Builds one item record from a JSONObject using JsonStruct's typed getters. Each numeric and
 * boolean getter receives the field's current default as its fallback, so a missing key keeps that
 * default. A null object skips all parsing and leaves every default, including an empty
 * jsonObjectString. A nested "virtual" object becomes a VirtualGood, and isVirtual reports only
 * whether that object was present. The static constants name expected values for category, notify
 * and type.
 */
package com.fendafen.zzss480.object.json_struct;

import android.text.TextUtils;

import org.json.JSONObject;

// 爆米花
public class ApplyItem extends JsonStruct
{
    public ApplyItem(JSONObject jo)
    {
        super(jo);

        if (null == jo)
            return;

        // Captured before any field is parsed, and only when jo is non-null.
        jsonObjectString = toString();

        // The double is narrowed to float, so the value is kept only to float precision; 19.99,
        // for example, becomes the nearest float rather than exactly 19.99.
        price       = (float) getDouble("price", price);
        rPrice      = (float) getDouble("rPrice", rPrice);
        createTime  = getLong("createTime", createTime);
        expireTime  = getLong("expireTime", expireTime);
        startTime   = getLong("startTime", startTime);
        grade       = getLong("grade", grade);
        refLimit    = getLong("refLimit", refLimit);      // 作为劵的默认限制阈值金额

        introduce   = getString("introduce");
        adaptPic    = getString("adaptPic");
        gid         = getString("gid");
        name        = getString("name");
        // If "name" is missing or empty, the value of "articleName" is used instead.
        if (TextUtils.isEmpty(name)) { name = getString("articleName"); }
        pic         = getString("pic");
        applyId     = getString("applyId");
        userId      = getString("userId");
        articleId   = getString("articleId");
        barCode     = getString("barCode");
        fetId       = getString("fetId");
        fetName     = getString("fetName");
        remark      = getString("remark");
        type        = getInt("type", type);
        category    = getInt("category", category);
        back        = getBoolean("back", back);
        JSONObject obj = getJSONObject("virtual");
        // Without a "virtual" object, virtual stays null and isVirtual returns false, whatever
        // category holds.
        if (null != obj) { virtual = new VirtualGood(obj); }
        surplus     = getLong("surplus", surplus);        // 可用次数
        notify      = getInt("notify", notify);           // <0没有交付码可看 =0交付码未申请(申请-未扣次数) >0已申请(申请-已扣除次数)
        freeApply   = getLong("freeApply", freeApply);
        tag         = getString("tag");
        subtag      = getString("subtag");
        ruleremark  = getString("ruleremark");
        src         = getInt("src", src);                 // 来源（1:机器通道 2:草柴通道 3瓜分大红包通道）
    }

    public static final int CATEGORY_NONE = 0;    // json解析
    public static final int CATEGORY_REAL = 1;        // 真实爆米花
    public static final int CATEGORY_VIRTUAL = 2;      // 虚拟爆米花

    public static final int  NOTIFY_NONE = -1;
    public static final int  NOTIFY_WAIT = 0;
    public static final int  NOTIFY_DOING = 1;
    public static final int  NOTIFY_DONE = 2;

    public static final int TYPE_0_NONE                     = 0;
    public static final int TYPE_1_HAVE_GOT_FREE_CODE       = 1;
    public static final int TYPE_2_WAITING_FOR_PAY          = 2;
    public static final int TYPE_3_HAVE_PAID                = 3;
    public static final int TYPE_4_IS_SELLING               = 4;
    public static final int TYPE_5_HAVE_SOLD                = 5;
    public static final int TYPE_6_HAVE_BOUGHT              = 6;
    public static final int TYPE_7_HAVE_GOT_GOODS           = 7;
    public static final int TYPE_8_IN_EXPRESSBOX            = 8;
    public static final int TYPE_9_HAVE_PAID_FOR_TRY        = 9;        // 已支付原价（试用品类型商品已支付原价）

    public float    price = 0.0f;
    public float    rPrice = 0.0f;
    public long     createTime = 0;         // 创建时间
    public long     expireTime = 0;         // 过期时间
    public long     startTime = 0;
    public long     grade = 0;              // 等级 (分数 忠诚度评分?)
    public long     refLimit = 0;           // 作为劵的默认限制阈值金额

    public String   introduce = "";
    public String   adaptPic = "";         // 该资源已经过适配处理的图片
    /**
     * Overwritten by getString whenever jo is non-null, so "1" survives only a null jo.
     */
    public String   gid = "1";
    public String   name = "";              // 商品名字
    public String   pic = "";
    public String   applyId = "";           // 申请ID
    public String   userId = "";
    public String   articleId = "";
    public String   barCode = "";           // 兑换验证码 兑换码
    /**
     * Unlike the other strings these default to null, which remains only when jo is null.
     */
    public String   fetId = null;
    public String   fetName = null;
    public String   remark = "";            // 备注
    /**
     * This constructor does not read it from JSON.
     */
    public boolean  box = false;            // 是否在小程序

    public int      type = 0;
    /**
     * The constructor stores whatever int the JSON holds; the CATEGORY_ constants only name the
     * expected values.
     */
    public int      category = CATEGORY_NONE;
    public int      notify = NOTIFY_NONE;
    public boolean  back = false;           // 订单状态 true 为已退回  false 为未退回

    public VirtualGood virtual = null;      // 虚拟爆米花

    public String jsonObjectString = "";

    /** 专属爆米花暂不需要用以下4个字段，仅适合瓜分大红包的红包爆米花做展示用 */
    public long   surplus = 0;  // 可用次数
    public long   freeApply = -1; // 每天可兑换的次数，用于展示给用户，如果exchange是1，那么代码freeApply=surplus，否则freeApply=1
    public String tag = ""; // 标签（需求=title）
    public String subtag = ""; // 子标签（需求=description）
    public String ruleremark = ""; // 无界瑕疵几个0/N

    public int src = 0;                 // (来源（1:机器通道 2:草柴通道 3瓜分大红包通道)
    /**
     * Depends only on the parsed "virtual" object, so category 2 without that object still returns
     * false.
     */
    public boolean  isVirtual()         { return null != virtual; }
}
