/*
 * Shows a new-user coupon row whose background image depends on couponType 1, 2 or 3. For type 2
 * outside the home dialog, the display strings are first rebuilt from the field's numbers. The
 * price, name and expiry texts are then set from couponField.one, two and four.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemCouponNewUserBeanBinding;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemCouponNewUserPrizeBean extends BaseRecyclerViewBean {
    private final boolean isHomeDialog;
    private final int couponType;
    private final NewUserCouponField couponField;
    private ItemCouponNewUserBeanBinding binding;

    public ItemCouponNewUserPrizeBean(boolean isHomeDialog, int couponType, NewUserCouponField couponField) {
        this.isHomeDialog = isHomeDialog;
        this.couponType = couponType;
        this.couponField = couponField;
    }

    @Override
    public int getViewType() {
        return R.layout.item_coupon_new_user_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding itemViewDataBinding) {
        if (itemViewDataBinding instanceof ItemCouponNewUserBeanBinding) {
            this.binding = (ItemCouponNewUserBeanBinding) itemViewDataBinding;

            initView();
        }
    }

    private void initView() {
        // Any other couponType leaves the background image as it was and still sets the texts.
        switch (couponType) {
            case 1:
                binding.ivBg.setImageResource(R.mipmap.bg_coupon_normal);
                break;
            case 2:
                binding.ivBg.setImageResource(R.mipmap.bg_coupon_free);

                if (!isHomeDialog) {
                    // The strings are written back into the passed-in couponField itself, so the
                    // rebuilt text stays in that object after the bind. For example, pr 5, vpr 20
                    // and day 3 give one "5", two "满20可用" and four "还剩3天失效".
                    couponField.one = String.valueOf(couponField.pr);
                    couponField.two = "满" + couponField.vpr + "可用";
                    // three is cleared but is never displayed by this row.
                    couponField.three = "";
                    couponField.four = "还剩" + couponField.day + "天失效";
                }

                break;
            case 3:
                binding.ivBg.setImageResource(R.mipmap.bg_coupon_red);
                break;
            default:
                break;
        }

        // Util.setFormatPriceValue formats the raw string in one before it is shown.
        binding.tvPrice.setText(Util.setFormatPriceValue(couponField.one));
        binding.tvCouponName.setText(couponField.two);
        binding.tvOverTime.setText(couponField.four);
    }
}
