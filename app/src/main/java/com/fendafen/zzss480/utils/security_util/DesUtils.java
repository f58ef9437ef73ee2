/*
 * DES helpers for strings and files. encrypt(String) encodes the message with the platform default
 * charset, encrypts it with PASSWORD_CRYPT_KEY and renders the ciphertext as uppercase hex through
 * byte2hex. decrypt(String) undoes this with hex2byte and then DES decryption. The file methods
 * use a key from the caller: they read the whole source into memory, pass it through the same
 * byte-level encrypt or decrypt, write the result to the destination and report success as a
 * boolean. Every call builds a new key and Cipher, so calls share no state.
 */
package com.fendafen.zzss480.utils.security_util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * <b>描述:</b>DES加/解密算法，对密钥加密过程和文件加密过程进行了封装，<br/>
 * 密钥的加密直接使用字符串即可以，如果是文件加密则需要把密钥字符串转换为字节输入到方法中<br/>
 * 整个代码密钥是通过字符串密钥，进行加密操作，所以生成的密钥数据较长
 */
public class DesUtils {

    /**
     * 密钥算法
     */
    private static final String ALGORITHM = "DES";
    public static final String PASSWORD_CRYPT_KEY = "";
    /**
     * 加密模式
     */
    public static final int ENCRYPT = 1, DECRYPT = 2;
    private static int BUFF_SIZE = 1024;

    /**
     * Each byte is masked with 0xFF so negative bytes map to 0–255, and single-digit results get a
     * leading zero. For example, byte -1 gives "ff", byte 10 gives "a" and then "0a", and the
     * whole string is uppercased at the end.
     */
    public static String byte2hex(byte[] b) { //二进制转字符串
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            stmp = (java.lang.Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }

        }
        return hs.toUpperCase();
    }

    /**
     * 将十六进制字符数组转换为字节数组
     *
     * @param hex 字节数组对象
     * @return 字符数组对象
     */
    public static byte[] hex2byte(byte[] hex) {
        // Each byte takes exactly two hex characters, so input of odd length cannot be decoded.
        if ((hex.length % 2) != 0) {
            throw new IllegalArgumentException("");
        }
        byte[] b2 = new byte[hex.length / 2];
        for (int n = 0; n < hex.length; n += 2) {
            // Each pair is parsed in base 16 and narrowed to a byte, so "FF" gives 255 and then
            // -1, which reverses byte2hex. A character that is not hex throws
            // NumberFormatException.
            String item = new String(hex, n, 2);
            // 两位一组，表示一个字节,把这样表示的16进制字符串，还原成一个字节
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }

    /**
     * The message must be hex text such as encrypt(String) produces, and the decrypted bytes are
     * turned back into text with the default charset.
     */
    public static String decrypt(String message) throws Exception {
        return new String(decrypt(hex2byte(message.getBytes()), PASSWORD_CRYPT_KEY.getBytes()));

    }

    public static boolean decryptFile(File source, File dest, byte[] password) {
        return operateFile(source, dest, password, DECRYPT);
    }

    public static String encrypt(String message) throws Exception {
        return byte2hex(encrypt(message.getBytes(), PASSWORD_CRYPT_KEY.getBytes()));
    }

    public static boolean encryptFile(File src, File out, byte[] password) {
        return operateFile(src, out, password, ENCRYPT);
    }

    /**
     * flag selects the direction. A value that is neither ENCRYPT nor DECRYPT writes nothing and
     * still returns true.
     */
    public static boolean operateFile(File src, File out, byte[] password, int flag) {

        FileInputStream in = null;
        FileOutputStream descfis = null;
        byte buff[];
        byte desresult[];
        try {
            in = new FileInputStream(src);
            // The destination is opened, and so truncated, before any data is read, so it ends up
            // empty or partial when a later step fails.
            descfis = new FileOutputStream(out);
            buff = new byte[in.available()];
            // An empty source skips the cipher, which leaves an empty destination and a true
            // result.
            if (in.read(buff) > 0) {
                try {
                    if (flag == ENCRYPT) {
                        desresult = encrypt(buff, password);
                        descfis.write(desresult);
                    } else if (flag == DECRYPT) {
                        desresult = decrypt(buff, password);
                        descfis.write(desresult);
                    }
                } catch (Exception ex) {
                    // Any cipher failure, such as a bad key or corrupt ciphertext, is reported
                    // only as false.
                    return false;
                }
            }
            in.close();
            descfis.flush();
            descfis.close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * DESKeySpec takes the first 8 bytes of password and throws InvalidKeyException if fewer are
     * given. Decryption succeeds only with the same key and the same default DES transformation
     * used for encryption.
     */
    public static byte[] decrypt(byte[] src, byte[] password) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom random = new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec desKey = new DESKeySpec(password);
        // 创建一个密匙工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, random);
        // 真正开始解密操作
        return cipher.doFinal(src);
    }

    /**
     * The key must be at least 8 bytes, as in decrypt, and only the first 8 take part.
     */
    public static byte[] encrypt(byte[] src, byte[] password) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom random = new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec desKey = new DESKeySpec(password);
        // 创建一个密匙工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
        // 现在，获取数据并加密
        // 正式执行加密操作
        return cipher.doFinal(src);
    }

}
