/*
 * Binds the pickup-point card for a packaged activity, using data from an OptionalDivisionStruct.
 * Each time the list binds a ViewSrpDetailFetSwitchBinding, the card fills in the pickup-point
 * name, its distance and its machine number, and hides the line and amount views. Tapping the card
 * calls S.record.rec101 and then starts the pickup-point change action with the activity id and
 * mid, animated with the push-up transitions. When struct.leg is positive and there is no
 * skuCoupon, the card gets 10dp horizontal margins.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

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

/**
 * 活动打包
 * 自提点
 */
public class ArticlePackageDetailBeanFet extends BaseRecyclerViewBean {

    private final Activity activity;
    private final OptionalDivisionStruct struct;

    /**
     * Replaced on every matching bind, so initView always writes into the view that is currently
     * shown.
     */
    private ViewSrpDetailFetSwitchBinding binding;

    public ArticlePackageDetailBeanFet(Activity activity, OptionalDivisionStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Set up on every bind, since the view holder may change. A binding of another type is ignored.
        if (binding != null) {
            if (binding instanceof ViewSrpDetailFetSwitchBinding) {
                this.binding = (ViewSrpDetailFetSwitchBinding) binding;
                initView();
            }
        }
    }

    private void initView() {
        initViewData(struct.mname);

        // The jump sends aid, mid and from set to "2" as parameters, and the last argument is
        // passed as false.
        binding.rlSwitchFet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S.record.rec101("15006","",struct.id);
                JumpPara mJump = new JumpPara();
                mJump.put("aid", struct.id);
                mJump.put("mid", struct.mid);
                mJump.put("from", "2");
                JumpActivity.jump(activity, "com.fendafen.intent.action.RETAIL_FET_CHANGE", mJump
                        , R.anim.push_up_in, R.anim.push_up_out, false);
            }
        });
        // 如果有优惠券则不需要设置margins
        if (struct.leg > 0 && struct.skuCoupon == null) {
            // The cast requires the parent of rlSwitchFet to be a LinearLayout. Margins are only
            // ever set here and never cleared.
            LinearLayout.LayoutParams dataLayoutParam = (LinearLayout.LayoutParams) binding.rlSwitchFet.getLayoutParams();
            dataLayoutParam.setMargins(DimenUtil.Dp2Px(10.0F),0,DimenUtil.Dp2Px(10.0F),0);
            binding.rlSwitchFet.setLayoutParams(dataLayoutParam);
        }
    }

    /**
     * 初始化自提点的数据
     */
    private void initViewData(String mname) {
        String fetName = mname;
        // A null or empty mname falls back to the name from G.getFet().
        if (TextUtils.isEmpty(fetName)) {
            fetName = G.getFet().name;
        }
        binding.tvFetName.setText(fetName);

        // Util.makeDistance formats the raw struct.distance before the label prefix is added.
        String distance = "距离：" + Util.makeDistance(struct.distance);
        binding.tvFetDistance.setText(distance);
        String fetFid = "机器编号：" + struct.no;
        binding.tvFetNo.setText(fetFid);

        binding.line.setVisibility(View.GONE);
        binding.amount.setVisibility(View.GONE);
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the view type, which links this bean to the
        // ViewSrpDetailFetSwitchBinding checked in onViewDataBinding.
        return R.layout.view_srp_detail_fet_switch;
    }
}
