/*
 * Holds one after-sale record and moves it between Android components as a Parcelable. Data enters
 * through the constructors or setters, writeToParcel flattens every field in a fixed order, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which reads that order
 * back. canBack turns the back string into a boolean.
 */
package com.fendafen.zzss480.object;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundData implements Parcelable {
    private String rs; //售后原因
    private String apid;//最小商品
    private long ct;//创建时间
    private String thumb; //缩略图
    private String name;//名称
    private String subname;//子名称
    private String price;//价格
    private String market;//市场价
    private String back;//是否支持原路返回
    private String mname;//供应商名称
    private long ft; //完成时间
    private int status; //售后状态
    private long et; // 过期时间
    private float ldc;

    /**
     * True only for the exact string "1"; any other value, including null, gives false because
     * equals is called on the literal.
     */
    public boolean canBack() {
        return "1".equals(back);
    }

    /**
     * mname and ft are not parameters, so they stay null and 0 until setMname and setFt are
     * called.
     */
    public RefundData(String rs, String apid, long ct, String thumb, String name, String subname,
                        String price, String market, String back, int status, long et, float ldc) {
        this.rs = rs;
        this.apid = apid;
        this.ct = ct;
        this.thumb = thumb;
        this.name = name;
        this.subname = subname;
        this.price = price;
        this.market = market;
        this.back = back;
        this.status = status;
        this.et = et;
        this.ldc = ldc;
    }

    /**
     * Without status, et and ldc (they stay 0).
     */
    public RefundData(String rs, String apid, long ct, String thumb, String name, String subname,
                        String price, String market, String back) {
        // Also leaves mname null and ft 0, as the full constructor does.
        this(rs, apid, ct, thumb, name, subname, price, market, back, 0, 0, 0f);
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getApid() {
        return apid;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public long getCt() {
        return ct;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubname() {
        return subname;
    }

    public void setSubname(String subname) {
        this.subname = subname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Returns the raw string; canBack gives the boolean reading.
     */
    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public long getFt() {
        return ft;
    }

    public void setFt(long ft) {
        this.ft = ft;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEt() {
        return et;
    }

    public void setEt(long et) {
        this.et = et;
    }

    public float getLdc() {
        return ldc;
    }

    public void setLdc(float ldc) {
        this.ldc = ldc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Write order must match the reads in RefundData(Parcel) field for field, since a Parcel
     * stores values by position. A new field goes in at the same place in both methods, or every
     * later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rs);
        dest.writeString(this.apid);
        dest.writeLong(this.ct);
        dest.writeString(this.thumb);
        dest.writeString(this.name);
        dest.writeString(this.subname);
        dest.writeString(this.price);
        dest.writeString(this.market);
        dest.writeString(this.back);
        dest.writeString(this.mname);
        dest.writeLong(this.ft);
        dest.writeInt(this.status);
        dest.writeLong(this.et);
        dest.writeFloat(this.ldc);
    }

    /**
     * Only CREATOR calls this. Strings written as null come back as null, so getters can return
     * null after a round trip.
     */
    private RefundData(Parcel in) {
        this.rs = in.readString();
        this.apid = in.readString();
        this.ct = in.readLong();
        this.thumb = in.readString();
        this.name = in.readString();
        this.subname = in.readString();
        this.price = in.readString();
        this.market = in.readString();
        this.back = in.readString();
        this.mname = in.readString();
        this.ft = in.readLong();
        this.status = in.readInt();
        this.et = in.readLong();
        this.ldc = in.readFloat();
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field; without it, reading
     * a RefundData back from a Parcel fails. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<RefundData> CREATOR = new Parcelable.Creator<RefundData>() {
        @Override
        public RefundData createFromParcel(Parcel source) {
            return new RefundData(source);
        }

        @Override
        public RefundData[] newArray(int size) {
            return new RefundData[size];
        }
    };

}
