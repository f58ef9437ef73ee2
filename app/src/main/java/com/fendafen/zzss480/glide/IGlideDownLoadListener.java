/*
 * Callback pair reporting a background image load's result object or failure.
 */
package com.fendafen.zzss480.glide;

public interface IGlideDownLoadListener {
    void glideLoadSuccess(Object o);
    void glideLoadFail();
}
