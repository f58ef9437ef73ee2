/*
 * Builds and fills Android views using shared rules for sizing, spans, badges and levels. Image
 * spans are made by loading a drawable, sizing it from dp through DimenUtil.Dp2Px and attaching a
 * CustomImageSpan over one or more characters of a SpannableString; showMachineName feeds its
 * shortened name into the ranged overload. The grid sizing methods split S.Hardware.screenWidth
 * into equal cells and write the result into the view's existing layout params. Badges are created
 * hidden by the two init methods and later shown or hidden by setCartNumber. The level methods map
 * an integer level to images, text and colors; one overload also uses the Vip returned by
 * G.getVip().
 */
package com.fendafen.zzss480.utils.view_util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.json_struct.UserDynamicStruct;
import com.fendafen.zzss480.object.json_struct.Vip;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.textview.CustomImageSpan;

/**
 * Implements GlobalConstants, so those constants can be used here without qualification; every
 * public helper is static and keeps no state between calls.
 */
public class ViewUtil implements GlobalConstants {

    /**
     * These select values for getListViewHeightByImageSize, where any value other than
     * LINEAR_LAYOUT is handled as RELATIVE_LAYOUT.
     */
    public static final int LINEAR_LAYOUT = 0;
    public static final int RELATIVE_LAYOUT = 1;

    /**
     * Prefixes one space to text and puts the icon over that space, so the image appears before
     * the text; for example "abc" becomes " abc" with the span on index 0 to 1.
     */
    public static SpannableString getImageSpan(String text, float imageWidth, float imageHeight, int
            iconResId, Context activity) {
        String tag = " ";
        text = tag + text;

        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = activity.getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, DimenUtil.Dp2Px(imageWidth), DimenUtil.Dp2Px(imageHeight));

        CustomImageSpan imageSpan = new CustomImageSpan(drawable, 0, DimenUtil.Dp2Px(4F)) {
            @Override
            public void onClick(View widget) {

            }
        };
        spannableString.setSpan(imageSpan, 0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Unlike the other overload, this adds no placeholder character, so start and end must lie
     * inside text with start ≤ end ≤ length; the characters in that range are covered by the icon.
     */
    public static SpannableString getImageSpan(String text, float imageWidth, float imageHeight, int
            iconResId, int start, int end, Context activity) {
        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = activity.getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, DimenUtil.Dp2Px(imageWidth), DimenUtil.Dp2Px(imageHeight));

        CustomImageSpan imageSpan = new CustomImageSpan(drawable, DimenUtil.Dp2Px(5F), 0) {
            @Override
            public void onClick(View widget) {

            }
        };
        spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Prefixes "* ": the star at index 0 gets R.color.theme_color_main and the icon covers the
     * space at index 1, so "abc" shows a colored star, then the icon, then abc.
     */
    public static SpannableString getImageSpanWithStar(String text, float imageWidth, float
            imageHeight, int iconResId, Context activity) {
        String tag = "* ";
        text = tag + text;

        SpannableString spannableString = new SpannableString(text);

        Drawable drawable = activity.getResources().getDrawable(iconResId);
        drawable.setBounds(0, 0, DimenUtil.Dp2Px(imageWidth), DimenUtil.Dp2Px(imageHeight));

        CustomImageSpan imageSpan = new CustomImageSpan(drawable, DimenUtil.Dp2Px(5F), DimenUtil
                .Dp2Px(5F)) {
            @Override
            public void onClick(View widget) {

            }
        };

        ForegroundColorSpan span1 = new ForegroundColorSpan(activity.getResources().getColor(R
                .color.theme_color_main));

        spannableString.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(imageSpan, 1, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Splits the screen width into three cells with two gaps: cell = (screenWidth −
     * Dp2Px(marginOfSide) − 2·Dp2Px(horizontalSpace)) / 3. The cell becomes the height and cell ×
     * widthRatio becomes the width. For example, with screenWidth 1080 and Dp2Px returning 90 and
     * 30: (1080 − 90 − 60) / 3 = 310, so the height is 310 and, at ratio 1.5, the width is 465.
     * The view's params must already be RelativeLayout.LayoutParams or the cast throws. They are
     * changed in place and returned.
     */
    public static RelativeLayout.LayoutParams getAdaptableWidthOfRelative(View view, int marginOfSide, int
            horizontalSpace, float widthRatio) {
        int width = (S.Hardware.screenWidth - DimenUtil.Dp2Px(marginOfSide) -
                DimenUtil.Dp2Px(horizontalSpace) * 2) / 3;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = (int) (width * widthRatio);
        layoutParams.height = width;

        return layoutParams;
    }

    /**
     * Delegates with underSpaceTotalCount fixed at 2, whatever count is.
     */
    public static RelativeLayout.LayoutParams getAdaptableWidthOfRelative(View view, int marginOfSide, int
            horizontalSpace, float widthRatio, int count) {
        return getAdaptableWidthOfRelative(view, marginOfSide, horizontalSpace, 2, widthRatio, count);
    }

    /**
     * General form: marginOfSide is subtracted once and horizontalSpace once per gap in
     * underSpaceTotalCount. The remainder is divided by count using integer division, so leftover
     * pixels are dropped. count must not be zero.
     */
    public static RelativeLayout.LayoutParams getAdaptableWidthOfRelative(View view, int marginOfSide, int
            horizontalSpace, int underSpaceTotalCount, float widthRatio, int count) {
        int width = (S.Hardware.screenWidth - DimenUtil.Dp2Px(marginOfSide) -
                DimenUtil.Dp2Px(horizontalSpace) * underSpaceTotalCount) / count;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = (int) (width * widthRatio);
        layoutParams.height = width;

        return layoutParams;
    }

    /**
     * Delegates with underSpaceTotalCount fixed at 2, for views whose params are
     * LinearLayout.LayoutParams.
     */
    public static LinearLayout.LayoutParams getAdaptableWidthOfLinear(View view, int marginOfSide, int
            horizontalSpace, float widthRatio, int count) {
        return getAdaptableWidthOfLinear(view, marginOfSide, horizontalSpace, 2, widthRatio, count);
    }

    /**
     * Uses the same formula as the relative version. For example, screenWidth 1080, Dp2Px results
     * 30 and 15, 3 gaps and a split of 4 give (1080 − 30 − 45) / 4 = 251 after integer division,
     * so the height is 251.
     */
    public static LinearLayout.LayoutParams getAdaptableWidthOfLinear(View view, int marginOfSide, int
            horizontalSpace, int underSpaceTotalCount, float widthRatio, int screenSplitCount) {

        int width = (S.Hardware.screenWidth - DimenUtil.Dp2Px(marginOfSide) -
                DimenUtil.Dp2Px(horizontalSpace) * underSpaceTotalCount) / screenSplitCount;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = (int) (width * widthRatio);
        layoutParams.height = width;

        return layoutParams;
    }

    /**
     * Same sizing, for a view whose parent may be any ViewGroup.
     */
    public static ViewGroup.LayoutParams getAdaptableWidthOfViewGroup(View view, int marginOfSide, int
            horizontalSpace, int underSpaceTotalCount, float widthRatio, int screenSplitCount) {

        // No cast is made, so any parent's params type is accepted, but the view must already have
        // layout params for the assignments below.
        int width = (S.Hardware.screenWidth - DimenUtil.Dp2Px(marginOfSide) -
                DimenUtil.Dp2Px(horizontalSpace) * underSpaceTotalCount) / screenSplitCount;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (width * widthRatio);
        layoutParams.height = width;

        return layoutParams;
    }

    /**
     * Computes only a height, the same one-third cell used by the three-column sizing, and sets
     * the width to MATCH_PARENT. layoutType only decides which params class the existing params
     * are cast to.
     */
    public static ViewGroup.MarginLayoutParams getListViewHeightByImageSize(int layoutType, View view, int
            marginOfSide, int horizontalSpace) {
        int height = (S.Hardware.screenWidth - DimenUtil.Dp2Px(marginOfSide) -
                DimenUtil.Dp2Px(horizontalSpace) * 2) / 3;

        ViewGroup.MarginLayoutParams layoutParams;
        if (layoutType == LINEAR_LAYOUT) {
            layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        } else {
            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;

        return layoutParams;
    }

    /**
     * 添加购物车图标上的角标
     */
    public static BadgeView initCartCountView(Context activity, View targetView, int rightMargin, int topMargin) {
        // Attaches the badge to targetView at its top end corner and returns it with empty text
        // and GONE; setCartNumber later fills it in and shows it.
        BadgeView badgeView = new BadgeView(activity);
        badgeView.setBackground(9, "#FF5348");
        badgeView.setTargetView(targetView);
        badgeView.setTextSize(9);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        // 像素单位
        badgeView.setBadgeMargin(0, rightMargin, topMargin, 0);
        badgeView.clearAnimation();
        badgeView.setText("");
        badgeView.setVisibility(View.GONE);
        return badgeView;
    }

    /**
     * 添加水平居中的购物车角标
     */
    public static BadgeView initCartCountNewView(Context activity, View targetView, int rightMargin, int topMargin) {
        // Same setup as initCartCountView, but centred horizontally, with rightMargin and
        // topMargin passed as the first two margin arguments instead of the second and third.
        BadgeView badgeView = new BadgeView(activity);
        badgeView.setBackground(9, "#FF5348");
        badgeView.setTargetView(targetView);
        badgeView.setTextSize(9);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setBadgeGravity(Gravity.CENTER_HORIZONTAL);
        // 像素单位
        badgeView.setBadgeMargin(rightMargin, topMargin, 0, 0);
        badgeView.clearAnimation();
        badgeView.setText("");
        badgeView.setVisibility(View.GONE);
        return badgeView;
    }

    /**
     * Uses a default cap of 99: a count of 120 shows "99+", while 99 shows "99".
     */
    public static void setCartNumber(BadgeView cartCountView, int cartNumber) {
        setCartNumber(cartCountView, cartNumber, 99);
    }

    /**
     * A null badge is ignored. A positive count shows the badge with the number, or with maxSize
     * followed by "+" when the count is above maxSize (maxSize 9 and count 12 give "9+"). Zero or
     * a negative count clears the text and hides the badge.
     */
    public static void setCartNumber(BadgeView cartCountView, int cartNumber, int maxSize) {
        if (cartCountView != null) {
            if (cartNumber > 0) {
                cartCountView.clearAnimation();
                cartCountView.setVisibility(View.VISIBLE);
                cartCountView.setText(cartNumber > maxSize ? maxSize + "+" : (cartNumber + ""));
            } else {
                cartCountView.setText("");
                cartCountView.clearAnimation();
                cartCountView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Levels 1 to 4 each pick their own icon; any other level, including 0, clears the image with
     * a null bitmap.
     */
    public static void setUserLevel(ImageView headView, int level) {
        switch (level) {
            case 1:
                headView.setImageResource(R.mipmap.icon_level_1);
                break;
            case 2:
                headView.setImageResource(R.mipmap.icon_level_2);
                break;
            case 3:
                headView.setImageResource(R.mipmap.icon_level_3);
                break;
            case 4:
                headView.setImageResource(R.mipmap.icon_level_4);
                break;
            default:
                headView.setImageBitmap(null);
                break;
        }
    }

    /**
     * For levels 1 to 4, sets a ring image on headView and a second image on headView1. For any
     * other level only headView is cleared, and headView1 keeps whatever it showed before.
     */
    public static void setUserLevel(ImageView headView, ImageView headView1, int level) {
        switch (level) {
            case 1:
                headView.setImageResource(R.mipmap.lv1_circle);
                headView1.setImageResource(R.mipmap.lv1_no);
                break;
            case 2:
                headView.setImageResource(R.mipmap.lv2_circle);
                headView1.setImageResource(R.mipmap.lv2_no);
                break;
            case 3:
                headView.setImageResource(R.mipmap.lv3_circle);
                headView1.setImageResource(R.mipmap.lv3_no);
                break;
            case 4:
                headView.setImageResource(R.mipmap.lv4_circle);
                headView1.setImageResource(R.mipmap.lv4_no);
                break;
            default:
                headView.setImageBitmap(null);
                break;
        }
    }

    /**
     * Hides textView for every value of kind.
     */
    public static void showGoodsStock(TextView textView, int kind) {
        textView.setVisibility(View.GONE);
    }

    /**
     * 显示热销标签
     */
    public static void showGoodsStockNew(View tagView, ImageView icon, int stock_kind) {
        // Only stock_kind 1, 2 or 3 shows the tag, each with its own background image. Zero,
        // negatives and values above 3 hide the whole tag view and leave icon unchanged.
        if (stock_kind <= 3 && stock_kind > 0) {
            tagView.setVisibility(View.VISIBLE);
            if (stock_kind == 3) {
                icon.setImageResource(R.mipmap.bg_sell_3);
            } else if (stock_kind == 2) {
                icon.setImageResource(R.mipmap.bg_sell_2);
            } else {
                icon.setImageResource(R.mipmap.bg_sell_1);
            }
        } else {
            tagView.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty url shows the default image directly without calling GlideUtils. Otherwise a
     * rounded image is loaded, with that default as placeholder and 6 as the corner argument.
     */
    public static void showTopicPic(Context activity, ImageView img, String url) {
        if (TextUtils.isEmpty(url)) {
            img.setImageResource(R.mipmap.img_empt_default);
        } else {
            GlideUtils.loadRoundImage(activity, url, img, R.mipmap.img_empt_default, 6);
        }
    }

    /**
     * Differs only in passing 0 as the placeholder resource, so no default is requested while a
     * non-empty url loads; an empty url still shows the default.
     */
    public static void showTopicPicNoDef(Context activity, ImageView img, String url) {
        if (TextUtils.isEmpty(url)) {
            img.setImageResource(R.mipmap.img_empt_default);
        } else {
            GlideUtils.loadRoundImage(activity, url, img, 0, 6);
        }
    }

    /**
     * 显示柜子机型名称，名称后带图标
     */
    public static void showMachineName(Context activity, String str, TextView textView) {
        String username = str + "  ";//给图标空出位置来
        // Names longer than 12 characters are cut to 12 and get "…  " appended; a 14-character
        // name becomes 12 + 3 = 15 characters. username always holds at least the two spaces, so
        // the length test alone decides which branch is taken.
        str = (!TextUtils.isEmpty(username) && str.length() > 12) ? str.substring(0, 12) + "…  " : username;
        // The icon covers only the last character, one of the two trailing spaces, which leaves
        // the other space between the name and the icon.
        textView.setText(getImageSpan(str, 34F, 17F, R.mipmap.icon_pick_code_detail, str.length() - 1, str.length(),
                activity));
    }


    /**
     * 显示星级
     */
    public static void showStarText(TextView goodsText, float starCount) {
        // Compares floats exactly, so only the whole values 1 to 5 set a label; 0, 3.5 or any
        // other value leaves the previous text in place.
        if (starCount == 1.0f) {
            goodsText.setText("非常糟糕");
        } else if (starCount == 2.0f) {
            goodsText.setText("有些糟糕");
        } else if (starCount == 3.0f) {
            goodsText.setText("可以尝试");
        } else if (starCount == 4.0f) {
            goodsText.setText("推荐尝试");
        } else if (starCount == 5.0f) {
            goodsText.setText("极力推荐");
        }
    }

    /**
     * 评论显示星级
     */
    public static void showStarText2(TextView goodsText, float starCount) {
        // Matches in the same way as showStarText but with the review wording; other values also
        // leave the text unchanged.
        if (starCount == 1.0f) {
            goodsText.setText("非常不推荐");
        } else if (starCount == 2.0f) {
            goodsText.setText("不推荐");
        } else if (starCount == 3.0f) {
            goodsText.setText("一般");
        } else if (starCount == 4.0f) {
            goodsText.setText("推荐");
        } else if (starCount == 5.0f) {
            goodsText.setText("非常推荐");
        }
    }

    /**
     * Colors only the first character with the theme color. favcontext must be at least one
     * character long, because the span covers index 0 to 1.
     */
    public static void setStarSpan(TextView contentText, String favcontext, Context activity) {
        SpannableString spanText = new SpannableString(favcontext);

        ForegroundColorSpan span1 = new ForegroundColorSpan(activity.getResources().getColor(R
                .color.theme_color_main));

        spanText.setSpan(span1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentText.setText(spanText);
    }

    // 设置渐变色
    private void setTextGradient(TextView textView, int startColor, int endColor) {
        // Approximates the text width as text size × character count (14 px × 10 characters = 140
        // px) and runs the gradient across that width; invalidate redraws the view with the new
        // shader.
        float width = textView.getPaint().getTextSize() * textView.getText().length();
        Shader textShader = new LinearGradient(0, 0, width, 0, startColor, endColor,
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(textShader);
        textView.invalidate();
    }

    /**
     * The gradient runs only one text-size width from x = 0, and with CLAMP every pixel past that
     * keeps endColor. startColor and endColor are color resource ids, resolved through the
     * context's resources.
     */
    public static void setTextViewStyles(Context activity, TextView textView, int startColor, int endColor) {
        float width = textView.getPaint().getTextSize();
        Shader textShader = new LinearGradient(0, 0, width, 0, activity.getResources().getColor
                (startColor), activity.getResources().getColor(endColor),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(textShader);
        textView.invalidate();
    }

    /**
     * When isFree is true, vipFree is hidden and legs_count shows rt_legs if it is positive; ll is
     * not touched. Otherwise legs_count is hidden, and ll and vipFree show buy_legs if it is
     * positive; if not, ll is hidden and vipFree keeps its current state. The extra plus before
     * buy_legs is a unary plus, so the number is simply joined into the text.
     */
    public static void setLegsCount(View ll, boolean isFree, int rt_legs, TextView vipFree, TextView
            legs_count, int buy_legs) {
        if (isFree) {
            vipFree.setVisibility(View.GONE);
            if (rt_legs > 0) {
                legs_count.setVisibility(View.VISIBLE);
                legs_count.setText(rt_legs + "蟹腿免费兑");
            } else {
                legs_count.setVisibility(View.GONE);
            }
        } else {
            legs_count.setVisibility(View.GONE);
            if (buy_legs > 0) {
                ll.setVisibility(View.VISIBLE);
                vipFree.setVisibility(View.VISIBLE);
                vipFree.setText("送" + +buy_legs + "蟹腿");
            } else {
                ll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Levels 1 to 4 choose a level icon and a background drawable; any other level keeps the
     * level-1 defaults set before the switch. The avatar is always loaded as a circle, with a
     * default head image.
     */
    public static void setUserHeadAndLevel(Context activity, int lv, String url, ImageView userHeadIv, ImageView
            userLevelIv, View bg) {
        int circle = R.mipmap.icon_user_level1;
        int bgResId = R.drawable.bg_circle_lv1;
        switch (lv) {
            case 1:
                circle = R.mipmap.icon_user_level1;
                bgResId = R.drawable.bg_circle_lv1;
                break;
            case 2:
                circle = R.mipmap.icon_user_level2;
                bgResId = R.drawable.bg_circle_lv2;
                break;
            case 3:
                circle = R.mipmap.icon_user_level3;
                bgResId = R.drawable.bg_circle_lv3;
                break;
            case 4:
                circle = R.mipmap.icon_user_level4;
                bgResId = R.drawable.bg_circle_lv4;
                break;
        }
        bg.setBackgroundResource(bgResId);
        userLevelIv.setImageResource(circle);
        GlideUtils.loadCircleImage(activity, url, userHeadIv, R.mipmap.icon_def_head);
    }

    public static void setUserLevel(UserDynamicStruct user, ImageView bg, ImageView userLevelIv, TextView levelTitle,
                                    TextView levelContent, ImageView rightIcon) {

        // "***" is shown when G.getVip() returns null; user must be non-null, since user.lv is
        // read below.
        String remainRecharge = "***";
        Vip vipInfo = G.getVip();
        // With Vip data, the remainder is lvmax − exps + 1; for example lvmax 500 and exps 320
        // give 181. From level 4 up, the raw exps value is shown instead.
        if (vipInfo != null) {
            // 剩余的好奇心
            remainRecharge = (vipInfo.lvmax - vipInfo.exps + 1) + "";
            if (user.lv >= 4) {
                remainRecharge = vipInfo.exps + "";
            }
        }

        // Levels 1 to 3 each set their own images, title, color and a remaining-points text that
        // names the next level. The default label sits just before case 4 with no break between
        // them, so every other value, 0 and negatives included, runs the case 4 branch.
        switch (user.lv) {
            // LV3
            case 3:
                bg.setImageResource(R.mipmap.user_lv3_bg);
                userLevelIv.setImageResource(R.mipmap.user_lv3_icon);
                levelTitle.setText("Lv3");
                int lv4Color = 0xFF4C42AB;
                levelTitle.setTextColor(lv4Color);
                levelContent.setText("距离Lv4还差" + remainRecharge + "好奇心");
                levelContent.setTextColor(lv4Color);
                rightIcon.setImageResource(R.mipmap.user_lv3_in);

                break;
            // LV2
            case 2:
                bg.setImageResource(R.mipmap.user_lv2_bg);
                userLevelIv.setImageResource(R.mipmap.user_lv2_icon);
                levelTitle.setText("Lv2");
                int lv3Color = 0xFFAE6A1B;
                levelTitle.setTextColor(lv3Color);
                levelContent.setText("距离Lv3还差" + remainRecharge + "好奇心");
                levelContent.setTextColor(lv3Color);
                rightIcon.setImageResource(R.mipmap.user_lv2_in);

                break;
            // LV1
            case 1:
                bg.setImageResource(R.mipmap.user_lv1_bg);
                userLevelIv.setImageResource(R.mipmap.user_lv1_icon);
                levelTitle.setText("Lv1");
                int lv2Color = 0xFF294C5C;
                levelTitle.setTextColor(lv2Color);
                levelContent.setText("距离Lv2还差" + remainRecharge + "好奇心");
                levelContent.setTextColor(lv2Color);
                rightIcon.setImageResource(R.mipmap.user_lv1_in);

                break;
            // LV5
            default:
            // LV4
            case 4:
                bg.setImageResource(R.mipmap.user_lv4_bg);
                userLevelIv.setImageResource(R.mipmap.user_lv4_icon);
                // Only lv 4 shows "Lv4"; every other value that reaches here, such as 0 or 7,
                // shows "Lv5".
                levelTitle.setText("Lv" + (user.lv == 4 ? 4 : 5));
                int lv5Color = 0xFFE9B980;
                levelTitle.setTextColor(lv5Color);
                levelContent.setText(remainRecharge + "好奇心");
                levelContent.setTextColor(lv5Color);
                rightIcon.setImageResource(R.mipmap.user_lv4_in);
                break;
        }

    }

}
