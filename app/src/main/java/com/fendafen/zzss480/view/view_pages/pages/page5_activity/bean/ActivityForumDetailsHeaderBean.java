/*
 * Renders the header item of a forum topic detail list: author name, level badge and avatar, time,
 * title, up to two links, post content with images, the reward button and up to six rewarder
 * avatars. The owner supplies the topic through setStruct. refreshView may run only after
 * onViewDataBinding has captured the binding. Tapping reward checks login, then the VIP level,
 * then asks QueryLegs for the remaining legs balance and a confirmation. RewardLegs then sends the
 * reward and calls OnRefreshData on success. Header tab clicks are forwarded through
 * OnTabLayoutChangeLisenter.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean;

import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityForumDetailsHeaderBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.ActivityForumDetails;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityRemakDetailStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.DetailsTabLayout;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.PostsContentView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityForumDetailsHeaderBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * Captured once by onViewDataBinding; refreshView and addImage write through it, so neither
     * may be called before a binding has arrived.
     */
    private ActivityForumDetailsHeaderBinding binding;
    /**
     * Host screen, used as the context for views, resources, toasts, dialogs and jumps.
     */
    private ActivityForumDetails activity;
    /**
     * Topic data read by refreshView, addImage and linkOnclick; it must be set with setStruct
     * before refreshView.
     */
    private ActivityRemakDetailStruct struct;
    private OnTabLayoutChangeLisenter onTabLayoutChangeLisenter;
    /**
     * Guards onViewDataBinding so only the first matching binding is stored.
     */
    private boolean inited = false;
    /**
     * Topic id sent with the record events and both reward requests.
     */
    private String topicId;
    /**
     * Called after a successful reward so the owner can reload the topic.
     */
    private OnRefreshData onRefreshData;

    public ActivityForumDetailsHeaderBean(ActivityForumDetails activity, String topicId) {
        this.topicId = topicId;
        this.activity = activity;
    }

    public void setOnRefreshData(OnRefreshData onRefreshData) {
        this.onRefreshData = onRefreshData;
    }

    /**
     * set listen tab layout change
     *
     * @param onTabLayoutChangeLisenter
     */
    public void setOnTabLayoutChangeLisenter(OnTabLayoutChangeLisenter onTabLayoutChangeLisenter) {
        this.onTabLayoutChangeLisenter = onTabLayoutChangeLisenter;
    }

    /**
     * set data
     */
    public void setStruct(ActivityRemakDetailStruct struct) {
        this.struct = struct;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Once a binding is stored, later calls are ignored even when they carry a different
        // binding instance, so the header keeps updating the first view it received.
        if (!inited) {
            // A binding of another type leaves inited false, so a later matching binding can still
            // be taken.
            if (binding instanceof ActivityForumDetailsHeaderBinding) {
                inited = true;
                this.binding = (ActivityForumDetailsHeaderBinding) binding;
            }
        }
    }

    @Override
    public int getViewType() {
        return R.layout.activity_forum_details_header;
    }

    /**
     * 更新帖子详情头部显示
     */
    public void refreshView() {
        // The author name passes through MatcherUtil.filterMobile before display.
        binding.userName.setText(MatcherUtil.filterMobile(struct.usr.name));
        // Levels 1 to 4 each map to a badge; any other level, including 0, clears the image.
        switch (struct.usr.level) {
            case 1:
                binding.level.setImageResource(R.mipmap.lv1_big);
                break;
            case 2:
                binding.level.setImageResource(R.mipmap.lv2_big);
                break;
            case 3:
                binding.level.setImageResource(R.mipmap.lv3_big);
                break;
            case 4:
                binding.level.setImageResource(R.mipmap.lv4_big);
                break;
            default:
                binding.level.setImageBitmap(null);
                break;
        }
        binding.userPic.setUrl(struct.usr.icon);
        binding.createTime.setText(Util.getTimeStr(struct.ct));
        binding.title.setText(struct.title);
        // A null link list counts as empty and hides both link views.
        int lnSize = struct.ln != null ? struct.ln.size() : 0;
        if (lnSize <= 0) {
            binding.forumLink1.setVisibility(View.GONE);
            binding.forumLink2.setVisibility(View.GONE);
        } else if (lnSize == 1) {
            binding.forumLink1.setVisibility(View.VISIBLE);
            binding.forumLink2.setVisibility(View.GONE);
            // Status "1" shows the link title in blue and makes it clickable through linkOnclick;
            // any other status shows the raw link in the theme colour with no click handler.
            if (struct.ln.get(0).status.equals("1")) {
                binding.forumLink1.setText(struct.ln.get(0).title);
                binding.forumLink1.setTextColor(Color.BLUE);
                binding.forumLink1.setOnClickListener(linkOnclick);
            } else {
                binding.forumLink1.setText(struct.ln.get(0).link);
                binding.forumLink1.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
                binding.forumLink1.setOnClickListener(null);
            }
        } else if (lnSize == 2) {
            binding.forumLink1.setVisibility(View.VISIBLE);
            binding.forumLink2.setVisibility(View.VISIBLE);
            if (struct.ln.get(0).status.equals("1")) {
                binding.forumLink1.setText(struct.ln.get(0).title);
                binding.forumLink1.setTextColor(Color.BLUE);
                binding.forumLink1.setOnClickListener(linkOnclick);
            } else {
                binding.forumLink1.setText(struct.ln.get(0).link);
                binding.forumLink1.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
                binding.forumLink1.setOnClickListener(null);
            }
            if (struct.ln.get(1).status.equals("1")) {
                binding.forumLink2.setText(struct.ln.get(1).title);
                binding.forumLink2.setTextColor(Color.BLUE);
                binding.forumLink2.setOnClickListener(linkOnclick);
            } else {
                binding.forumLink2.setText(struct.ln.get(1).link);
                binding.forumLink2.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
                binding.forumLink2.setOnClickListener(null);
            }
        }
        // Only the pic field of each image goes to the content view; struct.img is read without a
        // null check, so it must be set.
        ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < struct.img.size(); i++) {
            imgList.add(struct.img.get(i).pic);
        }

        // Old children are removed first so a repeated refresh rebuilds the content instead of
        // appending to it.
        binding.contentView.removeAllViews();
        binding.contentView.setPostsData(struct.con, imgList).Build();
        binding.contentView.invalidate();

        // The tapped index and the full image list go to the preview screen so it opens on the
        // tapped image.
        binding.contentView.setOnImageClickListener(new PostsContentView.OnImageClickListener() {
            @Override
            public void click(int index, int imgId, ArrayList<String> novelImageIds) {
                JumpActivity.jumpToPreviewImage(activity, novelImageIds, index);
            }
        });

        // When hidereward is true, the reward views are left untouched; otherwise they are shown
        // and the button is wired by the rewarded state.
        if (!struct.hidereward) {
            binding.lineText.setVisibility(View.VISIBLE);
            binding.playtourButton.setVisibility(View.VISIBLE);
            binding.rewardLayout.setVisibility(View.VISIBLE);
            // An already rewarded topic gets a button that only shows a toast.
            if (struct.rewared) {
                binding.playtourText.setText("已打赏");
                binding.playtourButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.toast("你已经打赏过了哦");
                    }
                });
            } else {
                binding.playtourText.setText("打赏");
                binding.playtourButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is recorded before the login check, so it is logged for
                        // logged-out users too.
                        S.record.rec101("13859", "", topicId, "", "");
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(activity);
                        } else {
                            S.vip(new S.VipCallBack() {
                                @Override
                                public void callBack(Vip vip) {
                                    // The effective level is the larger of bought and earned
                                    // level. For example, lv 2 with buylv 3 gives 3, which passes
                                    // the check and starts QueryLegs. Two and 2 show the upgrade
                                    // dialog instead.
                                    long lvx;
                                    if (vip.buylv > vip.lv) {
                                        lvx = vip.buylv;
                                    } else {
                                        lvx = vip.lv;
                                    }
                                    if (lvx > 2) {
                                        QueryLegs();
                                    } else {
                                        new ZZSSAlert(activity, "趣拿提示", "升级到“梭子蟹”才可以打赏哦", "查看升级攻略", "知道了", new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert dialog) {
                                                JumpActivity.jumpToUrl(activity, U.H5_HOW_UPGRADE.toString());
                                            }
                                        }, null).show();
                                    }
                                }
                            });

                        }
                    }
                });
            }
        }
        // The reward count is set whether or not hidereward is true.
        binding.playtourNumber.setText(struct.reward + "");
        // The avatar row is rebuilt on every refresh.
        addImage();

        // Tapping the author's avatar opens that user's center with their uid.
        binding.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("13858", "", topicId, "", "");
                JumpPara para = new JumpPara();
                para.put("uid", struct.usr.uid);
                JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", para);
            }
        });
        // Tab clicks are forwarded only when a listener is registered.
        binding.detailsTablayout.setOnItemClickListen(new DetailsTabLayout.OnItemClickListen() {
            @Override
            public void click(int pos) {
                if (onTabLayoutChangeLisenter != null)
                    onTabLayoutChangeLisenter.tabLayoutChange(pos); // 通知 view 更改
            }
        });
    }

    /**
     * 动态添加打赏头像
     */
    public void addImage() {
        // Clearing existing avatars first keeps repeated calls from stacking duplicates.
        binding.rewardusr.removeAllViews();
        if (struct.rewardUsr != null && struct.rewardUsr.size() > 0) {
            // With hidereward set, the layout's visibility is left as it was.
            if (!struct.hidereward) {
                binding.rewardLayout.setVisibility(View.VISIBLE);
            }

            // At most six avatars are shown; for example, 9 rewarders give 6 views, indices 0 to
            // 5.
            int size = struct.rewardUsr.size();
            if (size > 6) {
                size = 6;
            }

            // One 30dp square LayoutParams with a 3dp left margin is shared by every avatar.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Util.Dp2Px(30), Util.Dp2Px(30));
            lp.leftMargin = Util.Dp2Px(3);
            for (int i = 0; i < size; i++) {
                RoundNetworkImageView iv = new RoundNetworkImageView(activity);
                iv.setDefaultSrc(R.mipmap.mine_default_head);
                iv.setUrl(struct.rewardUsr.get(i).icon);
                iv.setCorner(15, Util.Dp2Px(15));
                iv.setLayoutParams(lp);
                // Captures the loop index so each avatar opens its own rewarder's user center.
                final int finalI = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpPara para = new JumpPara();
                        para.put("uid", struct.rewardUsr.get(finalI).uid);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", para);
                    }
                });
                binding.rewardusr.addView(iv);
            }
        } else {
            // With no rewarders the whole reward layout is hidden, even when hidereward is false.
            binding.rewardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by both link views. It picks the link entry from the clicked view's id and dispatches
     * on that entry's jump code.
     */
    private View.OnClickListener linkOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
            } else if (struct != null) {
                ActivityRemakDetailStruct.RemakDetailIn r;
                // Any view other than forum_link1 maps to the second entry, so this listener
                // belongs only on the two link views.
                if (v.getId() == R.id.forum_link1) {
                    r = struct.ln.get(0);
                } else {
                    r = struct.ln.get(1);
                }
                // Jump "1" does nothing; "2" opens tlink in an external browser; "3" opens it
                // inside the app.
                switch (r.jump) {
                    case "1":
                        break;
                    case "2":
                        JumpActivity.jumpToOuterBrowser(activity, r.tlink);
                        break;
                    case "3":
                        JumpActivity.jumpToUrl(activity, r.tlink);
                        break;
                    // Target "1" expects ext as two parts joined by '#': "12#34" gives
                    // exts[0]="12" and exts[1]="34" for the detail jump. Target "2" passes ext
                    // whole as the questionnaire id.
                    case "4":
                        if (("1").equals(r.target)) {
                            String[] exts = r.ext.split("#");
                            JumpActivity.jumpToDetail(activity, exts[0], "", exts[1]);
                        } else if (("2").equals(r.target)) {
                            JumpPara uri = new JumpPara();
                            uri.put("id", r.ext);
                            JumpActivity.jump(activity, "com.fendafen.intent.action.QUESTIONNAIRE", uri);
                        }
                        break;
                    // Ext is read as store#value: a first part of "1" goes to Util.jumpToTaobao,
                    // "2" goes to Util.jumpToTmall, and anything else does nothing.
                    case "5":
                        String[] exts = r.ext.split("#");
                        if (("1").equals(exts[0])) {
                            Util.jumpToTaobao(activity, exts[1]);
                        } else if (("2").equals(exts[0])) {
                            Util.jumpToTmall(activity, exts[1]);
                        }
                        break;
                }
            }
        }
    };
    /**
     * 查询剩余蟹腿并确认打赏
     */
    private void QueryLegs() {
        // Posts to the legs-balance endpoint with the user id appended. On success, msg holds the
        // remaining count shown in the confirmation dialog; otherwise msg is shown as a toast.
        GetData.getDataPost(false, U.BBS_REWARD_LEGS.append(G.getId()), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                // Responses that are not JSON objects are ignored.
                if (parse.typeIsJsonObject()) {
                    JSONObject response = (JSONObject) parse.getResponseObject();
                    try {
                        if (response.getBoolean("success")) {
                            new ZZSSAlert(activity, "趣拿提示", "您将打赏1个蟹腿给作者,打赏所需蟹腿从您的蟹腿账户中扣除。\n当前剩余蟹腿:" + response.getInt("msg"), "确定", "取消", new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert dialog) {
                                    // Confirming sends the reward through RewardLegs.
                                    RewardLegs();
                                }
                            }, new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            activity.toast(response.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {

            }
        });
    }

    /**
     * 打赏腿
     */
    private void RewardLegs() {
        // Topic id, user id and mobile are concatenated in the same order as the URL segments and
        // passed as the last argument of getDataSecuryNormal.
        String md5 = topicId + G.getId() + G.getMobile();
        GetData.getDataSecuryNormal(U.BBS_TOPIC_REWARD.append(topicId).append(G.getId()).append(G.getMobile()), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (parse.typeIsJsonObject()) {
                    JSONObject response = (JSONObject) parse.getResponseObject();
                    try {
                        // On success the owner is asked to reload through OnRefreshData, if one is
                        // set.
                        if (response.getBoolean("success")) {
                            activity.toast("打赏成功");
                            if (onRefreshData != null)
                                onRefreshData.refresh();
                        } else {
                            activity.toast(response.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {

            }
        }, md5);
    }

    /**
     * 点击顶部 tab 切换回调
     */
    public interface OnTabLayoutChangeLisenter {
        /**
         * Receives the tapped tab position from DetailsTabLayout.
         */
        void tabLayoutChange(int pos);
    }

    public interface OnRefreshData {
        /**
         * Called after a reward succeeds.
         */
        void refresh();
    }
}
