/*
 * JUnit 4 tests that pin down the static utilities: did parsing from hex text, the shape of random
 * arrays, the encrypt and decrypt round trip, and the version, address and app-key checks.
 */
package zalvotia.net.cn.aicareutils;

import static org.junit.Assert.*;
import static zalvotia.net.cn.aicareutils.ZalvotiaUtils.*;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ZalvotiaUtilsTest {

    @Test
    public void getDidReadsDidsAndRanges() {
        // The expected set matches reading hex 000A as 10 and 0010 to 0012 as 16 through 18, while
        // the pair 0005, 0004 adds nothing.
        assertEquals(new HashSet<>(Arrays.asList(10, 16, 17, 18)), getDid("12" + "000A" + "00100012" + "00050004"));
        assertTrue(getDid("").isEmpty());
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void getDidThrowsOnShortSecret() {
        // Six characters are too few here, so parsing runs past the end of the string and throws.
        getDid("21000A");
    }

    @Test
    public void initRandomByteArrGivesFlagAndNewBytes() {
        byte[] a = initRandomByteArr();
        assertEquals(18, a.length);
        assertEquals((byte) 0xAD, a[0]);
        assertEquals(1, a[1]);
        // Two calls giving different arrays shows the bytes after the fixed first two are random.
        assertFalse(Arrays.equals(a, initRandomByteArr()));
    }

    @Test
    public void handshakeEncryptsAndDecryptsBack() {
        byte[] rand = initRandomByteArr(), sealed = encrypt(rand, true);
        assertArrayEquals(rand, decrypt(sealed, true));
        // Encrypting the same input twice gives equal output, and passing false returns the bytes
        // unchanged.
        assertTrue(compareBytes(sealed, encrypt(rand, true)));
        assertFalse(compareBytes(sealed, rand));
        assertArrayEquals(rand, encrypt(rand, false));
    }

    @Test
    public void checksAcceptAndRefuse() {
        // The check expects 1.10 to rank above 1.9, which plain text order would not give.
        assertTrue(compareVersion("1.9", "1.10"));
        assertFalse(compareVersion("1.10", "1.9"));
        assertTrue(isVersionOk("2.0.1"));
        assertFalse(isVersionOk(""));
        // Lowercase hex is accepted, but the same address without colons is refused.
        assertTrue(compareAddress("A4:C1:38:0b:5E:7F"));
        assertFalse(compareAddress("A4C1380B5E7F"));
        assertFalse(checkAppKey("{}", "rand", "1"));
    }
}
