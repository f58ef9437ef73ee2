/*
 * Holds a group header: name, remark, extra text and button text. It can be built from JSON keys
 * or from one "||"-separated string, and a caller can fill in a button label when none was given.
 */
package com.fendafen.zzss480.object.json_struct.main_list;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class GroupTitleStruct extends JsonStruct {

    public String cName = "";

    public String remark = "";

    public String extraFavour = "";

    public String buttString = "";

    public GroupTitleStruct(JSONObject jo) {
        super(jo);
        cName = getString("cName");
        remark = getString("remark");
        extraFavour = getString("extraFavour");
        buttString = getString("buttString");
    }

    /**
     * Fills buttString only when it is empty and str is not empty. A label already parsed from
     * input is never overwritten.
     */
    public void setDefaultButtString(String str){
        if(TextUtils.isEmpty(str)){
            return;
        }
        if(TextUtils.isEmpty(this.buttString)){
            this.buttString = str;
        }
    }

    // Parses "cName||remark||extraFavour||buttString"
    public GroupTitleStruct(String str){
        // Passes no JSON, so every field comes from the string alone.
        super(null);
        // The regex escapes each pipe so that "||" is split literally. Java drops trailing empty
        // pieces, so "A||B" gives two entries and buttString keeps its "" default.
        String[] ary=str.split("\\|\\|");

        if(ary.length>0 && !TextUtils.isEmpty(ary[0])){
            cName = ary[0];
        }
        if(ary.length>1 && !TextUtils.isEmpty(ary[1])){
            // Turns the two characters backslash and n into a real line break. For example,
            // "line1\nline2" becomes two lines.
            remark = ary[1].replace("\\n","\n");
        }
        if(ary.length>2 && !TextUtils.isEmpty(ary[2])){
            extraFavour = ary[2];
        }
        if(ary.length>3 && !TextUtils.isEmpty(ary[3])){
            buttString = ary[3];
        }
    }
}
