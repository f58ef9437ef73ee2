/*
 * Binds one user-centre activity entry: its time, its text, up to three attached pictures, and a
 * quoted article block with a thumbnail, a title and two fields. The bean is itself the click
 * listener for the three picture slots and the quote block, and onClick tells them apart by view
 * id. Tapping a picture opens the image preview at that picture's index in the full list. Tapping
 * the quote records the tap and opens the article's comment page with its tid and title.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemFetBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class UserCenterFetListBean extends BaseRecyclerViewBean implements View.OnClickListener {
    Context mContext;
    /**
     * Source of all displayed values; pics must be non-null since its size picks the picture
     * layout, and fields must be non-null for the two quote lines.
     */
    UserCenterMatter matter;

    public UserCenterFetListBean(Context context, UserCenterMatter matter) {
        this.mContext = context;
        this.matter = matter;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_item_fet;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4UserCenterListItemFetBinding){
            ViewPage4UserCenterListItemFetBinding userCenterListItemFetBinding = (ViewPage4UserCenterListItemFetBinding)binding;
            // Entries from today show only a time of day via makeTime, and older ones show a date
            // via makeDate.
            if (Util.isToday(matter.time)) {
                userCenterListItemFetBinding.time.setText(Util.makeTime(matter.time));
            } else {
                userCenterListItemFetBinding.time.setText(Util.makeDate(matter.time));
            }
            userCenterListItemFetBinding.content.setText(matter.text);

            // 内附带的图片
            switch (matter.pics.size()) {
                // Each case sets all three slots, because bound views are reused and a hidden slot
                // must not keep a picture from an earlier item. Counts above three show the first
                // three pictures.
                case 0:
                    userCenterListItemFetBinding.commentImgLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    userCenterListItemFetBinding.commentImgLayout.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg1.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg1.setUrl(matter.pics.get(0));
                    userCenterListItemFetBinding.commentImg2.setVisibility(View.GONE);
                    userCenterListItemFetBinding.commentImg3.setVisibility(View.GONE);
                    break;
                case 2:
                    userCenterListItemFetBinding.commentImgLayout.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg1.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg1.setUrl(matter.pics.get(0));
                    userCenterListItemFetBinding.commentImg2.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg2.setUrl(matter.pics.get(1));
                    userCenterListItemFetBinding.commentImg3.setVisibility(View.GONE);
                    break;
                default:
                    userCenterListItemFetBinding.commentImgLayout.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg1.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg1.setUrl(matter.pics.get(0));
                    userCenterListItemFetBinding.commentImg2.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg2.setUrl(matter.pics.get(1));
                    userCenterListItemFetBinding.commentImg3.setVisibility(View.VISIBLE);
                    userCenterListItemFetBinding.commentImg3.setUrl(matter.pics.get(2));
                    break;
            }
            // Listeners are attached even to hidden slots; a view that is GONE, or inside a GONE
            // layout, cannot be tapped, so onClick's indexes 0 to 2 only run when that many
            // pictures exist.
            userCenterListItemFetBinding.commentImg1.setOnClickListener(this);
            userCenterListItemFetBinding.commentImg2.setOnClickListener(this);
            userCenterListItemFetBinding.commentImg3.setOnClickListener(this);

            // An empty or null thumb falls back to the bundled default image instead of loading a
            // URL.
            if (TextUtils.isEmpty(matter.thumb))
                userCenterListItemFetBinding.quoteImg.setImageResource(R.mipmap.fet_default_img);
            else
                userCenterListItemFetBinding.quoteImg.setUrl(matter.thumb);

            userCenterListItemFetBinding.quoteTitle.setText(matter.title);

            userCenterListItemFetBinding.quoteLayout.setOnClickListener(this);
            userCenterListItemFetBinding.quoteContent1.setText(matter.fields.mbh);
            userCenterListItemFetBinding.quoteContent2.setText(matter.fields.mno);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the ids of views this bean registered itself on are handled, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.commentImg1:
                // Passes the whole pics list, not only the three shown, together with the tapped
                // slot's index.
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics,0);
                break;
            case R.id.commentImg2:
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics,1);
                break;
            case R.id.commentImg3:
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics,2);
                break;
            // The record call uses one of two codes depending on isCommentView, passes the article
            // tid, and runs before the comment page opens.
            case R.id.quoteLayout:
                // 记录点击并跳转评论页
                if (matter.isCommentView)
                    S.record.rec101("13721", "1", matter.tid);
                else
                    S.record.rec101("13714", "1", matter.tid);
                // The comment page gets the article's tid as fetid and its title as fetname.
                JumpPara p = new JumpPara();
                p.put("fetid", matter.tid);
                p.put("fetname", matter.title);
                JumpActivity.jump((Activity)mContext, "com.fendafen.intent.action.FETARTICLECOMMENT", p);
                break;
        }
    }
}
