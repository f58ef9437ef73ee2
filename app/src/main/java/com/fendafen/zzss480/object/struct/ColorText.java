/*
 * Holds a text string together with the int color value attached to it.
 */
package com.fendafen.zzss480.object.struct;

public class ColorText {

    public ColorText(String str,int color) {
        this.str = str;
        this.color = color;
    }

    public int color;//颜色值
    public String str;//颜色不同的文本
}
