/*
 * Plain serializable holder of an area's id, name, code and post code, filled field by field or
 * through the four-argument constructor.
 */
package com.fendafen.zzss480.entity;

import java.io.Serializable;

public class Area implements Serializable {
    public String id;
    public String name;
    public String code;
    public String postCode;

    public Area() {
    }

    public Area(String id, String name, String code, String postCode) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.postCode = postCode;
    }
}
