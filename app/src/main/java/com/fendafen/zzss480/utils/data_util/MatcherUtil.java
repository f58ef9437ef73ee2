/*
 * Checks phone numbers, passwords and verification codes against fixed regular expressions, masks
 * an 11-digit mobile number, and strips whitespace or collapses blank lines in text. Each check
 * compiles its pattern on every call and must match the whole input.
 */
package com.fendafen.zzss480.utils.data_util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherUtil {
    private static final String addressMobileRegex = "(^(1)\\d{10}$)|(^(\\d{3,5}(-)\\d{6,8})$)";
    private static final String mobileRegex = "^(1)\\d{10}$";
    public static final String multiplelinesRegex = "\\n{2,}";
    private static final String passWordRegex = "^\\w{6,12}$";
    private static final String verificationCodeRegex = "^\\d{4,6}$";

    /**
     * Only an input that passes isMobileNum is masked, so it always has exactly 11 characters:
     * "13812345678" becomes "138****5678". Any other input is returned unchanged.
     */
    public static String filterMobile(String mobile) {
        return isMobileNum(mobile) ? mobile.substring(0, 3) + "****" + mobile.substring(7, 11) : mobile;
    }

    /**
     * Accepts an 11-digit number starting with 1, or a 3–5 digit area code, a dash and 6–8 digits,
     * such as "010-12345678".
     */
    public static boolean isAddressMobileNum(String mobile) {
        return matcher("(^(1)\\d{10}$)|(^(\\d{3,5}(-)\\d{6,8})$)", mobile);
    }

    public static boolean isMobileNum(String mobile) {
        return matcher("^(1)\\d{10}$", mobile);
    }

    /**
     * Accepts 6 to 12 letters, digits or underscores.
     */
    public static boolean isPassWord(String password) {
        return matcher("^\\w{6,12}$", password);
    }

    public static boolean isVerificationCode(String verificationCode) {
        return matcher("^\\d{4,6}$", verificationCode);
    }

    private static boolean matcher(String regex, String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }

    /**
     * Removes every whitespace character. Returns an empty string for null.
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Matcher m = Pattern.compile("\\s*|\t|\r|\n|").matcher(str);
            if (m.find()) {
                dest = m.replaceAll("");
            }
        }
        return dest;
    }

    /**
     * Replaces each run of two or more line breaks, including lines holding only whitespace, with
     * one "\r\n": "a\n \n\nb" becomes "a\r\nb". A single line break is kept. Null gives "".
     */
    public static String replaceLineBlanks(String str) {
        return str != null ? Pattern.compile("(\r?\n(\\s*\r?\n)+)").matcher(str).replaceAll("\r\n") : "";
    }
}
