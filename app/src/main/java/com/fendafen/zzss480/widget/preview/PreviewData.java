/*
 * Holds one preview image's two addresses and carries them across Parcel boundaries, such as
 * Intent extras; CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.fendafen.zzss480.widget.preview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片预览的一张图: 原图 image 与缩略图 thumb (只给一个地址时二者相同); 可放入 Intent 传给预览页
 */
public class PreviewData implements Parcelable {

    private final String image;
    private final String thumb;

    public PreviewData(String image) {
        this(image, image);
    }

    public PreviewData(String image, String thumb) {
        this.image = image;
        this.thumb = thumb;
    }

    /**
     * Reads in the same order that writeToParcel writes, image then thumb; if either side changes
     * its order, the two addresses come back swapped.
     */
    protected PreviewData(Parcel in) {
        image = in.readString();
        thumb = in.readString();
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(thumb);
    }

    /**
     * 0 because the object carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreviewData> CREATOR = new Creator<PreviewData>() {
        @Override
        public PreviewData createFromParcel(Parcel in) {
            return new PreviewData(in);
        }

        @Override
        public PreviewData[] newArray(int size) {
            return new PreviewData[size];
        }
    };
}
