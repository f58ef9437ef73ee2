/*
 * Builds and keeps up the header row of a topic detail list: an image pager whose height follows
 * each picture's aspect ratio, the post text, author info with a follow toggle, a topic tag,
 * recommended goods and a reward section. The host screen creates it with a topic id and calls
 * setStruct before the list binds it. onViewDataBinding captures the binding once, and refreshView
 * then fills the views from the struct. Image heights are clamped between minHeight and maxHeight
 * and stored in imgHeights, which the page listener reads to resize the pager while swiping.
 * Follow, reward and goods clicks go to network helpers or page jumps, and results flow back to
 * the activity, OnRefreshData and the tab listener.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTopicDetailHeaderBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.bbs.RecommendGoods;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityForumDetails;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityRemakDetailStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import toast.Toast2;
import v1.ClickTracker;

public class ActivityTopicDetailHeaderBean extends BaseRecyclerViewBean implements NetKey {
    private final ActivityForumDetails activity;
    private final String topicId;
    private ActivityTopicDetailHeaderBinding binding;
    private final int screenHeight;
    private final int defPicSize;
    /**
     * Topic data set through setStruct; refreshView, the click listener and the follow and reward
     * paths all read it, so it must be set before refreshView runs.
     */
    private ActivityRemakDetailStruct struct;
    /**
     * Guards onViewDataBinding so only the first matching binding is captured; later bind calls
     * leave the fields untouched.
     */
    private boolean inited = false;
    /**
     * Per-page pager heights in pixels, indexed by pager position; sized in the adapter's getCount
     * and filled as each page is instantiated, so an entry stays 0 until its page is built.
     */
    private int[] imgHeights;
    private OnTabLayoutChangeListener onTabLayoutChangeListener;
    /**
     * Height of the currently selected page, returned by getViewPagerHeight; set to the default on
     * init and to imgHeights[position] on each page selection.
     */
    private int currentHeight;
    /**
     * When empty, setDefaultViewPagerHeight falls back to the screen width instead of
     * firstPicHeight.
     */
    private String topicPic0;
    /**
     * Already clamped by setFirstPicHeight; stays 0 if that setter is never called.
     */
    private int firstPicHeight = 0;
    private int minHeight;
    private int maxHeight;
    /**
     * Both measured heights stay 0 until the first global layout after binding, so the getters
     * return 0 before then.
     */
    private int indicatorHeight;
    private int rlUserInfoBarHeight;
    /**
     * Becomes true once the one-time layout measurement has run, so a later first bind does not
     * register another layout listener.
     */
    private boolean isLoaded = false;
    /**
     * Kept so initViewPager can remove the previous listener before adding a new one; otherwise
     * each refresh would stack another listener on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ActivityTopicDetailHeaderBean(ActivityForumDetails activity, String topicId) {
        this.topicId = topicId;
        this.activity = activity;
        // Hardware sizes are read once here, so the height limits do not follow later screen
        // changes such as rotation.
        screenHeight = S.Hardware.screenHeight;
        defPicSize = S.Hardware.screenWidth;
        //图片高度限制在(屏幕高度 - 50)的0.382到0.618之间
        minHeight = (int) ((screenHeight - 50) * 0.382);
        // Example: with screenHeight 2000, (2000 - 50) * 0.382 = 744.9 gives minHeight 744, and
        // 1950 * 0.618 = 1205.1 gives maxHeight 1205; the casts truncate.
        maxHeight = (int) ((screenHeight - 50) * 0.618);
    }

    /**
     * Rebuilds the reward avatar row from struct.rewardUsr each time, clearing old views first so
     * repeated refreshes do not duplicate heads.
     */
    private void addRewardUserHeadImg() {
        binding.llRewardUsers.removeAllViews();
        List<ActivityRemakDetailStruct.RemakDetailRewardUsr> rewardUsers = struct.rewardUsr;
        // An empty or null list hides the whole reward section even when rewards are otherwise
        // shown.
        if (rewardUsers == null || rewardUsers.size() <= 0) {
            binding.rewardLayout.setVisibility(View.GONE);
        } else {
            // When hidereward is true the section's visibility is left as it already was.
            if (!struct.hidereward) {
                binding.rewardLayout.setVisibility(View.VISIBLE);
            }
            int addNum = rewardUsers.size();
            // Caps the row at six avatars; with 9 reward users only the first 6 are shown.
            addNum = addNum > 6 ? 6 : addNum;
            int width = DimenUtil.Dp2Px(30);
            // One LayoutParams instance (30dp square, 3dp left gap) is shared by every avatar in
            // the row.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, width);
            param.leftMargin = DimenUtil.Dp2Px(3);
            for (int i = 0; i < addNum; i++) {
                // The loop index is copied into an effectively final local so the click lambda can
                // capture it and open that user's center page.
                int finalI = i;
                ImageView head = new ImageView(activity);
                GlideUtils.loadCircleImage(activity, struct.rewardUsr.get(i).icon, head, R.mipmap.icon_def_head);
                head.setLayoutParams(param);
                head.setOnClickListener(v -> {
                    ClickTracker.trackViewClick(v);
                    JumpPara para = new JumpPara();
                    para.put("uid", struct.rewardUsr.get(finalI).uid);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", para);
                });
                binding.llRewardUsers.addView(head);
            }
        }
    }

    //关注用户操作
    private void followOrUnFollowPublisher() {
        // A logged-out user is sent to login and no follow request is made.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        if (struct == null) {
            return;
        }
        // Toggles based on struct.follow: an unfollowed author gets a follow call, a followed one
        // an unfollow call.
        if (!struct.follow) {
            S.followUser(activity, struct.usr.uid, response -> {
                // Only the exact reply "success" counts as done; then the header view,
                // struct.follow and the host activity are updated together so they stay in step.
                // Any other reply is shown to the user as a toast.
                if ("success".equals(response)) {
                    setFollowStatus(true);
                    struct.follow = true;//设置数据
                    activity.setFollowStatus(true);
                } else {
                    Util.showToast(activity, response);
                }
            });
        } else {
            S.unfollowUser(activity, struct.usr.uid, response -> {
                if ("success".equals(response)) {
                    setFollowStatus(false);
                    struct.follow = false;//设置数据
                    activity.setFollowStatus(false);
                } else {
                    Util.showToast(activity, response);
                }
            });
        }
    }

    /**
     * Builds the preview list for the full-screen viewer, preferring pic and falling back to
     * thumb, with one entry per image so list indexes match pager positions.
     */
    private ArrayList<String> getImagesList(List<ActivityPostListBeanStruct.ActivityPostsListImage> data) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).pic)) {
                list.add(data.get(i).pic);
            } else {
                list.add(data.get(i).thumb);
            }
        }
        return list;
    }

    /**
     * 将高度限制在最小高度和最大高度之间
     */
    private int getMaxHeight(int height) {
        // Example with limits 744 and 1205: 720 becomes 744, 1440 becomes 1205, and 900 stays 900.
        if (height < minHeight) {
            height = minHeight;
        }
        if (height > maxHeight) {
            height = maxHeight;
        }
        return height;
    }

    /**
     * Sets up the pager for the current struct.img with the given starting height and installs the
     * listener that resizes the pager while swiping.
     */
    private void initViewPager(int defaultHeight) {
        currentHeight = defaultHeight;
        binding.viewSpaceUserInfo.setVisibility(View.GONE);//图片才有的
        //填充数据
        setViewPagerData(defaultHeight, struct.img);
        //滑动监听
        if (pageChangeListener != null) {
            binding.viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //只有一张图时固定高度
                if (imgHeights.length == 1 && position == 0) {
                    ViewGroup.LayoutParams params = binding.viewpager.getLayoutParams();
                    //滚动过程中固定viewPager的高度
                    params.height = imgHeights[0];
                    binding.viewpager.setLayoutParams(params);
                } else {
                    int height = 0;
                    try {
                        //（当前图片高度* ( 1-当前值) + 下一张图片高度 * 当前值）算出中间渐变值
                        int h1 = imgHeights[position] == 0 ? defaultHeight : imgHeights[position];
                        // On the last page there is no next page and h2 is 0; the result then
                        // equals h1 only while positionOffset is 0.
                        int h2 = position + 1 < imgHeights.length ? imgHeights[position + 1] == 0 ? defaultHeight : imgHeights[position + 1] : 0;
                        // Linear blend between the two page heights. Example: h1 900, h2 1200,
                        // offset 0.25 gives 900 * 0.75 + 1200 * 0.25 = 975.
                        height = (int) (h1 * (1 - positionOffset) + h2 * (positionOffset));
                    } catch (IndexOutOfBoundsException e) {

                    }
                    ViewGroup.LayoutParams params = binding.viewpager.getLayoutParams();
                    //滚动过程中固定viewPager的高度
                    params.height = height;
                    binding.viewpager.setLayoutParams(params);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The index label is 1-based, so position 2 of 5 images shows 3/5.
                String text = (position + 1) + "/" + struct.img.size();
                currentHeight = imgHeights[position];
                binding.tvImageIndex.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * 跳转其他页面
     */
    private void jumpToDetailPage(RecommendGoods good) {
        // Every goods click records an event before branching on type; a type other than 1 to 4
        // only records and does not navigate.
        S.record.rec101("202107150029", "", good.aid);
        switch (good.type) {
            case 1:
                //文章
                JumpActivity.jumpToArticleDetailSrp(activity, good.aid, G.getFet().id, "11");
                break;
            case 2:
                // Market goods need a logged-in user; otherwise the login page opens and no status
                // check runs.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }
                // The status check decides between the brand zone page and the goods detail page
                // through the callback.
                GetQuna.judgeMarketGoods(good.aid, new GetQuna.CheckGoodsStatusCallback() {
                    @Override
                    public void onJumpToBrand() {
                        JumpPara para = new JumpPara();
                        para.put("SPUID", good.sid);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
                    }

                    @Override
                    public void onJumpToDetail(boolean isExclusive, String reward, boolean canBeBuy) {
                        // Goes to the goods detail page only when the item is exclusive and can be
                        // bought; every other outcome opens the brand zone page for the SPU.
                        if (isExclusive) {
                            if (!canBeBuy) {
                                JumpPara para = new JumpPara();
                                para.put("SPUID", good.sid);
                                JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
                            } else {
                                JumpActivity.jumpToDetail(activity, good.ssid, good.aid, "1");
                            }
                        } else {
                            JumpPara para = new JumpPara();
                            para.put("SPUID", good.sid);
                            JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
                        }
                    }
                });
                break;
            case 3:
                //产品
                JumpActivity.jumpToDetail(activity, good.sid, good.aid, "3");//SPU
                break;
            case 4:
                //活动包
                JumpPara activityPostListBeanStruct = new JumpPara();
                activityPostListBeanStruct.put("needToSelectGroup", "");
                activityPostListBeanStruct.put("groupID", good.aid);
                activityPostListBeanStruct.put("mid", G.getFet().id);
                activityPostListBeanStruct.put("mname", G.getFet().name);
                activityPostListBeanStruct.put("mno", G.getFet().no);
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYPACKAGE", activityPostListBeanStruct);
                break;
        }
    }

    //查询蟹腿余额
    private void queryLegs() {
        // Fetches the user's reward balance for the current user id; a reply that is not a JSON
        // object is dropped, and network errors and JSON errors are ignored without feedback.
        GetData.getDataPost(false, U.BBS_REWARD_LEGS.append(G.getId()), null, null, response -> {
            if (!response.typeIsJsonObject()) {
                return;
            }
            JSONObject jsonObject = (JSONObject) response.getResponseObject();
            try {
                if (jsonObject.getBoolean("success")) {
                    // On success, data holds the balance shown in the confirmation dialog;
                    // confirming calls rewardLegs and cancelling only dismisses the dialog.
                    new ZZSSAlert(activity, "趣拿提示", "您将打赏1个蟹腿给作者," +
                            "打赏所需蟹腿从您的蟹腿账户中扣除。\n当前剩余蟹腿:" + jsonObject.getInt("data"),
                            "确定", "取消",
                            alert -> rewardLegs()
                            , Dialog::dismiss).show();
                } else {
                    activity.toast(jsonObject.getString("msg"));
                }
            } catch (JSONException ignored) {
            }
        }, e -> {
        });
    }

    //使用蟹腿打赏楼主
    private void rewardLegs() {
        // The reward URL is built from the topic id, user id and mobile number, and the same three
        // values are joined into the last argument passed to the secure request.
        GetData.getDataSecuryNormal(U.BBS_TOPIC_REWARD.append(topicId).append(G.getId()).append(G.getMobile())
                , null, null, response -> {
                    if (!response.typeIsJsonObject()) {
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) response.getResponseObject();
                    try {
                        // After a successful reward the header relies on onRefreshData to reload
                        // data; if no callback is set, the screen keeps the old reward state.
                        if (jsonObject.getBoolean("success")) {
                            Toast2.show("打赏成功", -1);//成功
                            if (onRefreshData != null) {
                                onRefreshData.refresh();//需要刷新界面数据
                            }
                        } else {
                            activity.toast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException ignored) {
                    }
                }, e -> {
                }, topicId + G.getId() + G.getMobile());
    }

    @SuppressLint("NonConstantResourceId")
    private final OnZZSSClickListener myClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            // One listener serves the tag, avatar, follow and reward views, told apart by view id;
            // ids not listed here do nothing.
            switch (v.getId()) {
                case R.id.tvTopicLabel:
                    //点击标签跳转到活动分类列表页
                    JumpPara activityTypeList = new JumpPara();
                    // Passes the tag's category and tag fields to the type list page; this case
                    // assumes struct.tag is non-null, which refreshView ensures by attaching this
                    // listener only when the tag has a name.
                    activityTypeList.put("typeId", struct.tag.ctg);
                    activityTypeList.put("typeName", struct.tag.ctgName);
                    activityTypeList.put("topicTagId", struct.tag.id);
                    activityTypeList.put("topicTagName", struct.tag.name);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYTYPELIST", activityTypeList, false);
                    break;
                case R.id.ivUserHead:
                    if (struct.usr == null) {
                        break;
                    }
                    S.record.rec101("13858","",topicId,"","");
                    //跳转到用户中心页
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("uid", struct.usr.uid);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara);
                    break;
                case R.id.llFollow:
                    //关注用户操作
                    followOrUnFollowPublisher();
                    break;
                case R.id.ivRewardButton:
                    S.record.rec101("13859","",topicId,"","");
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }
                    S.vip(vip -> {
                        // The higher of the bought and earned levels decides access. Example:
                        // buylv 1 and lv 3 give 3 > 2, so the balance is queried; both at 2 shows
                        // the upgrade dialog instead.
                        if (Math.max(vip.buylv, vip.lv) > 2) {
                            queryLegs();
                        } else {
                            new ZZSSAlert(activity, "趣拿提示", "升级到“梭子蟹”才可以打赏哦",
                                    "查看升级攻略", "知道了",
                                    alert -> JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_TASK_CENTER.toString())
                                    , null).show();
                        }
                    });
                    break;
            }
        }
    };

    //设置头图的高度
    private void setDefaultHeightOfViewPager(List<ActivityPostListBeanStruct.ActivityPostsListImage> imgs) {
        // Does nothing until onViewDataBinding has supplied the binding.
        if (binding == null) {
            return;
        }
        if (Util.isListNonEmpty(imgs)) {
            binding.tvImageIndex.setVisibility(View.VISIBLE);
            //设置图片显示数量
            if (imgs.size() == 1) {
                binding.tvImageIndex.setText("1/1");
                binding.bezierBannerDot.setVisibility(View.GONE);//设置划过的弹性小圆点
            } else {
                String text = "1/" + imgs.size();
                binding.tvImageIndex.setText(text);
                binding.bezierBannerDot.setVisibility(View.VISIBLE);//设置划过的弹性小圆点
            }
            //图片显示
            binding.rlViewPager.setVisibility(View.VISIBLE);
            binding.viewSpaceUserInfo.setVisibility(View.GONE);
            //加载第一张图的数据
            String pw = imgs.get(0).pw;
            String ph = imgs.get(0).ph;
            //按照服务器提供的宽高比例进行计算
            int w = TextUtils.isEmpty(pw) ? 0 : Integer.parseInt(pw);
            int h = TextUtils.isEmpty(ph) ? 0 : Integer.parseInt(ph);
            //比例
            float scale = (float) h / w;
            //没有宽高数据时使用默认高度
            if (w <= 0 && h <= 0) {
                // Without size data the screen width is used, then clamped; a 1080 px width with
                // limits 744 and 1205 stays 1080.
                initViewPager(getMaxHeight(defPicSize));
            } else {
                //实际高度
                int height = (int) (scale * defPicSize);
                initViewPager(getMaxHeight(height));
            }
        } else {
            //没有图片
            binding.tvImageIndex.setVisibility(View.GONE);//设置图片显示数量
            // With no images the pager is hidden and the user info spacer shown in its place.
            binding.rlViewPager.setVisibility(View.GONE);
            binding.viewSpaceUserInfo.setVisibility(View.VISIBLE);
            binding.bezierBannerDot.setVisibility(View.GONE);
        }
    }

    //设置默认的
    private void setDefaultViewPagerHeight() {
        // Sets the pager height before any data is known, on first bind: screen width when no
        // first picture was given, else the clamped first-picture height.
        if (TextUtils.isEmpty(topicPic0)) {
            setViewPagerHeight(defPicSize);//没图
        } else {
            setViewPagerHeight(firstPicHeight);
        }
    }

    //填充图片的数据
    private void setViewPagerData(int defaultHeight,
                                  List<ActivityPostListBeanStruct.ActivityPostsListImage> img) {
        // The pager height is set before the adapter is attached, so the first layout already uses
        // the default height.
        ViewGroup.LayoutParams params = binding.viewpager.getLayoutParams();
        //滚动过程中固定viewPager的高度
        params.height = defaultHeight;
        binding.viewpager.setLayoutParams(params);
        // A new adapter is created on every call, capturing the given list; the height array is
        // shared with the page listener through the field.
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getCount() {
                // Reallocates the height array only when missing or when the image count changed,
                // so heights already measured for the same count are reused. ViewPager asks for
                // the count before it instantiates pages, so the array exists when instantiateItem
                // writes to it.
                if (imgHeights == null || imgHeights.length != img.size()) {
                    //每张图片的高度
                    imgHeights = new int[img.size()];
                }
                return img.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(activity);
                // Each page caps the image at four fifths of the screen height and crops it to
                // fill.
                view.setMaxHeight(screenHeight * 4 / 5);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String pw = img.get(position).pw;
                String ph = img.get(position).ph;
                //按照服务器提供的宽高比例进行计算
                int w = TextUtils.isEmpty(pw) ? 0 : Integer.parseInt(pw);
                int h = TextUtils.isEmpty(ph) ? 0 : Integer.parseInt(ph);
                //比例
                float scale = (float) h / w;
                //没有宽高数据时使用默认高度
                if (w <= 0 && h <= 0) {
                    // Unlike the first-image path, a page with no size data stores the raw screen
                    // width without clamping.
                    imgHeights[position] = defPicSize;
                } else {
                    //实际高度
                    int height = (int) (scale * defPicSize);
                    imgHeights[position] = getMaxHeight(height);
                }
                //优先加载原图，没有则加载缩略图
                activity.runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(img.get(position).pic)) {
                        GlideUtils.showImage(activity, img.get(position).pic, view);
                    } else {
                        GlideUtils.showImage(activity, img.get(position).thumb, view);
                    }
                });
                view.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        //查看大图
                        JumpActivity.jumpToPreviewImage(activity, getImagesList(img), position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The page object returned by instantiateItem is the ImageView itself, so it can
                // be removed directly; this matches isViewFromObject's identity check.
                container.removeView((View) object);
            }
        });
        //viewPager与点勾连在一起
        binding.bezierBannerDot.setViewPager(binding.viewpager);
    }

    /**
     * Direct height setter used before images are known; it returns quietly when the view is not
     * bound yet.
     */
    private void setViewPagerHeight(int height) {
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams params = binding.viewpager.getLayoutParams();
        params.height = height;
        binding.viewpager.setLayoutParams(params);
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public int getRlUserInfoBarHeight() {
        return rlUserInfoBarHeight;
    }

    public int getViewPagerHeight() {
        return currentHeight;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as this row's view type in the recycler.
        return R.layout.activity_topic_detail_header;
    }

    //隐藏用户信息栏
    public void hideUserBarView() {
        binding.viewNoPicsSpace.setVisibility(View.VISIBLE);
        binding.llUserInfo.setVisibility(View.GONE);
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only a binding of this header's own type is accepted, and only once.
        if (!inited && binding instanceof ActivityTopicDetailHeaderBinding) {
            inited = true;
            this.binding = (ActivityTopicDetailHeaderBinding) binding;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.binding.tvImageIndex.getLayoutParams();
            //根据状态栏高度设置图片序号的上边距
            params.topMargin = (S.Hardware.statusBarHeight + DimenUtil.Dp2Px(44) - 2) / 2;
            this.binding.tvImageIndex.setLayoutParams(params);
            //根据状态栏高度动态设置占位高度
            LinearLayout.LayoutParams lp;
            // A status bar of 81 px or more gets a 60dp extra spacer instead of 50dp.
            if (S.Hardware.statusBarHeight < 81) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, S.Hardware.statusBarHeight + DimenUtil.Dp2Px(50));
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, S.Hardware.statusBarHeight + DimenUtil.Dp2Px(60));
            }
            this.binding.viewSpaceUserInfo.setLayoutParams(lp);
            //设置界面头部图片高度
            setDefaultViewPagerHeight();
            if (!isLoaded) {
                // Heights are only valid after layout, so they are read in a one-shot global
                // layout listener that unregisters itself on its first call.
                this.binding.bezierBannerDot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ActivityTopicDetailHeaderBean.this.binding.bezierBannerDot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        //得到高度
                        indicatorHeight = ActivityTopicDetailHeaderBean.this.binding.bezierBannerDot.getHeight();
                        //得到用户信息栏的高度
                        rlUserInfoBarHeight = ActivityTopicDetailHeaderBean.this.binding.llUserInfo.getHeight();
                        isLoaded = true;
                    }
                });
            }
        }
    }

    /**
     * Refills the header from struct; it returns when unbound, and it assumes struct was set,
     * since it reads struct fields without a null check.
     */
    public void refreshView() {
        if (binding == null) {
            return;
        }
        // Goods rows are cleared first because they are added again below on every refresh.
        binding.llRecommendGoods.removeAllViews();
        //填充数据
        setDefaultHeightOfViewPager(struct.img);
        if (!TextUtils.isEmpty(struct.con)) {
            // Each & in the content becomes a line break, then line blanks are cleaned; the result
            // is written back to struct.con, so later refreshes see the converted text.
            if (struct.con.contains("&")) {
                struct.con = struct.con.replaceAll("&", "\n");
                struct.con = MatcherUtil.replaceLineBlanks(struct.con) ;
            }
            if (!TextUtils.isEmpty(struct.title)) {
                // Title and content are separated by one blank line; either one alone is shown as
                // is, and both empty clear the text.
                String temp = struct.title + "\n\n" + struct.con;
                binding.tvContent.setText(temp);
            } else {
                binding.tvContent.setText(struct.con);
            }
        } else {
            if (!TextUtils.isEmpty(struct.title)) {
                binding.tvContent.setText(struct.title);
            } else {
                binding.tvContent.setText("");
            }
        }
        //设置用户信息
        if (struct.usr != null) {
            binding.userName.setText(MatcherUtil.filterMobile(struct.usr.name));
            ViewUtil.setUserLevel(binding.ivLevelCircle, binding.ivLevelNo, struct.usr.level);
            GlideUtils.loadCircleImage(activity, struct.usr.icon, binding.ivUserHead, R.mipmap.icon_def_head);
        }
        //关注用户处理
        setFollowStatus(struct.follow);
        //登陆过且是自己不显示关注按钮
        if (G.isLogging()) {
            if (struct.usr == null || struct.usr.uid.equals(G.getId())) {
                binding.llFollow.setVisibility(View.GONE);
            } else {
                binding.llFollow.setVisibility(View.VISIBLE);
            }
        }
        // 点击事件
        binding.ivUserHead.setOnClickListener(myClickListener);
        binding.llFollow.setOnClickListener(myClickListener);
        if (struct.tag != null) {
            //添加话题标签
            if (!TextUtils.isEmpty(struct.tag.name)) {
                binding.tvTopicLabel.setVisibility(View.VISIBLE);
                String topic;
                // Tag names are wrapped in # only when not already wrapped: abc becomes #abc#,
                // while #abc# is kept as is.
                if (struct.tag.name.startsWith("#") && struct.tag.name.endsWith("#")) {
                    topic = struct.tag.name;
                } else {
                    topic = "#" + struct.tag.name + "#";
                }
                binding.tvTopicLabel.setText(topic);
                binding.tvTopicLabel.setOnClickListener(myClickListener);
            } else {
                binding.tvTopicLabel.setVisibility(View.GONE);
            }
        } else {
            binding.tvTopicLabel.setVisibility(View.GONE);
        }
        String time = TimeUtil.getTimeStr(struct.ct) + "发布";
        binding.createTime.setText(time);
        //推荐商品显示
        if (Util.isListNonEmpty(struct.goods)) {
            binding.llRecommendGoods.setVisibility(View.VISIBLE);
            // Each recommended item gets its own inflated row; both the row and its button open
            // the same goods target.
            for (int i = 0; i < struct.goods.size(); i++) {
                RecommendGoods good = struct.goods.get(i);
                View item = LayoutInflater.from(activity).inflate(R.layout.post_detail_goods_item_layout, null);
                ImageView cover = item.findViewById(R.id.ivGoodsCover);
                TextView name = item.findViewById(R.id.tvGoodsName);
                Button look = item.findViewById(R.id.btnLook);
                GlideUtils.loadRoundImage(activity, good.pic, cover, 0, 3);
                name.setText(good.name);
                item.getRootView().setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        jumpToDetailPage(good);
                    }
                });
                look.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        jumpToDetailPage(good);
                    }
                });
                binding.llRecommendGoods.addView(item);
            }
        } else {
            binding.llRecommendGoods.setVisibility(View.GONE);
        }
        //打赏状态
        if (!struct.hidereward) {
            binding.lineText.setVisibility(View.VISIBLE);
            binding.ivRewardButton.setVisibility(View.VISIBLE);
            binding.rewardLayout.setVisibility(View.VISIBLE);
            // A user who already rewarded sees the rewarded icon and a toast on tap instead of the
            // reward flow.
            if (struct.rewared) {
                binding.ivRewardButton.setImageResource(R.mipmap.icon_rewarded);
                binding.lineText.setText("已打赏");
                binding.lineText.setTextColor(activity.getResources().getColor(R.color.theme_text_title_3));
                binding.ivRewardButton.setOnClickListener(v -> {
                    ClickTracker.trackViewClick(v);
                    activity.toast("您已经打赏过了哦");
                });
            } else {
                binding.ivRewardButton.setImageResource(R.mipmap.icon_reward);
                binding.lineText.setText("打赏蟹腿，支持楼主");
                binding.lineText.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
                binding.ivRewardButton.setOnClickListener(myClickListener);
            }
        }
        // Reward total is shown as plain text, e.g. 12 shows 12.
        String tvReward = "" + struct.reward;
        binding.tvRewardNumber.setText(tvReward);
        //添加打赏图像
        addRewardUserHeadImg();
        //设置评论数
        binding.detailsTabLayout.setCount(struct.commt);
        //设置点击事件
        binding.detailsTabLayout.setOnTabClickListener(type -> {
            if (onTabLayoutChangeListener != null) {
                onTabLayoutChangeListener.tabLayoutChange(type);
            }
        });
    }

    //第一个图片高度
    public void setFirstPicHeight(int height) {
        // Stores the first picture height already clamped, for use by setDefaultViewPagerHeight on
        // bind.
        firstPicHeight = getMaxHeight(height);
    }

    //设置关注状态
    public void setFollowStatus(boolean follow) {
        // Updates only the button text and icon; callers also set struct.follow themselves, and
        // the binding must already exist.
        if (follow) {
            binding.tvFollow.setText("已关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_followed);
        } else {
            binding.tvFollow.setText("关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_follow);
        }
    }

    /**
     * Callback the host provides so a successful reward can trigger a reload of the topic data.
     */
    public interface OnRefreshData {
        void refresh();
    }

    private OnRefreshData onRefreshData;

    public void setOnRefreshData(OnRefreshData onRefreshData) {
        this.onRefreshData = onRefreshData;
    }

    /**
     * Receives the tab type reported by the details tab layout in refreshView.
     */
    public interface OnTabLayoutChangeListener {
        void tabLayoutChange(int position);
    }

    public void setOnTabLayoutChangeListener(OnTabLayoutChangeListener onTabLayoutChangeListener) {
        this.onTabLayoutChangeListener = onTabLayoutChangeListener;

    }

    /**
     * Replaces the data only; the views change on the next refreshView call.
     */
    public void setStruct(ActivityRemakDetailStruct struct) {
        this.struct = struct;
    }

    public void setTopicPic0(String topicPic0) {
        this.topicPic0 = topicPic0;
    }
}
