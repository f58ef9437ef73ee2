/*
 * Parcelable record of a device's name, address, bond state, type, UUID array, rssi and a time
 * value, filled once by a constructor and then only read through getters. writeToParcel and the
 * Parcel constructor must keep the same field order; reordering either side shifts every value
 * read after it.
 */
package com.fendafen.zzss480.utils.sys_util;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public class DeviceBean implements Parcelable {
    private String name = "";
    private String address = "";
    private int bondState;
    private int type;
    /**
     * May be null; writeTypedArray and createTypedArray carry a null array through the parcel as
     * null.
     */
    private ParcelUuid[] uuids = null;
    private int rssi;
    private long curTime;

    protected DeviceBean(String name,String address,int bondState, int type,ParcelUuid[] uuids,int rssi,long curTime) {
        this.name = name;
        this.address = address;
        this.bondState = bondState;
        this.type = type;
        this.uuids = uuids;
        this.rssi = rssi;
        this.curTime = curTime;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, two ints, the UUID array, an
     * int and a long.
     */
    protected DeviceBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        bondState = in.readInt();
        type = in.readInt();
        uuids = in.createTypedArray(ParcelUuid.CREATOR);
        rssi = in.readInt();
        curTime = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel in) {
            return new DeviceBean(in);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            return new DeviceBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getBondState() {
        return bondState;
    }

    public int getType() {
        return type;
    }

    public ParcelUuid[] getUuids() {
        return uuids;
    }

    public int getRssi() {
        return rssi;
    }


    public long getCurTime() {
        return curTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(bondState);
        dest.writeInt(type);
        dest.writeTypedArray(uuids, flags);
        dest.writeInt(rssi);
        dest.writeLong(curTime);
    }
}
