/*
 * Completion view that inflates view_page_4_questionnaire_end_view and lists the names of the
 * earned rewards. When there are none, it hides the prize icon, text and tips. An optional flag
 * replaces the tips text with a prompt to continue claiming.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.Reward;

import java.util.List;

public class ViewEnd extends RelativeLayout {
    ImageView ivIconPrize;
    private TextView tvPrizeInfo;
    TextView tvPrizeTips;
    Context context;

    public ViewEnd(Context context) {
        super(context);
    }

    /**
     * Same as passing false for isShowTips, which leaves the tips text as inflated.
     */
    public ViewEnd(Context context, List<Reward> rewards) {
        this(context, rewards, false);
    }

    public ViewEnd(Context context, List<Reward> rewards, boolean isShowTips) {
        super(context);
        this.context = context;
        initView(rewards, isShowTips);
    }

    @SuppressLint("InflateParams")
    void addRewards(List<Reward> rewards) {
        tvPrizeInfo.setVisibility(View.VISIBLE);
        ivIconPrize.setVisibility(VISIBLE);
        tvPrizeTips.setVisibility(VISIBLE);
        StringBuilder sb = new StringBuilder();
        for (Reward reward : rewards) {
            sb.append(reward.name).append("，");
        }
        tvPrizeInfo.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
    }

    /**
     * rewards must be non-null, and context must already be set, which the three-argument
     * constructor does before calling this.
     */
    void initView(List<Reward> rewards, boolean isShowTips) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_page_4_questionnaire_end_view, this, true);
        tvPrizeInfo = view.findViewById(R.id.tvPrizeInfo);
        ivIconPrize = view.findViewById(R.id.ivIconPrize);
        tvPrizeTips = view.findViewById(R.id.tvPrizeTips);
        if (rewards.size() == 0) {
            tvPrizeInfo.setVisibility(View.GONE);
            ivIconPrize.setVisibility(View.GONE);
            tvPrizeTips.setVisibility(View.GONE);
        } else {
            addRewards(rewards);
        }
        // With an empty list the tips view is hidden, so this text is visible only when rewards
        // exist.
        if (isShowTips) {
            tvPrizeTips.setText("您已完成用户调研，点击“继续领取”完成领码");
        }
    }
}
