/*
 * Serializable region record with id, name, code and post code, built either empty or from all
 * four values at once.
 */
package com.fendafen.zzss480.object.entity;

import java.io.Serializable;

public class Area implements Serializable {
    public String id;   //编号
    public String name; //名称
    public String code; //地区
    public String postCode; //邮政编号

    public Area() {}

    public Area(String id, String name, String code, String postCode) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.postCode = postCode;
    }
}
