/*
 * Binds one prize record to an activity_prize_item row and decides what a tap on its action text
 * does. The type string picks both the label and the tap target: coupon list for 1, a main-screen
 * page for 2, address view or entry for 3, and web pages for 5 and 6. Other types get an empty
 * label and a tap does nothing. For a type 3 prize without a post, the tap hands the record to the
 * owning SigninPrizeList, whose address flow then submits it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPrizeItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_signin.struct.SigninPrizeListStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class SigninPrizeListCanBean extends BaseRecyclerViewBean implements JumpAction {

    /**
     * Typed as SigninPrizeList rather than a plain context because the click handler calls its
     * openAddressList.
     */
    private SigninPrizeList context;
    private SigninPrizeListStruct signinPrizeList;


    public SigninPrizeListCanBean(SigninPrizeList context,SigninPrizeListStruct signinPrizeList){
        this.context = context;
        this.signinPrizeList = signinPrizeList;

    }



    @Override
    public int getViewType() {
        return R.layout.activity_prize_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
         // Bindings of any other type are left untouched.
         if (binding instanceof ActivityPrizeItemBinding){
             ActivityPrizeItemBinding prizeItemBinding = (ActivityPrizeItemBinding) binding;
             prizeItemBinding.prizeImage.setUrl(signinPrizeList.thumb);
             prizeItemBinding.prizeName.setText(signinPrizeList.name);
             prizeItemBinding.prizeExchangeData.setText(Util.getTimeStr(signinPrizeList.ct));
             if (signinPrizeList.type.equals("1")) {//优惠券
                 prizeItemBinding.jumpType.setText("查看优惠券 >");
             } else if (signinPrizeList.type.equals("2")) {
                 prizeItemBinding.jumpType.setText("到趣宝盒中查看 >");
             } else if (signinPrizeList.type.equals("3")) {//实物兑换
                 // A type 3 prize counts as having an address only when post is present and its
                 // isNull returns false. onClick uses the same check, so the label and the action
                 // stay matched.
                 if (signinPrizeList.post != null && !signinPrizeList.post.isNull()) {
                     prizeItemBinding.jumpType.setText("查看收货地址 >");
                 } else {
                     prizeItemBinding.jumpType.setText("填写收货地址 >");
                 }
             } else if (signinPrizeList.type.equals("5")) {//蟹腿
                 prizeItemBinding.jumpType.setText("查看蟹腿明细 >");
             } else if (signinPrizeList.type.equals("6")) {//现金
                 prizeItemBinding.jumpType.setText("查看余额明细 >");
             } else if (signinPrizeList.type.equals("7")){
                 prizeItemBinding.jumpType.setText("");
             } else if (signinPrizeList.type.equals("8")){
                 prizeItemBinding.jumpType.setText("");
             }else {
                 prizeItemBinding.jumpType.setText("");
             }

            // The listener is attached for every type, but for types 7, 8 and any others onClick
            // matches no branch and does nothing.
            prizeItemBinding.jumpType.setOnClickListener(onClickListener);
         }
    }
    /**
     * Created once per bean; it reads signinPrizeList only when the tap happens.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (signinPrizeList.type.equals("1")) {//优惠券
                JumpActivity.jump(context, "com.fendafen.intent.action.COUPONLIST");
            } else if (signinPrizeList.type.equals("2")) {
                JumpActivity.jumpToZZSSMain(context, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
            } else if (signinPrizeList.type.equals("3")) {//实物兑换
                if (signinPrizeList.post != null && !signinPrizeList.post.isNull()) {
                    JumpPara jp = new JumpPara();
                    jp.put("thumb",signinPrizeList.thumb);
                    jp.put("name",signinPrizeList.name);
                    // The time uses the same formatting as the row's date, so the detail screen
                    // shows the same text.
                    jp.put("time",Util.getTimeStr(signinPrizeList.ct));
                    jp.put("usr",signinPrizeList.post.usr);
                    jp.put("mb",signinPrizeList.post.mb);
                    jp.put("addr",signinPrizeList.post.addr);
                    JumpActivity.jump(context, "com.fendafen.intent.action.ACTIVITYUSERSIGNINPOSTDETAIL",jp);
                } else {
                    context.openAddressList(signinPrizeList);
                }
            } else if (signinPrizeList.type.equals("5")) {//蟹腿
                JumpActivity.jumpToUrl(context, U.H5_CRAG_LEGS_MALL.toString());
            } else if (signinPrizeList.type.equals("6")) {//现金
                // Only the cash type checks login: a user who is not logged in is sent to login
                // instead of the purse page.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(context);
                } else {
                    JumpActivity.jumpToUrl(context, U.AppH5Page.H5_PURSE.toString());
                }
            }
        }
    };
}
