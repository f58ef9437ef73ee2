/*
 * Shows a questionnaire entry card for one item: on its first matching binding it logs an exposure
 * event and fills the prize name, trial date and cover from the struct. A tap on the card or on
 * its button logs a click and asks GetOrder for a questionnaire for the item's aid. On success it
 * opens the evaluation screen with the returned ids; on failure it shows the returned message as a
 * toast.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.beans;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewCardQuestionnaireEntryBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SrpDetailQuestionCard extends BaseRecyclerViewBean implements C {
    private final ActivityArticleDetailSrp activity;
    private ViewCardQuestionnaireEntryBinding binding;
    private final ArticleDetailSprStruct struct;

    public SrpDetailQuestionCard(ActivityArticleDetailSrp activity, ArticleDetailSprStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    private void initView() {
        // With a null struct nothing is logged or filled and no click handlers are set, so the
        // card stays blank and inert.
        if (struct != null) {
            S.record.rec101("22041101", "", G.getId(), "2");
            String name = "参与评测，领" + struct.prizeName;
            binding.tvQueName.setText(name);

            String newTime = TimeUtil.makeShortDateNormal(struct.newTime) + "已尝新";
            binding.tvQueDate.setText(newTime);

            GlideUtils.loadRoundImage(activity, struct.thumb, binding.ivGoodsCover, 0, 8);

            // The whole card and the comment button both lead to the same request.
            binding.getRoot().setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                jumpToQuestion();
            });

            binding.btnComment.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                jumpToQuestion();
            });
        }
    }

    private void jumpToQuestion() {
        S.record.rec101("22041102", "", G.getId(), "2");
        // The same "2" is passed to the request, to the logged events and to the evaluation
        // screen; the isEval flag from a failure is ignored.
        GetOrder.getCallBackOfQuestion(struct.aid, "", "2", new GetOrder.CallbackOfQuestion() {
            @Override
            public void onFail(boolean isEval, String msg) {
                Util.showToast(activity, msg);
            }

            @Override
            public void onSuccess(String qid, String callbackId) {
                JumpActivity.jumpToEvaluationTest(activity, callbackId, qid, "2");
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.view_card_questionnaire_entry;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Binds only once, and only to the matching binding type; later calls leave the first
        // binding in place.
        if (binding != null || !(viewDataBinding instanceof ViewCardQuestionnaireEntryBinding)) return;
        binding = (ViewCardQuestionnaireEntryBinding) viewDataBinding;

        initView();
    }
}
