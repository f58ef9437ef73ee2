/*
 * Fills a list row from an OptionalDivisionStruct, showing a name, a distance and a number.
 * Tapping the switch area tracks the click, records an event and starts the activity registered
 * for the RETAIL_FET_CHANGE action. The struct's id and mid, plus a fixed "from" value, are passed
 * to that activity. The binding is kept from the first matching bind only, so the row is set up
 * once per bean. Side margins are adjusted only in one data case.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSrpDetailFetSwitchBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ArticlePackageDetailBeanFet extends BaseRecyclerViewBean {
    private final Activity activity;
    private final OptionalDivisionStruct struct;
    private ViewSrpDetailFetSwitchBinding binding;

    public ArticlePackageDetailBeanFet(Activity activity, OptionalDivisionStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_srp_detail_fet_switch;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding itemViewDataBinding) {
        // Once a binding is stored, later calls are ignored even when they pass a different
        // binding object, so initView never runs twice for this bean.
        if (this.binding == null) {
            if (itemViewDataBinding instanceof ViewSrpDetailFetSwitchBinding) {
                this.binding = (ViewSrpDetailFetSwitchBinding) itemViewDataBinding;

                initView();
            }
        }
    }

    private void initView() {
        initViewData(struct.mname);

        binding.rlSwitchFet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);

                // Event code 15006 is logged with the struct id before navigation, so a failed
                // jump still leaves the record.
                S.record.rec101("15006", "", struct.id);

                JumpPara jumpPara = new JumpPara();
                jumpPara.put("aid", struct.id);
                jumpPara.put("mid", struct.mid);
                // The "from" value is fixed at "2" for this row, while aid and mid vary with the
                // struct.
                jumpPara.put("from", "2");

                JumpActivity.jump(activity,
                        "com.fendafen.intent.action.RETAIL_FET_CHANGE", jumpPara,
                        R.anim.push_up_in, R.anim.push_up_out, false);
            }
        });

        //调整布局
        if (struct.leg > 0 && null == struct.skuCoupon) {
            // The cast needs the switch view's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlSwitchFet.getLayoutParams();
            // Only left and right get 10dp and top and bottom are set to 0, applied when leg is
            // positive and skuCoupon is null.
            params.setMargins(DimenUtil.Dp2Px(10.0F), 0, DimenUtil.Dp2Px(10.0F), 0);
            binding.rlSwitchFet.setLayoutParams(params);
        }
    }

    private void initViewData(String mName) {
        // A null or empty name falls back to the name from G.getFet(), so the label is never left
        // blank by an empty struct name.
        if (TextUtils.isEmpty(mName)) {
            mName = G.getFet().name;
        }

        binding.tvFetName.setText(mName);

        // Util.makeDistance formats the raw struct distance, and the result is shown after a label
        // prefix.
        String distance = "距离：" + Util.makeDistance(struct.distance);
        binding.tvFetDistance.setText(distance);

        String no = "机器编号：" + struct.no;
        binding.tvFetNo.setText(no);

        // The divider and the amount are hidden unconditionally, so this layout never shows them
        // in this row.
        binding.line.setVisibility(View.GONE);
        binding.amount.setVisibility(View.GONE);
    }
}
