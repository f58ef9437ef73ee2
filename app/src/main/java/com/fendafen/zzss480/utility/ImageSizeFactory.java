/*
 * Holds shared image sizes as static fields that stay null until init runs. Each size is either a
 * fixed size passed through Util.Dp2Px with the given context, or a fraction of
 * S.Hardware.screenWidth cast to int. Because of that second kind, init must run after the screen
 * width has been set. Calling init again replaces every field with new objects built from the
 * current width.
 */
package com.fendafen.zzss480.utility;

import android.content.Context;

import com.fendafen.zzss480.glide.internal.ImageSize;
import com.fendafen.zzss480.global.S;

public class ImageSizeFactory
{
    public static ImageSize mainAD = null;                              // 首页轮播图片尺寸
    public static ImageSize headImage = null;                           // 头像尺寸
    public static ImageSize commentImage = null;                        // 评论尺寸
    public static ImageSize articleDetailBanner = null;                 //商品详情Banner
    public static ImageSize fetImage = null;
    public static ImageSize brandZoneListImage = null;                  //品牌专区列表图片
    public static ImageSize photoImage = null;                          //品牌专区相册图片尺寸
    public static ImageSize shoppingCartListImage = null;
    public static ImageSize barcodeListImage = null;
    public static ImageSize mainListBanner = null;
    public static ImageSize mainListBean1Image = null;
    public static ImageSize mainListBean2Image = null;

    public static ImageSize mainListFastBlueImage = null;
    public static ImageSize mainListSellGoodCardImage = null;
    public static ImageSize mainListSellHotCardImage = null;
    public static ImageSize mainListSellMixGoodCardImage = null;
    public static ImageSize packageTitleImage = null;

    public static ImageSize bbsAD = null;
    public static ImageSize listImage = null;
    public static ImageSize mainListCardImage = null;
    public static ImageSize mainListCardSelectImage = null;

    /**
     * Each block builds its size independently and only reuses the local variables, so reordering
     * blocks changes nothing as long as each block sets its own locals first.
     */
    public static void init(Context context)
    {
        mainAD = new ImageSize( Util.Dp2Px( context, 270 ), Util.Dp2Px( context, 331 ));

        int adWidth = S.Hardware.screenWidth;
        // The int cast truncates. With screenWidth 1080, 1080 × 0.34 = 367.2 becomes 367, so bbsAD
        // is 1080 × 367. The same width gives mainListBanner 1080 × 691 and mainListBean1Image
        // 1080 × 518.
        int adHeight = (int)( adWidth * 0.34f );
        bbsAD = new ImageSize( adWidth, adHeight );

        adWidth = S.Hardware.screenWidth;
        adHeight = (int)( adWidth * 0.64f );
        mainListBanner = new ImageSize( adWidth, adHeight );

        adWidth = S.Hardware.screenWidth;
        adHeight = (int)( adWidth * 0.48f );
        mainListBean1Image = new ImageSize( adWidth, adHeight );

        // Both sides are fractions of the screen width, so the 0.448 : 0.4 ratio holds on any
        // device; at 1080 wide this is 483 × 432.
        adWidth = (int)( S.Hardware.screenWidth * 0.448f );
        adHeight = (int)( S.Hardware.screenWidth * 0.4f );
        mainListBean2Image = new ImageSize( adWidth, adHeight );

        // The same 100 is converted separately for each field, so fetImage, barcodeListImage and
        // shoppingCartListImage are equal but distinct square objects.
        int imageWidth = 100;
        imageWidth = Util.Dp2Px( context, imageWidth );
        fetImage = new ImageSize( imageWidth, imageWidth );

        imageWidth = 100;
        imageWidth = Util.Dp2Px( context, imageWidth );
        barcodeListImage = new ImageSize( imageWidth, imageWidth );

        imageWidth = 100;
        imageWidth = Util.Dp2Px( context, imageWidth );
        shoppingCartListImage = new ImageSize( imageWidth, imageWidth );

        int layoutWidth = (int) (S.Hardware.screenWidth * 0.8f);
        int layoutHeight = (int) (S.Hardware.screenWidth * 0.8f);
        articleDetailBanner = new ImageSize( layoutWidth, layoutHeight );

        layoutWidth = (int) (S.Hardware.screenWidth * 0.5f);
        // The height factor is a double literal; at 1080 wide it gives 599.4, truncated to 599,
        // against a width of 540.
        layoutHeight = (int) (S.Hardware.screenWidth * 0.555);
        brandZoneListImage = new ImageSize( layoutWidth, layoutHeight );

        int headWidth = 80;
        headWidth = Util.Dp2Px( context, headWidth );
        commentImage = new ImageSize( headWidth, headWidth );

        headWidth = 80;
        headWidth = Util.Dp2Px( context, headWidth );
        headImage = new ImageSize( headWidth, headWidth );

        headWidth = 120;
        headWidth = Util.Dp2Px( context, headWidth );
        mainListSellGoodCardImage = new ImageSize( headWidth, headWidth );

        headWidth = (int)( S.Hardware.screenWidth * 0.5f );
        // At 1080 wide this gives 540 × 182, with 182.52 truncated.
        int headHeight = (int)( S.Hardware.screenWidth * 0.169f );
        mainListSellMixGoodCardImage = new ImageSize( headWidth, headHeight );

        headWidth = 110;
        headWidth = Util.Dp2Px( context, headWidth );
        mainListSellHotCardImage = new ImageSize( headWidth, headWidth );

        headWidth = (int)( S.Hardware.screenWidth * 0.5f );
        headHeight = (int)( S.Hardware.screenWidth * 0.55f );
        mainListFastBlueImage = new ImageSize( headWidth, headHeight );

        int cardWidth = 135;
        int cardHeight = 190;
        cardWidth = Util.Dp2Px( context, cardWidth );
        cardHeight = Util.Dp2Px( context, cardHeight );
        mainListCardImage = new ImageSize( cardWidth, cardHeight );

        cardWidth = 70;
        cardHeight = 70;
        cardWidth = Util.Dp2Px( context, cardWidth );
        cardHeight = Util.Dp2Px( context, cardHeight );
        mainListCardSelectImage = new ImageSize( cardWidth, cardHeight );

        //历史搜索/分享图片尺寸
        listImage = new ImageSize( (int)(S.Hardware.screenWidth * 0.6f), (int)(S.Hardware.screenWidth * 0.6f) );

        //品牌圈展示图
        int packageTitleWidth = ( int ) ( S.Hardware.screenWidth * 0.8f );
        // At 1080 wide, packageTitleImage is 864 × 527 and photoImage below is 216 × 216.
        int packageTitleHeight = ( int ) ( S.Hardware.screenWidth * 0.488f );
        packageTitleImage = new ImageSize( packageTitleWidth, packageTitleHeight );

        //品牌圈图片
        int photoWidth = ( int ) ( S.Hardware.screenWidth * 0.2f );
        int photoHeight = ( int ) ( S.Hardware.screenWidth * 0.2f );
        photoImage = new ImageSize( photoWidth, photoHeight );
    }
}
