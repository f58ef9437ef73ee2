/*
 * Shows a dialog for a converted coupon. The constructor only stores the coupon, title text,
 * highlight flag, button text and listener, and the views are filled when the dialog is created.
 * onCreate calls initView, which looks up the views, wires the close handling and then calls
 * showData to render the title, the coupon card and the action button. updateStatus swaps the
 * title and button text in place, so it needs initView to have run first, because the view fields
 * are null until then.
 */
package com.fendafen.zzss480.view.alert.taskcenter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.CouponOfCrabLegs;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.view.alert.ZZSSAlertView;

import v1.ClickTracker;

public class ZZSSConvertCouponDialog extends ZZSSAlertView implements NetKey, JumpAction {

    private final Context context;

    private Button button;
    private TextView tvTitle;
    private TextView tvSign, tvDiscountEnd, tvCouponName, tvPriceDesc, tvPrice, tvDate;


    private CouponOfCrabLegs coupon;

    private String title = "";

    private boolean needHighlightText;
    private String highlightTitle1 = "";

    private String btnText = "";

    private OnButtonClickListener buttonClickListener;

    public ZZSSConvertCouponDialog(Context context, CouponOfCrabLegs coupon, String title, boolean needHighlightText, String highlightTitle1, String btnText, OnButtonClickListener buttonClickListener) {
        super(context, R.layout.dialog_convert_coupon);
        this.context = context;
        this.coupon = coupon;
        this.title = title;
        this.needHighlightText = needHighlightText;
        this.highlightTitle1 = highlightTitle1;
        this.btnText = btnText;
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Shared dismiss handler that initView attaches to the close icon and, until showData replaces
     * it, to the button.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            ZZSSConvertCouponDialog.this.dismiss();
        }
    };

    /**
     * Fills the card only when coupon.card is present; otherwise the card views keep their layout
     * defaults. For amount coupons (type 1) a leading currency sign is stripped and the sign view
     * shown, so "¥5" becomes "5". For other types a trailing 折 is removed and a trailing .0 or .00
     * dropped, so "8.0折" becomes "8", and the discount suffix view is shown instead.
     */
    private void showCouponCard() {
        if (coupon.card != null) {
            tvCouponName.setText(coupon.card.three);
            String price = "";
            // When card.one is empty the price stays empty and the visibility of the sign and
            // suffix views is left unchanged.
            if (!TextUtils.isEmpty(coupon.card.one)) {
                price = coupon.card.one;
                if (coupon.type == 1) {//金额券
                    if (price.startsWith("￥")) {
                        price = coupon.card.one.replace("￥", "");
                    }
                    // This check reads the original card.one, so whichever of the two sign
                    // characters the string starts with is the one removed.
                    if (coupon.card.one.startsWith("¥")) {
                        price = coupon.card.one.replace("¥", "");
                    }
                    tvSign.setVisibility(View.VISIBLE);
                    tvDiscountEnd.setVisibility(View.GONE);
                } else {
                    if (price.endsWith("折")) {
                        price = coupon.card.one.replace("折", "");
                        if (price.endsWith(".0"))
                            price = price.replace(".0", "");
                        if (price.endsWith(".00"))
                            price = price.replace(".00", "");
                    }
                    tvSign.setVisibility(View.GONE);
                    tvDiscountEnd.setVisibility(View.VISIBLE);
                }
            }
            tvPrice.setText(price);
            tvPriceDesc.setText(coupon.card.two);
            tvDate.setText(coupon.card.four);
        }
    }

    private void showData() {
        if (needHighlightText) {
            ForegroundColorSpan colorSpan;
            String title = this.title;
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            if (!TextUtils.isEmpty(highlightTitle1)) {
                colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color_main));
                // The colour span covers the first occurrence of highlightTitle1 in the title; for
                // the title "获得5蟹腿" with the highlight "5", it colours index 2 up to 3.
                int start = title.indexOf(highlightTitle1);
                int end = start + highlightTitle1.length();
                builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvTitle.setText(builder);
        } else {
            tvTitle.setText(title);
        }

        showCouponCard();

        button.setText(btnText);
        // Runs after initView set the dismiss handler on the button, so this listener replaces it.
        // The button then no longer dismisses the dialog and only passes the dialog instance to
        // buttonClickListener.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(ZZSSConvertCouponDialog.this);
                }
            }
        });
    }


    /**
     * Dismissing only while the dialog is showing lets it be dismissed repeatedly without reaching
     * the base dismiss once it is gone.
     */
    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    public void initView() {
        ImageView ivClose = findViewById(R.id.ivClose);
        button = findViewById(R.id.btnDo);
        tvTitle = findViewById(R.id.tvTitle);

        tvSign = findViewById(R.id.tvSign);
        tvCouponName = findViewById(R.id.tvCouponName);
        tvDiscountEnd = findViewById(R.id.tvDiscountEnd);
        tvPriceDesc = findViewById(R.id.tvPriceDesc);
        tvPrice = findViewById(R.id.tvPrice);
        tvDate = findViewById(R.id.tvDate);

        ivClose.setOnClickListener(onClickListener);
        button.setOnClickListener(onClickListener);

        setCanceledOnTouchOutside(true);//默认可以点击外部取消显示

        showData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    public void updateStatus() {
        tvTitle.setText("兑换成功");
        button.setText("用券下单");
    }

    public interface OnButtonClickListener {
        void onClick(ZZSSConvertCouponDialog dialog);
    }
}
