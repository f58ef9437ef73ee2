/*
 * Shows one activity entry of the user feed, chosen by matter.type: a product comment, a new post,
 * or a comment on a forum post. onViewDataBinding fills the label, body text, up to three pictures
 * and a quoted block, and routes taps on the pictures and the quote to onClick. A picture tap
 * opens an image preview at that index. A quote tap records the tap and then opens a forum post
 * directly; for product comments it first asks the server through checkSpuStatus which page to
 * open.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemNormalBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class UserCenterNormalListBean extends BaseRecyclerViewBean implements View.OnClickListener, NetKey {

    /**
     * Cast to Activity on every jump, so it must be an Activity.
     */
    private Context mContext;

    private UserCenterMatter matter;

    public UserCenterNormalListBean(Context mContext, UserCenterMatter matter) {
        this.mContext = mContext;
        this.matter = matter;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_item_normal;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (!(binding instanceof ViewPage4UserCenterListItemNormalBinding)) return;

        ViewPage4UserCenterListItemNormalBinding b = (ViewPage4UserCenterListItemNormalBinding) binding;
        // The body text defaults to the raw text; only type 2 replaces it with a copy passed
        // through Util.removerSpecialChars.
        String content = matter.text;
        // Types outside 1 to 4 set neither the label nor the quote text, so those views keep
        // whatever a recycled row last showed.
        switch (matter.type){
            case "1":
                b.type.setText("对商品进行了评论");
                b.quoteContent.setText(matter.fields.sub);
                break;
            case "2":
                b.type.setText("发表了帖子");
                b.quoteContent.setText(matter.fields.auth);
                content = Util.removerSpecialChars(matter.text);
                break;
            case "3":
            case "4":
                b.type.setText("对论坛帖子进行了评论");
                b.quoteContent.setText(matter.fields.auth);
                break;
        }

        b.time.setText(TimeUtil.getTimeStr(matter.time));
        // Blank or whitespace-only text hides the body view instead of showing an empty line.
        if (!TextUtils.isEmpty(content.trim())) {
            b.content.setVisibility(View.VISIBLE);
            b.content.setText(content);
        }
        else {
            b.content.setVisibility(View.GONE);
        }
        // At most three pictures are shown: five pics give 3, and null pics give 0, which hides
        // the picture row.
        int imgCount = 0;
        if (matter.pics != null) {
            imgCount = matter.pics.size();
            if (imgCount > 3) imgCount = 3;
        }
        // Each slot's width is set on every bind, even for slots that end up hidden.
        b.commentImg1.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(b.commentImg1, 40, 15, 1f));
        b.commentImg2.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(b.commentImg2, 40, 15, 1f));
        b.commentImg3.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(b.commentImg3, 40, 15, 1f));
        //根据帖子图片数加载进相应的image view里面
        switch (imgCount) {
            default:
            case 0:
                b.commentImgLayout.setVisibility(View.GONE);
                break;
            case 1:
                b.commentImgLayout.setVisibility(View.VISIBLE);
                b.commentImg2.setVisibility(View.GONE);
                b.commentImg3.setVisibility(View.GONE);
                ViewUtil.showTopicPic(mContext, b.commentImg1, matter.pics.get(0));
                break;
            case 2:
                b.commentImgLayout.setVisibility(View.VISIBLE);
                b.commentImg2.setVisibility(View.VISIBLE);
                b.commentImg3.setVisibility(View.GONE);
                ViewUtil.showTopicPic(mContext, b.commentImg1, matter.pics.get(0));
                ViewUtil.showTopicPic(mContext, b.commentImg2, matter.pics.get(1));
                break;
            case 3:
                b.commentImgLayout.setVisibility(View.VISIBLE);
                b.commentImg2.setVisibility(View.VISIBLE);
                b.commentImg3.setVisibility(View.VISIBLE);
                ViewUtil.showTopicPic(mContext, b.commentImg1, matter.pics.get(0));
                ViewUtil.showTopicPic(mContext, b.commentImg2, matter.pics.get(1));
                ViewUtil.showTopicPic(mContext, b.commentImg3, matter.pics.get(2));
                break;
        }

        // Listeners go on all three slots, but hidden slots can't be tapped, so onClick only sees
        // indexes that exist in pics.
        b.commentImg1.setOnClickListener(this);
        b.commentImg2.setOnClickListener(this);
        b.commentImg3.setOnClickListener(this);
        // An empty or null thumb hides the quote image.
        if (TextUtils.isEmpty(matter.thumb)){
            b.quoteImg.setVisibility(View.GONE);
        }
        else {
            b.quoteImg.setVisibility(View.VISIBLE);
            ViewUtil.showTopicPic(mContext, b.quoteImg, matter.thumb);
        }
        if (!TextUtils.isEmpty(matter.title)){
            b.quoteTitle.setVisibility(View.VISIBLE);
            b.quoteTitle.setText(matter.title);
        }
        else {
            b.quoteTitle.setVisibility(View.GONE);
            // The title is cleared as well as hidden, so a recycled row keeps no old title.
            b.quoteTitle.setText("");
        }
        b.quoteLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        // Each picture id maps to preview index 0, 1 or 2 in the full pics list.
        switch (v.getId()){
            case R.id.commentImg1:
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics, 0);
                break;
            case R.id.commentImg2:
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics, 1);
                break;
            case R.id.commentImg3:
                JumpActivity.jumpToPreviewImage((Activity) mContext, matter.pics, 2);
                break;
            case R.id.quoteLayout:
                /*
                1: 商品评论
                2: 发表帖子
                3、4: 论坛帖子评论
                * */
                switch (matter.type){
                    case "1":
                        // isCommentView only picks which record code is sent; the destination is
                        // the same either way.
                        if (matter.isCommentView){
                            //点击评论区跳转
                            S.record.rec101("13721", "2", matter.tid);
                        }
                        else {
                            //点击缩略图跳转
                            S.record.rec101("13714", "2", matter.tid);
                        }
                        //用tid查询商品状态，再决定去什么页面
                        //target为1跳商品详情，为2跳品牌专区
                        checkSpuStatus();
                        break;
                    case "2":
                    case "3":
                    case "4":
                        if (matter.isCommentView){
                            //点击评论区跳转
                            S.record.rec101("13721", "3", matter.tid);
                        }
                        else {
                            //点击缩略图跳转
                            S.record.rec101("13714", "3", matter.tid);
                        }
                        // Forum types open the post by tid and also pass the first picture when
                        // pics is non-empty.
                        JumpPara para = new JumpPara();
                        para.put("topicId", matter.tid);
                        if (Util.isListNonEmpty(matter.pics)) para.put("topicPic0",matter.pics.get(0));
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
                        break;
                }
                break;
        }
    }

    /**
     * Asks the server for the product status by tid and jumps by msg.target: 1 opens the product
     * detail with ssid and gid, 2 opens the brand zone with tid as SPUID, and any other target
     * does nothing. A reply without success shows its msg as a toast. A reply that is not a JSON
     * object, or one missing a key, ends without any feedback.
     */
    private void checkSpuStatus() {
        GetData.getDataNormal(false, false, U.SPU_STATUS.append(matter.tid), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject())
                    return;
                JSONObject res = (JSONObject) response.getResponseObject();
                try {
                    if(res.getBoolean("success")){
                        JSONObject msg = res.getJSONObject("msg");
                        String target = msg.getString("target");
                        if ("1".equals(target)){
                            JumpActivity.jumpToDetail((Activity) mContext, msg.getString("ssid"), "", msg.getString("gid"));
                        }
                        else if ("2".equals(target)){
                            JumpPara para = new JumpPara();
                            para.put("SPUID", matter.tid);
                            JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para);
                        }
                    }
                    else {
                        Util.showToast(mContext, res.getString("msg"));
                    }

                } catch (JSONException e) {

                }
            }
        }, null);
    }
}
