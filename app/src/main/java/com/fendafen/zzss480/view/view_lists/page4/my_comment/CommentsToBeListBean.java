/*
 * Binds one comment-pending item, held as a map, into a row that uses the
 * view_page_4_comments_to_be_item layout, showing the map's pic and name values. Tapping the
 * comment button opens the COMMENTZZSS action screen with the whole map passed as jump parameters.
 */
package com.fendafen.zzss480.view.view_lists.page4.my_comment;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentsToBeItemBinding;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.Map;

public class CommentsToBeListBean extends BaseRecyclerViewBean {

    private Context mContext;

    Map<String, Object> hashMap;

    public CommentsToBeListBean(Context mContext, Map<String, Object> hashMap) {
        this.mContext = mContext;
        this.hashMap = hashMap;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comments_to_be_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if(viewDataBinding instanceof ViewPage4CommentsToBeItemBinding){
            final ViewPage4CommentsToBeItemBinding binding = (ViewPage4CommentsToBeItemBinding)viewDataBinding;

            // The map must contain both pic and name. Calling toString on a missing key's null
            // value throws a NullPointerException.
            binding.pic.setUrl(hashMap.get("pic").toString());
            binding.name.setText(hashMap.get("name").toString());

            binding.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map is handed over whole, so any extra keys it holds reach the next
                    // screen.
                    JumpPara para = new JumpPara(hashMap);
                    JumpActivity.jump((Activity) mContext,
                            "com.fendafen.intent.action.COMMENTZZSS", para);
                }
            });
        }
    }
}
