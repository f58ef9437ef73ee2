/*
 * Binds one message row in the search results, filling the icon, title, content and formatted time
 * from an InfoCenterGroupItem. It also installs a click handler that picks a destination by
 * message.action and, for actions 3 and 4, by message.target. Most destinations are intent action
 * strings handed to JumpActivity, with values taken from message.ext, message.param or
 * message.content and passed in a JumpPara. Target 2 is the exception: it first asks GetQuna for
 * QR code data and navigates only from the success callback, once a Ticket has been parsed. The
 * stored context is cast to Activity on every jump, so the bean needs an Activity context.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSearchResultMessageBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Ticket;
import com.fendafen.zzss480.object.json_struct.info_center.InfoCenterGroupItem;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSearchResultMessageItemBean extends BaseRecyclerViewBean implements JumpAction, NetKey {
    /**
     * Kept for the bean's lifetime and cast to Activity in every branch, so a non-Activity Context
     * would throw ClassCastException on the first click.
     */
    private Context context;

    /**
     * One object supplies both the row's text and every field the click routing reads (action,
     * target, link, param, ext).
     */
    private InfoCenterGroupItem message;

    public HomeSearchResultMessageItemBean(Context context, InfoCenterGroupItem message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public int getViewType() {
        // The layout resource id is returned as the view type value.
        return R.layout.item_search_result_message_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // A binding of any other generated class is ignored, and the row is left untouched.
        if (viewDataBinding instanceof ItemSearchResultMessageBeanBinding) {
            ItemSearchResultMessageBeanBinding viewBinding = (ItemSearchResultMessageBeanBinding) viewDataBinding;

            viewBinding.ivMessageIcon.setImageResource(message.imgId);
            viewBinding.tvMessageTitle.setText(message.title);
            viewBinding.tvMessageContent.setText(message.content);
            viewBinding.tvMessageTime.setText(TimeUtil.getTimeStr(message.ct));

            // The listener reads the message fields when the click happens, not when the row is
            // bound, so both always come from this bean's message.
            viewBinding.getRoot().setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    /*消息行为【2：url跳转，3/4：按target跳转，5：我的页面，其他：消息详情】*/
                    int action=message.action;
                    // Action 2 opens message.link, 3 and 4 share the target routing below, and 5
                    // opens the main screen with the fifth-fragment flag. Any other value,
                    // including 0 and 1, opens the message detail screen with the content.
                    switch (action){
                        case 2:  // 跳转url
                            // A null or empty link makes the click do nothing.
                            if (!TextUtils.isEmpty(message.link)){
                                JumpActivity.jumpToUrl((Activity) context,message.link);
                            }
                            break;
                        case 3:
                        case 4:
                            // A target with no case here, for example 0 or 16, leaves the inner
                            // switch without any jump.
                            switch (message.target) {
                                case 99:  //签到
                                    // When G.isLogging() is false, the login screen opens instead
                                    // of sign-in, and the sign-in screen is not opened afterwards
                                    // by this code.
                                    if(!G.isLogging()){
                                        JumpActivity.jumpToLogin((Activity) context);
                                    } else {
                                        JumpActivity.jump((Activity)context, "com.fendafen.intent.action.ACTIVITYUSERSIGNIN");
                                    }
                                    break;
                                case 1:
                                    // The extra true argument selects a JumpActivity.jump overload
                                    // whose meaning is defined there.
                                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ZZSS_MAIN", true);
                                    break;
                                case 2: // 二维码
                                    // message.param is used as the apply id. Nothing opens until
                                    // the asynchronous request completes, and nothing opens at all
                                    // if it fails.
                                    getQrCodeInfoByApplyId(message.param);
                                    break;
                                case 3:// 意见反馈
                                    JumpActivity.jump((Activity)context, "com.fendafen.intent.action.COMMENTSZZSS");
                                    break;
                                case 4: // 全部订单列表
                                    // An empty JumpPara is passed, whereas target 901 reaches the
                                    // same action through the overload without parameters.
                                    JumpPara jumpPara1=new JumpPara();
                                    JumpActivity.jump((Activity)context, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS",jumpPara1);
                                    break;
                                case 5: // ext: url#id#orderId
                                    // For ext "u#7#42" the parts are ["u","7","42"], giving url
                                    // "u", id "7" and orderId "42". "u#7" gives an empty orderId,
                                    // and "u" leaves both id and orderId empty. String.split drops
                                    // trailing empties, so "u#7#" yields only two parts.
                                    String[] dynamicIds = message.ext.split("#");
                                    String dynamicOrderId="";
                                    if(dynamicIds.length==3) {
                                        dynamicOrderId = dynamicIds[2];
                                    }
                                    // The argument order is url, orderId, then id, which is not
                                    // the order the fields have inside ext.
                                    JumpActivity.jumpToDetail((Activity)context,dynamicIds[0],dynamicOrderId,dynamicIds.length>1?dynamicIds[1]:"");
                                    break;
                                case 6://   留言回复（ext: commentId#aid#sid，为空时用param作commentId）
                                    // This call runs before ext is parsed, so it happens even when
                                    // the jump below is skipped.
                                    S.record.rec101(	"13102");
                                    JumpPara jumpPara6=new JumpPara();
                                    // A non-empty ext with fewer than three "#" parts throws
                                    // IndexOutOfBoundsException at the first missing index. The
                                    // catch then swallows it, so no jump is made.
                                    try {
                                        if (TextUtils.isEmpty(message.ext)){
                                            // With an empty ext, only commentId is sent, taken
                                            // from param; aid and sid are not set.
                                            jumpPara6.put("commentId", message.param);
                                        }else {
                                            String[] oldStrs2 = message.ext.split("#");
                                            jumpPara6.put("commentId", oldStrs2[0]);
                                            jumpPara6.put("aid", oldStrs2[1]);
                                            jumpPara6.put("sid", oldStrs2[2]);
                                        }
                                        JumpActivity.jump((Activity) context,"com.fendafen.intent.action.ARTICLECOMMENTDETAIL",jumpPara6);
                                    } catch (IndexOutOfBoundsException e) {
                                    }
                                    break;
                                case 7: // 关注者
                                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.FOLLOWERZZSS");
                                    break;

                                case 8: // 聊天
                                    JumpPara jumpPara8=new JumpPara();
                                    // ext holds the user id as a whole string and is not split.
                                    jumpPara8.put("uid", message.ext);
                                    JumpActivity.jump((Activity) context,"com.fendafen.intent.action.CHATZZSS",jumpPara8);
                                    break;
                                case 9: // 用户中心
                                    JumpPara jumpPara9=new JumpPara();
                                    jumpPara9.put("uid", message.ext);
                                    JumpActivity.jump((Activity) context,"com.fendafen.intent.action.USERCENTERZZSS",jumpPara9);
                                    break;
                                case 10: // 问卷调查
                                    JumpPara jumpPara10=new JumpPara();
                                    jumpPara10.put("id", message.ext);
                                    JumpActivity.jump((Activity) context,"com.fendafen.intent.action.QUESTIONNAIRE",jumpPara10);
                                    break;
                                case 11:
                                    // 我的优惠劵
                                    JumpActivity.jump((Activity) context,"com.fendafen.intent.action.JUMP_ACTIVITY_MY_COUPON_LIST");
                                    break;
                                case 12:
                                    JumpActivity.jump((Activity) context,"com.fendafen.intent.action.CRABLEGSHISTORYZZSS");
                                    break;
                                case 13://  帖子详情（传递topicId）
                                    JumpPara jumpPara13=new JumpPara();
                                    jumpPara13.put("topicId", message.ext);
                                    JumpActivity.jump((Activity)context,"com.fendafen.intent.action.ACTIVITYFORUMDETAILS",jumpPara13);
                                    break;
                                case 14://   二维码列表
                                    JumpActivity.jump((Activity) context,"com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
                                    break;
                                case 15:// 我的
                                    // Same destination as top-level action 5.
                                    JumpActivity.jumpToZZSSMain((Activity)context, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                                    break;

                                 case 901:// 我的订单
                                     // Same action string as target 4, but sent without a
                                     // JumpPara.
                                     JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_MY_ORDERS");
                                     break;
                                case 902://文章详情(ext传id#shareId#uid)
                                    try {
                                        // "a#b#c" opens (a,b,c), "a#b" opens (a,b,""), and "a"
                                        // opens (a,"",""). An ext made only of "#" splits to an
                                        // empty array, so oldStrs[0] throws and the catch skips
                                        // the jump.
                                        String[] oldStrs = message.ext.split("#");
                                        if (oldStrs.length>2)
                                        JumpActivity.jumpToDetailFromShare((Activity) context, oldStrs[0],oldStrs[1],oldStrs[2]);
                                        else if (oldStrs.length>1)
                                            JumpActivity.jumpToDetailFromShare((Activity) context, oldStrs[0],oldStrs[1],"");
                                        else  JumpActivity.jumpToDetailFromShare((Activity) context, oldStrs[0],"","");
                                    } catch (IndexOutOfBoundsException e) {
                                    }
                                    break;
                                case 903://文章详情(ext传id#shareId)
                                    try {
                                        // "a#b" opens (a,b) and "a" opens (a,""). Extra parts
                                        // beyond the second are ignored.
                                        String[] oldStrs = message.ext.split("#");
                                        if (oldStrs.length>1)
                                        JumpActivity.jumpToArticleDetailSrp((Activity) context, oldStrs[0],oldStrs[1]);
                                        else JumpActivity.jumpToArticleDetailSrp((Activity) context, oldStrs[0],"");
                                    } catch (IndexOutOfBoundsException e) {
                                    }
                                    break;
                                case 904://套票分享后进入套餐详情（ext传入套餐id#第二个参数）
                                    try {
                                        String[] oldStrs = message.ext.split("#");
                                        // Same two-part rule as 903: a second part is passed when
                                        // present, otherwise an empty string.
                                        if (oldStrs.length>1) JumpActivity.jumpToPackageFromShare((Activity) context, oldStrs[0],oldStrs[1]);
                                        else JumpActivity.jumpToPackageFromShare((Activity) context, oldStrs[0],"");
                                    } catch (IndexOutOfBoundsException e) {
                                    }
                                    break;

                            }
                            // Without this break, targets would fall through into action 5 and
                            // also open the main screen.
                            break;

                        case 5:  // 我的页面
                            JumpActivity.jumpToZZSSMain((Activity)context, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                            break;
                        default:  // 消息详情
                            // Only the content is forwarded; title, time and link are not passed
                            // to the detail screen.
                            JumpPara jumpPara4 = new JumpPara();
                            jumpPara4.put("content", message.content);
                            JumpActivity.jump((Activity)context, "com.fendafen.intent.action.INFOCENTERMESSAGEDETAIL",jumpPara4);
                            break;
                    }
                }
            });

        }
    }

    /**
     * 先获取二维码信息，再跳转到详情页
     */
    private void getQrCodeInfoByApplyId(String applyId) {
        // Each outcome has its own callback: success navigates, a parse-type error toasts, a
        // server failure shows an alert, and the final argument is passed as null.
        GetQuna.getQrCodeDetailData(applyId, new GetQuna.QrCodeCallback() {
            @Override
            public void onRequestSuccess(JSONObject jsonObject) {
                //拿到购票信息之后跳转到二维码页面查看二维码
                try {
                    // A missing "data" object throws JSONException, which is caught so no jump
                    // happens. The applyId sent onward comes from the parsed Ticket, not from the
                    // applyId argument.
                    Ticket ticket = JCLoader.load(jsonObject.getJSONObject("data"), Ticket.class);
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("applyId", ticket.applyId);
                    jumpPara.put("back", true);
                    JumpActivity.jump((Activity) context, "com.fendafen.intent.action.FP_DETAIL_REQUEST", jumpPara);
                } catch (JSONException ignore) {
                }
            }

            @Override
            public void onResponseParseTypeError(ResponseParse parse) {
                // The toast appears only when the response is not a JSON object; other parse-type
                // errors show nothing.
                if (!parse.typeIsJsonObject()) {
                    Util.showToast(context, "二维码数据错误啦~");
                }
            }

            @Override
            public void onRequestError() {

            }

            @Override
            public void onRequestFail(JSONObject jsonObject) {
                try {
                    // The server's "msg" is shown in an alert with a single confirm button. If
                    // "msg" is absent, JSONException is caught and no alert appears.
                    ZZSSAlert alert = new ZZSSAlert(context,"趣拿提示",jsonObject.getString("msg"),"确定",null);
                    alert.show();
                } catch (JSONException e) {
                }
            }
        }, null);
    }
}
