/*
 * Shows a user's profile header in the user-centre list, with avatar, level, nickname, the follow,
 * follower and comment counts, and a follow button whose look depends on info.status. Once setInfo
 * has supplied data, onViewDataBinding stores the binding, wires each clickable view to one shared
 * listener and calls refresh(), which copies info into the views. If setInfo comes after binding,
 * refresh() must be called again before the data appears. Follow and unfollow clicks send a
 * request through S. On success they move info.status to its next state, redraw the button with
 * setBtnView and change the follower count locally without refetching. The other clickable views
 * open activities by intent action and pass info.uid.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListHeaderBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * Header row of the user-centre list. It binds each new header view, then redraws from info whenever
 * refresh() or a follow change runs.
 */
public class UserCenterHeaderBean extends BaseRecyclerViewBean implements NetKey, JumpAction {

    /**
     * Set only in onViewDataBinding. refresh() uses it directly whenever info is non-null, so a
     * binding must exist before refresh() is called with data.
     */
    ViewPage4UserCenterListHeaderBinding binding;
    /**
     * Used to look up colours and as the source of every jump and toast.
     */
    Activity mContext;
    /**
     * Shared and mutable: the follow callbacks change status and fans in place, so anyone holding
     * the object returned by getInfo sees the new values.
     */
    UserCenterInfo info;

    /**
     * Set on the first matching binding. A later binding to a different view replaces the binding
     * field, so the binding field and the click listeners always belong to the current header view.
     */
    private boolean inited = false;

    public UserCenterHeaderBean(Activity context) {
        this.mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_header;
    }

    public UserCenterInfo getInfo() {
        return info;
    }

    public void setInfo(UserCenterInfo info) {
        this.info = info;
    }

    /**
     * Does nothing while info is null. Counts are shown as plain decimal strings, and the level
     * gets an Lv prefix, so an lv of 5 shows as Lv5.
     */
    public void refresh() {
        if (info != null) {
            binding.head.setUrl(info.head);
            binding.level.setText("Lv" + info.lv);
            binding.name.setText(info.nick);
            // The button state is redrawn along with the rest, so a rebound view matches the
            // current status.
            setBtnView();
            binding.followCount.setText(String.valueOf(info.follows));
            binding.followerCount.setText(String.valueOf(info.fans));
            binding.commentCount.setText(String.valueOf(info.comms));
        }
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Listeners are attached once per bound view. The single shared onClickListener tells the buttons
        // apart by view id.
        if((!inited || dataBinding != binding) && dataBinding instanceof ViewPage4UserCenterListHeaderBinding) {
            inited = true;
            binding = (ViewPage4UserCenterListHeaderBinding) dataBinding;

            binding.followBtn.setOnClickListener(onClickListener);
            binding.messageBtn.setOnClickListener(onClickListener);
            binding.followLayout.setOnClickListener(onClickListener);
            binding.followerLayout.setOnClickListener(onClickListener);
            binding.commentLayout.setOnClickListener(onClickListener);
            binding.quickMark.setOnClickListener(onClickListener);
            // Draws the current info into the new view; while info is still null the view stays
            // empty until refresh() runs after setInfo.
            refresh();
        }
    }

    /**
     * 关注 关注状态 0：没关注，1：自己，2：己方关注对方，3：对方关注己方，4：互相关注
     */
    void setBtnView(){
        // A status outside 0 to 4 matches no branch, so the button keeps its last text and
        // colours, but drawDefault below still runs.
        if(binding != null && info != null) {
            if ("0".equals(info.status)) { /// 0：没关注
                binding.messageBtn.setVisibility(View.GONE);
                binding.followBtn.setVisibility(View.VISIBLE);
                binding.followBtn.setText("关注");
                binding.followBtn.setTColor(mContext.getResources().getColor(R.color.white));
                binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.theme_color_main));
                binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.theme_color_main));
            } else if ("1".equals(info.status)) { /// 1: 自己
                // For the user's own profile the whole button row is hidden, not just the two
                // buttons.
                binding.btnLayout.setVisibility(View.GONE);
            } else if ("2".equals(info.status)) { /// 2：己方关注对方
                binding.messageBtn.setVisibility(View.GONE);
                binding.followBtn.setVisibility(View.VISIBLE);
                binding.followBtn.setText("已关注");
                binding.followBtn.setTColor(mContext.getResources().getColor(R.color.white));
                binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.theme_color_main));
                binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.theme_color_main));
            } else if ("3".equals(info.status)) { /// 3：对方关注己方
                binding.messageBtn.setVisibility(View.GONE);
                binding.followBtn.setVisibility(View.VISIBLE);
                binding.followBtn.setText("关注");
                binding.followBtn.setTColor(mContext.getResources().getColor(R.color.white));
                binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.theme_color_main));
                binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.theme_color_main));
            } else if ("4".equals(info.status)) { ///4：互相关注
                // Only mutual following shows the message button, and the follow button is
                // inverted, with border-coloured text on a white body.
                binding.messageBtn.setVisibility(View.VISIBLE);
                binding.followBtn.setVisibility(View.VISIBLE);
                binding.followBtn.setText("互相关注");
                binding.followBtn.setTColor(mContext.getResources().getColor(R.color.order_border));
                binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.order_border));
                binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.white));
            }
            binding.followBtn.drawDefault();
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks that arrive before a binding and info exist are ignored.
            if(binding != null && info != null) {
                switch (v.getId()) {
                    case R.id.followBtn:
                        // Only the follow button requires login; the other views open their
                        // screens without this check.
                        if(!G.isLogging()){
                            JumpActivity.jumpToLogin(mContext);
                            return;
                        }

                        // The status decides the request: 0 or 3 sends a follow, 2 or 4 sends an
                        // unfollow, and 1 or any other value sends nothing.
                        if("0".equals(info.status) || "3".equals(info.status)){
                            S.followUser(info.uid, new S.StringCallBack() {
                                @Override
                                public void callBack(String callBack) {
                                    // Any reply other than the exact string success is treated as
                                    // an error message and shown as a toast.
                                    if ("success".equals(callBack)) {
                                        // The status is read again when the reply arrives; if it
                                        // is no longer 0 or 3, the callback returns before
                                        // redrawing or counting. For example, status 3 becomes 4
                                        // and fans goes from 10 to 11.
                                        if("0".equals(info.status))
                                            info.status = "2";
                                        else if("3".equals(info.status))
                                            info.status = "4";
                                        else
                                            return;

                                        setBtnView();
                                        updateFansNum(true);

                                    } else {
                                        Util.showToast(mContext, callBack);
                                    }
                                }
                            });
                        }
                        else if("2".equals(info.status) || "4".equals(info.status)){
                            S.unfollowUser(info.uid, new S.StringCallBack() {
                                @Override
                                public void callBack(String callBack) {
                                    if ("success".equals(callBack)) {
                                        // Mirrors the follow case, with 2 becoming 0 and 4
                                        // becoming 3, followed by a redraw and a count decrement.
                                        if("2".equals(info.status))
                                            info.status = "0";
                                        else if("4".equals(info.status))
                                            info.status = "3";

                                        setBtnView();
                                        updateFansNum(false);

                                    } else {
                                        Util.showToast(mContext, callBack);
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.messageBtn:
                        JumpPara messagePara = new JumpPara();
                        // Each jump passes this profile's uid under the key uid, and the intent
                        // action string chooses the target screen.
                        messagePara.put("uid", info.uid);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.CHATZZSS", messagePara);
                        break;
                    case R.id.followLayout:
                        // A fixed record code is sent before the list opens, and each of the three
                        // count layouts sends its own code.
                        S.record.rec101("13711");

                        JumpPara followPara = new JumpPara();
                        followPara.put("uid", info.uid);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.FOLLOWZZSS", followPara);
                        break;
                    case R.id.followerLayout:
                        S.record.rec101("13712");

                        JumpPara followerPara = new JumpPara();
                        followerPara.put("uid", info.uid);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.FOLLOWERZZSS", followerPara);
                        break;
                    case R.id.commentLayout:
                        S.record.rec101("13713");

                        JumpPara commentPara = new JumpPara();
                        commentPara.put("uid", info.uid);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.USERCOMMENTZZSS", commentPara);
                        break;
                    case R.id.quickMark:
                        JumpPara quickPara = new JumpPara();
                        quickPara.put("uid", info.uid);
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.USERQRCODEZZSS", quickPara);
                        break;

                }
            }
        }
    };

    /**
     * Changes only the local count and the follower label, not the other views. A decrement stops
     * at zero, so fans 0 stays 0 and fans 3 becomes 2.
     */
    private void updateFansNum(boolean add){
        if(binding != null && info != null) {
            if (add)
                info.fans++;
            else
                if(info.fans > 0)
                    info.fans--;
            binding.followerCount.setText(String.valueOf(info.fans));
        }
    }
}
