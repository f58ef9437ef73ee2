/*
 * Turns text into QR code Bitmaps with ZXing. Create2DCode encodes with UTF-8, the highest error
 * correction and a margin of 1, then updateBit crops the result to its dark content and adds a
 * 10-pixel white border. The bitmap is painted opaque black and white, and Create2DCode returns
 * null if anything throws. getQRCodeBitmapByText uses ZXing defaults, lets WriterException reach
 * the caller, and leaves light pixels transparent.
 */
package com.fendafen.zzss480.utils.pic_util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class ImageUtil {

    /**
     * 根据一个网址生成二维码图片
     *
     * @param url           网址
     * @param qrPicWidth    要生成的图片的宽（正方形）
     * @param qrPicHeigh    要生成的图片的高（正方形）
     */
    public static Bitmap Create2DCode(String url, int qrPicWidth,
                                     int qrPicHeigh) {
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION,
                    ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 1);//边框距
            // ZXing scales the code to fill the requested size, so the matrix is qrPicWidth by
            // qrPicHeigh before cropping.
            BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    qrPicWidth, qrPicHeigh, hst);
            // After cropping, the bitmap size no longer matches the requested size; content
            // spanning 300 x 300 becomes 320 x 320.
            BitMatrix aa = updateBit(bitMatrix,10);
            int w = aa.getWidth();
            int h = aa.getHeight();
            int[] data = new int[w * h];
            //生成二维码图片的格式，使用ARGB_8888
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (aa.get(x, y)) {//有内容的点为黑色
                        data[y * w + x] = 0xff000000;
                    } else {//其余为白色
                        // -1 is 0xffffffff, opaque white, so every pixel in this bitmap is fully
                        // opaque.
                        data[y * w + x] = -1;
                    }
                }
            }
            Bitmap bitMap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitMap.setPixels(data, 0, w, 0, 0, w, h);
            return bitMap;
        } catch (Exception e) {
        }
        // Null is the only failure signal, so callers must check for it before using the bitmap.
        return null;
    }

    public static Bitmap getQRCodeBitmapByText(String surl,int prizeHeight) throws WriterException {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        //设置二维码相关配置,生成BitMatrix(位矩阵)对象
        BitMatrix bitMatrix = multiFormatWriter.encode(surl, BarcodeFormat.QR_CODE, prizeHeight, prizeHeight);

        //根据BitMatrix(位矩阵)对象数据创建bitmap
        int width = bitMatrix.getWidth();//获得二维码图片的宽高
        int height = bitMatrix.getHeight();
        // The new array is all zeros, which is 0x00000000 in ARGB, so every module that is not set
        // stays fully transparent.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static BitMatrix updateBit(BitMatrix matrix, int margin){
        int tempM = margin*2;
        // ZXing returns {left, top, width, height} of the set bits, or null for an empty matrix; a
        // null here throws, and Create2DCode's catch turns that into a null result.
        int[] rec = matrix.getEnclosingRectangle(); // 获取图片中有用的位置
        int resWidth = rec[2] + tempM;
        int resHeight = rec[3] + tempM;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight); // 生成相应宽度的目标图片
        resMatrix.clear(); // 将目标图片设置为全白
        // Each target pixel (i, j) reads source pixel (i - margin + left, j - margin + top); with
        // margin 10 and left = top = 40, target (10, 10) copies source (40, 40), and the outer
        // 10-pixel ring stays white.
        for (int i = margin; i < resWidth-margin; i++) { // 循环，将源图片中的有效内容复制到对应位置
            for (int j = margin; j < resHeight-margin; j++) {
                if (matrix.get(i-margin + rec[0], j-margin + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

}
