/*
 * Static helper that sets an ImageView's image from a resource id.
 */
package com.fendafen.zzss480.widget.recyclerview.util;

import android.widget.ImageView;

public class DatabindingUtils
{
    public static void setSrc(ImageView view, int id)
    {
        view.setImageResource(id);
    }
}
