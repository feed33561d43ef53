package zalvotia.net.cn.aicareutils;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ZalvotiaUtilsTest {

    @Test
    public void getDidReadsDidsAndRanges() {
        assertEquals(new HashSet<>(Arrays.asList(10, 3, 16, 17, 18)),
                new HashSet<>(ZalvotiaUtils.getDid("22" + "000A" + "0003" + "00100012" + "00050004")));
        assertTrue(ZalvotiaUtils.getDid("").isEmpty());
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void getDidThrowsOnShortSecret() {
        ZalvotiaUtils.getDid("21000A");
    }

    @Test
    public void initRandomByteArrGivesFlagAndNewBytes() {
        byte[] a = ZalvotiaUtils.initRandomByteArr();
        assertEquals(18, a.length);
        assertEquals((byte) 0xAD, a[0]);
        assertEquals(1, a[1]);
        assertFalse(Arrays.equals(a, ZalvotiaUtils.initRandomByteArr()));
    }
}
