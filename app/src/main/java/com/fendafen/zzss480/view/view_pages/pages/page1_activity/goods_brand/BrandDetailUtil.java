/*
 * Sets the detail page footer button's text and its enabled or dimmed look from the product, the
 * chosen SKU and sourceType. showBtnStatus checks its conditions in a fixed order: preview
 * reminders, an empty stored value for the SPU id, the SKU's remaining stock, a missing barcode,
 * then joinState combined with the barcode type. setBtnEnable applies each result, wiring or
 * removing the click listener.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityBrandDetailBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.object.entity.TicketForGoodsDetail;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.utils.Util;

public class BrandDetailUtil {

    /**
     * The disabled branch only dims the overlay to half alpha and removes the listener, leaving
     * the text color as it was.
     */
    private static void setBtnEnable(Context context, ActivityBrandDetailBinding binding, boolean isEnable, View.OnClickListener onClickListener) {
        if (isEnable) {
            binding.footer.alphaView.setAlpha(1);
            binding.footer.btnText.setTextColor(context.getResources().getColor(R.color.white));
            binding.footer.rlBtnJoin.setClickable(true);
            binding.footer.rlBtnJoin.setEnabled(true);
            binding.footer.rlBtnJoin.setOnClickListener(onClickListener);
        } else {
            binding.footer.alphaView.setAlpha(0.5f);
            binding.footer.rlBtnJoin.setClickable(false);
            binding.footer.rlBtnJoin.setEnabled(false);
            binding.footer.rlBtnJoin.setOnClickListener(null);
        }
    }

    public static void showBtnStatus(Context context, ActivityBrandDetailBinding binding, ArticleSPUDetailStruct articleSPUDetailStruct,
                                     boolean isSavePrePrice, SKU sku, String sourceType, View.OnClickListener onClickListener) {
        if (articleSPUDetailStruct == null) return;

        // During a preview the button only handles reminders: it is disabled once the reminder is
        // saved and enabled otherwise.
        if (articleSPUDetailStruct.isPrevueing()) {
            if (isSavePrePrice) {
                binding.footer.btnText.setText("已开启提醒");
                setBtnEnable(context, binding, false, onClickListener);
            } else {
                binding.footer.btnText.setText("开启提醒");
                setBtnEnable(context, binding, true, onClickListener);
            }
            return;
        }
        // An empty value from G.getS for the SPU id keeps the button disabled with a browse-first
        // message; sourceType 5 uses the draw wording.
        if (Util.isNullString(G.getS(articleSPUDetailStruct.spuid))) {
            if ("5".equals(sourceType))
                binding.footer.btnText.setText("浏览完页面后参与抽取");
            else
                binding.footer.btnText.setText("浏览完页面后参与试用");
            setBtnEnable(context, binding, false, onClickListener);
            return;
        }
        String btnText = "立即试用";
        if (sku != null) {
            // Example: skuLv 3 gives "lv3" followed by the level-only suffix. Level 1 or below
            // gives the exchange text for form 3 and the trial text otherwise. sourceType 5 then
            // replaces any of these with the draw text.
            if (sku.skuLv > 1) {
                btnText = "lv" + sku.skuLv + "以上用户专享";
                binding.footer.btnText.setText(btnText);
            } else {
                if ("3".equals(sku.form)) {
                    btnText = "立即兑换";
                } else {
                    btnText = "立即试用";
                }
            }
        }

        if ("5".equals(sourceType))
            btnText = "参与抽取";
        binding.footer.btnText.setText(btnText);

        // A surplus of zero or less disables the button and ends here. With stock left the button
        // is enabled, though later steps may disable it again. A null SKU leaves the enabled state
        // untouched.
        if (sku != null) {
            // 已领完
            if (sku.surplus <= 0) {
                binding.footer.btnText.setText("已领完");
                setBtnEnable(context, binding, false, onClickListener);
                return;
            } else {
                setBtnEnable(context, binding, true, onClickListener);
            }
        }
        // Without a barcode, only joinState 2 disables the button, worded by sourceType; any other
        // state enables it.
        if (articleSPUDetailStruct.barcode == null) {
            if (!TextUtils.isEmpty(articleSPUDetailStruct.joinState) && "2".equals(articleSPUDetailStruct.joinState)) {
                if ("5".equals(sourceType))
                    binding.footer.btnText.setText("已参与");
                else
                    binding.footer.btnText.setText("已申请");
                setBtnEnable(context, binding, false, onClickListener);
            } else {
                setBtnEnable(context, binding, true, onClickListener);
            }
            return;
        }

        if (!TextUtils.isEmpty(articleSPUDetailStruct.joinState)) {
            switch (articleSPUDetailStruct.joinState) {
                case "1":
                    // Barcode types 1 and 9 enable the button; a type not listed leaves the text
                    // and state unchanged.
                    switch (articleSPUDetailStruct.barcode.type) {
                        case 1:
                            binding.footer.btnText.setText("试用申请成功，去取货");
                            setBtnEnable(context, binding, true, onClickListener);
                            break;
                        case 7:

                            TicketForGoodsDetail details = (articleSPUDetailStruct.barcode);
                            // With a positive rPrice the button is disabled unless both zpf and
                            // comt are true, in which case it keeps its earlier state. Without
                            // rPrice, comt alone decides both the text and the enabled state.
                            if (details.rPrice > .0f) {
                                if (!details.zpf || !articleSPUDetailStruct.comt) {
                                    binding.footer.btnText.setText("已申请");
                                    setBtnEnable(context, binding, false, onClickListener);
                                }
                            } else {
                                if (articleSPUDetailStruct.comt) {
                                    binding.footer.btnText.setText("试用申请成功");
                                } else {
                                    binding.footer.btnText.setText("已申请");
                                }
                                setBtnEnable(context, binding, articleSPUDetailStruct.comt, onClickListener);
                            }
                            break;
                        case 9:
                            setBtnEnable(context, binding, true, onClickListener);
                            break;
                    }
                    break;
                // States 0 and 2 enable the button; an unlisted state leaves the text and state as
                // set above.
                case "0":
                    setBtnEnable(context, binding, true, onClickListener);
                    break;
                case "2":
                    binding.footer.btnText.setText("试用申请成功，去取货");
                    setBtnEnable(context, binding, true, onClickListener);
                    break;
                default:
                    break;
            }
        }
    }

}
