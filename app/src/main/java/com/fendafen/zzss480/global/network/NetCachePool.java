/*
 * Keeps responses in a HashMap keyed by NetCache keys. getCache builds a throwaway NetCache only
 * to compute the key, and returns the stored value's toString, or null when the entry is absent or
 * was stored as null.
 */
package com.fendafen.zzss480.global.network;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求结果的内存缓存，按 NetCache 的键存取
 */
class NetCachePool {

    private final HashMap<String, NetCache> pool = new HashMap<>();

    String getCache(String url, Map<String, Object> params) {
        NetCache cache = pool.get(new NetCache(url, params, null).getKey());
        return cache == null || cache.value == null ? null : cache.value.toString();
    }

    void putCache(String url, Map<String, Object> params, Object value) {
        NetCache cache = new NetCache(url, params, value);
        pool.put(cache.getKey(), cache);
    }
}
