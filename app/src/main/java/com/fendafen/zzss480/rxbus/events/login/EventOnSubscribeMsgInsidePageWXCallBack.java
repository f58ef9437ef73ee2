/*
 * Has the same fields as the home-page variant; as a separate class, RxBus.register routes
 * inside-page callbacks only to inside-page subscribers.
 */
package com.fendafen.zzss480.rxbus.events.login;

/**
 * 微信订阅消息授权回来（从应用内页面发起）
 */
public class EventOnSubscribeMsgInsidePageWXCallBack {

    private final String openid;
    private final String templateId;

    public EventOnSubscribeMsgInsidePageWXCallBack(String openid, String templateId) {
        this.openid = openid;
        this.templateId = templateId;
    }

    public String getOpenid() {
        return openid;
    }

    public String getTemplateId() {
        return templateId;
    }
}
