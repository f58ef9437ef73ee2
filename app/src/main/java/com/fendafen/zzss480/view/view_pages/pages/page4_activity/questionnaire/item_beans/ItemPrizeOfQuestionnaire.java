/*
 * Recycler view bean that shows one questionnaire reward as a row, with the reward's name as text
 * and its thumb as an image. The Reward and Context are stored at construction, and both are read
 * later, when the list binds the row. The layout resource id also serves as the view type.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.item_beans;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemQuestionnairePrizeBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.questionnaire.Reward;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * @功能描述 问卷调查调查完成展示的奖品
 */
public class ItemPrizeOfQuestionnaire extends BaseRecyclerViewBean {
    private Reward reward;
    private Context context;

    public ItemPrizeOfQuestionnaire(Reward reward, Context context) {
        this.reward = reward;
        this.context = context;
    }

    @Override
    public int getViewType() {
        // The layout id is returned as the view type, so the list inflates
        // item_questionnaire_prize for this bean.
        return R.layout.item_questionnaire_prize;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other generated type is ignored, and the row is left unfilled.
        if (binding instanceof ItemQuestionnairePrizeBinding) {
            ItemQuestionnairePrizeBinding prizeBinding = ((ItemQuestionnairePrizeBinding) binding);
            prizeBinding.text1.setText(reward.name);
            // The same default drawable is passed for both fallback image arguments, so the row
            // shows it both while loading and when the image fails.
            GlideUtils.showImage(context, reward.thumb, prizeBinding.image1, R.mipmap.img_empt_default, R.mipmap.img_empt_default);
        }
    }
}
