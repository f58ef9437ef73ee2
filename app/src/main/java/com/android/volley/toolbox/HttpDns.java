/*
 * Resolves host names for OkHttp by asking DNSCache for server IPs and resolving the first IP when
 * it is non-empty; every other case goes to the system resolver.
 */
package com.android.volley.toolbox;

import android.text.TextUtils;

import com.sina.util.dnscache.DNSCache;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDns implements Dns {

    public HttpDns() {
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String[] ips = DNSCache.getInstance().getServerIpByHostName(hostname);
        if (ips != null && ips.length > 0) {
            String ip = ips[0];//这个可以不去取第一个，看你策略。
            if (!TextUtils.isEmpty(ip)) {
                return Arrays.asList(InetAddress.getAllByName(ip));
            }
        }
        // Reached when the cache returns null, an empty array or an empty first IP.
        return Dns.SYSTEM.lookup(hostname);
    }
}
