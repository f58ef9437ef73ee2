/*
 * Event holding a status together with either an order struct or an error message, one per
 * constructor. The struct constructor leaves the error as an empty string, and the error
 * constructor leaves the struct null.
 */
package com.fendafen.zzss480.rxbus.events;

import com.fendafen.zzss480.object.json_struct.order.OutOrderStruct;

public class EventShowPickUpFloatOfOther {

    private String err = "", status;
    private OutOrderStruct struct;

    public EventShowPickUpFloatOfOther(String status, OutOrderStruct struct) {
        this.status = status;
        this.struct = struct;
    }

    public String getErr() {
        return this.err;
    }

    public String getStatus() {
        return this.status;
    }

    public OutOrderStruct getStruct() {
        return this.struct;
    }

    public EventShowPickUpFloatOfOther(String status, String err) {
        this.status = status;
        this.err = err;
    }
}
