/*
 * Holds regular expressions for input checks, plus small helpers that test or rewrite strings with
 * them. Every is* method delegates to matcher, which needs the whole input to match. filterMobile
 * and filterUri test the input first and return it either unchanged or rewritten, and filterEmoji
 * deletes every match of emojiRegex.
 */
package com.fendafen.zzss480.utility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherUtil {

    public static final String verificationCodeRegex = "^\\d{4,6}$";
    public static final String uriRegex = "(http|file|content|drawable)(s{0,1})://(.*)";
    public static final String multiplelinesRegex = "\\n{2,}";
    public static final String emojiRegex = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
    public static final String mobileRegex = "^(1)\\d{10}$";
    public static final String addressMobileRegex = "(^(1)\\d{10}$)|(^(\\d{3,5}(-)\\d{6,8})$)";
    public static final String passWordRegex = "^\\w{6,12}$";
    public static final String addressPostRegex = "[1-9]\\d{5}(?!\\d)";



    /**
     * Compiles str on every call and uses matches(), so the pattern must cover the entire test
     * string, not just part of it; a null test throws NullPointerException.
     */
    public static boolean matcher(String str, String test) {
        Pattern pattern = Pattern.compile(str);
        Matcher m = pattern.matcher(test);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isMobileNum(String s) {
        return matcher(mobileRegex, s);
    }

    /**
     * Masks the middle four digits of a valid mobile number, e.g. 13812345678 gives 138 + **** +
     * 5678. The fixed indices rely on isMobileNum having ensured exactly 11 digits, and any other
     * input comes back unchanged.
     */
    public static String filterMobile(String s) {
        if (isMobileNum(s)) {
            return s.substring(0, 3) + "****" + s.substring(7, 11);
        }
        return s;
    }

    public static boolean isAddressMobileNum(String s) {
        return matcher(addressMobileRegex, s);
    }

    public static boolean isPassWord(String s) {
        return matcher(passWordRegex, s);
    }

    public static boolean isVerificationCode(String s){
       return matcher(verificationCodeRegex,s);
    }

    public static boolean isUri(String s){
       return matcher(uriRegex,s);
    }

    public static String filterUri(String str){
        if(isUri(str)){
            return str;
        }
        return "http://"+str;
    }


    public static boolean isChinaPhoneLegal(String str) {
        String regExp = "^((13[0-9])|(15[0-35-9])|(18[0,2,3,5-9])|(17[0-8])|(147))\\d{8}$";
        Matcher m = Pattern.compile(regExp).matcher(str);
        return  m.matches();
    }

    public static String filterEmoji(String source) {
        Pattern p = Pattern.compile(emojiRegex);
        Matcher m = p.matcher(source);
        return m.replaceAll("");
    }

}
