/*
 * Gallery subclass that adds no behavior; both constructors only pass their arguments to Gallery.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class GalleryView extends Gallery {

public GalleryView(Context context) {
    super(context);
}

public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        }

}
