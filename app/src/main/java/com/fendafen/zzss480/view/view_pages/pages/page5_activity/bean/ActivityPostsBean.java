/*
 * Binds one forum post into a list row: author, level badge, pinned marker, time, title, cleaned
 * body text, up to three thumbnails with a "+N" count for the rest, tag and category, comment
 * count, and a like button whose colors follow the liked flag. onViewDataBinding fills the row and
 * attaches click handlers for opening the post, the author's page, the category, and liking.
 * Praise posts a like toggle, updates the shared struct and then asks the inherited
 * baseRecyclerView to refresh, instead of editing the views itself.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityViewPage5PostsListBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventPostsTypeClick;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityTypeList;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPostsBean extends BaseRecyclerViewBean {
    private Context mContext;
    private ActivityPostListBeanStruct listBeen;
    /**
     * Holds the most recently bound view; only onViewDataBinding sets it.
     */
    private ActivityViewPage5PostsListBeanBinding binding;

    public ActivityPostsBean(Context mContext, ActivityPostListBeanStruct listBeen){
        this.mContext = mContext;
        this.listBeen = listBeen;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_view_page5_posts_list_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Without a context nothing is bound, since the colors, pixel sizes and click jumps all
        // need it.
        if(mContext == null) return;
        if(binding instanceof ActivityViewPage5PostsListBeanBinding){
            this.binding = (ActivityViewPage5PostsListBeanBinding) binding;
            this.binding.userIcon.setUrl(listBeen.usr.icon);
            this.binding.userName.setText(MatcherUtil.filterMobile(listBeen.usr.name));
            switch (listBeen.usr.level){
                case 1:
                    this.binding.level.setImageResource(R.mipmap.lv1_big);
                    break;
                case 2:
                    this.binding.level.setImageResource(R.mipmap.lv2_big);
                    break;
                case 3:
                    this.binding.level.setImageResource(R.mipmap.lv3_big);
                    break;
                case 4:
                    this.binding.level.setImageResource(R.mipmap.lv4_big);
                    break;
                default:
                    this.binding.level.setImageBitmap(null);
                    break;
            }
            if(listBeen.topFlag){
                this.binding.stick.setVisibility(View.VISIBLE);
            }else {
                this.binding.stick.setVisibility(View.GONE);
            }
            this.binding.releaseTime.setText(Util.getTimeStr(listBeen.ct));
            this.binding.title.setText(listBeen.title);
            // The body first goes through Util.removerSpecialChars. The block is hidden when the
            // result is null, empty or only whitespace; a body of "   " takes the inner GONE
            // branch.
            String conText = Util.removerSpecialChars(listBeen.con);
            if (TextUtils.isEmpty(conText)) {
                this.binding.content.setVisibility(View.GONE);
            } else {
                this.binding.content.setVisibility(View.VISIBLE);
                if (conText.trim().length() == 0) {
                    this.binding.content.setVisibility(View.GONE);
                } else {
                    this.binding.content.setText(conText);
                }
            }
            // Up to three thumbnails fill image1 to image3 in order, and unused slots are
            // INVISIBLE so they keep their space. img must not be null.
            int size = listBeen.img.size();
            if (size <= 0) {
                this.binding.imageLayout.setVisibility(View.GONE);
            } else if (size == 1) {
                this.binding.imageLayout.setVisibility(View.VISIBLE);
                this.binding.image1.setVisibility(View.VISIBLE);
                this.binding.image1.setUrl(listBeen.img.get(0).thumb);
                this.binding.image2.setVisibility(View.INVISIBLE);
                this.binding.image3.setVisibility(View.INVISIBLE);
            } else if (size == 2) {
                this.binding.imageLayout.setVisibility(View.VISIBLE);
                this.binding.image1.setVisibility(View.VISIBLE);
                this.binding.image1.setUrl(listBeen.img.get(0).thumb);
                this.binding.image2.setVisibility(View.VISIBLE);
                this.binding.image2.setUrl(listBeen.img.get(1).thumb);
                this.binding.image3.setVisibility(View.INVISIBLE);
            } else {
                this.binding.imageLayout.setVisibility(View.VISIBLE);
                this.binding.image1.setVisibility(View.VISIBLE);
                this.binding.image1.setUrl(listBeen.img.get(0).thumb);
                this.binding.image2.setVisibility(View.VISIBLE);
                this.binding.image2.setUrl(listBeen.img.get(1).thumb);
                this.binding.image3.setVisibility(View.VISIBLE);
                this.binding.image3.setUrl(listBeen.img.get(2).thumb);
            }

            // Images past the third are summed up in a label, e.g. size 5 shows "+2张"; with three
            // or fewer the label is hidden and cleared.
            if(size > 3){
                this.binding.moreImageLayout.setVisibility(View.VISIBLE);
                this.binding.moreText.setText("+" + (size - 3) + "张");
            }else {
                this.binding.moreImageLayout.setVisibility(View.GONE);
                this.binding.moreText.setText("");
            }
            // The like button's background is cast to GradientDrawable, and its stroke (0.5dp
            // converted to pixels) and fill are recolored in place. The layout must therefore give
            // praiseNumberLayout a GradientDrawable background.
            GradientDrawable gradientDrawable = (GradientDrawable) this.binding.praiseNumberLayout.getBackground();
            if (listBeen.liked) {
                gradientDrawable.setStroke(Util.dip2px(mContext,0.5f),mContext.getResources().getColor(R.color.fet_list_default));
                gradientDrawable.setColor(mContext.getResources().getColor(R.color.lable_broder));
                this.binding.praiseImage.setImageResource(R.mipmap.like_yestwo);
                this.binding.praiseNumber.setTextColor(mContext.getResources().getColor(R.color.fet_list_default));
            } else {
                gradientDrawable.setStroke(Util.dip2px(mContext,0.5f),mContext.getResources().getColor(R.color.theme_color_bg_gray));
                gradientDrawable.setColor(mContext.getResources().getColor(R.color.white));
                this.binding.praiseImage.setImageResource(R.mipmap.like_no);
                this.binding.praiseNumber.setTextColor(mContext.getResources().getColor(R.color.order_border));
            }
            // Zero or negative counts show a text label instead of a number, here for comments and
            // further down for likes.
            if(listBeen.commt <= 0){
                this.binding.commentNumber.setText("评论");
            }else {
                this.binding.commentNumber.setText("" + listBeen.commt);
            }



            // The tag label and the befrom view are shown only when both the tag name and the tag
            // id are non-empty; the category source text is set either way. tag must not be null.
            if (TextUtils.isEmpty(listBeen.tag.name) || TextUtils.isEmpty(listBeen.tag.id)) {
                this.binding.lable.setVisibility(View.GONE);
                this.binding.befrom.setVisibility(View.GONE);
            } else {
                this.binding.lable.setText(listBeen.tag.name);
                this.binding.lable.setVisibility(View.VISIBLE);
                this.binding.befrom.setVisibility(View.VISIBLE);
            }
            this.binding.source.setText(listBeen.tag.ctgName);
            // Tapping the category posts an EventPostsTypeClick carrying tag.ctg on RxBus for a
            // subscriber to act on.
            this.binding.source.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RxBus.getInstance().post(new EventPostsTypeClick(listBeen.tag.ctg));
                }
            });
            if (listBeen.like <= 0) {
                this.binding.praiseNumber.setText("赞");
            } else {
                this.binding.praiseNumber.setText("" + listBeen.like);
            }

            // A row tap first calls S.record.rec101 with a code chosen by the host type (ZZSSMain
            // or ActivityTypeList; other hosts skip the call). It then opens the post details by
            // intent action, with topicId set to the post id. mContext must be an Activity.
            this.binding.listBean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof ZZSSMain) {
                        S.record.rec101("13856", "", listBeen.id, "", "");
                    } else if (mContext instanceof ActivityTypeList) {
                        S.record.rec101("13865", listBeen.tag.id, listBeen.id, "", "");
                    }
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("topicId",listBeen.id);
                    JumpActivity.jump((Activity)mContext,"com.fendafen.intent.action.ACTIVITYFORUMDETAILS",jumpPara);
                }
            });
            // An avatar tap follows the same pattern: a host-dependent rec101 call, then the user
            // center with the author's uid.
            this.binding.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof ZZSSMain) {
                        S.record.rec101("13851");
                    } else if (mContext instanceof ActivityTypeList) {
                        S.record.rec101("13864", listBeen.tag.id, listBeen.id, "", "");
                    }
                    JumpPara para = new JumpPara();
                    para.put("uid", listBeen.usr.uid);
                    JumpActivity.jump((Activity) mContext,"com.fendafen.intent.action.USERCENTERZZSS", para);
                }
            });

            // The login check lives inside Praise, so this handler only delegates.
            this.binding.praiseNumberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Praise();
                }
            });
        }
    }

    /**
     * If G.isLogging() is false it opens login and sends nothing. Otherwise it posts to
     * U.BBS_FORUN_LIKE with the post id and G.getId() appended. A change is applied only when the
     * response is a JSON object whose "success" is true; then "msg" true adds a like and sets
     * liked, and false removes one and clears liked. Example: like 2 with msg false gives like 1
     * and liked false.
     */
    public void Praise(){
        if(!G.isLogging()){
            JumpActivity.jumpToLogin((Activity) mContext);
            return;
        }
        GetData.getDataPost(false, U.BBS_FORUN_LIKE.append(listBeen.id).append(G.getId()), null, null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.typeIsJsonObject()) {
                            JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                            try {
                                if (jsonObject.getBoolean("success")) {
                                    if (jsonObject.getBoolean("msg")) {
                                        listBeen.like++;
                                        listBeen.liked = true;
                                    } else {
                                        listBeen.like--;
                                        listBeen.liked = false;
                                    }
                                    // No view is edited here; instead the list is asked to refresh
                                    // so the changed listBeen values can be shown.
                                    baseRecyclerView.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {

                    }
                });
    }
}
