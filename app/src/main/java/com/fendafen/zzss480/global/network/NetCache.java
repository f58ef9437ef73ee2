/*
 * Builds a cache key from a URL and its parameters, sorted by name so insertion order does not
 * matter; for example, url "u" with {b=2, a=1} gives "u?a=1&b=2&", trailing '&' included.
 */
package com.fendafen.zzss480.global.network;

import java.util.Map;
import java.util.TreeMap;

/**
 * 一次请求的缓存项：键由地址和参数拼成，参数按名字排序
 */
class NetCache {

    private final String key;
    Object value;

    NetCache(String url, Map<String, Object> params, Object value) {
        StringBuilder sb = new StringBuilder(url == null ? "" : url);
        if (params != null && !params.isEmpty()) {
            sb.append('?');
            for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        key = sb.toString();
        this.value = value;
    }

    String getKey() {
        return key;
    }
}
