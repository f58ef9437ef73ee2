/*
 * Builds the header of a comment detail list, showing an image pager, the poster's info, a linked
 * goods card and like and follow controls. The screen creates it with the comment id and goods id,
 * then supplies the comment data and the first-picture hints through setters. onViewDataBinding
 * captures the binding and sizes the spacing views, and refreshView then fills every view from the
 * struct. Page heights are kept per image in imgHeights: the adapter fills them as pages are
 * created, and the page listener blends them while the user swipes. The screen reads the measured
 * heights back through the getters.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFansSayDetailHeaderBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.CommentDetailStruct;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivityForumFansSayDetail;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.LinkedList;

public class ActivityFansSayDetailHeaderBean extends BaseRecyclerViewBean implements NetKey {
    private ActivityForumFansSayDetail activity;
    private ActivityFansSayDetailHeaderBinding binding;
    private String commentId, goodsSpsid;

    private CommentDetailStruct struct;
    /**
     * Per-image page heights, in the same order as struct.img. A zero entry means that page has
     * not been created yet, and the scroll listener uses the default height in its place.
     */
    private int[] imgHeights;
    /**
     * The pager height last set by initViewPager or by a page selection, returned by
     * getViewPagerHeight.
     */
    private int currentHeight;
    private String commentPic0;
    private int firstPicHeight = 0;
    private int rlUserInfoBarHeight;

    private int screenHeight;
    private int defPicSize;
    private int maxHeight;
    private int minHeight;

    /**
     * Lets only the first binding of the right type be captured, so a later rebind keeps the views
     * that are already set up.
     */
    private boolean inited = false;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private int indicatorHeight;

    public ActivityFansSayDetailHeaderBean(ActivityForumFansSayDetail activity, String commentId, String goodsSpsid) {
        this.commentId = commentId;
        this.activity = activity;
        this.goodsSpsid = goodsSpsid;

        // Picture heights are clamped into a band derived from the screen height. With a 2000px
        // screen, minHeight is (int)(1950*0.382)=744 and maxHeight is (int)(1950*0.618)=1205.
        // defPicSize is the screen width, which pictures are scaled to fill.
        screenHeight = S.Hardware.screenHeight;
        defPicSize = S.Hardware.screenWidth;
        minHeight = (int) ((screenHeight - 50) * 0.382);
        maxHeight = (int) ((screenHeight - 50) * 0.618);
    }

    /**
     * Logged-out users are sent to login instead. Otherwise the current attention flag chooses
     * follow or unfollow. The flag and the icon change only when the callback returns "success",
     * and any other result string is shown as a toast.
     */
    private void followOrUnFollowPublisher() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        if (struct == null) {
            return;
        }
        if (!struct.attention) {
            S.followUser(activity, struct.uid, new S.StringCallBack() {
                @Override
                public void callBack(String result) {
                    if ("success".equals(result)) {
                        setFollowStatus(true);
                        struct.attention = true;
                    } else {
                        Util.showToast(activity, result);
                    }
                }
            });
        } else {
            S.unfollowUser(activity, struct.uid, new S.StringCallBack() {
                @Override
                public void callBack(String result) {
                    if ("success".equals(result)) {
                        setFollowStatus(false);
                        struct.attention = false;
                    } else {
                        Util.showToast(activity, result);
                    }
                }
            });
        }
    }

    /**
     * Collects each item's pic URL in list order, so an index into this list matches a pager
     * position for the preview screen.
     */
    private ArrayList<String> getImagesList(LinkedList<NetImageItem> img) {
        ArrayList<String> index = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            index.add(img.get(i).pic);
        }
        return index;
    }

    /**
     * Clamps into [minHeight, maxHeight] rather than only capping. With the 744..1205 band above,
     * 500 becomes 744, 900 stays 900 and 3000 becomes 1205.
     */
    private int getMaxHeight(int height) {
        if (height < minHeight) {
            height = minHeight;
        }

        if (height > maxHeight) {
            height = maxHeight;
        }
        return height;
    }

    /**
     * Sets the pager's start height and adapter, then swaps in a fresh page listener. The old
     * listener is removed first so that repeated refreshes do not stack several listeners that all
     * resize the pager.
     */
    private void initViewPager(final int defaultHeight) {
        currentHeight = defaultHeight;
        binding.viewSpaceUserInfo.setVisibility(View.GONE);
        setViewPagerData(defaultHeight, struct.img);

        if (pageChangeListener != null) {
            binding.viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //动态改变viewpager的高度
                //positionOffset从0-1的变化,控制动画进程
                int height = 0;
                // With one image no blending is possible, so the pager is pinned to that image's
                // height.
                if (imgHeights.length == 1 && position == imgHeights.length - 1) {
                    ViewGroup.LayoutParams lp = binding.viewpager.getLayoutParams();
                    lp.height = imgHeights[0];
                    binding.viewpager.setLayoutParams(lp);
                    return;
                }
                try {
                    // Linear blend between this page's height and the next one's as positionOffset
                    // goes from 0 to 1. For heights 800 and 1200 at offset 0.25, the result is
                    // 800*0.75+1200*0.25=900. On the last page there is no next height, so 0 is
                    // used and the blend equals the current height at offset 0.
                    int currentHeight = imgHeights[position] == 0 ? defaultHeight : imgHeights[position];
                    height = position + 1 < imgHeights.length ? ((imgHeights[position + 1] == 0) ? defaultHeight : imgHeights[position + 1]) : 0;
                    height = (int) (currentHeight * (1 - positionOffset) + height * positionOffset);
                } catch (IndexOutOfBoundsException e) {
                    //下标越界时高度保持为0
                }
                ViewGroup.LayoutParams lp = binding.viewpager.getLayoutParams();
                lp.height = height;
                binding.viewpager.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                //显示当前选中图片的序号
                String sss = position + 1 + "/" + struct.img.size();
                // Records the selected page's height so getViewPagerHeight follows the visible
                // image. The index text shows a one-based position, so the first of three pages
                // reads 1/3.
                currentHeight = imgHeights[position];
                binding.tvImageIndex.setText(sss);
            }
        };
        binding.viewpager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * The server call is made only when the click handler finds isup false. On success the count
     * is pre-incremented, so the text shows the new total, and the icon plays a bounce animation.
     * On failure the message is toasted.
     */
    private void praise() {
        GetQuna.praiseComment(struct.id, new GetQuna.GetResultCallback() {
            @Override
            public void onFailed(String msg) {
                activity.toast(msg);
            }

            @Override
            public void onSuccess(String msg) {
                struct.isup = true;
                binding.ivLikeIcon.setImageResource(R.mipmap.icon_liked_for_comment_detail);
                binding.tvCommentLikeNum.setText("" + (++struct.up));
                binding.ivLikeIcon.startAnimation(AnimationUtil.getAnimationSetUpAndDown(activity));
            }
        });
    }

    /**
     * Chooses between the image layout and the no-image layout. With images, the first item's
     * declared size sets the starting height. Without images, the pager, the index text and the
     * dots are hidden and the spacer under the title bar is shown instead.
     */
    private void setDefaultHeightOfViewPager(LinkedList<NetImageItem> img) {
        if (binding == null) {
            return;
        }

        int height;
        if (Util.isListNonEmpty(img)) {
            binding.tvImageIndex.setVisibility(View.VISIBLE);
            if (img.size() == 1) {
                binding.tvImageIndex.setText("1/1");
                binding.bezierBannerDot.setVisibility(View.GONE);
            } else {
                binding.tvImageIndex.setText("1/" + img.size());
                binding.bezierBannerDot.setVisibility(View.VISIBLE);
            }

            binding.rlViewPager.setVisibility(View.VISIBLE);
            binding.viewSpaceUserInfo.setVisibility(View.GONE);

            String pw = img.get(0).pw;
            String ph = img.get(0).ph;
            int pwInt = 0;
            int phInt = 0;
            // An empty width or height stays 0. A value that is not numeric makes parseInt throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(pw)) {
                pwInt = Integer.parseInt(pw);
            }
            if (!TextUtils.isEmpty(ph)) {
                phInt = Integer.parseInt(ph);
            }

            // When both sizes are missing, a square at screen width is assumed before clamping. If
            // only the width is zero, the float division gives Infinity, which casts to
            // Integer.MAX_VALUE and clamps to maxHeight. If only the height is zero, t is 0 and
            // the height clamps up to minHeight. As an example, a 1080 screen width with a 600x800
            // picture gives 1440 before clamping.
            float t = (float) phInt / pwInt;
            if (pwInt <= 0 && phInt <= 0) {
                height = defPicSize;
                height = getMaxHeight(height);

                initViewPager(height);

            } else {
                height = (int) (t * defPicSize);
                height = getMaxHeight(height);

                initViewPager(height);
            }

        } else {
            binding.tvImageIndex.setVisibility(View.GONE);
            binding.rlViewPager.setVisibility(View.GONE);
            binding.viewSpaceUserInfo.setVisibility(View.VISIBLE);
            binding.bezierBannerDot.setVisibility(View.GONE);
        }
    }

    /**
     * Used at bind time, before any comment data exists. With no first-picture URL the pager is
     * square at screen width. Otherwise it uses the clamped height from setFirstPicHeight, or the
     * screen width when that was never set.
     */
    private void setDefaultViewPagerHeight() {
        if (TextUtils.isEmpty(commentPic0)) {
            setViewPagerHeight(S.Hardware.screenWidth);
            return;
        }

        if (!TextUtils.isEmpty(commentPic0) && firstPicHeight == 0) {
            firstPicHeight = defPicSize;
        }
        setViewPagerHeight(firstPicHeight);
    }

    private void setFollowStatus(boolean isFollowed) {
        if (isFollowed) {
            binding.tvFollow.setText("已关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_followed);
        } else {
            binding.tvFollow.setText("关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_follow);
        }
    }

    /**
     * The adapter reads the img list it was given, so positions, heights and click targets all
     * refer to that list.
     */
    private void setViewPagerData(int defaultHeight, final LinkedList<NetImageItem> img) {
        ViewGroup.LayoutParams lp = binding.viewpager.getLayoutParams();
        lp.height = defaultHeight;
        binding.viewpager.setLayoutParams(lp);

        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Runs before any page is created, so imgHeights is sized before instantiateItem
                // writes into it. A change in the image count reallocates the array, which drops
                // any heights already recorded.
                if (imgHeights == null || imgHeights.length != img.size()) {
                    imgHeights = null;
                    imgHeights = new int[img.size()];
                }
                return img.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setMaxHeight(2 * screenHeight / 3);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                String pw = img.get(position).pw;
                String ph = img.get(position).ph;
                int pwInt = 0;
                int phInt = 0;
                if (!TextUtils.isEmpty(pw)) {
                    pwInt = Integer.parseInt(pw);
                }
                if (!TextUtils.isEmpty(ph)) {
                    phInt = Integer.parseInt(ph);
                }

                float t = (float) phInt / pwInt;
                // Unlike the default height, the both-missing case here stores the screen width
                // without clamping, so that page's height can fall outside the min and max band.
                if (pwInt <= 0 && phInt <= 0) {
                    imgHeights[position] = defPicSize;
                } else {
                    int picHeight = (int) (t * defPicSize);
                    imgHeights[position] = getMaxHeight(picHeight);
                }

                // instantiateItem is called on the UI thread, so runOnUiThread runs this load
                // right away. The full picture is preferred, and the thumb is used when pic is
                // empty.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(img.get(position).pic)) {
                            GlideUtils.showImage(activity, img.get(position).pic, imageView);
                        } else {
                            GlideUtils.showImage(activity, img.get(position).thumb, imageView);
                        }
                    }
                });

                imageView.setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View v) {
                        // Opens the preview at this page's index over the whole list of pic URLs.
                        JumpActivity.jumpToPreviewImage(activity, getImagesList(img), position);
                    }
                });
                container.addView(imageView);

                return imageView;
            }
        });

        // The dot indicator is attached after the adapter is set, so it can read the page count.
        binding.bezierBannerDot.setViewPager(binding.viewpager);
    }

    /**
     * Does nothing before a binding exists. Unlike initViewPager, it leaves currentHeight
     * unchanged.
     */
    private void setViewPagerHeight(int height) {
        if (binding == null) {
            return;
        }
        ViewGroup.LayoutParams lp = binding.viewpager.getLayoutParams();
        lp.height = height;
        binding.viewpager.setLayoutParams(lp);
    }

    /**
     * Stays 0 until the first layout pass measures the dot indicator.
     */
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
        return R.layout.activity_fans_say_detail_header;
    }

    /**
     * Requires a prior bind, because binding is dereferenced without a check.
     */
    public void hideUserBarView() {
        binding.viewNoPicsSpace.setVisibility(View.VISIBLE);
        binding.llUserInfo.setVisibility(View.GONE);
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (!inited) {
            if (binding instanceof ActivityFansSayDetailHeaderBinding) {
                inited = true;
                this.binding = (ActivityFansSayDetailHeaderBinding) binding;

                //顶部边距为(状态栏高度+44dp标题栏-2px)的一半
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) this.binding.tvImageIndex.getLayoutParams();
                // Centres the index text vertically in the status bar plus 44dp title area. With a
                // 60px status bar and 44dp equal to 132px, the margin is (60+132-2)/2=95.
                rlp.topMargin = (S.Hardware.statusBarHeight + DimenUtil.Dp2Px(44) - 2) / 2;
                this.binding.tvImageIndex.setLayoutParams(rlp);

                LinearLayout.LayoutParams llp;
                //分两种情况，状态栏高度小于81px，和大于
                //小于：就只需要50dp的标题栏高度
                //大于：需要60dp的边距
                if (S.Hardware.statusBarHeight < 81) {
                    llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.Dp2Px(50f));
                } else {
                    llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.Dp2Px(60f));
                }
                this.binding.viewSpaceUserInfo.setLayoutParams(llp);

                setDefaultViewPagerHeight();

                // The listener removes itself on its first call, so the indicator and user-bar
                // heights are measured once after layout. Until that happens, both getters return
                // 0.
                this.binding.bezierBannerDot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ActivityFansSayDetailHeaderBean.this.binding.bezierBannerDot.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        indicatorHeight = ActivityFansSayDetailHeaderBean.this.binding.bezierBannerDot.getHeight();
                        rlUserInfoBarHeight = ActivityFansSayDetailHeaderBean.this.binding.llUserInfo.getHeight();
                    }
                });
            }
        }
    }

    /**
     * Needs onViewDataBinding and setStruct to have run first: binding and struct are used here
     * without null checks, and struct.img and struct.uid must be non-null.
     */
    public void refreshView() {
        // With no images but a commentPic0, a square placeholder built from it is appended to struct.img
        // itself, so the shared struct gains the item. Because pw equals ph, the ratio is 1 and
        // the height is the screen width clamped. A second call finds the list non-empty and adds
        // nothing more.
        if (!Util.isListNonEmpty(struct.img) && !TextUtils.isEmpty(commentPic0)) {
            NetImageItem item = new NetImageItem();
            item.pw = String.valueOf(defPicSize);
            item.ph = String.valueOf(defPicSize);
            item.pic = item.thumb = commentPic0;
            struct.img.add(item);
        }

        setDefaultHeightOfViewPager(struct.img);

        if (!TextUtils.isEmpty(struct.con)) {
            binding.tvContent.setText(struct.con);
        }

        if (!TextUtils.isEmpty(struct.nick)) {
            binding.userName.setText(struct.nick);
        } else {
            binding.userName.setText(MatcherUtil.filterMobile(struct.mobile));
        }

        ViewUtil.setUserLevel(binding.level, struct.lv);
        GlideUtils.loadCircleImage(activity, struct.icon, binding.userPic, R.mipmap.icon_def_head);

        setFollowStatus(struct.attention);
        // Only logged-in users have the follow control's visibility changed; it is hidden when the
        // poster is the current user. For logged-out users its visibility is left as it is.
        if (G.isLogging()) {
            if (struct.uid.equals(G.getId())) {
                binding.llFollow.setVisibility(View.GONE);
            } else {
                binding.llFollow.setVisibility(View.VISIBLE);
            }
        }

        // The date text is formatted from struct.ct and ends with a fixed suffix.
        binding.createTime.setText(TimeUtil.fliterDateStr(struct.ct) + "发布");
        GlideUtils.loadRoundImage(activity, struct.apic, binding.goodsLayout.ivGoodsCover, 0, 3);
        binding.goodsLayout.tvGoodsName.setText(struct.aname);

        if (struct.isup) {
            binding.ivLikeIcon.setImageResource(R.mipmap.icon_liked_for_comment_detail);
        } else {
            binding.ivLikeIcon.setImageResource(R.mipmap.icon_like_for_comment_detail);
        }

        if (struct.up == 0) {
            binding.tvCommentLikeNum.setText("0");
        } else {
            binding.tvCommentLikeNum.setText("" + struct.up);
        }

        // A single shared listener handles all five views and tells them apart by view id.
        binding.userPic.setOnClickListener(myClickListener);
        binding.llFollow.setOnClickListener(myClickListener);
        binding.ivLikeIcon.setOnClickListener(myClickListener);
        binding.goodsLayout.btnLook.setOnClickListener(myClickListener);
        binding.goodsLayout.rlGoods.setOnClickListener(myClickListener);
    }

    public void setCommentPic0(String commentPic0) {
        this.commentPic0 = commentPic0;
    }

    /**
     * The value is clamped on the way in, so setDefaultViewPagerHeight always gets a height inside
     * the band; for example 3000 is stored as 1205. A value of 0 is clamped up to minHeight, so
     * the screen-width fallback applies only when this setter is never called.
     */
    public void setFirstPicHeight(int firstPicHeight) {
        this.firstPicHeight = getMaxHeight(firstPicHeight);
    }

    public void setStruct(CommentDetailStruct struct) {
        this.struct = struct;
    }

    /**
     * Every branch except the avatar records a click event and then checks login. The like branch
     * toasts instead of sending a second like when the comment is already liked.
     */
    private OnZZSSClickListener myClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.userPic:
                    // Opening the poster's user centre needs no login, and the user id is passed
                    // as "uid".
                    S.record.rec101("13858", "", commentId, "", "");
                    JumpPara p = new JumpPara();
                    p.put("uid", struct.uid);
                    JumpActivity.jump(activity, "com.fendafen.intent.action.USERCENTERZZSS", p);
                    break;

                case R.id.llFollow:
                    followOrUnFollowPublisher();
                    break;

                case R.id.ivLikeIcon:
                    S.record.rec101("19052173", "", commentId, struct.spuid);
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }

                    if (struct.isup) {
                        activity.toast(activity.getResources().getString(R.string.text_tips_have_liked));
                    } else {
                        praise();
                    }
                    break;

                case R.id.btnLook:
                case R.id.rlGoods:
                    S.record.rec101("19052172", "", commentId);
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }

                    // The goods check decides the destination. A public product that is in stock
                    // opens the product detail, but only when a goods id was passed to the
                    // constructor; with an empty one the click does nothing. A public product that
                    // is out of stock, a product that is not public, and the brand callback all
                    // open the brand zone keyed by struct.spuid.
                    GetQuna.judgeMarketGoods(struct.aid, new GetQuna.CheckGoodsStatusCallback() {
                        @Override
                        public void onJumpToBrand() {
                            JumpPara para = new JumpPara();
                            para.put("SPUID", struct.spuid);
                            JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
                        }

                        @Override
                        public void onJumpToDetail(boolean isPublicProduct, String url, boolean isInStock) {
                            if (isPublicProduct) {
                                if (!isInStock) {
                                    JumpPara para = new JumpPara();
                                    para.put("SPUID", struct.spuid);
                                    JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
                                } else {
                                    if (!TextUtils.isEmpty(goodsSpsid)) {
                                        JumpActivity.jumpToDetail(activity, goodsSpsid, struct.aid, "1");
                                    }
                                }
                            } else {
                                JumpPara para = new JumpPara();
                                para.put("SPUID", struct.spuid);
                                JumpActivity.jump(activity, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", para, false);
                            }
                        }
                    });
                    break;
            }
        }
    };
}
