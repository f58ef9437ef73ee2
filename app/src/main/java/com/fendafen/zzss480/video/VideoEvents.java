package com.fendafen.zzss480.video;

/**
 * EventBus 视频事件, type 为事件代码 (如 366007: 广告视频已全部停止)
 */
public class VideoEvents {

    private int type;

    public VideoEvents setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }
}
