// Stand-in for the Sina HTTP DNS cache (com.sina.util.dnscache.DNSCache): host names are resolved
// through the system resolver, and the answers of pre-loaded domains are kept in memory.
package com.sina.util.dnscache;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DNSCache {

    private static final DNSCache INSTANCE = new DNSCache();

    private final Map<String, String[]> cache = new ConcurrentHashMap<>();

    public static DNSCache getInstance() {
        return INSTANCE;
    }

    /** The addresses of a host name, or an empty array when it does not resolve. */
    public String[] getServerIpByHostName(String hostName) {
        if (hostName == null) {
            return new String[0];
        }
        String[] ips = cache.get(hostName);
        if (ips != null) {
            return ips;
        }
        ips = resolve(hostName);
        if (ips.length > 0) {
            cache.put(hostName, ips);
        }
        return ips;
    }

    /** Resolves the given domains in the background so later look-ups are answered from memory. */
    public void preLoadDomains(final String[] domains) {
        if (domains == null) {
            return;
        }
        Thread thread = new Thread(() -> {
            for (String domain : domains) {
                getServerIpByHostName(domain);
            }
        }, "DNSCache-preload");
        thread.setDaemon(true);
        thread.start();
    }

    private static String[] resolve(String hostName) {
        try {
            InetAddress[] addresses = InetAddress.getAllByName(hostName);
            String[] ips = new String[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                ips[i] = addresses[i].getHostAddress();
            }
            return ips;
        } catch (UnknownHostException | SecurityException e) {
            return new String[0];
        }
    }
}
