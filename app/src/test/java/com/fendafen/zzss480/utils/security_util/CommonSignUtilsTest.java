/*
 * Tests CommonSignUtils. md5 followed by encodeHexString must give the lowercase hex MD5 digest,
 * checked against the standard value for "abc". getMd5Sign must return 32 lowercase hex characters
 * that repeat for the same text, change when the text changes and differ from the plain MD5 hex of
 * that text. The bitCnt overload must throw a RuntimeException for 0 and for 11.
 */
package com.fendafen.zzss480.utils.security_util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The request signature that every signed call to the server carries. */
public class CommonSignUtilsTest {
    @Test
    public void md5IsTheHexDigestOfTheUtf8Text() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonSignUtils.encodeHexString(CommonSignUtils.md5("abc")));
    }

    @Test
    public void signIsStableAndDependsOnTheContent() throws Exception {
        String sign = CommonSignUtils.getMd5Sign("uid=1&t=2");
        assertTrue(sign.matches("[0-9a-f]{32}"));
        assertEquals(sign, CommonSignUtils.getMd5Sign("uid=1&t=2"));
        assertNotEquals(sign, CommonSignUtils.getMd5Sign("uid=1&t=3"));
        assertNotEquals(CommonSignUtils.encodeHexString(CommonSignUtils.md5("uid=1&t=2")), sign);
    }

    @Test
    public void suffixLengthOutsideOneToTenIsRefused() throws Exception {
        // Only the two values just past each end of the 1 to 10 range are tried; no allowed count
        // is called here.
        for (int bitCnt : new int[] {0, 11}) {
            try {
                CommonSignUtils.getMd5Sign("x", bitCnt);
                fail("bitCnt " + bitCnt);
            } catch (RuntimeException expected) {
            }
        }
    }
}
