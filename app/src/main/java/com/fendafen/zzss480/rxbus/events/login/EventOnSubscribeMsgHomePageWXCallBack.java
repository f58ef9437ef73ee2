/*
 * Immutable event holding the openid and template id from a subscribe-message authorization
 * started on the home page; subscribers match it by its class.
 */
package com.fendafen.zzss480.rxbus.events.login;

/**
 * 微信订阅消息授权回来（从主页发起）
 */
public class EventOnSubscribeMsgHomePageWXCallBack {

    private final String openid;
    private final String templateId;

    public EventOnSubscribeMsgHomePageWXCallBack(String openid, String templateId) {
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
