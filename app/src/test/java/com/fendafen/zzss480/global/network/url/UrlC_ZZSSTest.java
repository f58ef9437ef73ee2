/*
 * Checks how UrlC_ZZSS and Url build full addresses. Without a setting, the host written in the
 * code is used with port 443. Once the system property Url.BASE_URL_PROPERTY is set, its scheme,
 * host and port replace those of every address shown here, even one built before it was set.
 * append returns a new object for each segment, and host changes on a Url show only once a later
 * call passes true.
 */
package com.fendafen.zzss480.global.network.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.After;
import org.junit.Test;

/** How an API address is built: the host from Static, or from the one base-URL setting when it is set. */
public class UrlC_ZZSSTest {

    @After
    public void clearSetting() {
        // The property is process-wide, so it is cleared after each test; left set, it would
        // redirect the addresses in the tests that run after.
        System.clearProperty(Url.BASE_URL_PROPERTY);
    }

    @Test
    public void withoutTheSettingTheHostWrittenInTheCodeIsUsed() {
        assertEquals("https://api.shop.example:443/open-user/login/pwd",
                new UrlC_ZZSS("/open-user/login/pwd").getUrl().getFullUrl());
        // a path without its leading slash gets one
        assertEquals("https://api.shop.example:443/open-ot/machine/detail/list",
                new UrlC_ZZSS("open-ot/machine/detail/list").toString());
    }

    @Test
    public void theSettingReplacesSchemeHostAndPortOfEveryAddress() {
        UrlC_ZZSS login = new UrlC_ZZSS("/open-user/login/pwd");
        // The setting comes after login was built, so the base is read when getFullUrl runs, not
        // when the object is made.
        System.setProperty(Url.BASE_URL_PROPERTY, "http://127.0.0.1:8480");
        assertEquals("http://127.0.0.1:8480/open-user/login/pwd", login.getUrl().getFullUrl());
        assertEquals("http://127.0.0.1:8480/manager/static/android.369.txt",
                new UrlC(new Url("https://api.shop.example/manager/static/android.369.txt")).toString());
        assertEquals("http://127.0.0.1:8480/collect/log/collect",
                new Url("http", "data.shop.example", "8094", "/collect/log/collect").getFullUrl());
    }

    @Test
    public void appendAddsOneSegmentAndLeavesTheConstantAlone() {
        UrlC_ZZSS base = new UrlC_ZZSS("/fet/machine/sku/list");
        UrlC_ZZSS withIds = base.append("m1").append(7);
        assertNotSame(base, withIds);
        assertEquals("https://api.shop.example:443/fet/machine/sku/list/m1/7", withIds.toString());
        assertEquals("https://api.shop.example:443/fet/machine/sku/list", base.toString());
        // no double slash after a path that already ends in one
        assertEquals("https://api.shop.example:443/assist/spu/matter/guide/5",
                new UrlC_ZZSS("/assist/spu/matter/guide/").append("5").toString());
        assertEquals("https://api.shop.example:443/user/common/validate/relogin?time=1",
                new UrlC_ZZSS("/user/common/validate/relogin").setAddition("?time=1").toString());
    }

    @Test
    public void aHostChangeIsAppliedWhenThePortIsSet() {
        UrlC_ZZSS url = new UrlC_ZZSS("/lua/system");
        url.getUrl().setDomain("test.shop.example", false);
        url.getUrl().setProtocol("http", false);
        // With false, the domain and protocol are held but not used yet, so the old address still
        // shows.
        assertEquals("https://api.shop.example:443/lua/system", url.toString());
        // Passing true uses the new port and the held domain and protocol together.
        url.getUrl().setPort("8080", true);
        assertEquals("http://test.shop.example:8080/lua/system", url.toString());
    }
}
