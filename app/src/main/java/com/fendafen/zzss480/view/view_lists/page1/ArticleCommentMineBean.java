/*
 * Binds one list row that shows a count in parentheses and, when tapped, opens the goods-comment
 * screen for a given spuid. The constructor stores the Activity, count and spuid.
 * onViewDataBinding reads them later, when the recycler hands over a
 * ViewArticleCommentItemMineBinding. A binding of any other type is ignored.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleCommentItemMineBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ArticleCommentMineBean extends BaseRecyclerViewBean implements JumpAction, NetKey {
    private Activity mContext;
    private int count;
    private String spuid;
    public ArticleCommentMineBean(Activity context, int count, String spuid) {
        mContext = context;
        this.count = count;
        this.spuid = spuid;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_comment_item_mine;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if(dataBinding instanceof ViewArticleCommentItemMineBinding){
            ViewArticleCommentItemMineBinding binding = (ViewArticleCommentItemMineBinding) dataBinding;
            // The count is fixed at construction, so a count of 3 always shows as "(3)". The row
            // must be rebuilt with a new bean to show a different number.
            String str = "(" + count + ")";
            binding.tvMyCommentCount.setText(str);
            binding.llMyComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    S.record.rec101("19052100");

                    JumpPara para = new JumpPara();
                    para.put("spuid", spuid);
                    // The constructor's spuid travels as the "spuid" extra, read when the tap
                    // happens rather than when the row is bound.
                    JumpActivity.jump(mContext,"com.fendafen.intent.action.ACTIVITYMINEGOODSCOMMENT",para,false);
                }
            });
        }
    }
}
