/*
 * Joins its elements into one CRLF-terminated line, separated by DIVIDE_STRING, with null elements
 * written as empty text; an empty list yields an empty string.
 */
package com.soldeno.record.zzss_record_point;

import java.util.ArrayList;

public class RecordString extends ArrayList<String>{
    public static final String DIVIDE_STRING = "||";
    public String makeString() {
        String ret = "";
        int len = this.size();
        for (int i = 0; i < len; i++) {
            String s;
            if (get(i) != null) {
                s = get(i);
            } else {
                s = "";
            }
            if (i != len - 1) {
                ret += s + DIVIDE_STRING;
            } else {
                // Example: [a, null, b] gives a||||b plus CRLF.
                ret += s + "\r\n";
            }
        }
        return ret;
    }
}
