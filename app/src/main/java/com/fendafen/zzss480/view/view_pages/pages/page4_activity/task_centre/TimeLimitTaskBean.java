/*
 * Builds one row of the time-limited task list, with a button to go do the task and a button to
 * claim its prize. onViewDataBinding fills the row from a TimeLimitTaskStruct and shows one button
 * based on its status and target codes. A claim posts to the task prize endpoint. On success it
 * shows the prize toast and asks the inherited list to remove this bean's row, so a claimed task
 * leaves the list instead of switching to a completed state.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTimeLimitTaskItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.order.ActivityOrders;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TimeLimitTaskStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.view.TaskGetPrizeToast;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeLimitTaskBean extends BaseRecyclerViewBean {

    private Activity mContext;
    private TimeLimitTaskStruct timelimitask;

    /**
     * Tag used when logging network errors from the claim request.
     */
    private String TAG = "TimeLimitAdapter";
    private ActivityTimeLimitTaskItemBinding binding;

    public TimeLimitTaskBean(Activity mContext, TimeLimitTaskStruct timelimitask) {
        this.mContext = mContext;
        this.timelimitask = timelimitask;

    }

    @Override
    public int getViewType() {
        return R.layout.activity_time_limit_task_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {

        if(binding instanceof ActivityTimeLimitTaskItemBinding){
            this.binding = (ActivityTimeLimitTaskItemBinding)binding;
            ActivityTimeLimitTaskItemBinding b = this.binding;

            b.taskImage.setUrl(timelimitask.icon);
            b.taskName.setText(timelimitask.name);
            b.taskSub.setText(timelimitask.sub);
            b.taskPrize.setText(Util.StringDeal(timelimitask.gnames));

            // Only statuses "1" and "2" are handled. Any other value leaves both buttons as the
            // recycled row last had them.
            if(timelimitask.status.equals("1")){
                b.toComplete.setVisibility(View.VISIBLE);
                b.getPrize.setVisibility(View.GONE);
            }else if(timelimitask.status.equals("2")){
                b.toComplete.setVisibility(View.GONE);
                b.getPrize.setVisibility(View.VISIBLE);
            }

            // Target "0" hides toComplete even when status "1" chose it. Status "1" with target
            // "0" therefore shows neither button.
            if(timelimitask.target.equals("0")){
                b.toComplete.setVisibility(View.GONE);
            }

            b.getPrize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries uid, rid and did. rid is this row's task, and the last
                    // argument repeats G.getId().
                    HashMap<String, Object> args=new HashMap<>();
                    args.put("uid", G.getId());
                    args.put("rid", timelimitask.rid);
                    args.put("did",G.getDeviceId());

                    GetData.getDataSecuryJson(U.TASK_CENTER_PRIZE,
                            null,
                            args,
                            new GetData.ResponseListener() {
                                @Override
                                public void onResponse(ResponseParse response) {
                                    // A response that is not a JSON object is dropped with no
                                    // message to the user.
                                    if (response.typeIsJsonObject()) {
                                        JSONObject jsonObject = (JSONObject) response.getResponseObject();
                                        try {
                                            if(jsonObject.getBoolean("success")) {

                                                TaskGetPrizeToast.showToast(mContext);

                                                // Removal goes through the inherited
                                                // baseRecyclerView, which may be null when the bean
                                                // is not attached to a list. In that case the row
                                                // stays and only the toast appears.
                                                if(baseRecyclerView != null){
                                                    baseRecyclerView.notifyItemRemoved(TimeLimitTaskBean.this);
                                                }

                                            }else{  //领取失败
                                                // On failure the server's msg text is shown as a
                                                // centred short toast.
                                                Toast toast = Toast.makeText(mContext, jsonObject.getString("msg"), Toast.LENGTH_SHORT);
                                                toast.setGravity(Gravity.CENTER,0,0);
                                                toast.show();
                                            }

                                        } catch (JSONException e) {
                                            // A missing success or msg key is only printed, and
                                            // the row is left unchanged.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            },
                            new GetData.ErrResponseListener() {
                                @Override
                                public void onErrResponse(Exception error) {
                                    // Network errors are only logged, and the prize button stays
                                    // available for another try.
                                    ZZSSLog.e(TAG, error.toString());

                                }
                            },
                            G.getId());
                }
            });

            b.toComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the same target codes as DailyTaskCanBean. A code outside "1" to "9"
                    // makes this click do nothing.
                    if(timelimitask.target.equals("1")){
                        JumpActivity.jumpToZZSSMain(mContext,"JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                    }else if(timelimitask.target.equals("2")){
                        JumpActivity.jumpToZZSSMain(mContext,"JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                    }else if(timelimitask.target.equals("3")){
                        JumpActivity.jump(mContext,"com.fendafen.intent.action.COMMENTSZZSS");
                    }else if(timelimitask.target.equals("4")){
                        JumpActivity.jumpToZZSSMain(mContext,"JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                    }else if(timelimitask.target.equals("5")){
                        JumpActivity.jumpToDetail(mContext,timelimitask.tid,"",timelimitask.p1);
                    }else if(timelimitask.target.equals("6")){
                        JumpActivity.jumpToFetDetail(mContext,timelimitask.tid);
                    }else if(timelimitask.target.equals("7")){ //问卷调查
                        // An empty tid suppresses the questionnaire jump, because the screen needs
                        // an id to open.
                        if(!TextUtils.isEmpty(timelimitask.tid)){
                            JumpPara jumpPara = new JumpPara();
                            jumpPara.put("id", timelimitask.tid);
                            JumpActivity.jump(mContext,"com.fendafen.intent.action.QUESTIONNAIRE",jumpPara);
                        }
                    }else if(timelimitask.target.equals("8")){
                        JumpActivity.jumpToUnity(mContext, "LBSAR");
                    }else if(timelimitask.target.equals("9")){
                        JumpPara jumpPara = new JumpPara();
                        jumpPara.put("to", ActivityOrders.TO_FRAGMENT_23);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.ORDERSZZSS", jumpPara);
                    }
                }
            });

        }
    }
}
