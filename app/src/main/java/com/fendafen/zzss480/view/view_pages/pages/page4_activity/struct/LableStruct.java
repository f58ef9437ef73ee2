/*
 * Holds one gid, k and v string triple behind public fields and plain accessors; each field starts
 * as an empty string rather than null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.struct;

public class LableStruct {
    public String gid = "";
    public String k = "";
    public String v = "";

    public String getGid() {
        return gid;
    }

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setV(String v) {
        this.v = v;
    }
}
