package com.fendafen.zzss480.utils.security_util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CommonSignUtils {
    public static final String key = "YOUR_DES_KEY";

    /**
     * 用来混淆密钥的盐
     */
    private final static String SaltCode = "";

    /**
     * 加密算法
     */
    private static final String DES = "DES";


    /**
     * Used by the hex encoding routines.
     */
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Used by the hex encoding routines.
     */
    private static final char[] DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private static int DEFAULT_BITCNT = 6;

    /**
     * 将字节数组转换为16进制
     * <p>
     * Converts an array of bytes into an array of characters representing the hexidecimal values of each byte in order. The returned array will be double
     * the length of the passed array, as it takes two characters to represent any given byte.
     *
     * @param data a byte[] to convert to Hex characters
     * @return A char[] containing lower-case hexadecimal characters
     */
    public static char[] encodeHex(final byte[] data) {
        return encodeHex(data, true);
    }

    /**
     * 将字节数组转换为小写16进制字符串
     *
     * @param data a byte[] to convert to Hex characters
     * @return A String containing lower-case hexadecimal characters
     */
    public static String encodeHexString(final byte[] data) {
        return new String(encodeHex(data));
    }

    /**
     * DES加密后进行Base64编码
     */
    public static String encrypt(String strMing) throws Exception {
        return Base64.encodeToString(encrypt(strMing.getBytes(), key.getBytes()), Base64.DEFAULT);
    }

    public static byte[] getBytesUnchecked(final String string, final String charsetName) throws UnsupportedEncodingException {
        if (string == null) {
            return null;
        }
        return string.getBytes(charsetName);
    }

    public static byte[] getBytesUtf8(final String string) throws UnsupportedEncodingException {
        return getBytesUnchecked(string, "UTF-8");
    }

    public static MessageDigest getDigest(final String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static MessageDigest getMd5Digest() {
        return getDigest("MD5");
    }

    public static String getMd5Sign(String content) throws UnsupportedEncodingException {
        return getMd5Sign(content, DEFAULT_BITCNT);
    }

    /**
     * 将字符串按UTF-8编码后计算摘要
     *
     * @param content 原始字符串
     * @return 摘要字节数组
     */
    public static byte[] md5(String content) throws UnsupportedEncodingException {
        return md5(getBytesUtf8(content));
    }

    /**
     * 将字节数组转换为16进制
     * <p>
     * Converts an array of bytes into an array of characters representing the hexidecimal values of each byte in order. The returned array will be double
     * the length of the passed array, as it takes two characters to represent any given byte.
     *
     * @param data        a byte[] to convert to Hex characters
     * @param toLowerCase <code>true</code> converts to lowercase, <code>false</code> to uppercase
     * @return A char[] containing hexidecimal characters in the selected case
     */
    public static char[] encodeHex(final byte[] data, final boolean toLowerCase) {
        return encodeHex(data, toLowerCase ? DIGITS_LOWER : DIGITS_UPPER);
    }

    /**
     * 加密方法，供外调用
     *
     * @param content 需要加密的字符串
     * @param bitCnt  由类名生成的附加后缀位数，范围1-10
     * @return 加密后的字符串
     */
    public static String getMd5Sign(String content, int bitCnt) throws UnsupportedEncodingException {
        if (bitCnt < 1 || bitCnt > 10) {
            throw new RuntimeException("The paramter of method getSignString must range 1-10");
        }
        String prefix = CommonSignUtils.class.getSimpleName().substring(1, 1 + bitCnt);
        char[] key = new char[bitCnt];
        String preKey = CommonSignUtils.class.getSimpleName().substring(0, bitCnt);
        for (int i = 0; i < bitCnt; i++) {
            key[i] = preKey.charAt(bitCnt - 1 - i);
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < prefix.length(); i++) {
            sb.append(prefix.charAt(i) ^ key[i % bitCnt]);
        }
        return encodeHexString(CommonSignUtils.md5(content + "" + sb.toString()));
    }

    /**
     * 将字节数组转换成指定编码
     *
     * @param data           需编码的数组
     * @param toDigits       编码数组,可以是大写数组,也可以是小写数组
     * @return 编码后的字符数组
     */
    public static char[] encodeHex(final byte[] data, final char[] toDigits) {
        final int l = data.length;
        final char[] out = new char[l << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }

    public static byte[] md5(final byte[] data) {
        return getMd5Digest().digest(data);
    }

    /**
     * des加密
     *
     * @param datasource 需要加密的字符串
     * @param passwd     加密密钥
     * @return 返回Byte类型的密文
     */
    private static byte[] encrypt(byte[] datasource, byte[] passwd) throws Exception {
        //生成一个可信任的随机数源
        SecureRandom random = new SecureRandom();
        //从原始密钥数据创建<code>DESKeySpec</code>对象
        DESKeySpec desKey = new DESKeySpec(passwd);

        //返回转换指定算法的秘密密钥的<code>SecretKeyFactory</code>对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        //按照密钥规则生成秘钥对象
        SecretKey secretKey = keyFactory.generateSecret(desKey);

        //返回实现指定转换的<code>Cipher</code>对象
        Cipher cipher = Cipher.getInstance(DES);
        //用密钥和随机源初始化此<code>Cipher</code>对象
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, random);
        //加密
        return cipher.doFinal(datasource);
    }
}
