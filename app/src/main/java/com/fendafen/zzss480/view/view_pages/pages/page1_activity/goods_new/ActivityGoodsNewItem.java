/*
 * Binds one product (SPU) as a list row and handles taps on it. The row shows the product's image,
 * name, description, optional distance and a price area chosen by the product's form. A tap either
 * raises the privacy dialog event, asks ActivityGoodsNew for location permission, or opens the
 * product through jumpToDetails. jumpToDetails is static, so the activity can call it again once
 * the permission result arrives.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_new;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityGoodsNewItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ActivityGoodsNewItem extends BaseRecyclerViewBean implements NetKey
{
    private ActivityGoodsNewItemBinding binding;
    /**
     * Owning page, used as the image-loading context and as the target for the permission request.
     */
    private final ActivityGoodsNew agn;
    private final SPU spu;
    public ActivityGoodsNewItem(ActivityGoodsNew agn, SPU spu)
    {
        this.agn = agn;
        this.spu = spu;
    }
    @Override
    public int getViewType()
    {
        return R.layout.activity_goods_new_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding)
    {
        if (binding instanceof ActivityGoodsNewItemBinding){
            this.binding = (ActivityGoodsNewItemBinding)binding;
            this.binding.getRoot().setOnClickListener(new OnZZSSClickListener()
            {
                @Override
                public void onZZSSClick(View v) {
                    clickItem();
                }
            });
            GlideUtils.loadRoundImage(agn, spu.thumb, this.binding.ivGoodsCover, 0, 8);
            this.binding.tvGoodsName.setText(spu.name);
            this.binding.tvGoodsDesc.setText(spu.subName);
            // Only a positive distance shows the distance group. The formatted text goes into
            // tvGoodsFar, while visibility is toggled on tvGoodsDis.
            if (spu.distance>0) {
                this.binding.tvGoodsDis.setVisibility(View.VISIBLE);
                String disStr = Util.makeDistance(spu.distance);
                this.binding.tvGoodsFar.setText(disStr);
            }else{
                this.binding.tvGoodsDis.setVisibility(View.GONE);
            }
            this.binding.tvGoodsUsrs.setText("999+");

            // Switching on a String throws NullPointerException if form is null. Any form other
            // than "1" to "3" leaves the button image and price views untouched.
            switch (spu.form){
                case "1": // 免费领取
                    this.binding.tvGoodsBtn.setImageResource(R.mipmap.goods_new_item_mflq);
                    this.binding.tvGoodsChar.setVisibility(View.VISIBLE);
                    this.binding.tvGoodsRmb.setText(getPriceName(spu.price));
                    this.binding.tvGoodsXt.setVisibility(View.GONE);
                    this.binding.tvGoodsMark.setText(getPriceName(spu.market));
                    break;
                case "2": //立即体验
                    this.binding.tvGoodsBtn.setImageResource(R.mipmap.goods_new_item_ljty);
                    this.binding.tvGoodsChar.setVisibility(View.VISIBLE);
                    this.binding.tvGoodsRmb.setText(getPriceName(spu.price));
                    this.binding.tvGoodsXt.setVisibility(View.GONE);
                    this.binding.tvGoodsMark.setText(getPriceName(spu.market));
                    break;
                case "3": //立即兑换
                    this.binding.tvGoodsBtn.setImageResource(R.mipmap.goods_new_item_ljdh);
                    this.binding.tvGoodsChar.setVisibility(View.GONE);
                    // Form "3" shows the legs count instead of a money price, hides tvGoodsChar
                    // and shows tvGoodsXt.
                    this.binding.tvGoodsRmb.setText(spu.legs+"");
                    this.binding.tvGoodsXt.setVisibility(View.VISIBLE);
                    this.binding.tvGoodsMark.setText(getPriceName(spu.market));
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Drops a trailing ".0" only when exactly one digit follows the point. For example, 12.0
     * becomes "12", 12.5 stays "12.5" because there is no ".0" to replace, and 12.25 is returned
     * unchanged.
     */
    private String getPriceName(float price){
        String priceStr = price+"";
        if (priceStr.indexOf(".")+2 == priceStr.length()){
            return priceStr.replace(".0", "");
        }else{
            return priceStr;
        }
    }

    private void clickItem(){
        // When the global app_view_model setting is "1", a tap only posts the privacy dialog event
        // and records nothing.
        if ("1".equals(G.getS("app_view_model"))) {
            RxBus.getInstance().post(new EventShowPrivacyDialog());
            return;
        }
        S.record.rec101("202107150007", "", spu.aid);
        // Without location permission, the activity takes over. It remembers this product and
        // opens it from onRequestPermissionsResult once permission is granted.
        if (!PermissionHelper.checkLocationPermission(agn)) {
            agn.requestLocationPermission(spu);
            return;
        }

        jumpToDetails(agn, spu);
    }
    /**
     * Form "4" opens the article detail keyed by ssid and mid. Every other form first marks the
     * item read, then opens the detail keyed by ssid and aid.
     */
    public static void jumpToDetails(Activity activity, SPU spu){
        if ("4".equals(spu.form)){
            JumpActivity.jumpToArticleDetailSrp(
                    activity, spu.ssid, spu.mid,  false, "15");
        }else{
            G.markArticleRead(spu);
            JumpActivity.jumpToDetail(
                    activity, spu.ssid, spu.aid, "1", "4");
        }

    }
}
