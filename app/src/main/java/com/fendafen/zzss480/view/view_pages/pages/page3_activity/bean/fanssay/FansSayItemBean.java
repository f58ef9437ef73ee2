/*
 * Binds one fan review row from a FansSayCommentStruct into the fans_say_item_bean layout and
 * routes taps on it. The row shows the cover and avatar, a display name, the two bought labels,
 * the content, a "好评率" rate, a count capped at "999+", and a comment button styled either as a
 * yellow prize button or a red review button. All five tappable views share one listener, which
 * dispatches on the view id to the login screen, the question flow, the evaluation screen or the
 * evaluation list. The binding is kept in a field, and llGoComment is tagged with this bean so the
 * asynchronous question callback can check that the view still shows this row. isGoCommentHidden
 * keeps a hidden llGoComment hidden across later binds.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FansSayItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayCommentStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class FansSayItemBean extends BaseRecyclerViewBean implements NetKey, C {
    /**
     * Set to true only through the three-argument constructor. When true, the cover gets a
     * transparent background and the comment button keeps its layout margins.
     */
    private boolean isTransparent = false;
    private final Context mContext;
    private final FansSayCommentStruct itemStruct;
    private FansSayItemBeanBinding binding;
    /**
     * Set by the question request's onFail when isFinishFinish is true, and read on every bind. A
     * row rebound after scrolling therefore stays without llGoComment.
     */
    private boolean isGoCommentHidden = false;

    public FansSayItemBean(Context mContext, FansSayCommentStruct itemStruct) {
        this.mContext = mContext;
        this.itemStruct = itemStruct;
    }

    public FansSayItemBean(Context mContext, FansSayCommentStruct itemStruct, boolean isTransparent) {
        this.mContext = mContext;
        this.itemStruct = itemStruct;
        this.isTransparent = isTransparent;
    }

    /**
     * A question row needs both the question flag and a non-empty prizeName. A question with an
     * empty prizeName gets the normal red "我要评价" button instead.
     */
    private boolean isQuestion(){
        return itemStruct.question && !TextUtils.isEmpty(itemStruct.prizeName);
    }

    @Override
    public int getViewType() {
        return R.layout.fans_say_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // With a null context nothing is bound, and the view keeps whatever it showed before.
        if(mContext==null) return;

        if(binding instanceof FansSayItemBeanBinding){
            S.record.rec101("202107150020","",itemStruct.aid);
            this.binding = (FansSayItemBeanBinding) binding;
            // Tagging the view with this bean lets jumpToQuestion's onFail tell whether the view
            // has since been rebound to another row. A recycled view is retagged by whichever bean
            // binds it next.
            this.binding.llGoComment.setTag(R.id.llGoComment, this);
            this.binding.llGoComment.setVisibility(isGoCommentHidden?View.GONE:View.VISIBLE);

            if(isTransparent){
                this.binding.ivGoodsCover.setBackgroundColor(Color.parseColor("#00000000"));
            }

            // With an empty pic no image load is started for the cover.
            if(!TextUtils.isEmpty(itemStruct.pic)){
                GlideUtils.showImageWithoutDef(mContext,itemStruct.pic,this.binding.ivGoodsCover);
            }

            GlideUtils.loadCircleImage(mContext,itemStruct.head,this.binding.ivHead,R.mipmap.icon_def_head);

            if(!TextUtils.isEmpty(itemStruct.nickname)) {
                //长度超过7 用（...）代替
                if(itemStruct.nickname.length() > 7) {
                    String str = itemStruct.nickname.substring(0, 7) + "...";
                    this.binding.tvUserName.setText(str);
                } else {
                    this.binding.tvUserName.setText(itemStruct.nickname);
                }
            } else if(!TextUtils.isEmpty(itemStruct.mobile)){
                this.binding.tvUserName.setText(MatcherUtil.filterMobile(itemStruct.mobile));
            } else {
                this.binding.tvUserName.setText("低调到还没有名字");
            }

            // labelBought needs both G.isLogging() and currentBought. ivLabelBuyGray below depends
            // only on userBought.
            if(G.isLogging()) {
                this.binding.labelBought.setVisibility(itemStruct.currentBought?View.VISIBLE:View.GONE);
            } else {
                this.binding.labelBought.setVisibility(View.GONE);
            }

            this.binding.ivLabelBuyGray.setVisibility(itemStruct.userBought?View.VISIBLE:View.GONE);

            if(!TextUtils.isEmpty(itemStruct.content)){
                this.binding.tvContent.setVisibility(View.VISIBLE);
                this.binding.tvContent.setText(itemStruct.content);
            } else {
                this.binding.tvContent.setVisibility(View.GONE);
            }

            String score = "好评率" + Util.setFormatPriceValue(Util.convertStr(itemStruct.rate))+"%";
            this.binding.tvScore.setText(score);

            String total = "" + itemStruct.total;
            // For example, a total of 999 shows "999" and 1000 shows "999+".
            if(itemStruct.total>999){
                total = "999+";
            }
            this.binding.tvCount.setText(total);

            // Non-transparent rows zero the button's left and right margins and keep its top and
            // bottom margins.
            if(!isTransparent){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.binding.btnComment.getLayoutParams();
                params.setMargins(0 ,params.topMargin , 0 ,params.bottomMargin);
                this.binding.btnComment.setLayoutParams(params);
            }

            // A question row always shows the button, ignoring enable. Otherwise the button's
            // visibility follows itemStruct.enable.
            if(isQuestion()){
                S.record.rec101("22041101", "", G.getId(), "3");
                this.binding.btnComment.setVisibility(View.VISIBLE);
                this.binding.btnComment.setBackgroundResource(R.drawable.bg_btn_round_xfs_yellow_32);
                this.binding.btnComment.setTextColor(0xFFFF8B02);

                String text = "参与评测领" + itemStruct.prizeName;
                this.binding.btnComment.setText(text);

            } else {
                this.binding.btnComment.setVisibility(itemStruct.enable?View.VISIBLE:View.GONE);
                this.binding.btnComment.setBackgroundResource(R.drawable.bg_btn_round_xfs_red_32);
                this.binding.btnComment.setTextColor(0xFFFF5348);
                this.binding.btnComment.setText("我要评价");
            }

            this.binding.rlGoodsCover.setOnClickListener(onClickListener);
            this.binding.llGoComment.setOnClickListener(onClickListener);
            this.binding.llUserInfo.setOnClickListener(onClickListener);
            this.binding.tvContent.setOnClickListener(onClickListener);
            this.binding.btnComment.setOnClickListener(onClickListener);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // When the "app_view_model" value is "1", every tap only posts EventShowPrivacyDialog
            // and returns, so nothing below runs.
            if("1".equals(G.getS("app_view_model"))) {
                RxBus.getInstance().post(new EventShowPrivacyDialog());
                return;
            }

            S.record.rec101("202107150021","",itemStruct.aid);

            // Only btnComment checks G.isLogging(). The cover, llGoComment, user info and content
            // taps open the evaluation list either way.
            switch (v.getId()){
                case R.id.btnComment:
                    S.record.rec101("21061010", "", itemStruct.aid, G.getId());
                    if(!G.isLogging()){
                        JumpActivity.jumpToLogin((Activity) mContext);
                    } else {
                        if(isQuestion()){
                            jumpToQuestion();
                        } else {
                            JumpPara jumpPara = new JumpPara();
                            jumpPara.put("aid", itemStruct.aid);
                            jumpPara.put("tid", itemStruct.tid);
                            jumpPara.put("stars", "0");//星级
                            jumpPara.put("goodsPic", itemStruct.pic);
                            jumpPara.put("goodsName", itemStruct.aname);
                            JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_EVALUATE_GOODS", jumpPara);
                        }
                    }
                    break;
                case R.id.llGoComment:
                case R.id.rlGoodsCover:
                    jumpDetail(false);
                    break;
                case R.id.llUserInfo:
                case R.id.tvContent:
                    jumpDetail(true);
                    break;
            }
        }
    };

    /**
     * The aid, an empty string and "3" are passed to GetOrder.getCallBackOfQuestion. On success
     * the returned oid and aid open the evaluation test with the same "3".
     */
    private void jumpToQuestion() {
        S.record.rec101("22041102", "", G.getId(), "3");
        GetOrder.getCallBackOfQuestion(itemStruct.aid, "", "3", new GetOrder.CallbackOfQuestion() {
            @Override
            public void onSuccess(String aid, String oid) {
                JumpActivity.jumpToEvaluationTest(mContext, oid, aid, "3");
            }

            @Override
            public void onFail(boolean isFinishFinish, String message) {
                // This hides llGoComment for this row, and on the view only while it is still
                // bound to this row. A toast with the message is shown either way.
                if(isFinishFinish){
                    isGoCommentHidden = true;
                    if(binding != null && binding.llGoComment.getTag(R.id.llGoComment) == FansSayItemBean.this){
                        binding.llGoComment.setVisibility(View.GONE);
                    }
                }
                Util.showToast(mContext, message);
            }
        });
    }

    /**
     * The cover and llGoComment pass false, while the user info and content pass true. Only true
     * adds "positionToComment" = "1"; otherwise the key is absent.
     */
    private void jumpDetail(boolean isPositionToComment){
        JumpPara jumpPara = new JumpPara();
        S.record.rec101("21061011", "", itemStruct.aid);
        jumpPara.put("aid", itemStruct.aid);
        jumpPara.put("tid", itemStruct.tid);
        if(isPositionToComment){
            jumpPara.put("positionToComment", "1");
        }
        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", jumpPara);
    }
}
