/*
 * Addresses on the host taken from Static, with helpers that derive new addresses from the current
 * path.
 */
package com.fendafen.zzss480.global.network.url;

import com.fendafen.zzss480.global.Static;

/**
 * 本公司主机上的接口地址：协议、域名、端口取自 Static，路径由构造参数给出
 */
public class UrlC_ZZSS extends UrlC {

    public UrlC_ZZSS(String path) {
        // A path without a leading slash gets one, so "goods" becomes "/goods"; a null path
        // throws.
        this(new Url(Static.PROTOCOL, Static.DOMAIN, Static.PORT, path.startsWith("/") ? path : "/" + path));
    }

    private UrlC_ZZSS(Url url) {
        super(url);
    }

    /**
     * 返回在路径后加上 "/seg" 的新地址（路径已以 "/" 结尾时不再加 "/"），原地址不变
     */
    public UrlC_ZZSS append(Object seg) {
        String path = getUrl().getPath();
        return copy(path + (path.endsWith("/") ? "" : "/") + seg);
    }

    /**
     * 返回在路径后直接接上 addition（例如 "?time=..."）的新地址
     */
    public UrlC_ZZSS setAddition(String addition) {
        return copy(getUrl().getPath() + addition);
    }

    /**
     * Copies keep this address's protocol, domain and port rather than reading Static again.
     */
    private UrlC_ZZSS copy(String path) {
        Url url = getUrl();
        return new UrlC_ZZSS(new Url(url.getProtocol(), url.getDomain(), url.getPort(), path));
    }
}
