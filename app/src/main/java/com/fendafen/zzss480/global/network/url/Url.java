/*
 * Splits or assembles an address into protocol, domain, port and path, and keeps the assembled
 * string in fullUrl. getFullUrl reads the system property on every call, so an override takes
 * effect at once and applies only to addresses that have a domain.
 */
package com.fendafen.zzss480.global.network.url;

/**
 * 地址：协议、域名、端口、路径。
 * 设置了系统属性 zzss.base.url（例如 "http://127.0.0.1:8480"）时，所有地址的主机部分都换成它。
 */
public class Url {

    public static final String BASE_URL_PROPERTY = "zzss.base.url";

    private String protocol;
    private String domain;
    private String port;
    private String path;
    private String fullUrl;

    /**
     * 完整地址，例如 "https://api.example:443/a/b?c=1"
     */
    public Url(String fullUrl) {
        this.fullUrl = fullUrl;
        int s = fullUrl == null ? -1 : fullUrl.indexOf("://");
        if (s < 0) {
            this.path = fullUrl;
            return;
        }
        this.protocol = fullUrl.substring(0, s);
        int p = fullUrl.indexOf('/', s + 3);
        String host = p < 0 ? fullUrl.substring(s + 3) : fullUrl.substring(s + 3, p);
        this.path = p < 0 ? "" : fullUrl.substring(p);
        int c = host.indexOf(':');
        this.domain = c < 0 ? host : host.substring(0, c);
        this.port = c < 0 ? "" : host.substring(c + 1);
    }

    public Url(String protocol, String domain, String port, String path) {
        this.protocol = protocol;
        this.domain = domain;
        this.port = port;
        this.path = path == null ? "" : path;
        build();
    }

    private void build() {
        fullUrl = protocol + "://" + domain + (port == null || port.isEmpty() ? "" : ":" + port) + path;
    }

    public String getFullUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base != null && !base.isEmpty() && domain != null) {
            return base + path;
        }
        return fullUrl;
    }

    /**
     * @param rebuild 为 true 时立即重新拼出完整地址
     */
    public void setProtocol(String protocol, boolean rebuild) {
        this.protocol = protocol;
        // With rebuild false, fullUrl keeps its old value until a later setter rebuilds, so
        // several parts can be changed with a single rebuild at the end.
        if (rebuild) build();
    }

    public void setDomain(String domain, boolean rebuild) {
        this.domain = domain;
        if (rebuild) build();
    }

    public void setPort(String port, boolean rebuild) {
        this.port = port;
        if (rebuild) build();
    }

    public String getProtocol() {
        return protocol;
    }

    public String getDomain() {
        return domain;
    }

    public String getPort() {
        return port;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return getFullUrl();
    }
}
