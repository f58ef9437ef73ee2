/*
 * Fills the header row of a user profile list from a UserCenterInfo and handles its buttons.
 * setInfo stores the data. onViewDataBinding keeps the binding, attaches one shared click listener
 * and calls refresh, which writes the name, avatar, counts and IP text. The follow button moves
 * info.status between 0 and 2 or between 3 and 4 through S.followUser and S.unfollowUser. After
 * each change, setBtnView redraws the button and updateFansNum adjusts the shown fan count in
 * place. The other taps open follow, follower, comment, chat or QR pages keyed by info.uid. info
 * and binding are shared by all these methods and each is null until it is first set.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4UserCenterListHeaderBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.user_center.UserCenterInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalTipsDialog;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class UserCenterHeaderBean extends BaseRecyclerViewBean implements JumpAction, GlobalConstants, NetKey {

    /**
     * Set only in onViewDataBinding and null until the row is first bound, which is why the click
     * and update paths check it.
     */
    ViewPage4UserCenterListHeaderBinding binding;

    /**
     * Activity used for resources, dialogs and every page jump.
     */
    private Activity mContext;

    private UserCenterInfo info;

    /**
     * True after the first accepted bind; together with the binding identity check it makes a
     * repeat bind of the same view do nothing.
     */
    private boolean inited = false;

    /**
     * info stays null here; call setInfo before binding, or the header stays unfilled.
     */
    public UserCenterHeaderBean(Activity mContext){
        this.mContext = mContext;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_user_center_list_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Binds once per view. A rebind of the same binding is ignored, so listeners are never
        // attached twice; a different view replaces the kept binding and is filled from info. A
        // binding of another type is skipped without setting inited.
        if ((inited && binding == this.binding) || !(binding instanceof ViewPage4UserCenterListHeaderBinding)) return;
        inited = true;
        this.binding = (ViewPage4UserCenterListHeaderBinding) binding;
        // All six views share one listener, which branches on the view id.
        this.binding.followBtn.setOnClickListener(onClickListener);
        this.binding.messageBtn.setOnClickListener(onClickListener);
        this.binding.followLayout.setOnClickListener(onClickListener);
        this.binding.followerLayout.setOnClickListener(onClickListener);
        this.binding.commentLayout.setOnClickListener(onClickListener);
        this.binding.quickMark.setOnClickListener(onClickListener);
        // Fills the views now if info was set before binding; otherwise refresh returns at once.
        refresh();
    }

    /**
     * Needs binding set, because it checks only info, so call it after onViewDataBinding. Each
     * call attaches the avatar and IP-tips listeners again, replacing the earlier ones.
     */
    public void refresh(){
        if (info == null) return;
        binding.name.setText(info.nick);
        ViewUtil.setUserHeadAndLevel(mContext, info.lv, info.head, binding.ivUserHead, binding.ivUserLevel, binding.viewLevelLine);
        setBtnView();
        // These counts come straight from info; fans is later changed in place by updateFansNum,
        // so the follower text stays in step without a full refresh.
        binding.followCount.setText(String.valueOf(info.follows));
        binding.followerCount.setText(String.valueOf(info.fans));
        binding.commentCount.setText(String.valueOf(info.comms));
        binding.rlUserInfo.setOnClickListener(v -> {
            ClickTracker.track(v);
            // Reads the info field at tap time, so it shows the avatar of whatever info is set
            // when tapped.
            JumpActivity.jumpToPreviewImage(mContext, info.head);
        });
        //--------------- ip属地 ---------------
        binding.tvIpShow.setText("IP属地：" + info.ipAddress);
        binding.ivIPTips.setOnClickListener(v -> {
            ClickTracker.track(v);
            // Both callbacks passed to the dialog only record the tap.
            new ZZSSAlertNormalTipsDialog(mContext, "IP属地说明",
                    "为维护网络安全、保障良好生态和社区的真实性，根据网络运营商数据，展示用户IP属地信息。", "我知道了", null, false,
                    dialogView -> ClickTracker.track(dialogView), dialogView -> ClickTracker.track(dialogView)).show();
        });
        //-------------- end --------------
    }

    /**
     * Returns early until both a bound view and data exist. The chat, follow-list, follower,
     * comment and QR branches all pass info.uid under the key uid.
     */
    private final View.OnClickListener onClickListener = v -> {
        ClickTracker.track(v);
        if (binding == null || info == null) return;
        switch (v.getId()) {
            case R.id.followBtn:
                // Guests are sent to login and no request is made.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(mContext);
                    return;
                }
                // Statuses 0 and 3 send a follow request, and 2 and 4 send an unfollow request;
                // status 1 or any other value sends nothing.
                if ("0".equals(info.status)
                        || "3".equals(info.status)){
                    // The callback gets the string success or a message to show as a toast.
                    // Example: status 0 with fans 7 becomes status 2 with fans 8.
                    S.followUser(mContext, info.uid, s -> {
                        if ("success".equals(s)){
                            // Status is read again when the reply arrives. If it changed in the
                            // meantime, no transition applies and the fan count does not move.
                            if ("0".equals(info.status)) {
                                info.status = "2";
                            } else if ("3".equals(info.status)) {
                                info.status = "4";
                            } else {
                                return;
                            }
                            setBtnView();
                            updateFansNum(true);
                        } else {
                            Util.showToast(mContext, s);
                        }
                    });
                }
                else if ("2".equals(info.status)
                        || "4".equals(info.status)){
                    S.unfollowUser(mContext, info.uid, s -> {
                        if ("success".equals(s)){
                            // 2 returns to 0 and 4 returns to 3. Unlike the follow branch, any
                            // other status still gets the redraw and the count drop.
                            if ("2".equals(info.status)){
                                info.status = "0";
                            } else if ("4".equals(info.status)) {
                                info.status = "3";
                            }
                            setBtnView();
                            updateFansNum(false);
                        }
                        else {
                            Util.showToast(mContext, s);
                        }
                    });
                }
                break;
            case R.id.messageBtn:
                // Opens chat with this user; setBtnView shows this button only for status 4.
                JumpPara para = new JumpPara();
                para.put("uid", info.uid);
                JumpActivity.jump(mContext, "com.fendafen.intent.action.CHATZZSS", para);
                break;
            case R.id.followLayout:
                //埋点
                S.record.rec101("13711");
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("uid", info.uid);
                JumpActivity.jump(mContext, "com.fendafen.intent.action.FOLLOWZZSS", jumpPara);
                break;
            case R.id.followerLayout:
                //埋点
                S.record.rec101("13712");
                JumpPara jumpPara2 = new JumpPara();
                jumpPara2.put("uid", info.uid);
                JumpActivity.jump(mContext, "com.fendafen.intent.action.FOLLOWERZZSS", jumpPara2);
                break;
            case R.id.commentLayout:
                //埋点
                S.record.rec101("13713");
                JumpPara jumpPara3 = new JumpPara();
                jumpPara3.put("uid", info.uid);
                JumpActivity.jump(mContext, "com.fendafen.intent.action.USERCOMMENTZZSS", jumpPara3);
                break;
            case R.id.quickMark:
                JumpPara jumpPara4 = new JumpPara();
                jumpPara4.put("uid", info.uid);
                JumpActivity.jump(mContext, "com.fendafen.intent.action.USERQRCODEZZSS", jumpPara4);
                break;
        }
    };

    /**
     * Maps info.status to the button look: 0 and 3 show the follow label on the theme color, 2
     * shows the followed label on the theme color, 4 shows the mutual label in outline colors and
     * reveals the chat button, and 1 hides the whole button row. Other values change nothing
     * before the redraw.
     */
    private void setBtnView(){
        if (binding == null || info == null) return;
        if ("0".equals(info.status)){
            binding.messageBtn.setVisibility(View.GONE);
            binding.followBtn.setVisibility(View.VISIBLE);
            binding.followBtn.setText("关注");
            binding.followBtn.setTColor(mContext.getResources().getColor(R.color.white));
            binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.theme_color_main));
            binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.theme_color_main));
        }
        else if ("1".equals(info.status)){
            //自己的主页不需要关注和聊天
            binding.btnLayout.setVisibility(View.GONE);

        }
        else if ("2".equals(info.status)){
            binding.messageBtn.setVisibility(View.GONE);
            binding.followBtn.setVisibility(View.VISIBLE);
            binding.followBtn.setText("已关注");
            binding.followBtn.setTColor(mContext.getResources().getColor(R.color.white));
            binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.theme_color_main));
            binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.theme_color_main));
        }
        else if ("3".equals(info.status)){
            binding.messageBtn.setVisibility(View.GONE);
            binding.followBtn.setVisibility(View.VISIBLE);
            binding.followBtn.setText("关注");
            binding.followBtn.setTColor(mContext.getResources().getColor(R.color.white));
            binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.theme_color_main));
            binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.theme_color_main));
        }
        else if ("4".equals(info.status)){
            binding.messageBtn.setVisibility(View.VISIBLE);
            binding.followBtn.setVisibility(View.VISIBLE);
            binding.followBtn.setText("互相关注");
            binding.followBtn.setTColor(mContext.getResources().getColor(R.color.order_border));
            binding.followBtn.setBorderColor(mContext.getResources().getColor(R.color.order_border));
            binding.followBtn.setBodyColor(mContext.getResources().getColor(R.color.white));
        }

        // Applies the text and colors set above; it runs for every status, including 1 and unknown
        // ones.
        binding.followBtn.drawDefault();
    }

    /**
     * true adds one fan and false removes one, never going below zero: fans 0 stays 0, and fans 5
     * becomes 4 on false or 6 on true. The change is kept in info, so a later refresh shows the
     * same number.
     */
    private void updateFansNum(boolean v){
        if (binding == null || info == null) return;
        if (v) {
            info.fans++;
        }
        else {
            if (info.fans > 0) info.fans--;
        }
        binding.followerCount.setText(String.valueOf(info.fans));
    }

    public UserCenterInfo getInfo() {
        return info;
    }

    /**
     * Only stores the reference; the views change on the next bind or an explicit refresh.
     */
    public void setInfo(UserCenterInfo info) {
        this.info = info;
    }
}
