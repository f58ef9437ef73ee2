/*
 * Wraps a Url and compares by its resolved full address, so equals and hashCode follow the
 * base-url property at the moment they are called; the wrapped Url must be non-null.
 */
package com.fendafen.zzss480.global.network.url;

/**
 * 接口地址（统一跳转、请求都用这个类型）
 */
public class UrlC {

    private final Url url;

    public UrlC(Url url) {
        this.url = url;
    }

    public Url getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url.getFullUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UrlC)) return false;
        return toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
