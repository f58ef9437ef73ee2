/*
 * Turns Chinese text into a string of pinyin initials. It compares each Han character, using a
 * Chinese-locale Collator, against the first character of each initial's range. getFirstLetter
 * then picks an indexing letter, or "#" when there is none.
 */
package com.fendafen.zzss480.utils.data_util;

import java.text.Collator;
import java.util.Locale;

/**
 * 汉字的拼音首字母（按汉语拼音排序规则比较，得到每个汉字的声母字母）
 */
public class PinyinUtils {

    // 各字母开头的第一个汉字（按拼音顺序），没有汉字以 I、U、V 开头
    private static final String[] BOUNDARY = {"阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击", "喀", "垃", "妈",
            "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"};
    /**
     * LETTERS[i] pairs with BOUNDARY[i]; both hold 23 entries, so they must change together.
     */
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    /**
     * 每个汉字换成拼音首字母（大写），字母原样大写，其他字符去掉；例如 "上海市" 得 "SHS"
     */
    public static String getSpells(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ASCII letters are kept and uppercased; digits, spaces and punctuation are dropped.
            // Non-ASCII characters outside the Han script are dropped too.
            if (c < 128) {
                if (Character.isLetter(c)) {
                    sb.append(Character.toUpperCase(c));
                }
            } else if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                char letter = letterOf(c);
                if (letter != 0) {
                    sb.append(letter);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 第一个字母（大写）；不是字母时为 "#"
     */
    public static String getFirstLetter(String spells) {
        if (spells == null || spells.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(spells.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /**
     * Walks the boundaries in order and keeps the letter of the last one that the character sorts
     * at or after. Example: 海 sorts after 哈 but before 击, giving 'H'. A character sorting before 阿
     * leaves 0, and getSpells skips it.
     */
    private static char letterOf(char c) {
        String s = String.valueOf(c);
        char letter = 0;
        for (int i = 0; i < BOUNDARY.length; i++) {
            if (COLLATOR.compare(s, BOUNDARY[i]) >= 0) {
                letter = LETTERS[i];
            } else {
                break;
            }
        }
        return letter;
    }
}
