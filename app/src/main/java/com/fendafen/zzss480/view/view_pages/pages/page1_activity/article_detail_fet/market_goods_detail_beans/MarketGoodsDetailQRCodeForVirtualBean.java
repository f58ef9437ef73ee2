/*
 * Fills a recycler-view row for a virtual-goods voucher. The activity and ticket come in through a
 * constructor, and the row's data binding arrives later through onViewDataBinding. initData then
 * writes the merchant details and wires the copy buttons. It shows either a used-state image or a
 * live QR code with number, password, deadline and descriptions. The activity is kept for the
 * callbacks that open the machine list, show the help alert, load images and copy to the
 * clipboard.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.zxing.WriterException;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewMarketDetailQrCodeForVirtualBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.TicketForGoodsDetail;
import com.fendafen.zzss480.object.json_struct.VirtualGood;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.sys_util.ClipboardUtil;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MarketGoodsDetailQRCodeForVirtualBean extends BaseRecyclerViewBean
        implements C, GlobalConstants, NetKey {

    private ActivityMarketGoodsDetail activity;
    private TicketForGoodsDetail ticket;
    /**
     * Product image URL taken from the detail struct; it is only displayed in the used-state
     * branch.
     */
    private String thumb;

    /**
     * Null until the first binding of the right type arrives; initData dereferences it, so it must
     * be set before that runs.
     */
    private ViewMarketDetailQrCodeForVirtualBeanBinding binding;

    /**
     * Builds from the full goods detail, taking its barcode ticket and its thumbnail.
     */
    public MarketGoodsDetailQRCodeForVirtualBean(ActivityMarketGoodsDetail activity,
                                                 ArticleSPUDetailStruct struct) {
        this.activity = activity;
        this.ticket = struct.barcode;
        this.thumb = struct.thumb;
    }

    /**
     * Builds from a ticket alone, so thumb stays null and the used-state image gets a null URL.
     */
    public MarketGoodsDetailQRCodeForVirtualBean(ActivityMarketGoodsDetail activity, TicketForGoodsDetail ticket) {
        this.activity = activity;
        this.ticket = ticket;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The null check makes this one-shot: later calls, even with another binding, neither
        // rebind nor re-run initData, so listeners and texts are set exactly once.
        if(this.binding == null && binding instanceof ViewMarketDetailQrCodeForVirtualBeanBinding) {
            this.binding = (ViewMarketDetailQrCodeForVirtualBeanBinding) binding;
            this.initData();
        }
    }

    private void initData() {
        // With no ticket the layout keeps its default content and no listeners are attached.
        if(ticket == null) return;

        VirtualGood virtual = ticket.virtual;
        // 背景图
        if(!TextUtils.isEmpty(ticket.bg)) {
            binding.bg.setDefaultResId(R.mipmap.bg_top_qr_code_market);
            binding.bg.setUrl(ticket.bg);
        }

        // Logs a click event with a fixed code, then asks the activity to show its machine list
        // popup.
        binding.tvLookStation.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View view) {
                S.record.rec101("19052129");
                activity.showMachineListPopupWindow(true);
            }
        });
        binding.ivHelp.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View view) {
                new ZZSSAlertMarketGoodsHelpTips(activity, false).show();
            }
        });

        // 商户信息
        binding.tvMerchantName.setText(virtual.compName);
        binding.tvMerchantAddress.setText(virtual.compAddr);
        binding.tvMerchantPhone.setText(virtual.compPhone);
        // 点击事件
        onlineCopy1SetOnClickListener(virtual.id);
        // The copy buttons are wired whether or not the code has been used; a null id or password
        // leaves its button without a listener.
        onlineCopy2SetOnClickListener(virtual.pw);

        // 消费码信息
        if(ticket.ftime != 0) {
            // 使用过了
            binding.tvUseCodeTips.setVisibility(View.VISIBLE);
            // A nonzero ftime takes this branch: the tip is shown, the seven code, password,
            // description and deadline views are hidden, and the thumbnail is loaded with the
            // scanned-code icon passed for both fallback images.
            binding.llNumber.setVisibility(View.GONE);
            binding.llPassWord.setVisibility(View.GONE);
            binding.tvDetailTitle.setVisibility(View.GONE);
            binding.tvExchangeDetail.setVisibility(View.GONE);
            binding.tvExplainTitle.setVisibility(View.GONE);
            binding.tvExchangeExplain.setVisibility(View.GONE);
            binding.llDeadline.setVisibility(View.GONE);

            GlideUtils.showImage(activity, thumb, binding.pic, null, R.mipmap.icon_qr_code_scanned, R.mipmap.icon_qr_code_scanned);
        } else {
            // 未使用过
            binding.tvUseCodeTips.setVisibility(View.GONE);
            // The same seven views flip to the opposite visibility, so both branches set every
            // toggled view explicitly.
            binding.llNumber.setVisibility(View.VISIBLE);
            binding.llPassWord.setVisibility(View.VISIBLE);
            binding.tvDetailTitle.setVisibility(View.VISIBLE);
            binding.tvExchangeDetail.setVisibility(View.VISIBLE);
            binding.tvExplainTitle.setVisibility(View.VISIBLE);
            binding.tvExchangeExplain.setVisibility(View.VISIBLE);
            binding.llDeadline.setVisibility(View.VISIBLE);

            // 二维码
            try {
                // Encodes virtual.code into a square bitmap of 130 dp converted to pixels; on
                // WriterException the trace is printed and the image view keeps whatever it
                // already showed.
                binding.pic.setImageBitmap(ImageUtil.getQRCodeBitmapByText(virtual.code, DimenUtil.Dp2Px(130f)));
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // 编号
            binding.tvNumber.setText(virtual.id);
            // 密码
            binding.tvPassWord.setText(virtual.pw);
            // 截止时间
            binding.tvDeadLine.setText(TimeUtil.makeTimeDate(ticket.expireTime));
            // 活动介绍
            String str1 = "\t\t\t" + virtual.desc;
            // Three tabs indent the text; string concatenation turns a null desc into the literal
            // text "null".
            binding.tvExchangeDetail.setText(str1);
            // 兑换说明
            String str2 = "\t\t\t" + virtual.explain;
            binding.tvExchangeExplain.setText(str2);
        }
    }

    private void onlineCopy1SetOnClickListener(String copyStr) {
        viewClickCopyString(binding.tvCopyNumber, copyStr);
    }
    private void onlineCopy2SetOnClickListener(String copyStr) {
        viewClickCopyString(binding.tvCopyPassWord, copyStr);
    }
    /**
     * Copies the captured string through the activity on each click; when the view or string is
     * null, no listener is set and the button does nothing.
     */
    private void viewClickCopyString(View v, final String copyStr) {
        if (v != null && copyStr != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtil.setCopy(activity, copyStr);
                }
            });
        }
    }

    @Override
    public int getViewType() {
        // Returns the row's layout resource id as its view type, tying this bean to that one
        // layout.
        return R.layout.view_market_detail_qr_code_for_virtual_bean;
    }
}
