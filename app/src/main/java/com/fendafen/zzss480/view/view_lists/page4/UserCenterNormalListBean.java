/*
 * Binds one activity entry of the user-centre list, which is a product comment, a forum post or a
 * comment on a forum post, as chosen by matter.type. Binding fills the action text, the quoted
 * item, the body text, up to three images and a quote thumbnail, and registers this object as the
 * click listener for the images and the quote block. onClick opens an image preview or the forum
 * post directly; for products it first asks the server, through checkSpuStatus, which detail
 * screen to open. mContext is cast to Activity for every jump, so it must be an Activity.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListItemNormalBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterMatter;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterNormalListBean extends BaseRecyclerViewBean implements View.OnClickListener, NetKey{

    Context mContext;
    UserCenterMatter matter;

    public UserCenterNormalListBean(Context context, UserCenterMatter matter){
        this.mContext = context;
        this.matter = matter;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_item_normal;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if(dataBinding instanceof ViewPage4UserCenterListItemNormalBinding){
            ViewPage4UserCenterListItemNormalBinding binding = (ViewPage4UserCenterListItemNormalBinding) dataBinding;
            int imgCount = 0;
            // The body text defaults to matter.text; only posts (type 2) replace it with the
            // result of removerSpecialChars.
            String content = matter.text;

            // Types outside 1 to 4 set neither the action text nor the quote content here, so
            // those views keep what they held before.
            switch (matter.type){
                case "1":/// 评论商品
                    binding.type.setText("对商品进行了评论");
                    binding.quoteContent.setText(matter.fields.sub);
                    break;
                case "2":/// 发表帖子
                    binding.type.setText("发表了帖子");
                    binding.quoteContent.setText(matter.fields.auth);
                    content = Util.removerSpecialChars(matter.text);
                    break;
                case "3":/// 评论帖子
                // Type 4 is handled exactly like type 3, both here and in onClick.
                case "4":
                    binding.type.setText("对论坛帖子进行了评论");
                    binding.quoteContent.setText(matter.fields.auth);
                    break;
            }

            binding.time.setText(Util.getTimeStr(matter.time));
            binding.content.setText(content);

            // A null pics list counts as zero images.
            if(matter.pics != null)
                imgCount = matter.pics.size();

            // At most three images are shown: with 5 pics only pics 0 to 2 appear, while the
            // previews still receive the full list.
            if(imgCount > 3)
                imgCount = 3;

            // Each count hides its unused slots explicitly, so slots shown for an earlier binding
            // of the same view are cleared.
            switch (imgCount){
                case 0:
                    binding.commentImgLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.commentImgLayout.setVisibility(View.VISIBLE);
                    binding.commentImg1.setVisibility(View.VISIBLE);
                    binding.commentImg1.setUrl(matter.pics.get(0));
                    binding.commentImg2.setVisibility(View.GONE);
                    binding.commentImg3.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.commentImgLayout.setVisibility(View.VISIBLE);
                    binding.commentImg1.setVisibility(View.VISIBLE);
                    binding.commentImg1.setUrl(matter.pics.get(0));
                    binding.commentImg2.setVisibility(View.VISIBLE);
                    binding.commentImg2.setUrl(matter.pics.get(1));
                    binding.commentImg3.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.commentImgLayout.setVisibility(View.VISIBLE);
                    binding.commentImg1.setVisibility(View.VISIBLE);
                    binding.commentImg1.setUrl(matter.pics.get(0));
                    binding.commentImg2.setVisibility(View.VISIBLE);
                    binding.commentImg2.setUrl(matter.pics.get(1));
                    binding.commentImg3.setVisibility(View.VISIBLE);
                    binding.commentImg3.setUrl(matter.pics.get(2));
                    break;
            }

            // Listeners go on all three slots, including hidden ones; gone views receive no
            // clicks, so a click on slot n comes only from a slot that was shown for at least n+1
            // pics.
            binding.commentImg1.setOnClickListener(this);
            binding.commentImg2.setOnClickListener(this);
            binding.commentImg3.setOnClickListener(this);

            // An empty or null thumb hides the quote image.
            if(TextUtils.isEmpty(matter.thumb))
                binding.quoteImg.setVisibility(View.GONE);
            else{
                binding.quoteImg.setVisibility(View.VISIBLE);
                binding.quoteImg.setUrl(matter.thumb);
            }
            binding.quoteTitle.setText(matter.title);

            binding.quoteLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.quoteLayout:
                // Product entries (type 1) send a record with second argument 2 and resolve their
                // target through the server; post entries send one with second argument 3 and jump
                // straight to the forum detail with tid as topicId.
                switch (matter.type){
                    case "1":
                        // isCommentView picks which of two fixed record codes is sent, and the
                        // item id tid goes with it.
                        if(matter.isCommentView)
                            S.record.rec101("13721", "2", matter.tid);
                        else
                            S.record.rec101("13714", "2", matter.tid);
                        checkSpuStatus();
                        break;
                    case "2":
                    case "3":
                    case "4":
                        if(matter.isCommentView)
                            S.record.rec101("13721", "3", matter.tid);
                        else
                            S.record.rec101("13714", "3", matter.tid);
                        JumpPara para = new JumpPara();
                        para.put("topicId", matter.tid);
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para);
                        break;
                }
                break;
            case R.id.commentImg1:
                // The preview gets the whole pics list and starts at the tapped slot's index.
                JumpActivity.jumpToPreviewImage(((Activity) mContext), matter.pics, 0);
                break;
            case R.id.commentImg2:
                JumpActivity.jumpToPreviewImage(((Activity) mContext), matter.pics, 1);
                break;
            case R.id.commentImg3:
                JumpActivity.jumpToPreviewImage(((Activity) mContext), matter.pics, 2);
                break;
        }
    }

    private void checkSpuStatus(){
        // The product id tid is appended to the SPU status endpoint.
        UrlC_ZZSS url = U.SPU_STATUS.append(matter.tid);
        GetData.ResponseListener listener = new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                // Responses that are not a JSON object are ignored without feedback.
                if (parse.typeIsJsonObject()) {
                    JSONObject object = (JSONObject) parse.getResponseObject();
                    try {
                        // When success is true, msg is an object whose target picks the screen:
                        // target 1 opens the item detail with msg.ssid and msg.gid, target 2 opens
                        // the brand zone with tid as SPUID, and any other target does nothing.
                        if (object.getBoolean("success")) {
                            JSONObject msg = object.getJSONObject("msg");
                            String target = msg.getString("target");   /// 1：商品详情/2：品牌站详情
                            if ("1".equals(target))
                                JumpActivity.jumpToDetail((Activity) mContext, msg.getString("ssid"), "", msg.getString("gid"));
                            else if ("2".equals(target)){
                                JumpPara para = new JumpPara();
                                para.put("SPUID", matter.tid);
                                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para);
                            }
                        }
                        else {
                            // When success is false, msg is read as a string and shown as a toast.
                            Util.showToast(mContext, object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // A missing or wrongly typed field ends handling here with only a stack
                        // trace, so no screen opens.
                        e.printStackTrace();
                    }
                }
            }
        };
        GetData.getDataNormal(false, false, url, null, null, listener, null);
    }
}
