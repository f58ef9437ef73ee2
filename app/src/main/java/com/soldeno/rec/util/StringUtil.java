/*
 * Holds a string check that treats null and zero-length strings as empty.
 */
package com.soldeno.rec.util;

public class StringUtil {
    /**
     * 检测字符串是否为空
     */
    public static boolean isEmpty(String str){
        if(str == null || str.length() == 0){
            return true;
        }
        return false;
    }
}
