/*
 * Renders one user in a follow list as avatar, nickname and an optional follow button. Both the
 * button's action and its look are driven by the string status in the shared FollowerInfo. A tap
 * reads that status and calls S.followUser or S.unfollowUser. If the callback reports "success",
 * the status is rewritten and the whole list is rebound, which redraws the button from the new
 * status. Any other callback string is shown as a toast. The statuses form two pairs that swap on
 * success: "1" with "2", and "3" with "4".
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4FollowListItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.user_center.FollowerInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * Row model for one followed user. showBtn is fixed at construction and decides whether the button
 * appears at all.
 */
public class FollowListBean extends BaseRecyclerViewBean implements NetKey {
    Context context;
    /**
     * The callbacks mutate this object's status field directly, so any other holder of the same
     * FollowerInfo sees the change too.
     */
    private FollowerInfo info;
    private boolean showBtn;

    public FollowListBean(Context context, FollowerInfo followerInfo, boolean showBtn){
        this.context = context;
        this.info = followerInfo;
        this.showBtn = showBtn;
    }

    public FollowerInfo getInfo(){
        return info;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_follow_list_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other generated type is ignored.
        if (!(binding instanceof ViewPage4FollowListItemBinding)) return;
        ViewPage4FollowListItemBinding mBinding = (ViewPage4FollowListItemBinding) binding;
        // 加载关注人的头像
        GlideUtils.loadCircleImage(context, info.head, mBinding.head, R.mipmap.icon_def_head);
        // 加载关注人的名称
        mBinding.name.setText(info.nick);

        if (showBtn){
            // 设置关注相关点击事件
            mBinding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    // The status is read at tap time, not at bind time. A status outside "1" to
                    // "4" matches no case, and the tap does nothing.
                    switch(info.status){
                        case "1":
                            // 关注
                            S.followUser(context, info.id, new S.StringCallBack() {
                                @Override
                                public void callBack(String s) {
                                    if ("success".equals(s)){
                                        // Example: a row in status "1" shows 关注 (follow). After a
                                        // successful follow it becomes "2", and the rebind
                                        // relabels it 已关注 (followed).
                                        info.status = "2";
                                        baseRecyclerView.notifyDataSetChanged();
                                    }else{
                                        Util.showToast(context, s);
                                    }
                                }
                            });
                            break;
                        case "2":
                            // 已关注-取关
                            S.record.rec101("13716");
                            S.unfollowUser(context, info.id, new S.StringCallBack() {
                                @Override
                                public void callBack(String s) {
                                    if ("success".equals(s)){
                                        info.status = "1";
                                        baseRecyclerView.notifyDataSetChanged();
                                    }else{
                                        Util.showToast(context, s);
                                    }
                                }
                            });
                            break;
                        // Status "3" follows just like "1", but on success it lands on "4", the
                        // mutual state, rather than "2".
                        case "3":
                            // 关注
                            S.followUser(context, info.id, new S.StringCallBack() {
                                @Override
                                public void callBack(String s) {
                                    if ("success".equals(s)){
                                        info.status = "4";
                                        baseRecyclerView.notifyDataSetChanged();
                                    }else{
                                        Util.showToast(context, s);
                                    }
                                }
                            });
                            break;
                        // Unfollowing from the mutual state returns to "3", never "1", so the two
                        // pairs stay apart.
                        case "4":
                            S.record.rec101("13717");
                            S.unfollowUser(context, info.id, new S.StringCallBack() {
                                @Override
                                public void callBack(String s) {
                                    if ("success".equals(s)){
                                        info.status = "3";
                                        baseRecyclerView.notifyDataSetChanged();
                                    }else{
                                        Util.showToast(context, s);
                                    }
                                }
                            });
                            break;
                    }
                }
            });

            // 设置关注相关状态
            switch(info.status){
                case "1":{
                    mBinding.btn.setText("关注");
                    mBinding.btn.setTColor(context.getResources().getColor(R.color.white));
                    mBinding.btn.setBorderColor(context.getResources().getColor(R.color.theme_color_main));
                    mBinding.btn.setBodyColor(context.getResources().getColor(R.color.theme_color_main));
                }
                break;
                case "2":{
                    mBinding.btn.setText("已关注");
                    mBinding.btn.setTColor(context.getResources().getColor(R.color.white));
                    mBinding.btn.setBorderColor(context.getResources().getColor(R.color.theme_color_main));
                    mBinding.btn.setBodyColor(context.getResources().getColor(R.color.theme_color_main));
                }
                break;
                case "3":{
                    mBinding.btn.setText("关注");
                    mBinding.btn.setTColor(context.getResources().getColor(R.color.white));
                    mBinding.btn.setBorderColor(context.getResources().getColor(R.color.theme_color_main));
                    mBinding.btn.setBodyColor(context.getResources().getColor(R.color.theme_color_main));
                }
                break;
                case "4":{
                    mBinding.btn.setText("互相关注");
                    mBinding.btn.setTColor(context.getResources().getColor(R.color.order_border));
                    mBinding.btn.setBorderColor(context.getResources().getColor(R.color.order_border));
                    mBinding.btn.setBodyColor(context.getResources().getColor(R.color.white));
                }
                break;
            }
            // Runs after all the setters so the button is drawn with the values just chosen. An
            // unknown status reaches here without any setter having run.
            mBinding.btn.drawDefault();
        }else{
            // 隐藏关注按钮
            mBinding.btn.setVisibility(View.GONE);
        }
    }
}
