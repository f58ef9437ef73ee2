/*
 * Fills the goods summary row of the evaluation list: cover, name, prices, tags, a like toggle
 * with its count, and a link to the goods page. On the first binding, initData draws everything
 * from goodsStruct and wires two listeners. Toggling the like icon calls likeGoods, which sends
 * the request. On a successful reply it flips goodsStruct.praise, shows the returned count and
 * disables the icon; on a malformed reply or a network error it redraws the state held in
 * goodsStruct. The link's target depends on goodsStruct.type.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListInfoBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityGoodsEvaluateList;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 描述：评论列表商品信息
 */
public class ItemGoodsEvaluateListInfo extends BaseRecyclerViewBean implements NetKey {
    private final ActivityGoodsEvaluateList activity;
    /**
     * Shared with the caller; likeGoods writes praise back into this object.
     */
    private final FansSayGoodsStruct goodsStruct;//商品信息实体
    private ItemGoodsEvaluateListInfoBinding binding;

    public ItemGoodsEvaluateListInfo(ActivityGoodsEvaluateList activity, FansSayGoodsStruct goodsStruct) {
        this.activity = activity;
        this.goodsStruct = goodsStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_evaluate_list_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding runs initData, so the listeners are wired once per instance.
        if (this.binding == null && binding instanceof ItemGoodsEvaluateListInfoBinding) {
            this.binding = (ItemGoodsEvaluateListInfoBinding) binding;
            initData();
        }
    }

    private void initData() {
        //商品图片
        if (Util.isListNonEmpty(goodsStruct.imgs)) {
            // Only the first image is used as the cover. With no images, a null URL and the
            // default placeholder are passed instead.
            GlideUtils.loadRoundImage(activity, goodsStruct.imgs.get(0), binding.ivGoodsCover, 0, 8);
        } else {
            GlideUtils.loadRoundImage(activity, null, binding.ivGoodsCover, R.mipmap.img_empt_default, 8);
        }
        //商品名称
        binding.tvGoodsName.setText(goodsStruct.aname);
        //商品价格
        PriceShowUtil.showNormalGoodsPrice(goodsStruct.price, goodsStruct.market, binding.tvPrice, binding.marketPrice);
        //标签列表
        binding.labelList.clearData();
        // The label list's old data and selections are cleared before the new tags are set, and
        // they are cleared even when there are no tags to show.
        binding.labelList.clearAllSelect();
        if (Util.isListNonEmpty(goodsStruct.tags)) {
            binding.labelList.setVisibility(View.VISIBLE);
            binding.labelList.setData(goodsStruct.tags);
        } else {
            binding.labelList.setVisibility(View.GONE);
        }
        //点赞状态
        showLikeStatus(goodsStruct.want, goodsStruct.praise);
        //设置点赞状态事件
        binding.ivLikeIcon.setOnCheckStateChangeListener((buttonView, isChecked) -> {
            // Any change of checked state hides the default icon and sends the like request. This
            // listener is attached after the first showLikeStatus call, so the initial setChecked
            // cannot trigger it.
            binding.ivDefLikeIcon.setVisibility(View.GONE);
            S.record.rec101("21061019", "", goodsStruct.aid, G.getId());
            likeGoods();
        });
        if (!TextUtils.isEmpty(goodsStruct.gid)) {
            // The link is hidden only when gid is exactly "3"; an empty gid or any other value
            // shows it.
            if ("3".equals(goodsStruct.gid)) {
                binding.rlLookGoods.setVisibility(View.GONE);
            } else {
                binding.rlLookGoods.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rlLookGoods.setVisibility(View.VISIBLE);
        }

        binding.rlLookGoods.setOnClickListener((View.OnClickListener) view -> {
            ClickTracker.track(view);
            //查看商品
            S.record.rec101("202107150025", "", goodsStruct.aid);
            // If type is "1", the article detail opens with the extra "10" argument. Any other
            // non-empty type opens the brand zone action with SPUID taken from sid. An empty type
            // opens the article detail without the extra argument.
            if (!TextUtils.isEmpty(goodsStruct.type)) {
                if ("1".equals(goodsStruct.type)) {
                    JumpActivity.jumpToArticleDetailSrp(activity, goodsStruct.aid, G.getFet().id, "10");
                } else {
                    JumpPara para = new JumpPara();
                    para.put("SPUID", goodsStruct.sid);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
                }
            } else {
                JumpActivity.jumpToArticleDetailSrp(activity, goodsStruct.aid, G.getFet().id);
            }
        });
    }

    //点赞商品
    private void likeGoods() {
        // When G.isLogging() returns false, the login screen opens and no request is sent.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        Map params = new HashMap();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("cid", G.getCityId());
        params.put("aid", goodsStruct.aid);
        GetData.getDataJson(false, U.CRAB_POWDER_WANT, null, params, (ResponseParse parse) -> {
            // A reply that is not a JSON object is dropped without redrawing anything.
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject jObj = parse.getJsonObject();
            try {
                // If success is false or the data key is missing, the display is left as it is.
                if (jObj.getBoolean("success")) {
                    if (jObj.has("data")) {
                        // The server's data value replaces the count shown; for example, data 13
                        // shows "13推荐". praise is flipped locally, and disabling the icon blocks
                        // any further toggles on this row.
                        int count = jObj.getInt("data");
                        goodsStruct.praise = !goodsStruct.praise;
                        showLikeStatus(count, goodsStruct.praise);
                        binding.ivLikeIcon.setEnabled(false);
                    }
                }
            } catch (JSONException e) {
                // A malformed reply, like the network error below, redraws from goodsStruct.want.
                // That field is never updated in this class, so the count shown is the one from
                // construction.
                showLikeStatus(goodsStruct.want, goodsStruct.praise);
            }
        }, error -> {
            showLikeStatus(goodsStruct.want, goodsStruct.praise);
        });
    }


    /**
     * Draws one like state: the checked state follows isLike, the default icon is visible only
     * when the item is not liked, and count is shown followed by 推荐.
     */
    private void showLikeStatus(int count, boolean isLike) {
        binding.ivLikeIcon.setChecked(isLike);
        if (isLike) {
            binding.ivDefLikeIcon.setVisibility(View.GONE);
        } else {
            binding.ivDefLikeIcon.setVisibility(View.VISIBLE);
        }
        String countStr = count + "推荐";
        binding.tvRecommend.setText(countStr);
    }
}
