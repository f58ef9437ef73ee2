/*
 * Binds one entry of the user-center list. It shows a timestamp, the entry text, up to three
 * thumbnails and a quoted card with a title, thumbnail and two field lines, all read from the
 * UserCenterMatter given to the constructor. The same object listens for clicks on the three
 * pictures and the quote card, and onClick tells them apart by view id. A picture tap opens an
 * image preview at the matching index. A card tap records an event and jumps to the comment page
 * for matter.tid. Both jumps cast the context to Activity, so an Activity must be passed in.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemFetBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class UserCenterFetListBean extends BaseRecyclerViewBean implements View.OnClickListener {
    private Context mContext;
    private UserCenterMatter matter;

    public UserCenterFetListBean(Context mContext, UserCenterMatter matter) {
        this.mContext = mContext;
        this.matter = matter;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_item_fet;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewPage4UserCenterListItemFetBinding) {
            ViewPage4UserCenterListItemFetBinding listViewBinding = (ViewPage4UserCenterListItemFetBinding) binding;

            // Entries from today show a time and older ones a date, both formatted by TimeUtil
            // from the same time value.
            if (TimeUtil.isToday(matter.time)) {
                listViewBinding.time.setText(TimeUtil.makeTime(matter.time));
            } else {
                listViewBinding.time.setText(TimeUtil.makeDate(matter.time));
            }

            listViewBinding.content.setText(matter.text);

            // Thumbnails to show, capped at three because the layout has three image slots. Null
            // pics gives 0, and five pics gives 3.
            int pictureCount = 0;
            if (matter.pics != null) {
                pictureCount = matter.pics.size();
                if (pictureCount > 3) {
                    pictureCount = 3;
                }
            }

            // Each slot's layout params are recomputed by ViewUtil on every bind with the same
            // arguments, so all three slots get the same sizing.
            listViewBinding.commentImg1.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(listViewBinding.commentImg1, 40, 15, 1.0F));
            listViewBinding.commentImg2.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(listViewBinding.commentImg2, 40, 15, 1.0F));
            listViewBinding.commentImg3.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(listViewBinding.commentImg3, 40, 15, 1.0F));

            // All slots are made visible first and the switch then hides unused ones, which resets
            // a recycled row that showed fewer pictures before. Case 0 hides the whole picture
            // strip.
            listViewBinding.commentImgLayout.setVisibility(View.VISIBLE);
            listViewBinding.commentImg1.setVisibility(View.VISIBLE);
            listViewBinding.commentImg2.setVisibility(View.VISIBLE);
            listViewBinding.commentImg3.setVisibility(View.VISIBLE);
            switch (pictureCount) {
                case 0:
                    listViewBinding.commentImgLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    listViewBinding.commentImg2.setVisibility(View.GONE);
                    listViewBinding.commentImg3.setVisibility(View.GONE);
                    ViewUtil.showTopicPic(mContext, listViewBinding.commentImg1, matter.pics.get(0));
                    break;
                case 2:
                    listViewBinding.commentImg3.setVisibility(View.GONE);
                    ViewUtil.showTopicPic(mContext, listViewBinding.commentImg1, matter.pics.get(0));
                    ViewUtil.showTopicPic(mContext, listViewBinding.commentImg2, matter.pics.get(1));
                    break;
                case 3:
                    ViewUtil.showTopicPic(mContext, listViewBinding.commentImg1, matter.pics.get(0));
                    ViewUtil.showTopicPic(mContext, listViewBinding.commentImg2, matter.pics.get(1));
                    ViewUtil.showTopicPic(mContext, listViewBinding.commentImg3, matter.pics.get(2));
                    break;
            }

            // Listeners are set on all three slots even when some are hidden. A view that is GONE
            // gets no taps, so a preview index always refers to a picture that exists.
            listViewBinding.commentImg1.setOnClickListener(this);
            listViewBinding.commentImg2.setOnClickListener(this);
            listViewBinding.commentImg3.setOnClickListener(this);

            // Without a thumb value the card uses the bundled default image instead of calling
            // showTopicPic.
            if (TextUtils.isEmpty(matter.thumb)) {
                listViewBinding.quoteImg.setImageResource(R.mipmap.fet_default_img);
            } else {
                ViewUtil.showTopicPic(mContext, listViewBinding.quoteImg, matter.thumb);
            }

            listViewBinding.quoteTitle.setText(matter.title);
            listViewBinding.quoteLayout.setOnClickListener(this);

            // matter.fields is dereferenced unguarded, so it must be non-null. mbh and mno fill
            // the two lines of the quote card.
            listViewBinding.quoteContent1.setText(matter.fields.mbh);
            listViewBinding.quoteContent2.setText(matter.fields.mno);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        // Dispatches on the tapped view's id. Any other id does nothing beyond the tracking call.
        switch (v.getId()) {
            case R.id.quoteLayout:
                // The recorded event code depends on whether the entry is a comment view. Both
                // branches pass tid.
                if (matter.isCommentView) {
                    S.record.rec101("13721", "1", matter.tid);
                } else {
                    S.record.rec101("13714", "1", matter.tid);
                }

                JumpPara para = new JumpPara();
                para.put("fetid", matter.tid);
                para.put("fetname", matter.title);
                // Opens the article comment page through an intent action, carrying tid as fetid
                // and the title as fetname.
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETARTICLECOMMENT", para);
                break;
            case R.id.commentImg1:
                // The preview receives the full pics list at the tapped slot's index, so it also
                // gets pictures beyond the three shown.
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics, 0);
                break;
            case R.id.commentImg2:
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics, 1);
                break;
            case R.id.commentImg3:
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics, 2);
                break;
        }
    }
}
