package com.teldevia.NanYangLogistics.jobs;

import com.baidu.location.BDLocation;
import com.baidu.location.indoor.mapversion.a.a;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Baidu's road-matching helper without its native library: it matches nothing and leaves the fix as it was. */
public class IndoorMatchMiscTest {

    @Test
    public void withoutTheNativeLibraryNothingIsMatched() {
        BDLocation fix = new BDLocation();
        fix.setLatitude(32.99);
        fix.setLongitude(112.53);
        assertFalse(a.a());
        assertFalse(a.a(fix));
        assertEquals(32.99, fix.getLatitude(), 0);
        assertEquals(112.53, fix.getLongitude(), 0);
        assertFalse(a.a("F1"));
        assertNull(a.a("F1", 10, 20));
        a.b();
    }
}
