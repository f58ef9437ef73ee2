/*
 * Keeps shared ImageSize presets as static fields, which stay null until init(Context) fills them
 * all in one pass. Some presets are fixed sizes built from DimenUtil.Dp2Px, and the rest are
 * fractions of S.Hardware.screenWidth read at the moment init runs. Because of that, init has to
 * be called after that width is set, and calling it again recomputes every preset.
 */
package com.fendafen.zzss480.utils.pic_util;

import android.content.Context;

import com.fendafen.zzss480.glide.internal.ImageSize;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

public class ImageSizeFactory {
    public static ImageSize headImage;//头像

    public static ImageSize listImage;//文章列表图
    public static ImageSize mainListBean2Image;//文章列表图
    public static ImageSize articleDetailBanner;//轮播banner
    public static ImageSize photoImage;//文章列表图

    public static ImageSize brandZoneListImage;//文章列表图
    public static ImageSize commentImage;//文章列表图
    public static ImageSize shoppingCartListImage;
    public static ImageSize barcodeListImage;


    //首页
    public static ImageSize mainAD;//广告
    public static ImageSize bbsAD;//广告
    public static ImageSize mainListBanner;//轮播图1
    public static ImageSize mainListBean1Image;//轮播图1
    public static ImageSize fetImage;//热销爆品
    public static ImageSize packageTitleImage;//热销爆品
    public static ImageSize mainListSellGoodCardImage;//热销爆品图片
    public static ImageSize mainListSellMixGoodCardImage;//福利专区
    public static ImageSize mainListSellHotCardImage;//热卖区
    public static ImageSize mainListCardImage;//精品卡套内、外卡图
    public static ImageSize mainListCardSelectImage;//精品卡套或外卡小图
    public static ImageSize mainListFastBlueImage;//今日发布

    /**
     * Each fractional size is truncated toward zero by the int cast, so with a width of 1080 a
     * factor of 0.34 gives 367, not 367.2.
     */
    public static void init(Context mContext){
        mainAD = new ImageSize(DimenUtil.Dp2Px(mContext,270),DimenUtil.Dp2Px(mContext,331));
        // Full-width strip whose height is 0.34 of the width, for example 1080 x 367.
        bbsAD = new ImageSize(S.Hardware.screenWidth,(int)(S.Hardware.screenWidth * 0.34f));
        mainListBanner = new ImageSize(S.Hardware.screenWidth,(int)(S.Hardware.screenWidth * 0.64f));
        mainListBean1Image = new ImageSize(S.Hardware.screenWidth,(int)(S.Hardware.screenWidth * 0.48f));
        // Neither side is the full width; a width of 1080 gives 483 x 432.
        mainListBean2Image = new ImageSize((int)(S.Hardware.screenWidth * 0.448f),(int)(S.Hardware.screenWidth * 0.4f));

        int spaceImageWidth = DimenUtil.Dp2Px(mContext,100);
        // Square: the height reuses the width so the three presets below share one Dp2Px result.
        int spaceImageHeight = spaceImageWidth;
        fetImage = new ImageSize(spaceImageWidth,spaceImageHeight);

        // These are separate ImageSize objects that happen to have equal values to fetImage.
        barcodeListImage = new ImageSize(spaceImageWidth,spaceImageHeight);
        shoppingCartListImage = new ImageSize(spaceImageWidth,spaceImageHeight);

        articleDetailBanner = new ImageSize((int)((float)S.Hardware.screenWidth * 0.8f),(int)((float)S.Hardware.screenWidth * 0.8f));

        // The 0.555 literal is a double, so this product is computed in double; 1080 gives 540 x
        // 599.
        brandZoneListImage = new ImageSize((int)((float)S.Hardware.screenWidth * 0.5f),(int)((float)S.Hardware.screenWidth * 0.555));

        commentImage = new ImageSize(DimenUtil.Dp2Px(mContext,80),DimenUtil.Dp2Px(mContext,80));
        headImage = new ImageSize(DimenUtil.Dp2Px(mContext,80),DimenUtil.Dp2Px(mContext,80));
        mainListSellGoodCardImage = new ImageSize(DimenUtil.Dp2Px(mContext,120),DimenUtil.Dp2Px(mContext,120));
        // Wide, short card at half the width; 1080 gives 540 x 182.
        mainListSellMixGoodCardImage = new ImageSize((int)(S.Hardware.screenWidth * 0.5f),(int)(S.Hardware.screenWidth * 0.169f));
        mainListSellHotCardImage = new ImageSize(DimenUtil.Dp2Px(mContext,110),DimenUtil.Dp2Px(mContext,110));
        mainListFastBlueImage = new ImageSize((int)(S.Hardware.screenWidth * 0.5f),(int)(S.Hardware.screenWidth * 0.55f));
        mainListCardImage = new ImageSize(DimenUtil.Dp2Px(mContext,135),DimenUtil.Dp2Px(mContext,190));
        mainListCardSelectImage = new ImageSize(DimenUtil.Dp2Px(mContext,70),DimenUtil.Dp2Px(mContext,70));
        listImage = new ImageSize((int)(S.Hardware.screenWidth * 0.6f),(int)(S.Hardware.screenWidth * 0.6f));
        // A width of 1080 gives 864 x 527 (527.04 truncated).
        packageTitleImage = new ImageSize((int)(S.Hardware.screenWidth * 0.8f),(int)((float)S.Hardware.screenWidth * 0.488f));
        // Square at one fifth of the width, 216 x 216 for 1080.
        photoImage = new ImageSize((int)(S.Hardware.screenWidth * 0.2f),(int)(S.Hardware.screenWidth * 0.2f));


    }

}
