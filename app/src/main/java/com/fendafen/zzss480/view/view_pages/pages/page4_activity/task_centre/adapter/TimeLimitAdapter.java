/*
 * Adapter over a caller-supplied list of timed tasks, shown in a ZZSSListView inside
 * ActivityTaskCenter. Each row shows either a claim button or a go button, depending on the task's
 * status and target. A claim posts a prize request; on success the row fades out while the rows
 * below slide up, and the task leaves the shared list when the animation ends. isDeleting lets
 * only one animation run at a time; tasks claimed during it are queued in pendingRemovals and
 * removed with the animating row. Whenever the list ends up empty, the activity's SetEmptyview(2)
 * is called.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.ActivityTaskCenter;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.struct.TimeLimitTaskStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_centre.view.TaskGetPrizeToast;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeLimitAdapter extends BaseAdapter {

    String TAG = "TimeLimitAdapter";

    private LayoutInflater mInflater;
    ZZSSListView listView;
    /**
     * Stored as given, not copied, so remove() and removeAll change the caller's list too.
     */
    List<TimeLimitTaskStruct> limitTaskStructs;

    ActivityTaskCenter mContext;

    public TimeLimitAdapter(ActivityTaskCenter context, List<TimeLimitTaskStruct> list, ZZSSListView zzssListView) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        listView = zzssListView;
        limitTaskStructs = list;
    }

    @Override
    public int getCount() {
        return limitTaskStructs.size();
    }

    @Override
    public Object getItem(int position) {
        return limitTaskStructs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    boolean isDeleting = false;
    /**
     * Tasks claimed while an animation runs. They are removed when that animation ends.
     */
    List<TimeLimitTaskStruct> pendingRemovals = new ArrayList<>();
    /**
     * anim_duration is the start delay of the first sliding row, letting the 300 ms fade run
     * mostly first; anim_delay staggers each following row.
     */
    int anim_delay = 70;
    int anim_duration = 250;

    /**
     * Does not notify the list view; each caller calls notifyDataSetChanged afterwards.
     */
    public void remove(int position) {
        limitTaskStructs.remove(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated and its holder built only when there is no recycled view; otherwise
        // the holder is read back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_time_limit_task_item, null);
            holder = new ViewHolder();
            holder.get_prize = (TextView) convertView.findViewById(R.id.get_prize);
            holder.task_image = (RoundNetworkImageView) convertView.findViewById(R.id.task_image);
            holder.task_name = (TextView) convertView.findViewById(R.id.task_name);
            holder.task_prize = (TextView) convertView.findViewById(R.id.task_prize);
            holder.task_sub = (TextView) convertView.findViewById(R.id.task_sub);
            holder.to_complete = (TextView) convertView.findViewById(R.id.to_complete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TimeLimitTaskStruct struct = limitTaskStructs.get(position);
        holder.task_image.setUrl(struct.icon);
        holder.task_name.setText(struct.name);
        holder.task_sub.setText(struct.sub);
        holder.task_prize.setText(Util.StringDeal(struct.gnames));
        // Status "1" shows the go button and "2" shows the claim button; any other value changes
        // neither, so both keep whatever visibility the recycled view had.
        if (struct.status.equals("1")) {
            holder.to_complete.setVisibility(View.VISIBLE);
            holder.get_prize.setVisibility(View.GONE);
        } else if (struct.status.equals("2")) {
            holder.to_complete.setVisibility(View.GONE);
            holder.get_prize.setVisibility(View.VISIBLE);
        }
        // Target "0" hides the go button whatever the status is.
        if (struct.target.equals("0")) {
            holder.to_complete.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so that it captures this position's struct.
        holder.get_prize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", G.getId());
                map.put("rid", struct.rid);
                map.put("did", G.getDeviceId());
                // Sends uid, the task's rid and the device id as a secure request, with the user
                // id also passed as the last argument.
                GetData.getDataSecuryJson(
                        U.TASK_CENTER_PRIZE,
                        null,
                        map,
                        new GetData.ResponseListener() {
                            @Override
                            public void onResponse(ResponseParse responseParse) {
                                if (responseParse.typeIsJsonObject()) {
                                    JSONObject object = (JSONObject) responseParse.getResponseObject();
                                    try {
                                        if (object.getBoolean("success")) {
                                            TaskGetPrizeToast.showToast(mContext);
                                            // -1: this task was removed already.
                                            int index = limitTaskStructs.indexOf(struct);
                                            // While another removal is animating, this task is
                                            // queued and removed when that animation ends, instead
                                            // of starting a second animation.
                                            if (isDeleting) {
                                                pendingRemovals.add(struct);
                                            } else if (index >= 0) {
                                                startAnimation(index);
                                            }
                                        } else {
                                            // On failure the server's msg is shown as a centered
                                            // short toast and the row stays.
                                            Toast toast = Toast.makeText(mContext, object.getString("msg"), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        },
                        new GetData.ErrResponseListener() {
                            @Override
                            public void onErrResponse(Exception e) {
                                ZZSSLog.e(TAG, e.toString());
                            }
                        }, G.getId());
            }
        });
        // Each target code opens a different screen; target "7" jumps only when tid is non-empty,
        // and an unlisted code does nothing.
        holder.to_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (struct.target.equals("1")) {
                    JumpActivity.jumpToZZSSMain(mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
                } else if (struct.target.equals("2")) {
                    JumpActivity.jumpToZZSSMain(mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                } else if (struct.target.equals("3")) {
                    JumpActivity.jump(mContext, "com.fendafen.intent.action.COMMENTSZZSS");
                } else if (struct.target.equals("4")) {
                    JumpActivity.jumpToZZSSMain(mContext, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3");
                } else if (struct.target.equals("5")) {
                    JumpActivity.jumpToDetail(mContext, struct.tid, "", struct.p1);
                } else if (struct.target.equals("6")) {
                    JumpActivity.jumpToFetDetail(mContext, struct.tid);
                } else if (struct.target.equals("7")) {
                    if (!TextUtils.isEmpty(struct.tid)) {
                        JumpPara para = new JumpPara();
                        para.put("id", struct.tid);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.QUESTIONNAIRE", para);
                    }
                } else if (struct.target.equals("8")) {
                    JumpActivity.jumpToUnity(mContext, "LBSAR");
                } else if (struct.target.equals("9")) {
                    JumpActivity.jump(mContext, "com.fendafen.intent.action.PAYAFTERUSEZZSS");
                }
            }
        });
        return convertView;
    }

    /**
     * Fades the row at position and slides the visible rows below it up by one row height, then
     * removes the task at the end. The isDeleting guard drops a call made while a removal is still
     * running.
     */
    void startAnimation(final int position) {
        if (isDeleting) {
            return;
        }
        isDeleting = true;

        AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();

        int firstVisibleItem = listView.getFirstVisiblePosition();
        // Child index is the adapter position minus the first visible position. A row off screen
        // has no child, so its task is removed without animation.
        View item = listView.getChildAt(position - firstVisibleItem);
        // The list is also checked here for emptiness, since this path returns before any
        // animation listener is set.
        if (item == null) {
            remove(position);
            notifyDataSetChanged();
            isDeleting = false;
            if (limitTaskStructs.size() <= 0) {
                mContext.SetEmptyview(2);
            }
            return;
        }
        ObjectAnimator a0 = ObjectAnimator.ofFloat(item, "alpha", 1f, 0f);
        a0.setDuration(300);
        animators.add(a0);

        // The slide distance includes the divider; for example, a 120 px row with a 2 px divider
        // moves the rows below up 122 px.
        int itemHeight = item.getHeight() + listView.getDividerHeight();
        int startDelay = anim_duration;

        // Rows below the removed one slide up one by one, each slightly later
        for (int i = position - firstVisibleItem + 1; i < listView.getChildCount(); i++) {
            View item0 = listView.getChildAt(i);
            ObjectAnimator a1 = ObjectAnimator.ofFloat(item0, "translationY", 0, -itemHeight);
            a1.setInterpolator(new AccelerateDecelerateInterpolator());
            a1.setDuration(200);
            // With the defaults, the first row below starts at 250 ms, the next at 320 ms, then
            // 390 ms, and so on.
            a1.setStartDelay(startDelay);
            startDelay += anim_delay;
            animators.add(a1);
        }

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the task by the position captured when the animation started, then every
                // queued task by object equality, so each list change is followed by a single
                // notify.
                remove(position);
                limitTaskStructs.removeAll(pendingRemovals);
                pendingRemovals.clear();
                notifyDataSetChanged();
                Log.e(TAG, listView.getCount() + "");
                // Child views are recycled for other rows, so their alpha and translations are
                // reset; without this, rebound rows would stay faded or shifted.
                for (int i = 0; i < listView.getChildCount(); i++) {
                    View item = listView.getChildAt(i);
                    item.setAlpha(1f);
                    item.setTranslationX(0f);
                    item.setTranslationY(0f);
                }
                // Cleared here, so the next claim can animate only after this set has ended.
                isDeleting = false;
                if (limitTaskStructs.size() <= 0) {
                    mContext.SetEmptyview(2);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // All animators start together; the stagger comes only from each one's start delay.
        set.playTogether(animators);
        set.start();
    }


    /**
     * Holds the row's views found in getView, stored in the row's tag so recycled rows skip the
     * lookups.
     */
    public class ViewHolder {
        public TextView task_name;
        public RoundNetworkImageView task_image;
        public TextView task_prize;
        public TextView task_sub;
        public TextView get_prize;
        public TextView to_complete;
    }
}
