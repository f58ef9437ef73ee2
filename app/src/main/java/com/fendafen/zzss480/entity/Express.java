/*
 * Serializable value holder for one express entry, with every field set at once by the constructor
 * and no parsing or checks of its own.
 */
package com.fendafen.zzss480.entity;

import java.io.Serializable;

public class Express implements Serializable {
    public String applyId;
    public String img;
    public String remark;
    public String introduce;
    public String name;
    public String price;
    public String status;
    /**
     * Stored exactly as the caller passes it; nothing in this class ties it to the status text.
     */
    public int statusType;

    public Express(String applyId, String img, String remark, String introduce, String name, String price, String status, int statusType) {
        this.applyId = applyId;
        this.img = img;
        this.remark = remark;
        this.introduce = introduce;
        this.name = name;
        this.price = price;
        this.status = status;
        this.statusType = statusType;
    }
}
