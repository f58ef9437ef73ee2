/*
 * Shows the goods header row of a comment screen. The row holds a rounded thumbnail loaded through
 * GlideUtils, the goods name, and a time line whose label depends on the struct's type code. The
 * context and struct are fixed at construction, and each bind redraws all three parts from them.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentDetailGoodsItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.GoodsCommentStruct;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class CommentDetailGoodsItemBean extends BaseRecyclerViewBean {

    private final Context context;
    private final GoodsCommentStruct struct;

    public CommentDetailGoodsItemBean(Context context, GoodsCommentStruct struct) {
        this.context = context;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comment_detail_goods_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewPage4CommentDetailGoodsItemBeanBinding) {
            ViewPage4CommentDetailGoodsItemBeanBinding binding = (ViewPage4CommentDetailGoodsItemBeanBinding) viewDataBinding;
            GlideUtils.loadRoundImage(context, struct.thumb, binding.ivGoodsCover, 0, 6);
            binding.tvGoodsName.setText(struct.aname);
            // Types "1" and "2" label the formatted nt time with 取货, and type "3" labels it with
            // 下单. Any other type keeps the empty string, which blanks the time view. Example: type
            // "3" gives the formatted nt followed by " 下单".
            String time = "";
            switch (struct.type) {
                case "1":
                case "2":
                    time = TimeUtil.makeDateToSecond(struct.nt) + " 取货";
                    break;
                case "3":
                    time = TimeUtil.makeDateToSecond(struct.nt) + " 下单";
                    break;
            }
            binding.tvPickTime.setText(time);
        }
    }
}
