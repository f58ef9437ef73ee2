/*
 * Fills a machine switch card on the SRP detail page from one ArticleDetailSprStruct, once per
 * bean, with mname, a formatted distance, the machine number and a formatted stock text. Tapping
 * the card opens the machine change screen for the struct's aid, passing its mid as the
 * preselected machine and "1" as from, with push-up enter and exit animations.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSrpDetailFetSwitchBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ArticleDetailBeanFet extends BaseRecyclerViewBean {

    private final ActivityArticleDetailSrp mActivity;
    private final ArticleDetailSprStruct struct;
    private ViewSrpDetailFetSwitchBinding binding;

    public ArticleDetailBeanFet(ActivityArticleDetailSrp context, ArticleDetailSprStruct struct) {
        this.mActivity = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_srp_detail_fet_switch;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // The binding is cached and initView runs only on the first matching bind, so a later bind
        // does not reapply the text or the listener.
        if (this.binding == null && viewDataBinding instanceof ViewSrpDetailFetSwitchBinding) {
            binding = (ViewSrpDetailFetSwitchBinding) viewDataBinding;
            initView();
        }
    }

    private void initView() {
        // fet名 距离
        binding.tvFetName.setText(struct.mname);
        // Distance goes through Util.makeDistance and stock through Util.getFetCountText, while
        // the machine number is concatenated as it stands.
        String distance = "距离：" + Util.makeDistance(struct.distance);
        binding.tvFetDistance.setText(distance);

        // 机器编号
        String no = "机器编号：" + struct.no;
        binding.tvFetNo.setText(no);

        // 库存
        String amount = "库存：" + Util.getFetCountText(struct.amount);
        binding.amount.setText(amount);

        binding.rlSwitchFet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S.record.rec101("15006", "", struct.aid);

                JumpPara para = new JumpPara();
                para.put("aid", struct.aid);
                para.put("mid", struct.mid); // 预先选定的自贩机
                // from is always the string "1" for launches from this card.
                para.put("from", "1");
                // The animation pair plays on the jump, and the final false flag is passed through
                // to JumpActivity.jump.
                JumpActivity.jump(mActivity, "com.fendafen.intent.action.RETAIL_FET_CHANGE", para, R.anim.push_up_in, R.anim.push_up_out, false);
            }
        });

    }


}
