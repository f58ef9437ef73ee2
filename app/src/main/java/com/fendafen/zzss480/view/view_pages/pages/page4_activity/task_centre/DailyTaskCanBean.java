/*
 * Builds one row of the daily task list and lets the user either open the task's destination or
 * claim its prize. onViewDataBinding fills the row from a DailyTaskListStruct and picks one of
 * three buttons from its status and target codes. It tags the row's root view with this bean, and
 * both click listeners are attached there. A prize claim posts to the task prize endpoint. On
 * success, the struct's status is set to "3" and a message goes to the handler, which switches the
 * buttons only if the row still belongs to this bean.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre;

import androidx.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityDailyTaskItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityOrders;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.DailyTaskListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.view.TaskGetPrizeToast;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyTaskCanBean extends BaseRecyclerViewBean implements JumpAction {
    private final static String TAG = "DailyTaskCanBean";

    private DailyTaskListStruct dailyTaskListStruct;
    private ActivityTaskCenter mContext;
    /**
     * Last binding handed to onViewDataBinding; it stays null until a binding of the matching type
     * arrives, and the handler reads it later.
     */
    private ActivityDailyTaskItemBinding binding;

    public DailyTaskCanBean(ActivityTaskCenter context,DailyTaskListStruct dailyTaskListStruct) {

        this.dailyTaskListStruct = dailyTaskListStruct;
        mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_daily_task_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

        if(binding instanceof ActivityDailyTaskItemBinding){
            this.binding = (ActivityDailyTaskItemBinding)binding;
            ActivityDailyTaskItemBinding b = this.binding;
            // The tag records which bean currently owns this recycled row, so the handler can tell
            // whether a late prize result still applies.
            b.getRoot().setTag(R.layout.activity_daily_task_item, this);

            b.taskImage.setUrl(dailyTaskListStruct.icon);
            b.taskName.setText(dailyTaskListStruct.name);
            b.taskSub.setText(dailyTaskListStruct.sub);
            b.taskPrize.setText(Util.StringDeal(dailyTaskListStruct.gnames));

            // Status "1" shows only toComplete, "2" only getPrize and "3" only completed. Any
            // other status leaves the three views exactly as the previous binding of this row left
            // them.
            if(dailyTaskListStruct.status.equals("1")){
                b.toComplete.setVisibility(View.VISIBLE);
                b.getPrize.setVisibility(View.GONE);
                b.completed.setVisibility(View.GONE);
            }else if(dailyTaskListStruct.status.equals("2")){
                b.toComplete.setVisibility(View.GONE);
                b.getPrize.setVisibility(View.VISIBLE);
                b.completed.setVisibility(View.GONE);
            }else if(dailyTaskListStruct.status.equals("3")){
                b.toComplete.setVisibility(View.GONE);
                b.getPrize.setVisibility(View.GONE);
                b.completed.setVisibility(View.VISIBLE);
            }

            // Target "0" hides toComplete even when the status chose it. For example, status "1"
            // with target "0" ends with all three views hidden.
            if(dailyTaskListStruct.target.equals("0")){
                b.toComplete.setVisibility(View.GONE);
            }

            b.toComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Maps each target code to a destination screen, using the same codes as
                    // TimeLimitTaskBean. A code outside "1" to "9", such as "0", makes the click
                    // do nothing.
                    if(dailyTaskListStruct.target.equals("1")){
                        JumpActivity.jumpToZZSSMain(mContext,"JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                    }else if(dailyTaskListStruct.target.equals("2")){
                        JumpActivity.jumpToZZSSMain(mContext,"JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                    }else if(dailyTaskListStruct.target.equals("3")){
                        JumpActivity.jump(mContext,"com.fendafen.intent.action.COMMENTSZZSS");
                    }else if(dailyTaskListStruct.target.equals("4")){
                        JumpActivity.jumpToZZSSMain(mContext,"JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                    }else if(dailyTaskListStruct.target.equals("5")){
                        JumpActivity.jumpToDetail(mContext,dailyTaskListStruct.tid,"",dailyTaskListStruct.p1);
                    }else if(dailyTaskListStruct.target.equals("6")){
                        JumpActivity.jumpToFetDetail(mContext,dailyTaskListStruct.tid);
                    }else if(dailyTaskListStruct.target.equals("7")){ //问卷调查
                        // An empty tid skips the jump entirely, so the questionnaire screen never
                        // opens without an id.
                        if(!TextUtils.isEmpty(dailyTaskListStruct.tid)){
                            JumpPara jumpPara = new JumpPara();
                            jumpPara.put("id", dailyTaskListStruct.tid);
                            JumpActivity.jump(mContext,"com.fendafen.intent.action.QUESTIONNAIRE",jumpPara);
                        }
                    }else if(dailyTaskListStruct.target.equals("8")){
                        JumpActivity.jumpToUnity(mContext,"LBSAR");
                    }else if(dailyTaskListStruct.target.equals("9")){
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("to", ActivityOrders.TO_FRAGMENT_23);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.ORDERSZZSS", jumpPara);
                    }
                }
            });

            b.getPrize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The request carries uid, rid and did. rid comes from this row's struct, and
                    // the last argument repeats G.getId().
                    HashMap<String, Object> paras = new HashMap<>();
                    paras.put("uid", G.getId());
                    paras.put("rid", dailyTaskListStruct.rid);
                    paras.put("did", G.getDeviceId());

                    GetData.getDataSecuryJson(U.TASK_CENTER_PRIZE,
                            null,
                            paras,
                            new GetData.ResponseListener() {
                                @Override
                                public void onResponse(ResponseParse response) {

                                    JSONObject jsonObject = (JSONObject)response.getResponseObject();
                                    try {
                                        if (jsonObject.getBoolean("success")) {
                                            // The message carries no data; the handler only acts
                                            // on its arrival. Setting status to "3" means that a
                                            // later rebind of this bean shows the completed state
                                            // even if the handler's check skips the update.
                                            Message message = new Message();
                                            handler.sendMessage(message);
                                            dailyTaskListStruct.status = "3";

                                            TaskGetPrizeToast.showToast(mContext);

                                        }else {
                                            // On failure the server's msg text is shown as a
                                            // centred short toast, and the row stays unchanged.
                                            Toast toast = Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER,0,0);
                                            toast.show();
                                        }
                                    } catch (JSONException e) {
                                        // A missing success or msg key is only printed, so the
                                        // user sees no feedback.
                                        e.printStackTrace();
                                    }
                                }
                            },
                            new GetData.ErrResponseListener() {
                                @Override
                                public void onErrResponse(Exception error) {
                                    // Network errors are only logged, and the prize button stays
                                    // visible so the claim can be tried again.
                                    ZZSSLog.e(TAG, error.toString());
                                }
                            },
                            G.getId());

                }
            });

        }

    }

    /**
     * The handler is created with the bean, so it is bound to the Looper of the thread that
     * constructs the bean. On that thread it sets the buttons to the completed state after a
     * successful claim.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The row view may since have been rebound to another bean.
            if (binding.getRoot().getTag(R.layout.activity_daily_task_item) != DailyTaskCanBean.this) {
                return;
            }
            binding.toComplete.setVisibility(View.GONE);
            binding.getPrize.setVisibility(View.GONE);
            binding.completed.setVisibility(View.VISIBLE);
        }
    };
}
