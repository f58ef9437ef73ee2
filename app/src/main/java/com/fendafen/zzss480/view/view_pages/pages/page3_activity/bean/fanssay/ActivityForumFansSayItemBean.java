/*
 * Binds one fans-say card in a staggered list, either a user comment or an ad. The card comes in a
 * home style or a forum style. The constructor fixes two sizes, a default cover size and a cover
 * height cap. Each bind loads the cover and sizes it through setImageViewHeight, or through an
 * inline fallback when there is no image. The bind also stores the chosen height in
 * firstPicHeight, and the comment click listener passes that value on to the detail page. Ad items
 * get an ad click handler and hide the user row. Comment items show the user, the like count and
 * the text, plus clicks that open the comment detail or the user center.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityForumFansSayBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.Random;

/**
 * 粉丝说 item
 */
public class ActivityForumFansSayItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Context mContext;
    private ActivityForumFansSayBeanBinding binding;

    public static final int FANS_SAY_HOME = 0;
    private static final int FANS_SAY_FORUM = 1;
    /**
     * Values match FANS_SAY_HOME (0) and FANS_SAY_FORUM (1). Home gets extra rounding and margins,
     * and forum gets a random cover background.
     */
    private final int type; //0 首页  1 论坛

    private final int maxHeight; //最大 item.height
    private int defPicSize;

    private final UserCommentItemStruct itemStruct;

    /**
     * defPicSize is half of what is left of the screen width after seven margins. For example,
     * with a width of 1080 and a margin of 20, it is (1080 - 140) / 2 = 470.
     */
    public ActivityForumFansSayItemBean(Context mContext, int type, UserCommentItemStruct itemStruct, int margin) {
        this.mContext = mContext;
        this.itemStruct = itemStruct;
        this.type = type;

        defPicSize = (S.Hardware.screenWidth - (margin * 7)) / 2;
        maxHeight = DimenUtil.Dp2Px(245);

        // Keeps the default size at or below the cap, so the portrait clamps in setImageViewHeight
        // never conflict.
        if (defPicSize > maxHeight) {
            defPicSize = maxHeight;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.activity_forum_fans_say_bean;
    }

    //第一张图
    private final int[] firstPicHeight = new int[1];

    /**
     * Works out the cover height from the first image's pw/ph strings. It must run after binding
     * is assigned, because it writes to binding views. It also stores in firstPicHeight[0] the
     * height that the detail jump sends on.
     */
    private void setImageViewHeight(NetImageItem data) {
        String pw = data.pw;
        String ph = data.ph;

        int picWidth = 0;
        int picHeight = 0;
        // A non-empty pw or ph that is not a valid integer makes Integer.parseInt throw
        // NumberFormatException during the bind.
        if (!TextUtils.isEmpty(pw)) {
            picWidth = Integer.parseInt(pw);
            firstPicHeight[0] = S.Hardware.screenWidth;
        }

        if (!TextUtils.isEmpty(ph)) {
            picHeight = Integer.parseInt(ph);
            firstPicHeight[0] = picHeight;
        }

        LinearLayout.LayoutParams imgLayoutParams;

        // Sizing by ratio only happens when both sides parsed above zero. A missing or zero side
        // falls through to the fixed ad or default height.
        if (picWidth > 0 && picHeight > 0) {
            final float imgScale = (float) picHeight / picWidth; //图片比例

            //第一张图的高度
            if (picHeight > picWidth) {
                // Portrait images keep their own pixel height clamped to the range defPicSize to
                // maxHeight. For example, pw=400 and ph=800 with defPicSize 470 and maxHeight 735
                // gives 735.
                if (picHeight > maxHeight) {
                    picHeight = maxHeight;
                }

                if (picHeight < defPicSize) {
                    picHeight = defPicSize;
                }
            } else {
                // Landscape images scale the default size by height/width. For example, pw=800 and
                // ph=400 with defPicSize 470 gives (int)(470 * 0.5) = 235. Square images get
                // defPicSize.
                if (picHeight < picWidth) {
                    picHeight = (int) (defPicSize * imgScale);
                } else {
                    picHeight = defPicSize;
                }
            }

            // Overwrites the value set during parsing, so after a ratio-based size the detail page
            // receives the final clamped height.
            firstPicHeight[0] = picHeight;

            imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, picHeight);
        } else {
            //广告
            if (itemStruct.isAd) {
                // Ads with no usable size stretch to fill a maxHeight box. Non-ad items get
                // defPicSize, but the height sent on is screenWidth.
                binding.ivCover.setScaleType(ImageView.ScaleType.FIT_XY);

                imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);

                firstPicHeight[0] = maxHeight;
            } else {
                imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defPicSize);

                firstPicHeight[0] = S.Hardware.screenWidth;
            }
        }

        // In home style the inner card gets a 5dp radius and 10dp margins. The content area and
        // the user bar below it get matching vertical spacing.
        if (type == FANS_SAY_HOME) {
            binding.cardHomeItemIn.setRadius(DimenUtil.Dp2Px(5));

            final int m = DimenUtil.Dp2Px(10);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.cardHomeItemIn.getLayoutParams();
            layoutParams1.setMargins(m, m, m, 0);
            binding.cardHomeItemIn.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.rlContent.getLayoutParams();
            layoutParams2.setMargins(0, m, 0, 0);
            binding.rlContent.setLayoutParams(layoutParams2);

            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) binding.llUserBar.getLayoutParams();
            layoutParams3.setMargins(0, m, 0, m);
            binding.llUserBar.setLayoutParams(layoutParams3);
        }

        binding.ivCover.setLayoutParams(imgLayoutParams);
    }

    /**
     * Background colours for forum covers, one picked at random on each bind.
     */
    private final int[] bgColors = {
            R.color.color_f0fbff, R.color.color_e8f6f6, R.color.color_f0fffc,
            R.color.color_f0f5ff, R.color.color_fff7f0, R.color.color_f0f0fa,
            R.color.color_f8fff0, R.color.color_fcf0ff, R.color.color_f0fff8
    };

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Unlike the banner bean, the binding is replaced on every bind, so views and listeners
        // always belong to the row now on screen.
        if (viewDataBinding instanceof ActivityForumFansSayBeanBinding) {
            // Records an exposure on every bind when itemStruct.goods is present.
            if (itemStruct.goods != null) {
                S.record.rec101("202107150012", "", itemStruct.goods.aid);
            }

            binding = (ActivityForumFansSayBeanBinding) viewDataBinding;
            binding.ivCover.setVisibility(View.VISIBLE);

            //粉丝说随机一个背景颜色
            if (type == FANS_SAY_FORUM) {
                // A new Random is drawn on each bind, so a forum card can change colour when it is
                // rebound after scrolling.
                final int index = new Random().nextInt(bgColors.length);
                binding.ivCover.setBackgroundColor(mContext.getResources().getColor(bgColors[index]));
            }

            //展示封面图
            if (Util.isListNonEmpty(itemStruct.img)) {
                // Uses the first image only. It loads with no placeholder, and setImageViewHeight
                // then sizes the view.
                GlideUtils.showImageWithoutDef(mContext, itemStruct.img.get(0).pic, binding.ivCover);

                //调节图片高度
                setImageViewHeight(itemStruct.img.get(0));
            } else {
                // With no images, the cover uses the goods picture when one is present, and the
                // default mipmap otherwise. It then repeats the ad/default sizing that
                // setImageViewHeight would have chosen.
                if (itemStruct.goods != null && !TextUtils.isEmpty(itemStruct.goods.apic)) {
                    GlideUtils.showImageWithoutDef(mContext, itemStruct.goods.apic, binding.ivCover);
                } else {
                    binding.ivCover.setImageResource(R.mipmap.img_empt_default);
                }

                //广告
                LinearLayout.LayoutParams imgLayoutParams;

                if (itemStruct.isAd) {
                    binding.ivCover.setScaleType(ImageView.ScaleType.FIT_XY);

                    imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);

                    firstPicHeight[0] = maxHeight;
                } else {
                    imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defPicSize);

                    firstPicHeight[0] = S.Hardware.screenWidth;
                }

                // In this fallback the home margins go on the image's own params, not on the card,
                // content and user bar as setImageViewHeight does.
                if (type == FANS_SAY_HOME) {
                    final int m = DimenUtil.Dp2Px(10);

                    imgLayoutParams.setMargins(m, m, m, 0);
                }

                binding.ivCover.setLayoutParams(imgLayoutParams);
            }

            // Ads hide the user row and text, and the whole card click goes to an
            // ADInfoClickListener built from this item.
            if (itemStruct.isAd) {
                binding.llUserBar.setVisibility(View.GONE);
                binding.tvCommentContent.setVisibility(View.GONE);

                ADInfo adInfo = new ADInfo(itemStruct);
                binding.getRoot().setOnClickListener(new ADInfoClickListener(mContext, adInfo));
            } else {
                binding.llUserBar.setVisibility(View.VISIBLE);
                binding.tvCommentContent.setVisibility(View.VISIBLE);

                //头像
                GlideUtils.loadCircleImage(mContext, itemStruct.user.icon, binding.ivHead, R.mipmap.icon_def_head);

                //昵称
                binding.tvCommentNickName.setText(itemStruct.user.nick);

                //点赞数
                if (itemStruct.up <= 0) {
                    // Zero or negative like counts hide the counter instead of showing "0".
                    binding.tvLikeNum.setVisibility(View.GONE);
                } else {
                    binding.tvLikeNum.setVisibility(View.VISIBLE);
                    String upNums = itemStruct.up + "";
                    binding.tvLikeNum.setText(upNums);
                }

                //粉丝说内容
                binding.tvCommentContent.setText(itemStruct.con);

                //跳转评价详情
                binding.getRoot().setOnClickListener(new OnZZSSClickListener() {
                    @Override
                    public void onZZSSClick(View view) {
                        // This rec101 call only runs when goods is present. The jump below still
                        // happens without it.
                        if (itemStruct.goods != null) {
                            S.record.rec101("202107150013", "", itemStruct.goods.aid);
                        }

                        JumpPara para = new JumpPara();
                        para.put("commentId", itemStruct.id);

                        // commentPic0 is the first image if there is one, otherwise the goods
                        // picture, and it is left out when neither exists.
                        if (Util.isListNonEmpty(itemStruct.img)) {
                            para.put("commentPic0", itemStruct.img.get(0).pic);
                        } else if (itemStruct.goods != null) {
                            para.put("commentPic0", itemStruct.goods.apic);
                        }

                        if (itemStruct.goods != null) {
                            para.put("goods_spsid", itemStruct.goods.spsid);
                        }

                        // Sends the height stored by the latest bind, as a string.
                        para.put("firstPicHeight", firstPicHeight[0] + "");

                        // Casts mContext to Activity, so this bean must be built with an Activity
                        // context or the click throws ClassCastException.
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_FORUM_FANS_SAY_DETAIL", para, false);
                    }
                });

                //跳转个人中心
                binding.ivHead.setOnClickListener(onZZSSClickListener);
            }
        }
    }

    /**
     * Shared by every bind of this item. It reads itemStruct.user.uid at click time and opens the
     * user center with that uid.
     */
    private final OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View view) {
            S.record.rec101("19052174", "", G.getId(), itemStruct.user.uid);

            JumpPara para = new JumpPara();
            para.put("uid", itemStruct.user.uid);

            JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.USERCENTERZZSS", para);
        }
    };
}
